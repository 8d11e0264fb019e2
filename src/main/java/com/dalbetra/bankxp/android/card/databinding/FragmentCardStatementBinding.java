/*
 * Gives CardStatementFragment typed access to its tabs, its pager, the date chooser's container
 * and the statement list, all filled once from a five-slot map. No variables, includes or observed
 * fields exist, so a binding pass only clears the dirty flag.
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
 * Binding of fragment_card_statement: the root is slot 0, its views are found by id (the tabs and
 * pager, the date chooser's container, the statement list); no variables.
 */
public class FragmentCardStatementBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view is found by its id: tabs 1, pager 2, date container 3, statement list 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabCardStatement, 1);
        sViewsWithIds.put(R.id.vpCardStatement, 2);
        sViewsWithIds.put(R.id.dateContainer, 3);
        sViewsWithIds.put(R.id.rvCardStatements, 4);
    }

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabCardStatement;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpCardStatement;
    @NonNull
    public final android.widget.FrameLayout dateContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCardStatements;

    public FragmentCardStatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root included; null because the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentCardStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.tabCardStatement = (com.google.android.material.tabs.TabLayout) bindings[1];
        this.vpCardStatement = (androidx.viewpager.widget.ViewPager) bindings[2];
        this.dateContainer = (android.widget.FrameLayout) bindings[3];
        this.rvCardStatements = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit; requestRebind schedules a pass that clears it.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate: the pass ends once the flag is cleared.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
