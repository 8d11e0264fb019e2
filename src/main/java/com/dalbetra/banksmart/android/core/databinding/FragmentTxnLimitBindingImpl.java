/*
 * Fills the views of fragment_txn_limit into the abstract binding and runs an empty rebind cycle,
 * since the layout has no variables. The static id table assigns each view a slot, mapBindings
 * places the found views into those slots, and the private constructor casts them in slot order
 * into the eleven-view base constructor. The flag word starts with all bits set, is narrowed to
 * bit 0 by invalidateAll, and is cleared by executeBindings.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Binding of fragment_txn_limit; the root is slot 0, its views are found by id. */
public class FragmentTxnLimitBindingImpl extends FragmentTxnLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor casts. For example,
        // R.id.monthlyAmountProgress maps to slot 11, which becomes monthlyAmountProgress. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.pageTitleText, 2);
        sViewsWithIds.put(R.id.feAcrCardContainer, 3);
        sViewsWithIds.put(R.id.perTxnAmountText, 4);
        sViewsWithIds.put(R.id.minAmountPerTxnText, 5);
        sViewsWithIds.put(R.id.dailyAmountText, 6);
        sViewsWithIds.put(R.id.monthlyAmountText, 7);
        sViewsWithIds.put(R.id.txnCountText, 8);
        sViewsWithIds.put(R.id.txnCountProgress, 9);
        sViewsWithIds.put(R.id.dailyAmountProgress, 10);
        sViewsWithIds.put(R.id.monthlyAmountProgress, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTxnLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTxnLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Calls the eleven-view base constructor, so all three progress bars are filled from the
        // layout rather than left null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root, so a lookup from that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so a rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables declared, every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so this only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
