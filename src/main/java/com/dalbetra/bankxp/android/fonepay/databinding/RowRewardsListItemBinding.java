/*
 * Abstract binding for row_rewards_list_item. Its three TextViews come in through the constructor,
 * while the row's RowRewardsListVm sits in mRVm, stored by the subclass's setRVm and read back by
 * getRVm.
 */
package com.dalbetra.bankxp.android.fonepay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of row_rewards_list_item: what the payment was for, the amount and the points earned (bound from rVm). */
public abstract class RowRewardsListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRewardNarration;

    @NonNull
    public final TextView tvRewardAmount;

    @NonNull
    public final TextView tvRewardPoints;

    /**
     * Arguments follow the subclass's slots 1 to 3: narration, amount, then points. All three
     * share a type, so swapping two would bind text to the wrong view.
     */
    protected RowRewardsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRewardNarration, TextView tvRewardAmount, TextView tvRewardPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRewardNarration = tvRewardNarration;
        this.tvRewardAmount = tvRewardAmount;
        this.tvRewardPoints = tvRewardPoints;
    }

    /** Set through setRVm, which also schedules the rebind. */
    @Nullable
    protected com.dalbetra.bankxp.android.fonepay.fonepay.rewards.RowRewardsListVm mRVm;

    public abstract void setRVm(@Nullable com.dalbetra.bankxp.android.fonepay.fonepay.rewards.RowRewardsListVm rVm);

    /**
     * Null until setRVm is called.
     */
    @Nullable
    public com.dalbetra.bankxp.android.fonepay.fonepay.rewards.RowRewardsListVm getRVm() {
        return mRVm;
    }
}
