/*
 * Maps the statement screen into its base binding and keeps the time filter's binding in step with
 * it. mapBindings fills seven slots. The time filter's root view from slot 1 is wrapped in a new
 * StatementTimeFilterBinding and registered as a contained binding, so invalidateAll,
 * hasPendingBindings and executeBindings each reach it too. setMVm and setAccountBalance only
 * store their arguments and request no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.banksmart.android.core.view.common.EmptyCardView;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.bankxp.android.statement.fullStatement.FullStatementVm;
import com.dalbetra.nabilmbank.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_nabil_statement_with_filter: the root (slot 0, found by its layout tag), the
 * time filter's include (slot 1, its root found by the include's id) and the views at slots 2 to 6.
 * The variables mVm and accountBalance are only kept; the layout has no expressions.
 */
public class FullStatementBinding extends FullStatementBaseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the include's root view, not a binding, because no IncludedLayouts are
        // passed to mapBindings.
        sViewsWithIds.put(R.id.timeFilterLayout, 1);
        sViewsWithIds.put(R.id.customDateButton, 2);
        sViewsWithIds.put(R.id.statementFilterContainer, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.llStatementContainer, 5);
        sViewsWithIds.put(R.id.rvStatements, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FullStatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FullStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new StatementTimeFilterBinding(bindingComponent, (View) bindings[1])
                , (MaterialButton) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (EmptyCardView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the time filter binding, so rebinds the child
        // requests are routed through this one.
        setContainedBinding(this.timeFilterLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMVm(@Nullable FullStatementVm mVm) {
        // Only stores the value; nothing is marked dirty, so the views do not change on this call.
        this.mMVm = mVm;
    }

    @Override
    public void setAccountBalance(@Nullable AccountBalanceVm accountBalance) {
        this.mAccountBalance = accountBalance;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        timeFilterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the time filter counts as pending here even when this binding's own flag
        // is clear.
        return timeFilterLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the variables can only be set through the two setters
        // above.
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
        executeBindingsOn(timeFilterLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
