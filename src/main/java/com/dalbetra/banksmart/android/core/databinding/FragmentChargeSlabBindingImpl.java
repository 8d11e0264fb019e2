/*
 * Concrete binding for fragment_charge_slab. The constructor maps the tree into three slots: the
 * root at 0 and the two id-marked views at 1 and 2. It passes the two views up to the parent and
 * records this binding on the root. The one variable, vm, arrives through setVariable when the id
 * is BR.vm, and setVm stores it and notifies listeners. executeBindings only clears the dirty
 * flag, so no view is written from vm.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.vm.chargeslab.ChargeSlabVm;

/** Binding of fragment_charge_slab; the root is slot 0, its views are found by id. */
public class FragmentChargeSlabBindingImpl extends FragmentChargeSlabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 1 is cast to
        // LinearLayout and slot 2 to RecyclerView.
        sViewsWithIds.put(R.id.llChargeSlab, 1);
        sViewsWithIds.put(R.id.rvChargeSlab, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChargeSlabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChargeSlabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Any other id returns false, so the caller learns the variable belongs to another layout;
        // a value that is not a ChargeSlabVm throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((ChargeSlabVm) variable);
            return true;
        }
        return false;
    }

    /** The layout binds no expression of vm; it is kept for the screen's lifecycle only. */
    public void setVm(@Nullable ChargeSlabVm Vm) {
        this.mVm = Vm;
        // Notifies only BR.vm listeners; no dirty bit is set and requestRebind is not called, so
        // this assignment schedules no rebind.
        notifyPropertyChanged(BR.vm);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
