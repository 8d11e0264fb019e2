/*
 * Dashboard menu screen that turns "FP" and "TWV" menus into a Fonepay token request and hands
 * every other menu to the shared routing. Its more icon opens the payments or send-money screen
 * through the hosting activity for the two dashboard layouts that have one, and does nothing for
 * the rest.
 */
package com.dalbetra.bankxp.android.menu.v3.dashboard

import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.view.common.FragmentNavigatorInterface
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayout
import com.dalbetra.bankxp.android.menu.v3.MenuContainerV3

class DashboardMenuContainerV3 : MenuContainerV3() {

    override fun routeMenu(menu: Menu) {
        // Any other type, including null, goes to the base routing.
        if (menu.menuType == "FP" || menu.menuType == "TWV") {
            onCategoryClicked(menu)
        } else {
            super.routeMenu(menu)
        }
    }

    override fun moreIconClicked(dynamicLayout: DynamicLayout) {
        when (dynamicLayout.menuCode) {
            "DASHBOARD_PAYMENT_MENU" -> try {
                (activity as FragmentNavigatorInterface).navigateWith("ACCOUNT_PAYMENTS")
            } catch (e: Exception) {
                // A host that does not implement FragmentNavigatorInterface makes the cast throw;
                // the error is only logged, so the click does nothing.
                Logger.error(e)
            }
            "DASHBOARD_FUND_TRANSFER_MENU" -> try {
                (activity as FragmentNavigatorInterface).navigateWith("SEND_MONEY")
            } catch (e: Exception) {
                Logger.error(e)
            }
            else -> {}
        }
    }

    private fun onCategoryClicked(menu: Menu) {
        // navLink is used unless it is empty, then pathUrl. serviceCode defaults to code.
        val category = FonepayCategory().copy(
            name = menu.name,
            code = menu.code,
            navLink = menu.navLink.ifEmpty { menu.pathUrl },
            serviceCode = menu.serviceCode ?: menu.code,
            menuType = menu.menuType
        )
        paymentVm.getFonepayUserToken(category)
    }

}
