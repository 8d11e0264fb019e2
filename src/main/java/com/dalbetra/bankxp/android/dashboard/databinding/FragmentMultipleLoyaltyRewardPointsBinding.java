/*
 * Declares the binding type for the multiple loyalty reward points layout, exposing its
 * RecyclerView of reward points next to the root. Static factories inflate the layout or bind an
 * existing view. The library builds the concrete binding for the layout id, and that subclass
 * hands the recycler view to the constructor here.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.dashboard.R;

/** Views of fragment_multiple_loyalty_reward_points: the list of reward points. */
public abstract class FragmentMultipleLoyaltyRewardPointsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rewardsPointRecyclerView;

    protected FragmentMultipleLoyaltyRewardPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rewardsPointRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardsPointRecyclerView = rewardsPointRecyclerView;
    }

    @NonNull
    public static FragmentMultipleLoyaltyRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultipleLoyaltyRewardPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMultipleLoyaltyRewardPointsBinding>inflateInternal(inflater, R.layout.fragment_multiple_loyalty_reward_points, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMultipleLoyaltyRewardPointsBinding bind(@NonNull View view) {
        // Only valid for a view inflated from this layout, since the result is cast to this type.
        return (FragmentMultipleLoyaltyRewardPointsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_multiple_loyalty_reward_points);
    }
}
