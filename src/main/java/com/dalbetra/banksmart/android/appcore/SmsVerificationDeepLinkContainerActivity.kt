/*
 * Sends an SMS verification deep link to the screen that matches a stored flow state. onCreate
 * reads smsVerificationStatus from SharedPreferences. When the link path matches
 * DynamicLinkKeys.getSmsVerificationDeepLinkPath() and the state is non-empty, it starts the
 * reset-device, activation or forgot-password SMS screen with SMS_VERIFICATION_FROM_DEEP_LINK set,
 * then finishes. A mismatched path or an empty state routes to LOGIN, as does back press; an
 * unknown state only logs and finishes.
 */
package com.dalbetra.banksmart.android.appcore

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.DynamicLinkKeys
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.bankxp.android.activation.ForgotPasswordSMSValidationUsernameActivity
import com.dalbetra.bankxp.android.activation.username.ActivationSMSValidationUsernameActivity
import com.dalbetra.bankxp.android.login.ResetDeviceOtpActivity
import org.koin.android.ext.android.inject

class SmsVerificationDeepLinkContainerActivity : AppCompatActivity() {

    private val sharedPreferences by inject<SharedPreferences>()

    private fun navigateToLogin() {
        val router = Router.getInstance(this)
        router.upTo(ApplicationConfiguration.getActivityFromCode("LOGIN"))
    }

    /**
     * Back press goes to the same LOGIN route used when the link is rejected.
     */
    override fun onBackPressed() {
        navigateToLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An absent preference yields the empty default, which sends the user to LOGIN below.
        val smsVerificationState =
            sharedPreferences.getString("smsVerificationStatus", "")!!
        val deepLinkPathSMS = intent.data
        // The path compare ignores case. A null Uri.path only matches when the expected path is
        // also null.
        if (deepLinkPathSMS != null && deepLinkPathSMS.path.equals(
                DynamicLinkKeys.getSmsVerificationDeepLinkPath(),
                true
            ) &&
            smsVerificationState.isNotEmpty()
        ) {
            // State matching is exact and case-sensitive, unlike the path. For example,
            // activationState opens ActivationSMSValidationUsernameActivity, while ActivationState
            // falls to else.
            when (smsVerificationState) {
                "resetDeviceState" -> {
                    val intent =
                        Intent(this@SmsVerificationDeepLinkContainerActivity, ResetDeviceOtpActivity::class.java)
                    intent.putExtra("SMS_VERIFICATION_FROM_DEEP_LINK", true)
                    startActivity(intent)
                    finish()
                }
                "activationState" -> {
                    val intent =
                        Intent(this@SmsVerificationDeepLinkContainerActivity, ActivationSMSValidationUsernameActivity::class.java)
                    intent.putExtra("SMS_VERIFICATION_FROM_DEEP_LINK", true)
                    startActivity(intent)
                    finish()
                }
                "forgotPasswordState" -> {
                    val intent =
                        Intent(this@SmsVerificationDeepLinkContainerActivity, ForgotPasswordSMSValidationUsernameActivity::class.java)
                    intent.putExtra("SMS_VERIFICATION_FROM_DEEP_LINK", true)
                    startActivity(intent)
                    finish()
                }
                else -> {
                    // An unrecognised state closes this screen without routing anywhere.
                    Logger.error("No destination activity found...")
                    finish()
                }
            }
        }else {
            navigateToLogin()
        }
    }

}
