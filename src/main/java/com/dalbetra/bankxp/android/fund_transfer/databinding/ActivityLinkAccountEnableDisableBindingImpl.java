/*
 * Concrete binding for activity_link_account_enable_disable. Static tables steer mapBindings to
 * seven slots. The constructor casts them into the parent's fields, makes the toolbar a contained
 * binding and schedules the first rebind. The layout binds no variables of its own, so its work is
 * passing invalidation, lifecycle owner and pending bindings on to the toolbar. The dirty state is
 * one long, read and written under this object's lock.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.bankxp.android.fund_transfer.R;

/** Binding of activity_link_account_enable_disable; the root is slot 0, the toolbar include slot 1; toolbar slot 1, rwTpaCardLayout slot 2, rvLinkedAccountEnableDisable slot 3, tvNoDataFound slot 4, allAccAddBtnCard slot 5, allAccAddBtn slot 6. */
public class ActivityLinkAccountEnableDisableBindingImpl extends ActivityLinkAccountEnableDisableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are the root, the toolbar include and five views with ids; this matches the
        // size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, holds one include: toolbar_main from the core module, whose binding
        // lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {com.dalbetra.banksmart.android.core.R.layout.toolbar_main});
        // A view gets a slot only through this table or the include above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rwTpaCardLayout, 2);
        sViewsWithIds.put(R.id.rvLinkedAccountEnableDisable, 3);
        sViewsWithIds.put(R.id.tvNoDataFound, 4);
        sViewsWithIds.put(R.id.allAccAddBtnCard, 5);
        sViewsWithIds.put(R.id.allAccAddBtn, 6);
    }

    public ActivityLinkAccountEnableDisableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLinkAccountEnableDisableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the toolbar, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // mDirtyFlags starts with all bits set; invalidateAll narrows it to 0x2 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the layout as a whole. 0x1 marks a toolbar change and is set only in
            // onFieldChange.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means a full rebind refreshes the toolbar.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Only a whole-object change on local field 0 sets bit 0x1. Other changes return false.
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
            // The bits are cleared under the lock before the include runs, so a change raised
            // meanwhile stays pending.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
