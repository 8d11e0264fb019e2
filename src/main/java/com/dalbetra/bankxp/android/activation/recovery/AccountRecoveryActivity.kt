package com.dalbetra.bankxp.android.activation.recovery

import android.os.Bundle
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.bankxp.android.activation.R
import org.koin.android.ext.android.inject

/**
 * NABIL_HAVING_TROUBLE_LOGGING_IN: the login form's "Having trouble logging in?" opens it with no
 * data. It shows account recovery (ACCOUNT_RECOVERY) with the menus the curved login forms give it:
 * forgot password when enabled, then activate account.
 */
class AccountRecoveryActivity : ContainerActivity() {

    private val menuConfig by inject<BaseMenuConfig>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val menus = arrayListOf<Menu>()
        if (ApplicationConfiguration.enableForgotPasswordInAccountRecovery) {
            menus.add(menuConfig.getMenu("FORGOT_PASSWORD"))
        }
        menus.add(menuConfig.getMenu("NOT_ACTIVATED_YET").copy(name = getString(R.string.fe_lo_activate_account)))
        intent.putExtra("data", Bundle().apply {
            putString("FRAGMENT_CODE", BaseMenuConfig.ACCOUNT_RECOVERY)
            putParcelableArrayList("menuList", menus)
        })
        super.onCreate(savedInstanceState)
    }
}
