package com.dalbetra.banksmart.android.core.config

/**
 * Route keys of screens that are not menus. BaseMenuConfig.OPEN_URL_IN_CHROME aliases the one here.
 */
object ConstantScreenActivityRouteKey {
    const val OPEN_URL_IN_CHROME = "OPEN_URL_IN_CHROME"
}
