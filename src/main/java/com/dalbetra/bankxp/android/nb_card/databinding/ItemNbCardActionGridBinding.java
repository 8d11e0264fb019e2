/*
 * Binds item_nb_card_action_grid's icon and name views to fields for an action grid cell. The
 * constructor maps three slots (the root, the icon and the name) once per inflated cell. It then
 * schedules a first pass, which only clears the pending flag.
 */
package com.dalbetra.bankxp.android.nb_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.nb_card.R;

/**
 * Binding of item_nb_card_action_grid: one card action's icon and name. No variables.
 */
public class ItemNbCardActionGridBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is slot 1 and the name is slot 2, the indexes read in the private constructor;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.acc_itm_acc_at_gd_icon, 1);
        sViewsWithIds.put(R.id.acc_itm_acc_at_gd_name, 2);
    }

    @NonNull public final android.widget.ImageView accItmAccAtGdIcon;
    @NonNull public final android.widget.TextView accItmAccAtGdName;

    /**
     * This starts at -1, becomes 1 in the constructor's invalidateAll, and becomes 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemNbCardActionGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemNbCardActionGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accItmAccAtGdIcon = (android.widget.ImageView) bindings[1];
        this.accItmAccAtGdName = (android.widget.TextView) bindings[2];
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, so setting a variable here changes no
        // view.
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
