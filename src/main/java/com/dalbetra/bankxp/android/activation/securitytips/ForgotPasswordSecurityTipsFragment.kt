/*
 * Forgot-password variant of the security tips screen. It keeps the fetched tips and the proceed
 * label, but sends the proceed button up to the forgot-password username SMS validation activity
 * through Router.
 */
package com.dalbetra.bankxp.android.activation.securitytips

import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.activation.ForgotPasswordSMSValidationUsernameActivity

class ForgotPasswordSecurityTipsFragment : ActivationSecurityTipsFragment() {

    override fun routeToTermsAndCondition() {
        Router.getInstance(requireContext())
            .upTo(ForgotPasswordSMSValidationUsernameActivity::class.java)
    }

    companion object {
        fun getInstance(): ForgotPasswordSecurityTipsFragment {
            return ForgotPasswordSecurityTipsFragment()
        }
    }
}
