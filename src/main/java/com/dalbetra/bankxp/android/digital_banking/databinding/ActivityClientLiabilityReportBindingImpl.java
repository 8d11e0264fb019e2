/*
 * Gives typed access to a layout's root ConstraintLayout, a RecyclerView, an EmptyCardView and two
 * included toolbar bindings. A static table fixes which slot each included layout and id-bearing
 * view takes, mapBindings fills those slots, and the private constructor passes them to the base
 * class. It then makes the two includes child bindings of this one. A three-bit dirty mask tracks
 * rebinds: bits 0 and 1 mark changes reported by the curved toolbar and main toolbar includes, and
 * bit 2 marks a full invalidation. executeBindings sets no values itself; it clears the mask and
 * runs the two includes.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.digital_banking.BR;

public class ActivityClientLiabilityReportBindingImpl extends ActivityClientLiabilityReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 and 2 are the includes, and 3 and 4 are the RecyclerView
        // and EmptyCardView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes are declared under slot 0, so they sit directly in the root; each tag pairs
        // with the slot in the second array and the layout in the third.
        sIncludes.setIncludes(
                0, new String[]{"incl_curve_edge_toolbar_view", "toolbar_main"},
                new int[]{1, 2},
                new int[]{com.dalbetra.banksmart.android.core.R.layout.incl_curve_edge_toolbar_view, com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // If these slot numbers change, the casts in the private constructor must change with
        // them.
        sViewsWithIds.put(com.dalbetra.bankxp.android.digital_banking.R.id.recyclerview, 3);
        sViewsWithIds.put(com.dalbetra.bankxp.android.digital_banking.R.id.llNoDataFound, 4);
    }

    public ActivityClientLiabilityReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the Object[5] that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityClientLiabilityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, and it matches the ids 0
        // and 1 that onFieldChange handles.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) bindings[1]
                , (com.dalbetra.banksmart.android.core.view.common.EmptyCardView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[2]
        );
        this.container.setTag(null);
        // Makes the include a child of this binding, so it rebinds as part of this one.
        setContainedBinding(this.crAvtCntCurvedToolbarBg);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so every field is set before the first rebind; it replaces the all-ones
        // starting mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because a full invalidation covers the include bits:
            // executeBindings runs both includes anyway.
            mDirtyFlags = 0x4L;
        }
        crAvtCntCurvedToolbarBg.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending if either include still has work, since only
        // executeBindings runs them.
        if (crAvtCntCurvedToolbarBg.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        crAvtCntCurvedToolbarBg.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the curved toolbar include and 1 is the main toolbar; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCrAvtCntCurvedToolbarBg((com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) object, fieldId);
            case 1:
                return onChangeToolbar((com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCrAvtCntCurvedToolbarBg(com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding CrAvtCntCurvedToolbarBg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Example: with the mask at 0, the main toolbar reporting BR._all sets it to 0x2, so
            // hasPendingBindings returns true until the next executeBindings resets it to 0.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared first under the lock, so a change reported while the includes
            // run sets its bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(crAvtCntCurvedToolbarBg);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crAvtCntCurvedToolbarBg
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
