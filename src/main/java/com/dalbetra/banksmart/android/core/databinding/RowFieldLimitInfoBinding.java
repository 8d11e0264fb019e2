/*
 * Provides the ways to obtain a row_field_limit_info binding: both inflate overloads create the
 * view tree with its binding, and bind wraps an already inflated view. With nothing to bind, the
 * instance carries only the root view.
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

/** Binding of row_field_limit_info: the layout's root only; it declares no views or variables. */
public abstract class RowFieldLimitInfoBinding extends ViewDataBinding {

    protected RowFieldLimitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowFieldLimitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFieldLimitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component that DataBindingUtil holds; the one-argument
        // overload arrives here with a null parent and no attaching.
        return ViewDataBinding.<RowFieldLimitInfoBinding>inflateInternal(inflater, R.layout.row_field_limit_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowFieldLimitInfoBinding bind(@NonNull View view) {
        return (RowFieldLimitInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_field_limit_info);
    }
}
