/*
 * Holds a statement row's views and copies four display strings into them from one
 * RowFullStatementVm. setVm stores the model, sets the dirty flag under the binding's lock and
 * requests a rebind. executeBindings then clears the flag and reads the model's LiveData values
 * once. menu and the root container get no values here.
 */
package com.dalbetra.bankxp.android.statement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.statement.R;
import com.dalbetra.bankxp.android.statement.vm.fullstatement.RowFullStatementVm;

/**
 * Binding of row_statement_list_items, one account statement row: particular, date with time,
 * signed amount and balance from vm, and the menu icon that opens the dispute dialog.
 */
public class RowStatementListItemsBinding extends ViewDataBinding {
    @NonNull public final LinearLayout llStatementItemParentContainer;
    @NonNull public final TextView tvParticular;
    @NonNull public final TextView tvDateWithTime;
    @NonNull public final TextView tvAmount;
    @NonNull public final TextView tvBalnce;
    @NonNull public final ImageView menu;

    @Nullable private RowFullStatementVm mVm;
    /**
     * True from construction, so hasPendingBindings reports work before setVm is ever called,
     * though the constructor requests no rebind by itself.
     */
    private boolean dirty = true;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvParticular, 1);
        sViewsWithIds.put(R.id.tvDateWithTime, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvBalnce, 4);
        sViewsWithIds.put(R.id.menu, 5);
    }

    public RowStatementListItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root llStatementItemParentContainer (found by its layout tag) at 0 and the
        // ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowStatementListItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object) bindingComponent, root, 0);
        // The root's layout tag is cleared once it has been used to find the root, and setRootTag
        // then attaches this binding to the root view.
        this.llStatementItemParentContainer = (LinearLayout) bindings[0];
        this.llStatementItemParentContainer.setTag(null);
        this.tvParticular = (TextView) bindings[1];
        this.tvDateWithTime = (TextView) bindings[2];
        this.tvAmount = (TextView) bindings[3];
        this.tvBalnce = (TextView) bindings[4];
        this.menu = (ImageView) bindings[5];
        setRootTag(root);
    }

    public void setVm(@Nullable RowFullStatementVm vm) {
        this.mVm = vm;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Nullable
    public RowFullStatementVm getVm() {
        return mVm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // With no vm the method stops after clearing the flag, so the text views keep whatever
        // they showed before.
        if (mVm == null) return;
        // particular and amount are @JvmField properties and are read as fields; txnDateWithTime
        // and balance have no @JvmField and are read through their getters.
        tvParticular.setText(mVm.particular.getValue());
        tvDateWithTime.setText(mVm.getTxnDateWithTime().getValue());
        tvAmount.setText(mVm.amount.getValue());
        tvBalnce.setText(mVm.getBalance().getValue());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were set up (the count passed to super is 0), so this returns false,
        // and LiveData changes after binding reach the views only through another rebind.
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
