/*
 * Gives callers the ways to get a row_contact_picker_list binding: the inflate overloads build the
 * view tree and its binding together, while bind attaches a binding to a view inflated elsewhere.
 * With nothing to bind, an instance carries only the root view.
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

/** Binding of row_contact_picker_list: the layout's root only; it declares no views or variables. */
public abstract class RowContactPickerListBinding extends ViewDataBinding {

    protected RowContactPickerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowContactPickerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowContactPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates row_contact_picker_list with the default component that DataBindingUtil holds;
        // the one-argument overload delegates here with a null parent.
        return ViewDataBinding.<RowContactPickerListBinding>inflateInternal(inflater, R.layout.row_contact_picker_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowContactPickerListBinding bind(@NonNull View view) {
        return (RowContactPickerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_contact_picker_list);
    }
}
