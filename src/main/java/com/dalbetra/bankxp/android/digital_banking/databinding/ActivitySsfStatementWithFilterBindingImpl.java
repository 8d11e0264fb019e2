/*
 * Supplies the concrete statement-with-filter binding: a static table assigns slots to two
 * included toolbar layouts and three views found by id, mapBindings fills them, and the
 * constructor hands them to the base class. It also keeps the root ConstraintLayout privately. A
 * dirty mask records pending work: bit 0 for the curved toolbar include, bit 1 for the main
 * toolbar include, and bit 2 for a full invalidation. Rebinding clears the mask and runs both
 * includes, because this binding holds no expressions of its own.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.digital_banking.BR;

public class ActivitySsfStatementWithFilterBindingImpl extends ActivitySsfStatementWithFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 and 2 are the includes, and 3 to 5 are the NestedScrollView,
        // RecyclerView and EmptyCardView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root (slot 0); the tags, slot indices and layout
        // ids pair up by position.
        sIncludes.setIncludes(
                0, new String[]{"incl_curve_edge_toolbar_view", "toolbar_main"},
                new int[]{1, 2},
                new int[]{com.dalbetra.banksmart.android.core.R.layout.incl_curve_edge_toolbar_view, com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor.
        sViewsWithIds.put(com.dalbetra.bankxp.android.digital_banking.R.id.nsvStatement, 3);
        sViewsWithIds.put(com.dalbetra.bankxp.android.digital_banking.R.id.rvCardStatements, 4);
        sViewsWithIds.put(com.dalbetra.bankxp.android.digital_banking.R.id.tvEmpty, 5);
    }

    // views
    private final ConstraintLayout mboundView0;

    public ActivitySsfStatementWithFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object[6] indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySsfStatementWithFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so slot 1 comes first
        // and slot 3 second; 2 is the number of observed includes.
        super(bindingComponent, root, 2
                , (com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[2]
                , (com.dalbetra.banksmart.android.core.view.common.EmptyCardView) bindings[5]
        );
        setContainedBinding(this.caStatementToolbarView);
        // The base class has no field for the root, so it is held here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes as child bindings makes rebinds pass through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, once every field is assigned; the mask becomes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any include bits, since executeBindings runs both
            // includes regardless.
            mDirtyFlags = 0x4L;
        }
        caStatementToolbarView.invalidateAll();
        toolbar.invalidateAll();
        // Asks for executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because only executeBindings flushes it.
        if (caStatementToolbarView.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as accepted and nothing is stored; there are no variable fields here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        caStatementToolbarView.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is caStatementToolbarView and 1 is toolbar; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeCaStatementToolbarView((com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) object, fieldId);
            case 1:
                return onChangeToolbar((com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCaStatementToolbarView(com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding CaStatementToolbarView, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change marks bit 0; a change to a single field returns false
            // and triggers nothing.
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
            // Example: the main toolbar reports BR._all, the mask goes from 0 to 0x2, and
            // hasPendingBindings stays true until executeBindings resets it to 0.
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
            // The mask is cleared before the includes run, so a change that arrives meanwhile sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Each include flushes its own pending bindings in turn, the curved toolbar first.
        executeBindingsOn(caStatementToolbarView);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caStatementToolbarView
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
