package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of customer_txn_limit_bottomsheet: the layout's root only; it declares no views or variables. */
public abstract class CustomerTaltaTixBottomsheetBinding extends ViewDataBinding {

    protected CustomerTaltaTixBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CustomerTaltaTixBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerTaltaTixBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CustomerTaltaTixBottomsheetBinding>inflateInternal(inflater, R.layout.customer_txn_limit_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerTaltaTixBottomsheetBinding bind(@NonNull View view) {
        return (CustomerTaltaTixBottomsheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customer_txn_limit_bottomsheet);
    }
}
