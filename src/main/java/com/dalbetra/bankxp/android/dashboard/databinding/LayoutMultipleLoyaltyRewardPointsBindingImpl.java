/*
 * Binds layout_multiple_loyalty_reward_points by having mapBindings fill a five-slot array: the
 * root LinearLayout in slot 0 and four views found by id in slots 1 to 4. The constructor hands
 * the slots to the base class fields, clears the root's tag, registers on the root and marks
 * itself dirty. The binding itself never writes to any view.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Binding of layout_multiple_loyalty_reward_points; the root (the card) is slot 0, its views are found by id. */
public class LayoutMultipleLoyaltyRewardPointsBindingImpl extends LayoutMultipleLoyaltyRewardPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot; for example, the view with id rewardsPointsIcon
        // lands in bindings[2] and becomes the rewardsPointsIcon field. Slot 0 stays reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pointsTv, 1);
        sViewsWithIds.put(R.id.rewardsPointsIcon, 2);
        sViewsWithIds.put(R.id.rewardsPointsTv, 3);
        sViewsWithIds.put(R.id.rewardsTitleTv, 4);
    }

    public LayoutMultipleLoyaltyRewardPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one slot for the root plus one for each of the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMultipleLoyaltyRewardPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is exposed as rewardPointsContainer, so there is no separate root field and the
        // tag is cleared through it.
        this.rewardPointsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value makes hasPendingBindings report true until executeBindings clears
            // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
