/*
 * Concrete binding for row_rewards_list_item. The constructor collects the root and three
 * TextViews through the id map, setRVm stores a row vm and flags it, and executeBindings copies
 * narration, amount and point into the three views. Bit 0x2 comes from invalidateAll and bit 0x1
 * from setRVm; either one triggers the copy.
 */
package com.dalbetra.bankxp.android.fonepay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fonepay.R;

/** Binding of row_rewards_list_item; the root is slot 0, its views are found by id. Dirty bits: 0x1 the variable, 0x2 full rebind. */
public class RowRewardsListItemBindingImpl extends RowRewardsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRewardNarration, 1);
        sViewsWithIds.put(R.id.tvRewardAmount, 2);
        sViewsWithIds.put(R.id.tvRewardPoints, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowRewardsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the three TextViews in the order of the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowRewardsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the layout tag after mapping, with setRootTag next, leaves the root identified
        // by its binding only.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This also runs in the constructor, so the first rebind fills the views even if
            // setRVm is never called, leaving them empty.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setRVm(@Nullable com.dalbetra.bankxp.android.fonepay.fonepay.rewards.RowRewardsListVm rVm) {
        // Rebinding a recycled row: setRVm with the next item's vm marks 0x1, so the three texts
        // are replaced on the next pass.
        this.mRVm = rVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalbetra.bankxp.android.fonepay.fonepay.rewards.RowRewardsListVm rVm = mRVm;
        // Example: after invalidateAll and then setRVm the flags are 0x3; 0x3 & 0x3 is nonzero, so
        // a single pass sets all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text falls back to null when rVm is null, clearing the row rather than keeping
            // old values.
            tvRewardNarration.setText(rVm != null ? rVm.getNarration() : null);
            tvRewardAmount.setText(rVm != null ? rVm.getAmount() : null);
            tvRewardPoints.setText(rVm != null ? rVm.getPoint() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
