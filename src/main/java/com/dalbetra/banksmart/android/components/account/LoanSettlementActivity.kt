/*
 * Builds a fixed settlement form from the loan passed in, then sends it in two stages. Submitting
 * books the settlement with bookPaymentVm, and the base form flow goes on to confirmation only
 * after a booking success, with the booking id and payable amount added. After the PIN,
 * onAuthenticated sends the settlement through GenericApiCallVm, whose outcome is shown in
 * dialogs.
 */
package com.dalbetra.banksmart.android.components.account

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.LoanInformation
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * SETTLE_LOAN: pays a loan off, opened from the loan's details with the loan under "ACCOUNT". The
 * settlement is booked (BOOK_LOAN_SETTLEMENT: the amount to pay), confirmed, and sent with the
 * transaction PIN (LOAN_SETTLEMENT) from the account picked.
 */
class LoanSettlementActivity : GenericFormActivity() {

    private val genericApiCallVm: GenericApiCallVm by inject()
    /**
     * Assigned in onCreate before setFormFields because getFormFields reads it; reading it before
     * assignment throws.
     */
    private lateinit var loan: LoanInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key falls back to an empty LoanInformation, so the form can still be
        // built.
        loan = intent.getBundleExtra("data")?.getParcelable("ACCOUNT") ?: LoanInformation()
        formCode = "SETTLE_LOAN"
        setFormFields(HashMap())
    }

    /**
     * The data argument is unused; the rows come only from loan.
     */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply { label = getString(R.string.fe_acc_label_loan_account); fieldType = 40; defaultValue = loan.accountNumber },
        FormField().apply { label = getString(R.string.fe_ac_loan_outstanding); fieldType = 40; defaultValue = "${loan.currencyCode} ${loan.loanOutstanding}" },
        FormField().apply { tag = "loanAccountNumber"; fieldType = 10; defaultValue = loan.accountNumber },
        fromAccountField()
    )

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.fe_acc_title_settle_loan)
    }

    /** The settlement is booked first; its amount joins the rows confirmed. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // Cleared so that a resubmission after a failed booking does not stack rows from the
        // earlier try.
        confirmationModelList.clear()
        confirmationModelList.add(ConfirmationModel(getString(R.string.fe_acc_label_loan_account), loan.accountNumber))
        confirmationModelList.addAll(listConfirmationData)
        // The base flow is not called here; it resumes in the booking success observer.
        bookPaymentVm.bookPayment("BOOK_LOAN_SETTLEMENT", requestData)
    }

    override fun setupObservers() {
        super.setupObservers()
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            // Stored so the final request names the held booking.
            requestData["bookingId"] = it.bookingId
            confirmationModelList.add(ConfirmationModel(getString(R.string.fe_acc_label_settlement_amount), it.payableAmount))
            // The confirmed rows end up as loan account, then form rows, then settlement amount.
            super.onFormFieldRequestParameterManaged(confirmationModelList)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        genericApiCallVm.loading.observe(this, loadingObs)
        genericApiCallVm.successPayment.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
        genericApiCallVm.failurePayment.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        genericApiCallVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // toMap passes a copy, so later edits to requestData do not reach this call.
        genericApiCallVm.apiCall("LOAN_SETTLEMENT", requestData.toMap())
    }
}
