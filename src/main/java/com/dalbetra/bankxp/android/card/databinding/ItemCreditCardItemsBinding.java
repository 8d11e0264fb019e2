/*
 * Holds direct references to the three views of a card row, found once at construction and never
 * written to afterwards. The public constructor has mapBindings walk the root and fill a four-slot
 * array: slot 0 is the root, and slots 1 to 3 are the views listed in sViewsWithIds. The private
 * constructor casts those slots into the final fields. One dirty flag only tracks whether a rebind
 * is pending: invalidateAll sets it and executeBindings clears it without touching any view, so
 * callers fill the label, value and amount themselves.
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
 * Binding of item_credit_card_items: one card row, a label with a value or an amount. No variables.
 */
public class ItemCreditCardItemsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array slot. For example, itm_lxm_cdc_value maps to 2, so bindings[2]
        // becomes itmLxmCdcValue; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.itm_lxm_cdc_label, 1);
        sViewsWithIds.put(R.id.itm_lxm_cdc_value, 2);
        sViewsWithIds.put(R.id.itm_lxm_cdc_amount, 3);
    }

    @NonNull public final android.widget.TextView itmLxmCdcLabel;
    @NonNull public final android.widget.TextView itmLxmCdcValue;
    @NonNull public final com.dalbetra.banksmart.android.core.view.common.AmountView itmLxmCdcAmount;

    /**
     * -1L sets every bit, but the constructor's invalidateAll narrows it to 0x1L before anything
     * reads it.
     */
    private long mDirtyFlags = -1L;

    public ItemCreditCardItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, one more than the highest index in sViewsWithIds; a smaller
        // count would leave no room for the amount view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCreditCardItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itmLxmCdcLabel = (android.widget.TextView) bindings[1];
        this.itmLxmCdcValue = (android.widget.TextView) bindings[2];
        this.itmLxmCdcAmount = (com.dalbetra.banksmart.android.core.view.common.AmountView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value is accepted and dropped; nothing is stored and no rebind is requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, so the views keep whatever callers last set
            // on them.
            mDirtyFlags = 0;
        }
    }
}
