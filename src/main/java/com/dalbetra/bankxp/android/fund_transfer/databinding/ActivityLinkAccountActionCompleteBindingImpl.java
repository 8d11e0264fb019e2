/*
 * Concrete binding for activity_link_account_action_complete. Static tables tell mapBindings which
 * slot each view fills. The constructor casts those slots into the parent's fields, makes the
 * toolbar a contained binding and schedules a first rebind. Dirty state is one long guarded by
 * this object's lock: invalidateAll and onFieldChange set bits, executeBindings clears them and
 * runs the toolbar's pending bindings. hasPendingBindings reports either this object's bits or the
 * toolbar's.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.bankxp.android.fund_transfer.R;

/**
 * Holds the layout's views and its included toolbar binding. The layout has no variables of its
 * own, so the only work is passing rebinds through to the include.
 */
public class ActivityLinkAccountActionCompleteBindingImpl extends ActivityLinkAccountActionCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root, 1 the toolbar include, 2 to 4 the plain views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, holds one include named toolbar_main. Its binding lands in slot 1 and
        // is inflated from the core module's toolbar_main layout.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRegistrationCompleteTitle, 2);
        sViewsWithIds.put(R.id.tvRegistrationCompleteDesc, 3);
        sViewsWithIds.put(R.id.btnLinkAccountContinue, 4);
    }

    public ActivityLinkAccountActionCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 5-entry array filled as the tables
        // above direct.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLinkAccountActionCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1: the local field id handled in onFieldChange, 0 for the toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // All bits are set here until invalidateAll, two lines below, narrows them to 0x2.
        this.mDirtyFlags = -1L;
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        // The toolbar's rebind requests now go through this binding, so both are bound in one
        // pass.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the layout itself. The toolbar bit 0x1 is set only by onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full rebind also refreshes the toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding has nothing pending, so the include decides the
        // answer.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar's own bindings get the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0, the toolbar, sets bit 0x1. Any
        // other change returns false as unhandled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits before the include runs means a change raised meanwhile sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
