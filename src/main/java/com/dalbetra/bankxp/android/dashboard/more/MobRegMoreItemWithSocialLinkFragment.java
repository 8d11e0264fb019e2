package com.dalbetra.bankxp.android.dashboard.more;

import com.dalbetra.banksmart.android.core.domain.constants.MenuGroups;

/**
 * The "More" page of a mobile-registered user without a bank account (fragment key
 * NON_ACCOUNT_MORE): the same page over the NON_ACCOUNT_MORE menu group.
 */
public final class MobRegMoreItemWithSocialLinkFragment extends HomeMoreItemWithSocialLinkFragment {

    @Override
    public String getMenuCode() {
        return MenuGroups.NON_ACCOUNT_MORE;
    }
}
