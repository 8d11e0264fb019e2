/*
 * Concrete binding for the account type row: the public constructor lets the binding runtime
 * collect the root and three id views into a four-slot array, and the private constructor hands
 * those slots to the base class as typed fields. With no variables and nothing observed, the dirty
 * flag only records whether the pass has run: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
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
 * account_row_account_type_v3 has no variables; the adapter's callback fills the icon, title and
 * description found by id (slots 1 to 3). The root is slot 0.
 */
public class AccountRowAccountTypeV3BindingImpl extends AccountRowAccountTypeV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value on each id is its index in the array mapBindings fills, and it must match the
        // cast of that index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fe_ac_iv_account_type, 1);
        sViewsWithIds.put(R.id.fe_ac_account_type_title, 2);
        sViewsWithIds.put(R.id.fe_ac_account_type_desc, 3);
    }

    public AccountRowAccountTypeV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 is the root at index 0 plus the three id views mapped above; a smaller
        // count would leave no room for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountRowAccountTypeV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes no LiveData or observable object.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass right after construction; for this layout that pass only clears
        // the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable id is recognised, so every call reports that the variable was not set.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
