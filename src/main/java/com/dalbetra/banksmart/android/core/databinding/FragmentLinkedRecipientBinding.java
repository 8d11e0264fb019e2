/*
 * Maps fragment_linked_recipient and holds its views directly. The public constructor has
 * mapBindings walk the root into a four-slot array, and the private one casts slots 1 to 3 into
 * the public fields. The root is not kept in a field; its tag is cleared and setRootTag stores
 * this binding on it. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.R;

/**
 * Binding of fragment_linked_recipient: the saved-recipient list, its progress bar and its empty
 * text. No variables; the root is slot 0 and the views are found by id.
 */
public class FragmentLinkedRecipientBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor; for example,
        // R.id.rv_linked_account at 3 becomes rvLinkedAccount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_linked_account, 1);
        sViewsWithIds.put(R.id.tv_no_linked_account, 2);
        sViewsWithIds.put(R.id.rv_linked_account, 3);
    }

    @NonNull public final ProgressBar pbLinkedAccount;
    @NonNull public final TextView tvNoLinkedAccount;
    @NonNull public final RecyclerView rvLinkedAccount;

    /**
     * -1 sets every bit, so the binding counts as pending before invalidateAll narrows the flag to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLinkedRecipientBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes; four slots cover the root at 0 and the ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLinkedRecipientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pbLinkedAccount = (ProgressBar) bindings[1];
        this.tvNoLinkedAccount = (TextView) bindings[2];
        this.rvLinkedAccount = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
