package com.dalbetra.bankxp.android.activation.username

import android.content.SharedPreferences
import android.os.Bundle
import com.dalbetra.banksmart.android.components.vm.ActivationCheckUsernameVm
import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.router.Router
import com.dalbetra.bankxp.android.activation.R
import com.dalbetra.bankxp.android.activation.databinding.ActivityActivationSmsValidationUsernameBinding
import org.koin.android.ext.android.inject

/**
 * The username step of SMS-verified activation (ACTIVATION_SMS_VERIFICATION_USERNAME), opened once
 * the SMS permissions are granted (ActivationSMSPermissionActivity) or from the SMS verification
 * deep link. The user enters the mobile number to activate; the account-number form
 * (NB_ACCOUNT_NOT_ACTIVATED_YET), or the "next" step passed in, then verifies it.
 */
class ActivationSMSValidationUsernameActivity :
    BaseActivity<ActivityActivationSmsValidationUsernameBinding>() {

    private val sharedPreferences: SharedPreferences by inject()
    private val activationCheckUsernameVm: ActivationCheckUsernameVm by inject()

    override fun getLayoutId() = R.layout.activity_activation_sms_validation_username

    override fun setupViews() {
        // The number passed in, else the one saved with a pending activation.
        val username = intent.getBundleExtra("data")?.getString("username")
            ?: sharedPreferences.getString("activationUsername", "")
        mBinding.actSmsUsernameEditText.setText(username)
    }

    override fun setupEventListeners() {
        mBinding.actSmsUsernameSubmit.setOnClickListener {
            val username = mBinding.actSmsUsernameEditText.text?.toString()?.trim().orEmpty()
            if (username.isEmpty()) {
                mBinding.actSmsUsernameEditText.error = getString(R.string.act_fp_username_required)
            } else {
                // Saved as the login form saves it: the next steps read the number being activated from here.
                activationCheckUsernameVm.saveActivationUsername(username)
                Router.getInstance(this, Bundle().apply { putString("username", username) })
                    .route(intent.getBundleExtra("data")?.getString("next") ?: "NB_ACCOUNT_NOT_ACTIVATED_YET")
            }
        }
    }

    override fun setupObservers() {
    }
}
