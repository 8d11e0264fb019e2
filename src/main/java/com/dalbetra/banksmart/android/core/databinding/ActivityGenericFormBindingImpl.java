/*
 * Binds activity_generic_form across seven slots. The root is slot 0, the two included bindings
 * are slots 1 and 6, and the id-mapped views are slots 2 to 5. The constructor casts each slot
 * into the base class's constructor in parameter order, then registers both includes as children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this binding,
 * then toolbarMain, then curveBg. mDirtyFlags is changed under synchronized(this). Only
 * toolbarMain is a local field, so only toolbar changes set bit 0.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.R;

/**
 * activity_generic_form has no variables of its own; rebinds only pass through to the included
 * toolbar (slot 1) and curved edge (slot 6), both included on the root. The root is slot 0.
 */
public class ActivityGenericFormBindingImpl extends ActivityGenericFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 equals the slot count passed to mapBindings. The root includes toolbar_main into
        // slot 1 and incl_curve_edge_toolbar_view into slot 6; the two arrays pair up by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main", "incl_curve_edge_toolbar_view"},
            new int[] {1, 6},
            new int[] {R.layout.toolbar_main, R.layout.incl_curve_edge_toolbar_view});
        // The id-mapped views fill slots 2 to 5: scroll view, prefix container, form container,
        // then proceed button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_container_main, 2);
        sViewsWithIds.put(R.id.act_gn_ct_prefix_container, 3);
        sViewsWithIds.put(R.id.ll_form_container, 4);
        sViewsWithIds.put(R.id.btn_proceed, 5);
    }

    public ActivityGenericFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] becomes crMainParent, bindings[2] becomes svContainerMain, and bindings[6]
     * becomes curveBg. Any change to a slot number in the tables must be matched here.
     */
    private ActivityGenericFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 is the included toolbarMain.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (ToolbarMainBinding) bindings[1]
            , (InclCurveEdgeToolbarViewBinding) bindings[6]
            );
        // Clears the root tag used during mapping; setRootTag then stores this binding on the
        // root.
        this.crMainParent.setTag(null);
        setContainedBinding(this.toolbarMain);
        // curveBg is registered as a child, but it is not a local field, so its changes never
        // reach onFieldChange.
        setContainedBinding(this.curveBg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) marks a full rebind; bit 0 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbarMain.invalidateAll();
        // Each included binding has its own flags, so both are invalidated in the same order used
        // elsewhere in this class.
        curveBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and the toolbar have nothing pending.
        if (curveBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        curveBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(ToolbarMainBinding Toolbar, int fieldId) {
        // A whole-object change ORs in bit 0, for example 0x2 becomes 0x3. Other field ids trigger
        // no rebind.
        if (fieldId == BR._all) {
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
            // Cleared before the children run, so a change raised during their passes schedules
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
        // The curved edge's bindings run after the toolbar's, within the same pass.
        executeBindingsOn(curveBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
