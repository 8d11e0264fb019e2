/*
 * Gives the concrete binding for the cross-border preference settings layout. The layout binds no
 * variables, so its work is to forward each call to its two included toolbar bindings. The static
 * tables describe 13 slots: slot 0 is the root container, slots 1 and 2 are the included layouts,
 * and slots 3 to 12 are views found by id. The constructor resolves the slots, registers the
 * included bindings as children and marks everything dirty. Later invalidations, checks for
 * pending work, lifecycle owner changes and binding passes are then each passed on to both
 * children, with mDirtyFlags guarded by the instance lock.
 */
package com.dalbetra.bankxp.android.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.bankxp.android.settings.BR;
import com.dalbetra.bankxp.android.settings.R;

public class ActivityCrossBorderPreferenceSettingsBindingImpl extends ActivityCrossBorderPreferenceSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count. setIncludes states that the layout in slot 0 includes the
        // two named layouts, and that these become slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"incl_curve_edge_toolbar_view", "toolbar_main"},
            new int[] {1, 2},
            new int[] {com.dalbetra.banksmart.android.core.R.layout.incl_curve_edge_toolbar_view,
                com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        // Views that have ids but no expressions get fixed slots from 3 to 12, and these numbers
        // match the bindings array indexes that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topCardViewContainer, 3);
        sViewsWithIds.put(R.id.infoIdTv, 4);
        sViewsWithIds.put(R.id.btnCopy, 5);
        sViewsWithIds.put(R.id.accountNumberContainer, 6);
        sViewsWithIds.put(R.id.associatedAccountNumberLabel, 7);
        sViewsWithIds.put(R.id.associatedAccountNumberValue, 8);
        sViewsWithIds.put(R.id.brandLogoIv, 9);
        sViewsWithIds.put(R.id.crossBorderSettingsLabel, 10);
        sViewsWithIds.put(R.id.bottomCardViewContainer, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public ActivityCrossBorderPreferenceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 13 entries by slot, and the
        // private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCrossBorderPreferenceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, and these match cases 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Marks every bit dirty first, then invalidateAll below narrows the flags to the single
        // bit this binding uses.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // Registering each included binding as contained makes its rebind requests go through this
        // binding rather than being scheduled on their own.
        setContainedBinding(this.crAvtCntCurvedToolbarBg);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 2, which stands for no expression, so a rebind is still scheduled even though
     * nothing is bound here. The children are invalidated as well, so that the pass refreshes
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        crAvtCntCurvedToolbarBg.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has work waiting, checking its own
     * flags first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (crAvtCntCurvedToolbarBg.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is ignored and true is returned for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    /**
     * Hands the same owner to both children, so any observers they hold follow the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        crAvtCntCurvedToolbarBg.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the toolbar and slot 1 is the curved background, which matches flag 0 and flag 1
     * in the mapping below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeCrAvtCntCurvedToolbarBg((com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole object (BR._all) sets the toolbar bit and asks for a rebind by
     * returning true. Any other field id is ignored.
     */
    private boolean onChangeToolbar(com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Does the same job as onChangeToolbar, but sets bit 1 for the curved toolbar background.
     */
    private boolean onChangeCrAvtCntCurvedToolbarBg(com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding CrAvtCntCurvedToolbarBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags without reading them, because there are no expressions here to update. It
     * then runs any pending bindings in the background child first and the toolbar child second.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(crAvtCntCurvedToolbarBg);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): crAvtCntCurvedToolbarBg
        flag 2 (0x4L): null
    flag mapping end*/
}
