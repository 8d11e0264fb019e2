/*
 * Typed entry points for the field_info_view layout. Both inflate overloads end in inflateInternal
 * with this layout id and the default component, and bind reuses an existing view. The class is
 * abstract, so the returned object is a concrete subclass.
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

/** Binding of field_info_view: the layout's root only; it declares no views or variables. */
public abstract class FieldInfoViewBinding extends ViewDataBinding {

    /**
     * The count is how many observable fields the base class tracks; the Impl passes 0.
     */
    protected FieldInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FieldInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FieldInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FieldInfoViewBinding>inflateInternal(inflater, R.layout.field_info_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FieldInfoViewBinding bind(@NonNull View view) {
        return (FieldInfoViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_info_view);
    }
}
