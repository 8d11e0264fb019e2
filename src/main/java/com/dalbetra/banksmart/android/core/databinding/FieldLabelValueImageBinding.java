/*
 * Typed entry points for the field_label_value_image layout. Both inflate overloads call
 * inflateInternal with the layout id and the default binding component, and bind attaches to a
 * view that already exists. Because the class is abstract, each call returns a concrete subclass.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of field_label_value_image: the layout's root only; it declares no views or variables. */
public abstract class FieldLabelValueImageBinding extends ViewDataBinding {

    /**
     * The count tells the base class how many observable fields to track; a subclass with no
     * observables passes 0.
     */
    protected FieldLabelValueImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FieldLabelValueImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attach false, so the caller must add the view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FieldLabelValueImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FieldLabelValueImageBinding>inflateInternal(inflater, R.layout.field_label_value_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FieldLabelValueImageBinding bind(@NonNull View view) {
        // The lookup uses this layout's id, which is what makes the cast to this type hold.
        return (FieldLabelValueImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_label_value_image);
    }
}
