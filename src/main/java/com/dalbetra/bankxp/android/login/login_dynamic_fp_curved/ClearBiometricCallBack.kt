/*
 * Dialog callback where only the dismiss button acts, by calling the fragment's clearBiometric; ok
 * and neutral do nothing.
 */
package com.dalbetra.bankxp.android.login.login_dynamic_fp_curved

import com.dalbetra.banksmart.android.core.helper.DialogCallBack

class ClearBiometricCallBack(private val fragment: FPLoginCurvedWithCardFragment) : DialogCallBack {
    override fun okButtonClick() {

    }

    override fun dismissButtonClick() {
        fragment.clearBiometric()
    }

    override fun neutralButtonClick() {

    }
}
