package com.dalbetra.bankxp.android.dashboard.more;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalbetra.banksmart.android.core.base.BaseFragment;
import com.dalbetra.banksmart.android.core.domain.constants.MenuGroups;
import com.dalbetra.bankxp.android.dashboard.R;
import com.dalbetra.bankxp.android.dashboard.databinding.FragmentMoreItemWithSocialLinkBinding;

/**
 * The "More" page of the account holder (fragment key ACCOUNT_MORE): the menus of the group
 * getMenuCode() names, listed by MoreItemsListFragment in the first container. Subclasses choose
 * the group or put another list in the same container.
 */
public class HomeMoreItemWithSocialLinkFragment extends BaseFragment<FragmentMoreItemWithSocialLinkBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_item_with_social_link;
    }

    /** The menu group shown on this page. */
    public String getMenuCode() {
        return MenuGroups.ACCOUNT_MORE;
    }

    @Override
    public void setupViews() {
        // The list reads its group from the MENU_GROUP_TYPE argument.
        Bundle bundle = new Bundle();
        bundle.putString("MENU_GROUP_TYPE", getMenuCode());
        Fragment moreItems = MoreItemsListFragment.Companion.getInstance();
        moreItems.setArguments(bundle);

        getChildFragmentManager().beginTransaction()
                .replace(getMBinding().dhBdFgHmMrScLkContainerOne.getId(), moreItems, "more_items")
                .commit();
    }

    @Override
    public void setupEventListeners() {

    }

    @Override
    public void setupObservers() {

    }
}
