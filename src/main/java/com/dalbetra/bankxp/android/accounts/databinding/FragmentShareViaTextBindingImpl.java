/*
 * Builds the share-via-text binding by finding the views listed in sViewsWithIds under the root
 * and passing them, cast to their widget types, to the base constructor. The layout has no
 * variables or observed fields, so setVariable and onFieldChange decline everything.
 * executeBindings only clears mDirtyFlags. invalidateAll and hasPendingBindings read and write
 * that flag under the instance lock.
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
 * fragment_share_via_text has no variables; the fragment fills the rows found by id (slots 1 to 8).
 * The root is slot 0.
 */
public class FragmentShareViaTextBindingImpl extends FragmentShareViaTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. An index here must match the cast
        // and argument position for that index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_holder_name, 1);
        sViewsWithIds.put(R.id.tv_account_number, 2);
        sViewsWithIds.put(R.id.ll_bank_branches, 3);
        sViewsWithIds.put(R.id.tv_branch_name, 4);
        sViewsWithIds.put(R.id.ll_bank_name, 5);
        sViewsWithIds.put(R.id.tv_bank_name, 6);
        sViewsWithIds.put(R.id.btn_share_details, 7);
        sViewsWithIds.put(R.id.btn_share_cancel, 8);
    }

    public FragmentShareViaTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight views with ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShareViaTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view. invalidateAll then
        // schedules the first, empty, binding pass.
        setRootTag(root);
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
            return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here, because the fragment sets the rows itself. Clearing the flag is
     * what makes hasPendingBindings return false after the first pass.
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
