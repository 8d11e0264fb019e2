package com.dalbetra.bankxp.android.fonepay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of row_reward_group: the day (bound from the vm) and the list of that day's reward rows. */
public abstract class RowRewardGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRewardDate;

    @NonNull
    public final RecyclerView rvReward;

    protected RowRewardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRewardDate, RecyclerView rvReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRewardDate = tvRewardDate;
        this.rvReward = rvReward;
    }

    /** Set through setVm, which also schedules the rebind. */
    @Nullable
    protected com.dalbetra.bankxp.android.fonepay.fonepay.rewards.RowRewardPointGroupVm mVm;

    public abstract void setVm(@Nullable com.dalbetra.bankxp.android.fonepay.fonepay.rewards.RowRewardPointGroupVm vm);

    @Nullable
    public com.dalbetra.bankxp.android.fonepay.fonepay.rewards.RowRewardPointGroupVm getVm() {
        return mVm;
    }
}
