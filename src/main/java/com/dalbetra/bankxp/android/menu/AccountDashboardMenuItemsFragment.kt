package com.dalbetra.bankxp.android.menu

/**
 * The account dashboard's menu block (group ACCOUNT_DASHBOARD) as card rows; the send-money and
 * non-account blocks change only the group or the layout.
 */
open class AccountDashboardMenuItemsFragment : MenuListContainerFragment() {

    override val menuGroupType: String get() = "ACCOUNT_DASHBOARD"
}
