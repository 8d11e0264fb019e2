package com.dalbetra.banksmart.android.core.gate.login

import com.dalbetra.banksmart.android.core.domain.model.Menu

/**
 * A host screen before login that can take a menu needing a session (merchant, merchant group,
 * Fonepay or a configured login feature) to the login form, so that it opens after login.
 */
interface LoginDynamicMenuNavigator {
    fun routeToLogin(menu: Menu)
}
