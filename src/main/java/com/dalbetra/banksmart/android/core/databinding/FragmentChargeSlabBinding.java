/*
 * Exposes the two views of fragment_charge_slab and holds the ChargeSlabVm assigned to this
 * binding. The inflate overloads build the views and binding together, and bind wraps a tree that
 * already exists. Subclasses implement setVm, which writes the shared mVm field that getVm reads
 * back.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.vm.chargeslab.ChargeSlabVm;

/** Views of fragment_charge_slab: the charge slab block and its list; the variable vm (the screen's ChargeSlabVm). */
public abstract class FragmentChargeSlabBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llChargeSlab;

    @NonNull
    public final RecyclerView rvChargeSlab;

    @Bindable
    protected ChargeSlabVm mVm;

    /**
     * Receives views the subclass has already found by id and stores them unchanged.
     */
    protected FragmentChargeSlabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llChargeSlab, RecyclerView rvChargeSlab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChargeSlab = llChargeSlab;
        this.rvChargeSlab = rvChargeSlab;
    }

    public abstract void setVm(@Nullable ChargeSlabVm vm);

    @Nullable
    public ChargeSlabVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentChargeSlabBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false; the caller attaches the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChargeSlabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChargeSlabBinding>inflateInternal(inflater, R.layout.fragment_charge_slab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChargeSlabBinding bind(@NonNull View view) {
        return (FragmentChargeSlabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_charge_slab);
    }
}
