package com.dalbetra.bankxp.android.dashboard.profile

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.userdata.UserDataVm
import com.dalbetra.bankxp.android.dashboard.R
import org.koin.android.ext.android.inject

/**
 * The profile's e-mail row (CHANGE_EMAIL_ADDRESS): the new address, once confirmed, goes to the
 * bank (CHANGE_EMAIL_ADDRESS), which sends a code for it; the code from the OTP screen goes back
 * with the address as otpCode (CHANGE_EMAIL_ADDRESS_OTP_VALIDATION), and UserDataUc refreshes the
 * user data.
 */
class ChangeEmailAddressActivity : GenericFormActivity() {

    private val userDataVm: UserDataVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formCode = "CHANGE_EMAIL_ADDRESS"
        formFields = HashMap()
    }

    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.dhb_label_new_email_address)
            tag = "emailAddress"
            isRequired = true
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            pattern = Patterns.EMAIL_ADDRESS.pattern()
            validatorMessage = getString(R.string.error_invalid_email)
        }
    )

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.dhb_title_change_email_address)
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.myToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setupObservers() {
        userDataVm.loading.observe(this, loadingObs)
        userDataVm.error.observe(this, errorObs)
        userDataVm.emailCodeSent.observe(this) { authenticateWithOTP() }
        userDataVm.emailChanged.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
    }

    /** Confirmed: the bank is asked to change the address and sends its code. */
    override fun authenticate() {
        userDataVm.changeEmailAddress(requestData)
    }

    /** The OTP screen's code (kept as txnPassword) goes back with the address. */
    override fun onAuthenticated(requestData: Map<String, Any>) {
        userDataVm.changeEmailAddress(
            mapOf("emailAddress" to requestData.getValue("emailAddress"), "otpCode" to requestData.getValue("txnPassword"))
        )
    }
}
