/*
 * Exposes row_customer_info_charge_slab as a binding type with only factories. inflate creates the
 * view tree and binding through the default binding component, and bind wraps a view already
 * inflated from that layout.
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

/** Binding of row_customer_info_charge_slab: the layout's root only; it declares no views or variables. */
public abstract class RowCustomerInfoChargeSlabBinding extends ViewDataBinding {

    /**
     * Only the concrete binding calls this, and it passes 0 local fields because nothing in the
     * layout is observed.
     */
    protected RowCustomerInfoChargeSlabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCustomerInfoChargeSlabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCustomerInfoChargeSlabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout params; with true,
        // the inflated root is also added to it.
        return ViewDataBinding.<RowCustomerInfoChargeSlabBinding>inflateInternal(inflater, R.layout.row_customer_info_charge_slab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowCustomerInfoChargeSlabBinding bind(@NonNull View view) {
        return (RowCustomerInfoChargeSlabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_customer_info_charge_slab);
    }
}
