/*
 * Holds the row_confirmation views in final fields and copies the vm's title and description into
 * the two text views on each binding pass. A long mask records pending work: setVm ORs in 0x1,
 * invalidateAll sets 0x2, and executeBindings snapshots and clears the mask under the object lock,
 * then reads the vm and writes both texts when either bit is set. The constructor maps the tree,
 * stores the views and ends with invalidateAll, so the first pass always fills the texts.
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
import com.dalbetra.banksmart.android.core.vm.confirmation.RowConfirmationVm;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binding of row_confirmation; the root is slot 0, the title and value texts are found by id (slots 1 and 2). */
public class RowConfirmationBindingImpl extends RowConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to array slots for mapBindings: confirmation_title goes to bindings[1],
        // confirmation_desc goes to bindings[2], and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmation_title, 1);
        sViewsWithIds.put(R.id.confirmation_desc, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView confirmationTitle;
    @NonNull
    private final android.widget.TextView confirmationDesc;

    public RowConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmationTitle = (android.widget.TextView) bindings[1];
        this.confirmationDesc = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and requests the first pass.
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
        if (BR.vm == variableId) {
            // A value that is not a RowConfirmationVm throws ClassCastException here.
            setVm((RowConfirmationVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Bits: 0x1 vm replaced, 0x2 full rebind. */
    public void setVm(@Nullable RowConfirmationVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so edits inside the vm go unseen; new texts appear only
        // after setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the same lock means a flag set while the pass runs stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        RowConfirmationVm vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm, both strings stay null and are passed to the text views as null.
                if (vm != null) {
                    // read vm.title, vm.description
                    vmTitle = vm.getTitle();
                    vmDescription = vm.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.confirmationTitle, vmTitle);
            TextViewBindingAdapter.setText(this.confirmationDesc, vmDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
