/*
 * Abstract binding for fragment_fonepay_rewards that exposes three found views as final fields and
 * keeps the FonepayRewardsVm in mVm. The generated subclass supplies the views in its constructor
 * and implements setVm; getVm only reads the field back.
 */
package com.dalbetra.bankxp.android.fonepay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_fonepay_rewards: the total points, the container of the date filter tabs and the list of day groups. */
public abstract class FragmentFonepayRewardsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRewardPoint;

    @NonNull
    public final FrameLayout feFonepayRewardsFilterContainer;

    @NonNull
    public final RecyclerView rvRewardsList;

    /**
     * The fields are assigned once from the subclass's looked-up views, in the order
     * tvRewardPoint, feFonepayRewardsFilterContainer, rvRewardsList, matching the slots 1 to 3 it
     * passes.
     */
    protected FragmentFonepayRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRewardPoint, FrameLayout feFonepayRewardsFilterContainer, RecyclerView rvRewardsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRewardPoint = tvRewardPoint;
        this.feFonepayRewardsFilterContainer = feFonepayRewardsFilterContainer;
        this.rvRewardsList = rvRewardsList;
    }

    /** Set through setVm, which also schedules the rebind. */
    @Nullable
    protected com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm mVm;

    public abstract void setVm(@Nullable com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm vm);

    /**
     * Null before any setVm call.
     */
    @Nullable
    public com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm getVm() {
        return mVm;
    }
}
