/*
 * Maps the three reward-page layouts to their generated bindings. getDataBinder turns a layout id
 * plus a tagged root view into a binding, and getLayoutId turns a tag string back into a layout
 * id; both must list the same layouts and tags to agree. collectDependencies adds the
 * base-adapters mapper.
 */
package com.dalbetra.bankxp.android.fonepay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fonepay.databinding.FragmentFonepayRewardsBindingImpl;
import com.dalbetra.bankxp.android.fonepay.databinding.RowRewardGroupBindingImpl;
import com.dalbetra.bankxp.android.fonepay.databinding.RowRewardsListItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper. It maps the reward points page's layouts
 * (fragment_fonepay_rewards, row_reward_group, row_rewards_list_item); any other layout answers
 * null or 0. The root mapper
 * (androidx.databinding.DataBinderMapperImpl) adds it by package, and the app and appcore
 * mappers list it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch first matches the id, then demands the exact tag. A matching id with a wrong
        // or null tag throws instead of falling through to null, since equals on a null tag is
        // false.
        if (layoutId == R.layout.fragment_fonepay_rewards) {
            if ("layout/fragment_fonepay_rewards_0".equals(view.getTag())) {
                return new FragmentFonepayRewardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fonepay_rewards is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.row_reward_group) {
            if ("layout/row_reward_group_0".equals(view.getTag())) {
                // Example: a view inflated from row_reward_group with tag
                // layout/row_reward_group_0 reaches this branch and gets a
                // RowRewardGroupBindingImpl.
                return new RowRewardGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_reward_group is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.row_rewards_list_item) {
            if ("layout/row_rewards_list_item_0".equals(view.getTag())) {
                return new RowRewardsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rewards_list_item is invalid. Received: " + view.getTag());
        }
        // Null tells the caller that this mapper does not know the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_fonepay_rewards_0".equals(tag)) return R.layout.fragment_fonepay_rewards;
        if ("layout/row_reward_group_0".equals(tag)) return R.layout.row_reward_group;
        if ("layout/row_rewards_list_item_0".equals(tag)) return R.layout.row_rewards_list_item;
        // Zero marks an unknown tag, since no valid resource id is 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only local id 0 has a name here.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for its single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
