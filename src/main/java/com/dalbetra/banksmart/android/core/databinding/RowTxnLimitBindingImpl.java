/*
 * Copies a RowLabelValueVm into the row's two TextViews. setVm, or setVariable with BR.vm, stores
 * the model, sets a dirty bit and asks for a rebind. On the next pass executeBindings takes and
 * clears the bits under the lock, reads label and value once and writes both texts. Because no
 * observed fields are registered, a later change to the model's fields reaches the screen only
 * after another setVm or invalidateAll.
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
import com.dalbetra.banksmart.android.core.vm.taltatix.RowLabelValueVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binding of row_txn_limit; the root is slot 0, the label text slot 1 (binding_1), the value text slot 2 (binding_2). */
public class RowTxnLimitBindingImpl extends RowTxnLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowTxnLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the tagged views, since no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTxnLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both texts even when no model has been set,
        // passing null to each.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller knows this layout has no such variable. The vm
        // id is cast without a check, so an object that is not a RowLabelValueVm throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((RowLabelValueVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Bits: 0x1 vm replaced, 0x2 full rebind. */
    public void setVm(@Nullable RowLabelValueVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that vm changed; requestRebind then schedules executeBindings
        // rather than running it now.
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
            // Copies and clears the flags together under the lock. A setVm that arrives mid-pass
            // therefore sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RowLabelValueVm vm = mVm;
        java.lang.String vmLabel = null;
        java.lang.String vmValue = null;

        // Mask 0x3 covers both bits. For example, after setVm alone the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so label and value are read. A null model leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.label, vm.value
                    vmLabel = vm.label;
                    vmValue = vm.value;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, vmLabel);
            TextViewBindingAdapter.setText(this.mboundView2, vmValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
