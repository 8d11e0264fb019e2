/*
 * Gives callers the binding for row_charge_slab, which carries one layout variable, vm. The
 * binding can be inflated fresh or attached to an existing row view. The getter returns the stored
 * model, and setVm, left to the subclass, is where the model is stored and a rebind is scheduled.
 * Both inflate overloads use the default binding component.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.vm.chargeslab.RowChargeSlabVm;

/** Binding of row_charge_slab: the slab's amount range and charge texts, bound from the variable vm. */
public abstract class RowChargeSlabBinding extends ViewDataBinding {

    /**
     * Holds whatever setVm last stored, possibly null; getVm returns it unchanged.
     */
    @Bindable
    protected RowChargeSlabVm mVm;

    protected RowChargeSlabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable RowChargeSlabVm vm);

    @Nullable
    public RowChargeSlabVm getVm() {
        return mVm;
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
        // The cast holds only for a view inflated from row_charge_slab.
        return (RowChargeSlabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_charge_slab);
    }
}
