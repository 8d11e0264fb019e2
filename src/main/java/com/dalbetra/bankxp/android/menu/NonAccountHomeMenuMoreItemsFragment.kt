/*
 * Supplies the NON_ACCOUNT_MORE group key to MenuGroupContainerFragment. All other behaviour is
 * inherited.
 */
package com.dalbetra.bankxp.android.menu

class NonAccountHomeMenuMoreItemsFragment : MenuGroupContainerFragment() {
    companion object {
        val instance get() = NonAccountHomeMenuMoreItemsFragment()
    }

    override val menuGroupType: String
        get() = "NON_ACCOUNT_MORE"
}
