/*
 * Concrete binding that maps the confirmation layout into seven slots: slot 0 is the root
 * LinearLayout, slot 1 is the included toolbar binding, and slots 2 to 6 are the views found by
 * id. It observes one local field but accepts no variables. Invalidation, the pending check, the
 * lifecycle owner and executeBindings are all forwarded to the toolbar binding, so the toolbar
 * refreshes together with this screen. Dirty state is kept in one flag word: bit 0x1L for field 0
 * and bit 0x2L for a full invalidation.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.foneloanv2.BR;
import com.dalbetra.bankxp.android.foneloanv2.R;

/** Binding of activity_foneloan_confirmation_v2; the root is slot 0, its views are found by id; rebinds pass through to the included toolbar. */
public class ActivityFoneloanConfirmationV2BindingImpl extends ActivityFoneloanConfirmationV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the seven slots. setIncludes(0, ...) records that the root (index
        // 0) holds the include of toolbar_main, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 follow the constructor's casts in order: FrameLayout, RecyclerView,
        // FrameLayout, then two MaterialButtons. A slot number here must match its cast there.
        sViewsWithIds.put(R.id.act_gn_ct_prefix_container, 2);
        sViewsWithIds.put(R.id.rvConfirmation, 3);
        sViewsWithIds.put(R.id.fonecreditPayLaterWrapper, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoneloanConfirmationV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFoneloanConfirmationV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as contained in this binding, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2L, the bit above field 0's bit 0x1L, so a full invalidation and a
            // field-0 change stay distinct: both together would give 0x3L.
            mDirtyFlags = 0x2L;
        }
        // Without this, the included toolbar would keep its old bindings after the host is
        // invalidated.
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
        // The host counts as pending while the toolbar still has work, even when the host's own
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so any LiveData in the toolbar layout is observed
        // for as long as this screen's owner is alive.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a BR._all change marks field 0 dirty (0x1L) and asks for a rebind; any
                // other fieldId returns false and is ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, the host runs the toolbar's pending bindings right away,
        // in the same pass, rather than leaving them for the toolbar's own rebind.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
