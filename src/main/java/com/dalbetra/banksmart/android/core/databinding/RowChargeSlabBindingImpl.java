/*
 * Copies a RowChargeSlabVm's amount range and charge strings into the row's two TextViews. setVm,
 * or setVariable with the vm id, stores the model, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, reads both
 * getters once and writes both texts. The dirty flag is the state the setter and the binding pass
 * share.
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
import com.dalbetra.banksmart.android.core.vm.chargeslab.RowChargeSlabVm;

/** Binding of row_charge_slab; the root is slot 0, the amount range and charge texts are found by id (slots 1 and 2). */
public class RowChargeSlabBindingImpl extends RowChargeSlabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_slab_amount_range, 1);
        sViewsWithIds.put(R.id.charge_slab_charge, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView chargeSlabAmountRange;
    @NonNull
    private final android.widget.TextView chargeSlabCharge;

    public RowChargeSlabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root at 0, and the id-mapped amount range and charge views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowChargeSlabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chargeSlabAmountRange = (android.widget.TextView) bindings[1];
        this.chargeSlabCharge = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces both texts to be written even before any vm is set; the constructor's
            // call replaces the all-ones initial value with it.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A variable of another type throws ClassCastException; null is accepted and blanks
            // both texts on the next pass.
            setVm((RowChargeSlabVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Bits: 0x1 vm replaced, 0x2 full rebind. */
    public void setVm(@Nullable RowChargeSlabVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setVm during the pass sets a new
            // bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RowChargeSlabVm vm = mVm;
        java.lang.String vmAmountRange = null;
        java.lang.String vmCharge = null;

        // Example: after setVm alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the getters
        // run. Flags of 0 skip both the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.amountRange, vm.charge
                    vmAmountRange = vm.getAmountRange();
                    vmCharge = vm.getCharge();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With vm null both strings stay null, so the TextViews are cleared rather than left
            // showing an earlier slab.
            TextViewBindingAdapter.setText(this.chargeSlabAmountRange, vmAmountRange);
            TextViewBindingAdapter.setText(this.chargeSlabCharge, vmCharge);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
