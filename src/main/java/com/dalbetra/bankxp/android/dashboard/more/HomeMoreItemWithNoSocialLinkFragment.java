/*
 * Swaps a grid menu into the first container in place of the parent's views. It passes the menu
 * code to the new grid menu fragment under the MENU_GROUP_TYPE key.
 */
package com.dalbetra.bankxp.android.dashboard.more;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalbetra.bankxp.android.menu.grid_menu.GridMenuGroupContainerFragment;

public final class HomeMoreItemWithNoSocialLinkFragment extends HomeMoreItemWithSocialLinkFragment {

    @Override
    public void setupViews() {
        Bundle bundle = new Bundle();
        bundle.putString("MENU_GROUP_TYPE", getMenuCode());
        Fragment fragmentMenuGroup = GridMenuGroupContainerFragment.Companion.getInstance();
        fragmentMenuGroup.setArguments(bundle);

        // replace removes any fragment already in the container, so a second setupViews call swaps
        // the menu instead of stacking it. commit only schedules the transaction.
        getChildFragmentManager().beginTransaction()
                .replace(getMBinding().dhBdFgHmMrScLkContainerOne.getId(),
                        fragmentMenuGroup, "grid_menu")
                .commit();
    }

}
