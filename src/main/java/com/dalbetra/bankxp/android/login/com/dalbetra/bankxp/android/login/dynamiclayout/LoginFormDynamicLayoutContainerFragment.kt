package com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.dynamiclayout

import com.dalbetra.banksmart.android.core.domain.constants.StringConstants
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayoutContainerFragment
import com.dalbetra.bankxp.android.login.com.dalbetra.bankxp.android.login.login_dynamic_fp.DynamicLoginInterface

/**
 * The server-driven blocks under LoginDynamicFragment's form (layout codes
 * "loginFormLayoutCodesAndroid"). A login form among the blocks tells its parent when the saved
 * fingerprint login was cleared; this page passes that on to the login page that holds it.
 */
class LoginFormDynamicLayoutContainerFragment : DynamicLayoutContainerFragment(), DynamicLoginInterface {

    override fun getDynamicLayoutType(): String = StringConstants.LOGIN_FORM_LAYOUT_CODES

    override fun onRefreshBiometricStatus() {
        (parentFragment as? DynamicLoginInterface)?.onRefreshBiometricStatus()
    }
}
