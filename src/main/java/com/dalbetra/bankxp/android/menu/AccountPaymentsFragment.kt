package com.dalbetra.bankxp.android.menu

/**
 * ACCOUNT_PAYMENTS, the account holder's payments page that the dashboards' payment buttons and
 * headers open: the bank's menus of group ACCOUNT_PAYMENTS, each with its payments as rows.
 */
class AccountPaymentsFragment : MenuGroupContainerFragment() {

    override val menuGroupType: String
        get() = "ACCOUNT_PAYMENTS"
}
