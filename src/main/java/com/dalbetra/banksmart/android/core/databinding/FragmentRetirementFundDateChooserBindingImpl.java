/*
 * Concrete binding that keeps the from and to date text views in step with the two LiveData
 * strings of the attached DateVm. A new model or a LiveData value change sets a dirty bit and
 * leads to a rebind. executeBindings snapshots and clears the bits under the lock, re-registers
 * observers at local slots 0 and 1 on the current LiveData, and copies their values into the text
 * views. It shows null when the model or a LiveData is missing.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.R;

/**
 * Binding of fragment_retirement_fund_date_chooser; the root is slot 0, its views are found by id.
 * The from and to date views show DateVm's retirementFundFromDate and retirementFundToDate. Dirty
 * bits are 0x1 from date, 0x2 to date, 0x4 vm and 0x8 full rebind.
 */
public class FragmentRetirementFundDateChooserBindingImpl extends FragmentRetirementFundDateChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 1 to 5; the private constructor casts exactly these slots in this
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crDtChClose, 1);
        sViewsWithIds.put(R.id.crDtChFromAccountValue, 2);
        sViewsWithIds.put(R.id.crDtChFromDateValue, 3);
        sViewsWithIds.put(R.id.crDtChToDateValue, 4);
        sViewsWithIds.put(R.id.crDtChApplyFilter, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRetirementFundDateChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRetirementFundDateChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per date LiveData, matching the registration indexes
        // 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, and it lies in both the 0xd and 0xe masks, so a full rebind
            // refreshes both dates.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.vm is reported as unhandled; a vm value that is not a DateVm fails
        // the cast.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((com.dalbetra.banksmart.android.core.vm.date.DateVm) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.banksmart.android.core.vm.date.DateVm vm) {
        mVm = vm;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model, null included, re-reads both dates and moves
            // both observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the from date and slot 1 the to date; only a value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Example: a to-date change arrives as slot 1 and sets 0x2, which only the 0xe mask
            // catches, so the from-date view is not rewritten.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving during the rebind sets a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalbetra.banksmart.android.core.vm.date.DateVm vm = mVm;
        // 0xd is the from date, vm or full rebind; 0xe the to date, vm or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<String> fromDate = vm != null ? vm.getRetirementFundFromDate() : null;
            // Registering slot 0 against the current LiveData swaps the observer when the model
            // changes, and passing null drops the old one.
            updateLiveDataRegistration(0, fromDate);
            TextViewBindingAdapter.setText(crDtChFromDateValue, fromDate != null ? fromDate.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<String> toDate = vm != null ? vm.getRetirementFundToDate() : null;
            updateLiveDataRegistration(1, toDate);
            TextViewBindingAdapter.setText(crDtChToDateValue, toDate != null ? toDate.getValue() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
