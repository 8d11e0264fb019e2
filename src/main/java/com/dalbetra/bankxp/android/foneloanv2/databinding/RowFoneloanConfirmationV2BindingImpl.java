/*
 * Concrete confirmation row binding. The constructor takes the root and two text views from a
 * three-slot mapBindings array, and invalidateAll schedules the first bind. setVm and setVariable
 * store the model and raise bit 0x1, invalidateAll raises bit 0x2, and executeBindings takes and
 * clears the flags under the lock. If either bit was set, it writes the model's title and
 * description into the two text views.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of row_foneloan_confirmation_v2; the root is slot 0, the title and value texts slots 1 and 2. */
public class RowFoneloanConfirmationV2BindingImpl extends RowFoneloanConfirmationV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings finds the two text views by their binding tags, which is why
        // the base class has no public fields for them.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowFoneloanConfirmationV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title text at 1, description text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFoneloanConfirmationV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings; the same is done for
        // the two text views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a lookup from that view returns it.
        setRootTag(root);
        // Called after all three views are set, so the first bind can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and is separate from the model bit 0x1; either one
            // makes executeBindings write both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, invalidateAll or setVm until executeBindings next clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; any other id returns false. An object of the wrong type passed
        // with BR.vm throws ClassCastException.
        if (com.dalbetra.bankxp.android.foneloanv2.BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation.RowFoneloanConfirmationVmV2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation.RowFoneloanConfirmationVmV2 vm) {
        // The field is written before the flag is raised, so a bind that picks up the flag also
        // sees the new model.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that BR.vm changed, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(com.dalbetra.bankxp.android.foneloanv2.BR.vm);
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
            // Reading and clearing under the lock means a setVm that arrives during the bind sets
            // a fresh flag and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so both texts come from the same model even if setVm replaces it during
        // the bind.
        com.dalbetra.bankxp.android.foneloanv2.components.foneloanconfirmation.RowFoneloanConfirmationVmV2 vm = mVm;
        // Example: after construction the flags are 0x2, and after a later setVm with no bind in
        // between they are 0x3; 0x3 & 0x3 is nonzero, so both texts update, while flags of 0 write
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null for both texts, which leaves the two text views empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vm != null ? vm.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vm != null ? vm.getDescription() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
