/*
 * Collects and submits an SSF deposit schedule through the shared generic form screen. onCreate
 * reads ssfId and dob from the intent, asks SsfVm for deposit frequencies and shows the info
 * sheet; getFormFields builds the form with whatever frequencies have arrived. Submitting first
 * books the request as BOOK_SSF_LINK. On booking success, the bookingId joins requestData, the SSF
 * ID and date of birth are placed at the top of the confirmation rows, and the base confirmation
 * flow continues. After authentication, the data goes to SsfVm as an SSF_LINK request, and a
 * successful result opens the transaction success screen.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.bankxp.android.digital_banking.R
import org.koin.android.ext.android.inject

class ScheduleSsfDepositActivity : GenericFormActivity() {

    /**
     * Injected by Koin; it supplies the frequencies and performs the final link request, and
     * setupObservers wires its LiveData.
     */
    private val ssfVm by inject<SsfVm>()

    /**
     * Holds the confirmation rows between booking and confirmation; it is cleared at each submit,
     * so a second attempt does not keep rows from the first.
     */
    private var confirmationModels = mutableListOf<ConfirmationModel>()

    /**
     * Both ssfId and dob default to empty when the intent lacks the extra; empty values still go
     * out as field defaults but are left out of the confirmation rows.
     */
    private var ssfId = ""
    private var dob = ""


    /**
     * Back closes the screen with RESULT_OK, the same result as cancelling.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Hides the soft keyboard first if it is open, then finishes with RESULT_OK, just as back
     * does.
     */
    override fun onCancelButtonClick() = run {
        if (isKeyboardOpened) {
            hideKeyboard()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ssfId = intent.getStringExtra("ssfId") ?: ""
        dob = intent.getStringExtra("dob") ?: ""
        // formCode names this form for the base activity; formFields is reset to an empty map here
        // and again when the frequencies arrive.
        formCode = "SCHEDULE_SSF_DEPOSIT"
        formFields = HashMap()
        // The frequency choices come from the bank; the form is drawn again once they arrive.
        ssfVm.getSsfDepositFrequency()
        // Skipped on recreation, where the fragment manager restores a sheet that was already
        // showing, so the sheet is not added twice.
        if (savedInstanceState == null) showInfoSheet()
    }

    /** Deposit frequencies offered by the bank (code to label); empty until SSF_DEPOSIT_FREQUENCY answers. */
    private var depositFrequencies: Map<String, String> = emptyMap()

    /**
     * The schedule: the member being linked (ssfId and dob from the link screen, sent unshown),
     * the account debited, the amount of each deposit and how often it is made.
     */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            tag = "ssfId"
            fieldType = 10
            defaultValue = ssfId
        },
        FormField().apply {
            tag = "dob"
            fieldType = 10
            defaultValue = dob
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_account)
            tag = "accountNumber"
            fieldType = 23
            // The choices are the accounts held in the current login session.
            fieldDataValues = LoginSession.loginApi.bankAccounts
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_deposit_amount)
            tag = "amount"
            fieldType = 9
            isRequired = true
        },
        FormField().apply {
            label = getString(R.string.fe_di_label_deposit_frequency)
            tag = "depositFrequency"
            fieldType = 11
            isRequired = true
            // Reads the property when the list is built, so the options are empty if the form is
            // built before the frequency response.
            options = depositFrequencies
        }
    )

    /**
     * Overrides the base step so that booking comes first; the base version runs only from the
     * booking success observer, with the saved rows.
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: MutableList<ConfirmationModel>) {
        confirmationModels.clear()
        confirmationModels.addAll(listConfirmationData)
        bookPaymentVm.bookPayment(
            "BOOK_SSF_LINK",
            requestData
        )
    }

    override fun setupObservers() {
        bookPaymentVm.loading.observe(this, getLoadingObs())
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            // The booking id travels with the rest of requestData into the later authenticated
            // request.
            requestData["bookingId"] = it.bookingId
            // Show SSF ID and date of birth at the top of the confirmation details
            if (ssfId.isNotEmpty()) {
                // Index 0 puts the SSF ID first, and the date of birth row goes just below it at
                // index 1.
                confirmationModels.add(
                    0,
                    ConfirmationModel(
                        getString(R.string.cr_label_ssf_id),
                        ssfId
                    )
                )
            }
            if (dob.isNotEmpty()) {
                confirmationModels.add(
                    1,
                    ConfirmationModel(
                        getString(R.string.cr_label_date_of_birth_in_bs),
                        dob
                    )
                )
            }
            // Hands the enlarged list to the base confirmation flow that the override above
            // postponed.
            super.onFormFieldRequestParameterManaged(confirmationModels)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }

        ssfVm.loading.observe(this, getLoadingObs())
        // Stores the code-to-label map and resets formFields, the same step onCreate takes.
        ssfVm.depositFrequencies.observe(this) {
            depositFrequencies = it
            formFields = HashMap()
        }
        // Fires when the SSF_LINK request sent from onAuthenticated succeeds.
        ssfVm.successPayment.observe(this) {
            onSuccess(it)
        }
        ssfVm.failurePayment.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        // Transaction PIN, invoice, socket timeout and generic error outcomes are routed to the
        // base activity's shared observers.
        ssfVm.invalidTxnPinLive.observe(this, getInvalidTxnPinObs())
        ssfVm.successPaymentInvoice.observe(this, getPaymentSuccessInvoiceListObs())
        ssfVm.failurePaymentInvoice.observe(this, getPaymentFailureInvoiceListObs())
        ssfVm.failurePaymentSocketTimeOutError.observe(this, getFailurePaymentSocketTimeoutObs())
        ssfVm.error.observe(this, getErrorObs())
    }

    private fun onSuccess(model: ApiModel) {
        // The success screen class is looked up by the code TRANSACTION_SUCCESS; the extras carry
        // the invoice list, the server message, the button text, the SSF_MENU route for its done
        // button and the title.
        val proceedIntent = Intent(
            this@ScheduleSsfDepositActivity,
            ApplicationConfiguration.getActivityFromCode("TRANSACTION_SUCCESS")
        )
        proceedIntent.putParcelableArrayListExtra("invoiceList", ArrayList(model.invoice))
        proceedIntent.putExtra("intent_message", model.message)
        proceedIntent.putExtra("HIDE_TOOLBAR_ICONS", "Y")
        proceedIntent.putExtra("CONFIRM_BUTTON_TEXT", getString(R.string.cr_label_view_details))
        proceedIntent.putExtra("DONE_BTN_ROUTE_CODE", "SSF_MENU")
        proceedIntent.putExtra(
            "title",
            getString(R.string.fe_di_label_ssf_schedule_deposit_succes_title)
        )
        startActivity(proceedIntent)
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text =
            getString(R.string.fe_di_schedule_ssf_deposit)
        mBinding.toolbarMain.btnLogout.visibility = View.VISIBLE
        // The toolbar's logout button is reused as an info button with a different icon, and
        // setupEventListeners makes its click open the info sheet.
        mBinding.toolbarMain.btnLogout.setImageResource(R.drawable.ic_reward_info)
    }

    override fun setupEventListeners() {
        mBinding.toolbarMain.btnLogout.setOnClickListener {
            showInfoSheet()
        }
    }

    /**
     * Receives the form's request map and sends it unchanged to SsfVm under the code SSF_LINK.
     */
    override fun onAuthenticated(requestData: Map<String, Any?>) {
        ssfVm.ssfLinkUnlinkRequest("SSF_LINK", requestData)
    }

    private fun showInfoSheet() {
        // showNow commits the fragment transaction immediately, tagged with the sheet's simple
        // class name.
        ScheduleSSFDepositInfoBottomsheet().showNow(
            supportFragmentManager,
            ScheduleSSFDepositInfoBottomsheet::class.java.simpleName
        )
    }
}
