/*
 * Public counterpart of the all-menus screen: it lists one group's public menus, fetched through
 * PublicMenuContainerV3, hides the header and takes the page title from the arguments.
 */
package com.dalbetra.bankxp.android.menu.v3

import android.view.View
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.view.AppActivityManager
import com.dalbetra.bankxp.android.menu.R

class AllPublicMenuContainerV3 : PublicMenuContainerV3() {

    /**
     * Each call also sets the page title again; without "pageTitle" the all-menus label is used.
     */
    override fun menuGroupType(): String = arguments?.run {
        getString("code")!!.apply {
            activity?.let { activity ->
                if (activity is AppActivityManager) {
                    activity.setPageTitle(getString("pageTitle") ?: getString(R.string.label_all_menus))
                }
            }
        }
    } ?: ""

    override fun setMenu(menuList: List<Menu>) {
        mBinding.apply {
            menuHeader.visibility = View.GONE
            setUpAdapter(menuList)
        }
    }

}
