/*
 * Exposes the views of layout_multiple_loyalty_reward_points as final fields, which the protected
 * constructor sets once from the slots the concrete binding maps. The static inflate and bind
 * methods create or wrap the view tree through the default binding component and return it typed
 * as this class.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Views of layout_multiple_loyalty_reward_points: one programme's reward points. */
public abstract class LayoutMultipleLoyaltyRewardPointsBinding extends ViewDataBinding {

    /**
     * Set from the view with id pointsTv; nothing in this binding writes to it, so its content
     * comes from callers.
     */
    @NonNull
    public final TextView pointsTv;

    /** The card itself (the root): a tap opens the programme's page. */
    @NonNull
    public final LinearLayout rewardPointsContainer;

    @NonNull
    public final ImageView rewardsPointsIcon;

    @NonNull
    public final TextView rewardsPointsTv;

    @NonNull
    public final TextView rewardsTitleTv;

    /**
     * The concrete binding passes slots 1, 0, 2, 3 and 4 in exactly this parameter order, so the
     * order here and the slot order there must change together or views land in the wrong fields.
     */
    protected LayoutMultipleLoyaltyRewardPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pointsTv,
            LinearLayout rewardPointsContainer, ImageView rewardsPointsIcon, TextView rewardsPointsTv, TextView rewardsTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsTv = pointsTv;
        this.rewardPointsContainer = rewardPointsContainer;
        this.rewardsPointsIcon = rewardsPointsIcon;
        this.rewardsPointsTv = rewardsPointsTv;
        this.rewardsTitleTv = rewardsTitleTv;
    }

    @NonNull
    public static LayoutMultipleLoyaltyRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root card gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMultipleLoyaltyRewardPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutMultipleLoyaltyRewardPointsBinding>inflateInternal(inflater, R.layout.layout_multiple_loyalty_reward_points, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMultipleLoyaltyRewardPointsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this layout id.
        return (LayoutMultipleLoyaltyRewardPointsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_multiple_loyalty_reward_points);
    }
}
