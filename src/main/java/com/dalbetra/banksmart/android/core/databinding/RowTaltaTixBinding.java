package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of row_txn_limit: the layout's root only; it declares no views or variables. */
public abstract class RowTaltaTixBinding extends ViewDataBinding {

    protected RowTaltaTixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowTaltaTixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTaltaTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowTaltaTixBinding>inflateInternal(inflater, R.layout.row_txn_limit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowTaltaTixBinding bind(@NonNull View view) {
        return (RowTaltaTixBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_txn_limit);
    }
}
