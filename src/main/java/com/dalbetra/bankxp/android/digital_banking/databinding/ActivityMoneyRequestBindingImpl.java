/*
 * Binds activity_money_request, whose one nested binding is the included toolbar_main layout; the
 * tab layout, frame container and floating button are found by id and handed to the base class as
 * fields. Two dirty bits are kept: 0x1 is set when the toolbar's binding reports a whole change,
 * and 0x2 is set by invalidateAll. Invalidation, pending checks, lifecycle owner changes and bind
 * execution are each passed on to the toolbar binding as well, so both stay in step.
 */
package com.dalbetra.bankxp.android.digital_banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.digital_banking.BR;
import com.dalbetra.bankxp.android.digital_banking.R;

/** Binding of activity_money_request; the root is slot 0, the included toolbar slot 1, tabs 2, container 3, button 4. */
public class ActivityMoneyRequestBindingImpl extends ActivityMoneyRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Records that the root, slot 0, includes toolbar_main and that its binding goes into slot
        // 1 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        // Each id is mapped to its slot in the bindings array, matching the casts in the
        // constructor; for example fabNewRequest is read back from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabMoneyRequest, 2);
        sViewsWithIds.put(R.id.flMoneyRequest, 3);
        sViewsWithIds.put(R.id.fabNewRequest, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoneyRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root, the included toolbar and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange sees as localFieldId 0 for
        // the toolbar.
        super(bindingComponent, root, 1
            , (ToolbarMainBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here; bit 0x1 is left for toolbar change reports, so an
            // invalidate followed by a toolbar change leaves 0x3.
            mDirtyFlags = 0x2L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, a bind still pending inside the toolbar binding counts as
        // pending here.
        return toolbarMain.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar's bindings follow the same lifecycle.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on field 0 sets the toolbar bit; any other field or field id
        // returns false and leaves the flags untouched.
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
            mDirtyFlags = 0;
        }
        // The layout binds no expressions of its own, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
