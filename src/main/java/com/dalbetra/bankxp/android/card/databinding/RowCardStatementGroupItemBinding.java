/*
 * Binds one transaction row inside a statement date group: the particulars, the transaction result
 * and an amount view. mapBindings fills four slots, with the root at 0 and the three TextViews at
 * the indices in sViewsWithIds. setVm stores the row's view model and flags a rebind.
 * executeBindings then copies two of the model's current values into their TextViews, while
 * tvAmount stays public for outside code and is never written here.
 */
package com.dalbetra.bankxp.android.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.card.R;

/**
 * Binding of row_card_statement_group_item: the root is slot 0, its views are found by id; the variable vm.
 */
public class RowCardStatementGroupItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvParticular, 1);
        sViewsWithIds.put(R.id.tvTxnStatus, 2);
        // tvAmount takes slot 3, the highest index, so mapBindings needs four slots.
        sViewsWithIds.put(R.id.tvAmount, 3);
    }

    @NonNull
    public final android.widget.TextView tvParticular;
    @NonNull
    public final android.widget.TextView tvTxnStatus;
    @NonNull
    public final android.widget.TextView tvAmount;

    /**
     * When this is null, executeBindings writes nothing, so a reused row keeps its previous
     * particulars and result.
     */
    @Nullable
    protected com.dalbetra.bankxp.android.card.cardstatement.RowCardStatementGroupItemVm mVm;

    public RowCardStatementGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root plus the three id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RowCardStatementGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvParticular = (android.widget.TextView) bindings[1];
        this.tvTxnStatus = (android.widget.TextView) bindings[2];
        this.tvAmount = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Storing the model happens before the flag is set, so the rebind that follows always sees the
     * new mVm.
     */
    public void setVm(@Nullable com.dalbetra.bankxp.android.card.cardstatement.RowCardStatementGroupItemVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.dalbetra.bankxp.android.card.cardstatement.RowCardStatementGroupItemVm getVm() {
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites any earlier bits with bit 0, the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setVm or invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, vm included, so callers must use setVm.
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
        // The amount is set by the fragment (sign and colour); the row binds its particular and result.
        if (mVm != null) {
            // Each value is read once per rebind. Nothing observes getParticular or getTxnResult,
            // so a later change shows only after setVm or invalidateAll.
            tvParticular.setText(mVm.getParticular().getValue());
            // The result text goes into tvTxnStatus, the view in slot 2.
            tvTxnStatus.setText(mVm.getTxnResult().getValue());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
