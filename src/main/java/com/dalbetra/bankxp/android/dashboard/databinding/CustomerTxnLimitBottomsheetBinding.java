/*
 * Offers the ways to obtain a binding for the transaction limit bottom sheet layout. The two
 * inflate overloads share one path into the library's inflateInternal with the default component,
 * and bind attaches a binding to a view that already exists.
 */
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
public abstract class CustomerTxnLimitBottomsheetBinding extends ViewDataBinding {

    protected CustomerTxnLimitBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CustomerTxnLimitBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is returned unattached, and layout params from a
        // container are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerTxnLimitBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id passed here decides which layout is inflated and which binding is paired
        // with it.
        return ViewDataBinding.<CustomerTxnLimitBottomsheetBinding>inflateInternal(inflater, R.layout.customer_txn_limit_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerTxnLimitBottomsheetBinding bind(@NonNull View view) {
        // The view should come from this same layout, since the id tells the library which binding
        // to build.
        return (CustomerTxnLimitBottomsheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customer_txn_limit_bottomsheet);
    }
}
