/*
 * Keeps the label and value TextViews of one network card row, located by id when the binding is
 * built and never bound to data afterwards. mapBindings fills three slots: the root at 0, then the
 * label and value at the indices given in sViewsWithIds. The private constructor casts those slots
 * into the fields. Callers set both texts directly; the dirty flag only records whether
 * executeBindings is still due.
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
 * Binding of item_neps_card_items: one label and value row of a network card. No variables.
 */
public class ItemNepsCardItemsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itm_neps_cdc_label, 1);
        // The value view gets slot 2, which is why the constructor reads it from bindings[2] and
        // mapBindings is given three slots.
        sViewsWithIds.put(R.id.itm_neps_cdc_value, 2);
    }

    @NonNull public final android.widget.TextView itmNepsCdcLabel;
    @NonNull public final android.widget.TextView itmNepsCdcValue;

    /**
     * Every bit starts set, then the constructor's invalidateAll replaces this with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ItemNepsCardItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 counts the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNepsCardItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itmNepsCdcLabel = (android.widget.TextView) bindings[1];
        this.itmNepsCdcValue = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so setting it marks the whole binding as needing a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, though the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending state is reset; neither TextView is written.
            mDirtyFlags = 0;
        }
    }
}
