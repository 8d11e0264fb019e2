/*
 * Concrete binding for the renew layout. Two static tables tell mapBindings which of 18 slots each
 * view fills: slot 0 is the root, slots 1 and 2 are the two included toolbars, and slots 3 to 17
 * are the views with ids. A long of dirty bits records pending work: 0x1 means the main toolbar
 * changed, 0x2 the curved toolbar, and 0x4 a full invalidate. The layout declares no variables, so
 * a binding pass only clears the bits and runs the two nested bindings.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.bankxp.android.digital_banking.BR;
import com.dalbetra.bankxp.android.digital_banking.R;

public class ActivityAdvanceMobileBankingRenewBindingImpl extends ActivityAdvanceMobileBankingRenewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 18 must match the size passed to mapBindings below. It covers slots 0
        // through 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Both includes sit under the root, slot 0. The name, slot and layout arrays pair up by
        // position: curved toolbar to slot 1, main toolbar to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"incl_curve_edge_toolbar_view", "toolbar_main"},
            new int[] {1, 2},
            new int[] {com.dalbetra.banksmart.android.core.R.layout.incl_curve_edge_toolbar_view,
                com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        // Maps each view id to its slot. The private constructor casts each slot to its field's
        // type, so changing a number here means changing that cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 3);
        sViewsWithIds.put(R.id.prefixContainer, 4);
        sViewsWithIds.put(R.id.confirmation_info_image, 5);
        sViewsWithIds.put(R.id.confirmation_info_text, 6);
        sViewsWithIds.put(R.id.act_gn_ct_prefix_container, 7);
        sViewsWithIds.put(R.id.formContainer, 8);
        sViewsWithIds.put(R.id.displayTenureContainer, 9);
        sViewsWithIds.put(R.id.tvInterval, 10);
        sViewsWithIds.put(R.id.tvIntervalYear, 11);
        sViewsWithIds.put(R.id.chargeAmountTv, 12);
        sViewsWithIds.put(R.id.discountAmountTv, 13);
        sViewsWithIds.put(R.id.discountPercentTv, 14);
        sViewsWithIds.put(R.id.moreIv, 15);
        sViewsWithIds.put(R.id.btnRenew, 16);
        sViewsWithIds.put(R.id.btnCancel, 17);
    }

    public ActivityAdvanceMobileBankingRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAdvanceMobileBankingRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Sets every bit first; the invalidateAll call below then narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // Registering both includes as contained bindings ties their rebinding to this binding.
        setContainedBinding(this.crAvtCntCurvedToolbarBg);
        setContainedBinding(this.toolbar);
        // setRootTag links this binding to the root view, so a later bind call on that view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, because executeBindings only runs them and sets
        // no views itself.
        crAvtCntCurvedToolbarBg.invalidateAll();
        toolbar.invalidateAll();
        // requestRebind schedules a binding pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either nested binding still has any. The lock
        // only guards the read of the flags.
        if (crAvtCntCurvedToolbarBg.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared in this layout, so nothing is stored, and the method returns
        // true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings so they observe the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        crAvtCntCurvedToolbarBg.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the main toolbar and slot 1 is the curved toolbar. Any other id returns false,
        // which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeCrAvtCntCurvedToolbarBg((com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding Toolbar, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets the bit; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrAvtCntCurvedToolbarBg(com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding CrAvtCntCurvedToolbarBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested bindings run, so a change
            // made during their pass sets bits again for the next one.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the curved toolbar before the main toolbar.
        executeBindingsOn(crAvtCntCurvedToolbarBg);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
