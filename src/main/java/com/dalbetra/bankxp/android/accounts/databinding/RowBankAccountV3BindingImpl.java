/*
 * Builds the account row's binding by finding its six views by id and handing them, cast, to the
 * base constructor. Nothing is bound from variables or observed fields. The dirty flag only tracks
 * whether the first, empty, pass has run: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.accounts.R;

/**
 * row_bank_account_v3 has no variables; the adapter's callback fills the views found by id (slots 1 to 6).
 * The root is slot 0.
 */
public class RowBankAccountV3BindingImpl extends RowBankAccountV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to View and slots 2 to 6 to TextView. Moving an id to another slot
        // requires moving the matching cast.
        sViewsWithIds.put(R.id.acc_itm_acd_gd_primary, 1);
        sViewsWithIds.put(R.id.acc_rw_bk_ac_lst_cvg_account_type, 2);
        sViewsWithIds.put(R.id.acc_rw_bk_ac_lst_cvg_account_holder, 3);
        sViewsWithIds.put(R.id.acc_rw_bk_ac_lst_cvg_account_number, 4);
        sViewsWithIds.put(R.id.acc_rw_bk_ac_lst_cvg_account_holding_branch, 5);
        sViewsWithIds.put(R.id.acc_rw_bk_ac_lst_cvg_account_balance, 6);
    }

    public RowBankAccountV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowBankAccountV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then requestRebind schedules executeBindings, which
     * only clears the flag.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The adapter's callback writes every shown value directly, so this pass has nothing to set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
