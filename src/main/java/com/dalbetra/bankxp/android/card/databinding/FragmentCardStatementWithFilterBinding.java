/*
 * Gives the filtered statement fragments typed access to the filter container, the statement list
 * and its container, and holds a CardVm variable named vm. Setting vm, directly or through
 * setVariable with the core module's BR.vm, stores it and marks the binding dirty. executeBindings
 * writes nothing to the views, so a pass only clears the flag.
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
 * Binding of fragment_card_statement_with_filter: the root is slot 0, its views are found by id; the variable vm.
 */
public class FragmentCardStatementWithFilterBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // caStatementFilterContainer holds the filter bar, which CardLastTenTransactionsFragment
        // hides.
        sViewsWithIds.put(R.id.caStatementFilterContainer, 1);
        sViewsWithIds.put(R.id.rvCardStatements, 2);
        sViewsWithIds.put(R.id.llStatementContainer, 3);
    }

    @NonNull
    public final android.widget.FrameLayout caStatementFilterContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCardStatements;
    @NonNull
    public final android.widget.LinearLayout llStatementContainer;

    @Nullable
    protected com.dalbetra.bankxp.android.card.CardVm mVm;

    public FragmentCardStatementWithFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root included; the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCardStatementWithFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.caStatementFilterContainer = (android.widget.FrameLayout) bindings[1];
        this.rvCardStatements = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.llStatementContainer = (android.widget.LinearLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setVm(@Nullable com.dalbetra.bankxp.android.card.CardVm vm) {
        this.mVm = vm;
        synchronized(this) {
            // OR keeps any bits already pending; 0x1 is the one bit this layout uses.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.dalbetra.bankxp.android.card.CardVm getVm() {
        // Null until a vm is set.
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll overwrites pending bits with 0x1 rather than OR-ing as setVm does;
            // with only one bit the result is the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id comes from the core module's BR; any other id is refused with false and the
        // variable is not stored.
        if (com.dalbetra.banksmart.android.core.BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.card.CardVm) variable);
            return true;
        }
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
