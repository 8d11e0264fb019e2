/*
 * Binds one date group of a card statement: a date header and a RecyclerView for that date's rows.
 * mapBindings fills three slots (the root, the header and the list), and the private constructor
 * keeps slots 1 and 2. setVm stores the view model and marks the binding dirty; the next
 * executeBindings then copies the statement date's current value into the header. The list is
 * exposed only as a field, and nothing here gives it an adapter or items.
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
 * Binding of row_card_statement_group: the root is slot 0, its views are found by id; the variable vm.
 */
public class RowCardStatementGroupBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatementDate, 1);
        // Slot 2 holds the list. Together with the root and the header, that makes the three slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.rvStatements, 2);
    }

    @NonNull
    public final android.widget.TextView tvStatementDate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStatements;

    /**
     * This is read only in executeBindings. When it is null, the header keeps whatever text it
     * already had, which matters when a row view is reused.
     */
    @Nullable
    protected com.dalbetra.bankxp.android.card.cardstatement.RowCardStatementGroupVm mVm;

    public RowCardStatementGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RowCardStatementGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvStatementDate = (android.widget.TextView) bindings[1];
        this.rvStatements = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses |= so that bits already pending stay set, then requests a rebind; the new date appears
     * only once executeBindings runs.
     */
    public void setVm(@Nullable com.dalbetra.bankxp.android.card.cardstatement.RowCardStatementGroupVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.dalbetra.bankxp.android.card.cardstatement.RowCardStatementGroupVm getVm() {
        return mVm;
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
            // Returns under the lock so the check matches the writes made by setVm, invalidateAll
            // and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, including vm, so a generic setVariable call leaves mVm
        // unchanged; setVm is the only setter shown.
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
        // The day's header.
        if (mVm != null) {
            // The date is read once per rebind. Because onFieldChange returns false and the value
            // is never observed, a later change to statementDate reaches the header only after
            // setVm or invalidateAll.
            tvStatementDate.setText(mVm.getStatementDate().getValue());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
