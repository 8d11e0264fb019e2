/*
 * Shows the DASHBOARD_SEND_MONEY menu group through the account dashboard menu fragment. It
 * replaces the recycler setup with a grid whose column count is read from
 * ApplicationConfiguration.gridMenuSpanCount.
 */
package com.dalbetra.bankxp.android.menu

import androidx.recyclerview.widget.GridLayoutManager
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration

class SendMoneyDashboardMenuItemsFragment: AccountDashboardMenuItemsFragment() {

    companion object{
        val instance get() = SendMoneyDashboardMenuItemsFragment()
    }
    override fun setMenuRecyclerView() {
        mBinding.rvMenuList.setHasFixedSize(true)
        val manager = GridLayoutManager(requireContext(), ApplicationConfiguration.gridMenuSpanCount)
        mBinding.rvMenuList.layoutManager = manager
    }

    override val menuGroupType: String = "DASHBOARD_SEND_MONEY"
}
