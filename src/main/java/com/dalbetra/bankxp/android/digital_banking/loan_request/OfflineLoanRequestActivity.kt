/*
 * Shows a form screen for a general loan request, made of the customer's account, the loan amount
 * and a purpose. It follows the same pattern as the repayment screen, using the LOAN_REQUEST code
 * for both the form and the GenericApiCallVm.apiCall submission. A success result shows a dialog
 * that finishes the activity, and a failure shows an error dialog. Invoice and socket-timeout
 * results go to observers inherited from GenericFormActivity.
 */
package com.dalbetra.bankxp.android.digital_banking.loan_request

import android.os.Bundle

import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import com.dalbetra.bankxp.android.digital_banking.R

import org.koin.android.ext.android.inject

class OfflineLoanRequestActivity : GenericFormActivity() {
    private val genericApiCallVm: GenericApiCallVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFormCode("LOAN_REQUEST")
        // The map's contents do not matter, because getFormFields here ignores its arguments.
        setFormFields(HashMap())
    }

    /** The request names the customer's account, the amount asked for and what the loan is for. */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.fe_di_label_account)
            tag = "accountNumber"
            fieldType = 23
            // The account list comes from the login session, and this field is not marked
            // required, unlike the other two fields.
            fieldDataValues = LoginSession.loginApi.bankAccounts
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_loan_amount)
            tag = "loanAmount"
            fieldType = 9
            isRequired = true
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_loan_purpose)
            // The purpose is sent under the tag remarks and not under a separate purpose key.
            tag = "remarks"
            isRequired = true
        }
    )

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        genericApiCallVm.loading.observe(this, loadingObs)
        // Success shows a dialog that also finishes the activity, while failure only shows an
        // error dialog.
        genericApiCallVm.successPayment.observe(this) {
            NotificationUtils.successDialogActivityFinish(
                this,
                it.message
            )
        }

        genericApiCallVm.failurePayment.observe(this) {
            NotificationUtils.errorDialog(
                this,
                it.message
            )
        }

        // Invoice and timeout outcomes are handled by observers inherited from the base form.
        genericApiCallVm.successPaymentInvoice.observe(this, paymentSuccessInvoiceListObs)
        genericApiCallVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        genericApiCallVm.failurePaymentSocketTimeOutError.observe(
            this,
            failurePaymentSocketTimeoutObs
        )
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.label_loan_request)
    }

    override fun authenticate() {
        // The code must match the one set in onCreate, and the inherited requestData is sent as it
        // is.
        genericApiCallVm.apiCall("LOAN_REQUEST", requestData)
    }

    /**
     * Empty, because the submission happens in authenticate.
     */
    override fun onAuthenticated(requestData: Map<String, Any>) {

    }
}
