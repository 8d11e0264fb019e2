package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of row_charge_slab: the layout's root only; it declares no views or variables. */
public abstract class RowChargeSlabBinding extends ViewDataBinding {

    protected RowChargeSlabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowChargeSlabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChargeSlabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowChargeSlabBinding>inflateInternal(inflater, R.layout.row_charge_slab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowChargeSlabBinding bind(@NonNull View view) {
        return (RowChargeSlabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_charge_slab);
    }
}
