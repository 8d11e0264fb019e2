/*
 * Concrete binding for the agency QR layout. The static tables assign five slots: slot 0 is the
 * root, slot 1 the curved toolbar, slot 2 the main toolbar, and slots 3 and 4 the QR image and
 * message text. Dirty bits track pending work: 0x1 means the curved toolbar changed, 0x2 the main
 * toolbar, and 0x4 a full invalidate. The slot order of the two toolbars is the reverse of the
 * renew binding's. There are no variables, so a binding pass just clears the bits and runs both
 * nested bindings.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.bankxp.android.digital_banking.BR;
import com.dalbetra.bankxp.android.digital_banking.R;

public class ActivityAgencyBankingUsingQrBindingImpl extends ActivityAgencyBankingUsingQrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 5 must match the size passed to mapBindings, covering slots 0 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off the root; the arrays pair by position, giving the curved toolbar
        // slot 1 and the main toolbar slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"incl_curve_edge_toolbar_view", "toolbar_main"},
            new int[] {1, 2},
            new int[] {com.dalbetra.banksmart.android.core.R.layout.incl_curve_edge_toolbar_view,
                com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        // Only the QR image and the message text carry ids, so they take slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivQrCode, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }

    public ActivityAgencyBankingUsingQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array once by walking the view tree from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAgencyBankingUsingQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) bindings[1]
            , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // All bits are set first, then invalidateAll narrows them to 0x4.
        this.mDirtyFlags = -1L;
        this.containerAlertLog.setTag(null);
        // Contained bindings are rebound along with this binding.
        setContainedBinding(this.lgsAvtArtLgCurvedToolbarBg);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, replacing any earlier bits with the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        lgsAvtArtLgCurvedToolbarBg.invalidateAll();
        toolbar.invalidateAll();
        // Schedules a binding pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lgsAvtArtLgCurvedToolbarBg.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; nothing is stored and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        lgsAvtArtLgCurvedToolbarBg.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 is the curved toolbar and slot 1 the main toolbar. Unknown ids return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLgsAvtArtLgCurvedToolbarBg((com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLgsAvtArtLgCurvedToolbarBg(com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding LgsAvtArtLgCurvedToolbarBg, int fieldId) {
        // Only a whole-binding change, BR._all, sets a bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding Toolbar, int fieldId) {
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
            // The flags are cleared before the nested passes, so changes made during them set bits
            // again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lgsAvtArtLgCurvedToolbarBg);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
