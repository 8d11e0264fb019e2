/*
 * Asks for the phone permissions needed before SMS-based activation, then moves on to username
 * validation. setupViews picks the button label and fills the bank-specific text. A click requests
 * READ_PHONE_STATE, plus SEND_SMS when auto SMS is enabled, under request code 7.
 * onRequestPermissionsResult then either calls permissionGranted or shows a denial error.
 * enableAutoSMS is read both when requesting and when checking results, so it must not change in
 * between, or the grant check will look at the wrong indexes.
 */
package com.dalbetra.bankxp.android.activation.termsandcondition

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.activation.R
import com.dalbetra.bankxp.android.activation.databinding.FragmentActivationSmsPermissionBinding
import com.dalbetra.bankxp.android.activation.username.ActivationSMSValidationUsernameActivity

open class ActivationSMSPermissionActivity :
    BaseActivity<FragmentActivationSmsPermissionBinding>() {

    override fun getLayoutId() = R.layout.fragment_activation_sms_permission

    override fun setupObservers() {}

    override fun setupEventListeners() {
        with(mBinding) {
            actSmsVerificationGrantPermission.setOnClickListener {
                // With auto SMS the app also needs to send SMS itself, so SEND_SMS is requested as
                // the second entry. Its grant therefore lands at index 1 of the results.
                if (ApplicationConfiguration.enableAutoSMS) {
                    // Request code 7 must match the branch in onRequestPermissionsResult, or the
                    // result is ignored.
                    ActivityCompat.requestPermissions(
                        this@ActivationSMSPermissionActivity,
                        arrayOf(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.SEND_SMS
                        ), 7
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this@ActivationSMSPermissionActivity,
                        arrayOf(
                            Manifest.permission.READ_PHONE_STATE
                        ), 7
                    )

                }
            }
        }
    }

    override fun setupViews() {
        with(mBinding) {
            // The inner receiver is searched first, so the unqualified bankName below is looked up
            // on ApplicationConfiguration before the binding.
            with(ApplicationConfiguration) {
                // The label only reflects whether a system permission dialog will follow or the
                // user simply proceeds after granting phone state.
                if (ApplicationConfiguration.enableAutoSMS) {
                    actSmsVerificationGrantPermission.text =
                        getString(R.string.act_sms_verify_grant_permission)
                } else {
                    actSmsVerificationGrantPermission.text =
                        getString(R.string.act_sms_verify_proceed)
                }

                actSmsVerificationContentOne.text =
                    getString(R.string.act_sms_verify_content_one, bankName)
                actSmsVerificationContentTwo.text =
                    getString(R.string.act_sms_verify_content_two, bankName)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code falls through with no action beyond the superclass call.
        when (requestCode) {
            7 -> {
                // grantResults follows the order of the requested array, so index 0 is
                // READ_PHONE_STATE and index 1 is SEND_SMS. For example, if the user grants phone
                // state but denies SMS, the results are [GRANTED, DENIED] and the error is shown.
                if (ApplicationConfiguration.enableAutoSMS) {
                    if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults.isNotEmpty() && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                    ) {
                        permissionGranted()
                    } else {
                        //Permission denied.
                        NotificationUtils.showErrorInfo(
                            this@ActivationSMSPermissionActivity,
                            this@ActivationSMSPermissionActivity.getString(R.string.msg_permission_denied)
                        )
                    }
                } else {
                    // Only phone state was requested here, so index 0 alone decides. An empty
                    // result array, as when the request is interrupted, counts as denied.
                    if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    ) {
                        permissionGranted()
                    } else {
                        //Permission denied.
                        NotificationUtils.showErrorInfo(
                            this@ActivationSMSPermissionActivity,
                            this@ActivationSMSPermissionActivity.getString(R.string.msg_permission_denied)
                        )
                    }
                }


            }
        }
    }

    /**
     * Open so subclasses can send a granted user to a different screen. The base version goes up
     * to the username SMS validation activity.
     */
    open fun permissionGranted() {
        Router.getInstance(this)
            .upTo(ActivationSMSValidationUsernameActivity::class.java)
    }
}
