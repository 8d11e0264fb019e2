/*
 * Wires row_branch_name to its name TextView, found directly with findViewById on the root. It
 * does this without mapBindings, a dirty flag or any requested rebind. Every binding method is a
 * no-op or returns false, so the binding never has pending work.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.banksmart.android.core.R;

/** Binding of row_branch_name; it binds no variables. */
public class RowBranchNameBindingImpl extends RowBranchNameBinding {

    public RowBranchNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null when no view with rw_bh_nm_name exists, and that null is what
        // gets stored.
        super(bindingComponent, root, 0, root.findViewById(R.id.rw_bh_nm_name));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No flag is kept and nothing is ever scheduled, so the answer is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
