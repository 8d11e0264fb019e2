/*
 * Holds the views of one day-group row and fills both date views from a RowFullStatementGroupVm.
 * setVm stores the model, marks the binding dirty and asks for a rebind. The data binding runtime
 * then calls executeBindings, which clears the flag and copies vm.statementDate into tvDate and
 * tvGroupDate. setVm, invalidateAll, executeBindings and hasPendingBindings share the dirty flag
 * under the binding's own lock.
 */
package com.dalbetra.bankxp.android.statement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.bankxp.android.statement.R;
import com.dalbetra.bankxp.android.statement.fullStatement.RowFullStatementGroupVm;

/**
 * Binding of row_statement_group, one day of the account statement: the day (tvDate, or in the
 * card style the header with the day and its closing balance) and the day's rows. The day comes
 * from vm.statementDate.
 */
public class RowStatementGroupBinding extends ViewDataBinding {
    @NonNull public final TextView tvDate;
    @NonNull public final RelativeLayout rlHeaderWithClosingBalance;
    @NonNull public final TextView tvGroupDate;
    @NonNull public final TextView tvClosingBalance;
    @NonNull public final RecyclerView rvStatements;

    @Nullable private RowFullStatementGroupVm mVm;
    /**
     * Starts true, so hasPendingBindings reports pending work from construction until the first
     * executeBindings, though the constructor itself requests no rebind.
     */
    private boolean dirty = true;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings returns; the private
        // constructor casts slots 1 to 5 in this same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.rlHeaderWithClosingBalance, 2);
        sViewsWithIds.put(R.id.tvGroupDate, 3);
        sViewsWithIds.put(R.id.tvClosingBalance, 4);
        sViewsWithIds.put(R.id.rvStatements, 5);
    }
    @NonNull private final LinearLayout mboundView0;

    public RowStatementGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root (found by its layout tag) at 0 and the ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowStatementGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so later changes to statementDate reach the
        // views only when setVm or invalidateAll requests another rebind.
        super((Object) bindingComponent, root, 0);
        this.tvDate = (TextView) bindings[1];
        this.rlHeaderWithClosingBalance = (RelativeLayout) bindings[2];
        this.tvGroupDate = (TextView) bindings[3];
        this.tvClosingBalance = (TextView) bindings[4];
        this.rvStatements = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that located the root; setRootTag then attaches this binding to
        // the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }

    public void setVm(@Nullable RowFullStatementGroupVm vm) {
        this.mVm = vm;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Nullable
    public RowFullStatementGroupVm getVm() {
        return mVm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // A null vm or an unset statementDate yields null, which TextView shows as empty text, so
        // both date views are cleared instead of keeping an earlier day.
        String date = mVm != null ? mVm.getStatementDate().getValue() : null;
        tvDate.setText(date);
        tvGroupDate.setText(date);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }
}
