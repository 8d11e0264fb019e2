/*
 * Public menu screen for the login page: menus of type M, MG or FP, or listed among the login
 * feature menus, go to the host's login flow, and the payment layout's more icon opens the merged
 * payment screen.
 */
package com.dalbetra.bankxp.android.menu.v3.login

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.gate.login.LoginDynamicMenuNavigator
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayout
import com.dalbetra.bankxp.android.menu.v3.PublicMenuContainerV3

open class LoginMenuContainerV3 : PublicMenuContainerV3() {

    override fun moreIconClicked(dynamicLayout: DynamicLayout) {
        // A null menuCode makes the !! throw here.
        if (dynamicLayout.menuCode?.equals("LOGIN_PAYMENT_MENU")!!) {
            try {
                Router.getInstance(requireContext()).route("MERGED_PAYMENT")
            } catch (e: Exception) {
                Logger.error(e)
            }
        } else {
            // Other layouts open the full public list.
            super.moreIconClicked(dynamicLayout)
        }
    }

    override fun routeMenu(menu: Menu) {
        if (menu.menuType == "M" || menu.menuType == "MG" || menu.menuType == "FP"
            || menu.code in ApplicationConfiguration.loginFeatureMenus) {
            // If the context is not a LoginDynamicMenuNavigator, these menus fall back to the base
            // routing as well.
            if (context is LoginDynamicMenuNavigator) {
                (context as LoginDynamicMenuNavigator).routeToLogin(menu)
            } else {
                super.routeMenu(menu)
            }
        } else {
            super.routeMenu(menu)
        }
    }
}
