package com.dalbetra.bankxp.android.activation

import com.dalbetra.banksmart.android.core.base.BaseActivity
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.activation.databinding.ActivityForgotPasswordSmsValidationUsernameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Forgot password (FORGOT_PASSWORD), also opened from the forgot-password security tips and from
 * the SMS verification deep link ("SMS_VERIFICATION_FROM_DEEP_LINK"). The user enters the username
 * (mobile number), which the server validates; on success its message is shown and the user goes
 * back to login.
 */
class ForgotPasswordSMSValidationUsernameActivity :
    BaseActivity<ActivityForgotPasswordSmsValidationUsernameBinding>() {

    private val vm: ForgotPasswordSMSValidationUsernameVm by viewModel()

    override fun getLayoutId() = R.layout.activity_forgot_password_sms_validation_username

    override fun setupViews() {
        intent.getStringExtra("username")?.let { mBinding.fpSmsUsernameEditText.setText(it) }
    }

    override fun setupEventListeners() {
        mBinding.fpSmsUsernameSubmit.setOnClickListener {
            val username = mBinding.fpSmsUsernameEditText.text?.toString()?.trim().orEmpty()
            if (username.isEmpty()) {
                mBinding.fpSmsUsernameEditText.error = getString(R.string.act_fp_username_required)
            } else {
                vm.validateUsername(username)
            }
        }
    }

    override fun setupObservers() {
        vm.loading.observe(this) { if (it) showDialog() else dismissDialog() }
        vm.usernameValidationSuccess.observe(this) {
            it.contentIfNotHandled?.let { apiModel ->
                NotificationUtils.successDialogOpenActivity(
                    this, apiModel.message, ApplicationConfiguration.getActivityFromCode("LOGIN")
                )
            }
        }
        vm.failure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
    }
}
