package com.dalbetra.bankxp.android.dashboard.profile

import com.dalbetra.bankxp.android.dashboard.more.MoreItemsListFragment

/**
 * The profile's "more" section: the menus of the group named by the MENU_GROUP_TYPE argument
 * (PROFILE_MORE), as MoreItemsListFragment lists them.
 */
class MoreProfileListFragment : MoreItemsListFragment() {

    companion object {
        fun getInstance(): MoreProfileListFragment {
            return MoreProfileListFragment()
        }
    }
}
