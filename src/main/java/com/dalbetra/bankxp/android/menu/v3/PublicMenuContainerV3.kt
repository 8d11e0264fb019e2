/*
 * Base for public-menu screens: it requests the public menus of the group the subclass names, and
 * its more icon opens the full public list for the clicked layout.
 */
package com.dalbetra.bankxp.android.menu.v3

import android.os.Bundle
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayout

abstract class PublicMenuContainerV3 : MenuContainerV3() {

    override fun getMenus() {
        menuVm.getPublicMenuSubMenuListByGroupName(menuGroupType())
    }

    override fun moreIconClicked(dynamicLayout: DynamicLayout) {
        // These keys match what AllPublicMenuContainerV3 reads in menuGroupType.
        val args = Bundle().apply {
            putString("pageTitle", dynamicLayout.title)
            putString("code", dynamicLayout.menuCode)
        }
        Router.getInstance(requireContext(), args).route("ALL_PUBLIC_MENU_V3")
    }
}
