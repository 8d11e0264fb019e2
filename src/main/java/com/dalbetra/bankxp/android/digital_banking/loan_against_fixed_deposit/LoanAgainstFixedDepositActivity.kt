/*
 * Runs the loan-against-fixed-deposit request on top of the generic form screen. The form fields
 * come from the launching intent, and a completed form first shows a policy sheet. Accepting the
 * sheet books the request through bookPaymentVm, whose result supplies a booking id, an
 * authentication mode and an optional charge row before the confirmation page appears. Once
 * authentication passes, the request map is sent through loanAgainstFixedDepositVm and the outcome
 * is shown in dialogs, with pinValidationMode and confirmationModelList carrying state between
 * these steps.
 */
package com.dalbetra.bankxp.android.digital_banking.loan_against_fixed_deposit

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.bankxp.android.digital_banking.R
import org.koin.android.ext.android.inject

open class LoanAgainstFixedDepositActivity : GenericFormActivity() {

    protected val loanAgainstFixedDepositVm : LoanAgainstFixedDepositVm by inject()
    /**
     * Rows for the confirmation page: the form's own rows plus, after booking, the charge row.
     */
    private var confirmationModelList: ArrayList<ConfirmationModel> = ArrayList()
    /**
     * Set from the booking result. It is empty until then, which makes authentication fall back to
     * the transaction PIN.
     */
    private var pinValidationMode: String = ""

    /**
     * Picks the authentication path for the mode returned by booking. The super calls are needed
     * because authenticate is overridden to come back here, so an unqualified call would loop.
     */
    private fun onConfirmButtonClicked(validationMode: String) {
        if (validationMode.isNotEmpty()) {
            when (validationMode) {
                "OTP" -> {
                    super.authenticateWithOTP()
                }
                "TXN_PIN" -> {
                    super.authenticate()
                }
                "NONE" -> {
                    // NONE skips authentication and submits the request map straight away.
                    onAuthenticated(requestData)
                }
                else -> {
                    print("Pin validation mode not found so authenticate via txn pin")
                    super.authenticate()
                }
            }
        }else{
            super.authenticate()
        }
    }

    /**
     * Reads the form definition from the bundle extra "data", which holds a serializable map under
     * "data"; with no bundle the form gets an empty map. Subclasses replace this to load fields
     * another way.
     */
    protected open fun getLAFDFormFields() {
        formCode = "LOAN_AGAINST_FIXED_DEPOSIT"
        var formFields: Map<String, Any> = HashMap()
        val data = intent.getBundleExtra("data")
        if (data != null) {
            @Suppress("UNCHECKED_CAST")
            formFields = data.getSerializable("data") as Map<String, Any>
        }
        this.formFields = formFields
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        // Lets the view model follow this screen's lifecycle.
        lifecycle.addObserver(loanAgainstFixedDepositVm)
        getLAFDFormFields()
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // Starts a fresh list so a second submission does not keep rows from the first.
        this.confirmationModelList = arrayListOf()
        confirmationModelList.addAll(listConfirmationData)
        val htmlTermsAndConditionsBottomSheetDialog =
            HtmlTermsAndConditionsBottomSheetDialog("LOAN_AGAINST_FD_POLICY",
                object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                    override fun accept() {
                        // Booking runs only after the policy is accepted; reject does nothing
                        // here.
                        bookPaymentVm.bookPayment(
                            BookPaymentMode.BOOK_LOAN_AGAINST_FIXED_DEPOSIT_REQUEST.value,
                            requestData
                        )
                    }

                    override fun reject() {}
                })
        htmlTermsAndConditionsBottomSheetDialog.showNow(
            supportFragmentManager,
            HtmlTermsAndConditionsBottomSheetDialog::class.java
                .name
        )
    }

    override fun setupObservers() {

        bookPaymentVm.loading.observe(this, loadingObs)
        bookPaymentVm.bookPaymentSuccess.observe(this, {
            // The booking id goes into the same requestData that is later submitted in
            // onAuthenticated.
            requestData["bookingId"] = it.bookingId
            pinValidationMode = it.pinValidationMode
            // The charge row is added only when both parts are non-empty; for example, type "Fee"
            // with amount "" adds no row.
            if (it.chargeInfo.type.isNotEmpty() && it.chargeInfo.amount.isNotEmpty()) {
                confirmationModelList.add(
                    ConfirmationModel(
                        it.chargeInfo.type,
                        it.chargeInfo.amount
                    )
                )
            }
            confirmationPage()
        })
        bookPaymentVm.bookPaymentFailure.observe(this, {
            NotificationUtils.errorDialog(this, it.message)
        })

        loanAgainstFixedDepositVm.loading.observe(this, loadingObs)
        loanAgainstFixedDepositVm.loading.observe(this, loadingObs)
        loanAgainstFixedDepositVm.successPayment.observe(this, {
            NotificationUtils.successDialogActivityFinish(this, it.message)
        })
        loanAgainstFixedDepositVm.failurePayment.observe(this, {
            NotificationUtils.errorDialog(this, it.message)
        })
        loanAgainstFixedDepositVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        loanAgainstFixedDepositVm.successPaymentInvoice.observe(this, paymentSuccessInvoiceListObs)
        loanAgainstFixedDepositVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        loanAgainstFixedDepositVm.failurePaymentSocketTimeOutError.observe(this, failurePaymentSocketTimeoutObs)
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text =
            getString(R.string.fe_di_title_loan_against_fixed_deposit)
    }

    private fun confirmationPage() {
        // Calls the base version, not this class's override, so the confirmation page is shown
        // instead of the policy sheet again.
        super.onFormFieldRequestParameterManaged(confirmationModelList)
    }

    override fun authenticate() {
        // Routes through the mode saved from the booking result.
        onConfirmButtonClicked(pinValidationMode)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // Sends a copy of the map, so later changes to requestData do not reach the submitted
        // request.
        loanAgainstFixedDepositVm.request(requestData.toMap())
    }


}
