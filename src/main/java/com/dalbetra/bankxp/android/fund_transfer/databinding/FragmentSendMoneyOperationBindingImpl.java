/*
 * Binds fragment_send_money_operation's views to fields. The static id table tells mapBindings
 * which slot each view fills, and the constructor hands those slots to the base class and marks
 * the binding dirty. The layout has no variables, so a rebind only clears the dirty flag.
 */
package com.dalbetra.bankxp.android.fund_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fund_transfer.R;

/** Binding of fragment_send_money_operation; the root is slot 0; sendMoneyOperationContainer slot 1, rvSendMOneyOperation slot 2. */
public class FragmentSendMoneyOperationBindingImpl extends FragmentSendMoneyOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices. A view whose id is missing here gets no
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendMoneyOperationContainer, 1);
        sViewsWithIds.put(R.id.rvSendMOneyOperation, 2);
    }

    public FragmentSendMoneyOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSendMoneyOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists views in its own order, so slot 2 is passed before slot 1.
        // The 0 means there are no observed fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag. The lock keeps it consistent if the rebind runs on another
            // thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
