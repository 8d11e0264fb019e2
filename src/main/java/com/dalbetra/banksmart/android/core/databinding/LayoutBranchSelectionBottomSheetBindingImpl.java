/*
 * Binds layout_branch_selection_bottom_sheet by looking up the search field, list and empty view
 * with findViewById and passing them, with the root, to the parent. No dirty state is kept, so
 * invalidateAll and executeBindings do nothing and hasPendingBindings is always false.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalbetra.banksmart.android.core.R;

/** Binding of layout_branch_selection_bottom_sheet; it binds no variables. */
public class LayoutBranchSelectionBottomSheetBindingImpl extends LayoutBranchSelectionBottomSheetBinding {

    public LayoutBranchSelectionBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root fills the root field too; each id must exist in the inflated layout, since
        // findViewById returns null for one that does not.
        super(bindingComponent, root, 0
                , root
                , root.findViewById(R.id.lt_bh_st_bs_search)
                , root.findViewById(R.id.lt_bh_st_bs_recycler_view)
                , root.findViewById(R.id.lt_bh_st_bs_empty_view));
        // Ties this binding to the root so it can be retrieved from that view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No pending work is ever recorded.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
