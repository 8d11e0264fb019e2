package com.dalbetra.bankxp.android.payment.payment.fonepay

import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.bankxp.android.login.login.more.LoginMoreFragmentWithCurveV2

/**
 * The LOGIN_PAYMENT tab of the pre-login home: the public payment menus (merchant categories),
 * listed and routed like the LOGIN_MORE tab.
 */
class FonepayPublicFragmentWithCurveV2 : LoginMoreFragmentWithCurveV2() {
    override val menuGroup: String = BaseMenuConfig.LOGIN_PAYMENT_MENU
}
