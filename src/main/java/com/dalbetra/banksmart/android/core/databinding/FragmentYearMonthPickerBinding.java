/*
 * Exposes typed ways to obtain the binding of the fragment_year_month_picker layout: inflate
 * creates a fresh view tree, optionally under a parent, and bind attaches to a tree inflated
 * elsewhere. Each path goes through the default binding component; the concrete subclass maps the
 * views.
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

/** Binding of fragment_year_month_picker: the layout's root only; it declares no views or variables. */
public abstract class FragmentYearMonthPickerBinding extends ViewDataBinding {

    protected FragmentYearMonthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentYearMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the new root is returned detached and gets no parent-supplied
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYearMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentYearMonthPickerBinding>inflateInternal(inflater, R.layout.fragment_year_month_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentYearMonthPickerBinding bind(@NonNull View view) {
        // Expects the root view of this layout; the cast narrows the general result.
        return (FragmentYearMonthPickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_year_month_picker);
    }
}
