/*
 * Typed entry points for the field_info_with_card layout. The one-argument inflate forwards to the
 * three-argument one, which calls inflateInternal with this layout id and the default binding
 * component. bind wraps a view inflated earlier. The class is abstract, so every result is a
 * concrete subclass.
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

/** Binding of field_info_with_card: the layout's root only; it declares no views or variables. */
public abstract class FieldInfoWithCardBinding extends ViewDataBinding {

    /**
     * The last argument is the number of observable fields tracked by the base class; the Impl
     * gives 0.
     */
    protected FieldInfoWithCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FieldInfoWithCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent plus attach false leaves the inflated root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FieldInfoWithCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FieldInfoWithCardBinding>inflateInternal(inflater, R.layout.field_info_with_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FieldInfoWithCardBinding bind(@NonNull View view) {
        return (FieldInfoWithCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_info_with_card);
    }
}
