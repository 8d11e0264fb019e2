package com.dalbetra.bankxp.android.foneloanv2.components.register

import android.os.Bundle
import com.dalbetra.bankxp.android.foneloanv2.R
import com.dalbetra.bankxp.android.foneloanv2.components.FoneLoanBaseActivityWithToolbarV2

/**
 * FONECREDIT_REGISTRATION: a Foneloan link opened by a signed-in customer who is not registered for
 * Foneloan yet (FoneloanDeepLinkVm.foneloanRegisterSuccess) lands here, on the registration page.
 */
class FoneCreditRegisterActivityV2 : FoneLoanBaseActivityWithToolbarV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbar.pageTitle.text = getString(R.string.foneloan_v2_title_register)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, FoneCreditRegisterFragmentV2())
                .commit()
        }
    }
}
