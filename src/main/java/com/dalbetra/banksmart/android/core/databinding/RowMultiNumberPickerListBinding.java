/*
 * Creates or looks up the binding for row_multi_number_picker_list. inflate builds the layout,
 * optionally under a parent, and bind wraps a view already built from it. No views or variables
 * are declared.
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

/** Binding of row_multi_number_picker_list: the layout's root only; it declares no views or variables. */
public abstract class RowMultiNumberPickerListBinding extends ViewDataBinding {

    protected RowMultiNumberPickerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowMultiNumberPickerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMultiNumberPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowMultiNumberPickerListBinding>inflateInternal(inflater, R.layout.row_multi_number_picker_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowMultiNumberPickerListBinding bind(@NonNull View view) {
        // Uses the default binding component, matching the inflate path.
        return (RowMultiNumberPickerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_multi_number_picker_list);
    }
}
