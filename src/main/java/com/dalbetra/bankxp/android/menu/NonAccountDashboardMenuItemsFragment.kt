/*
 * Reuses the account dashboard menu fragment but requests the NON_ACCOUNT_DASHBOARD group instead.
 */
package com.dalbetra.bankxp.android.menu

class NonAccountDashboardMenuItemsFragment : AccountDashboardMenuItemsFragment() {

    companion object {
        val instance get() = NonAccountDashboardMenuItemsFragment()
    }

    override val menuGroupType get() = "NON_ACCOUNT_DASHBOARD"

}
