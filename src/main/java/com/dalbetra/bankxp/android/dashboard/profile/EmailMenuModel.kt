package com.dalbetra.bankxp.android.dashboard.profile

import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.UserData

/**
 * The e-mail row of the profile options: its menu (title, icon, the change-e-mail click) and the
 * user data that says whether the address is verified.
 */
data class EmailMenuModel(
    val menu: Menu,
    val userData: UserData
)
