/*
 * Collects an account choice for a balance certificate and then runs a three-step chain: book a
 * payment, authenticate, and send the certificate request. The form code BAL_CERT and a single
 * account field feed the inherited GenericFormActivity flow. When its parameters are ready, the
 * payment is booked, optionally after the customer accepts the terms in a bottom sheet. A booking
 * success adds bookingId to requestData and calls authenticate(), whose onAuthenticated callback
 * submits the certificate request; a final success dialog closes the screen.
 */
package com.dalbetra.bankxp.android.digital_banking.balance_certificate

import android.os.Bundle
import com.dalbetra.banksmart.android.core.databinding.ActivityGenericContainerBinding
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.common.HtmlTermsAndConditionsBottomSheetDialog
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.bankxp.android.digital_banking.R
import org.koin.android.ext.android.inject
import java.util.HashMap

class BalanceCertificateActivity : GenericFormActivity() {

    private val balanceCertificateVm: BalanceCertificateVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFormCode("BAL_CERT")
        setFormFields(HashMap())
    }

    /** The certificate is of one of the customer's accounts. */
    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.fe_di_label_account)
            tag = "accountNumber"
            fieldType = 23
            // The choices are the bank accounts held in the login session.
            fieldDataValues = LoginSession.loginApi.bankAccounts
        }
    )

    override fun onFormFieldRequestParameterManaged(listConfirmationData: MutableList<ConfirmationModel>) {
        // With this flag off, booking starts straight away without the terms sheet.
        if(ApplicationConfiguration.enableTermsAndConditionInBalanceCertificate) {
            HtmlTermsAndConditionsBottomSheetDialog(
                "BALANCE_CERTIFICATE_POLICY",
                object : HtmlTermsAndConditionsBottomSheetDialog.StatusListener {
                    override fun accept() {
                        bookPaymentVm.bookPayment(
                            BookPaymentMode.BOOK_BALANCE_CERTIFICATE.value,
                            requestData
                        )
                    }

                    // Rejecting books nothing and leaves the user on the form.
                    override fun reject() {
                    }
                }
            ).showNow(supportFragmentManager, HtmlTermsAndConditionsBottomSheetDialog::class.java.name)
        } else {
            bookPaymentVm.bookPayment(BookPaymentMode.BOOK_BALANCE_CERTIFICATE.value, requestData)
        }
    }

    override fun setupEventListeners() {
    }

    override fun setupObservers() {
        bookPaymentVm.loading.observe(this, loadingObs)
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            // The booking id is written into requestData before authenticate() runs, so the later
            // certificate request can carry it.
            requestData["bookingId"] = it.bookingId
            authenticate()
        }
        bookPaymentVm.bookPaymentFailure.observe(this) {
            // A booking failure only shows a dialog; unlike a certificate success, the activity
            // stays open.
            NotificationUtils.errorDialog(this, it.message)
        }
        // Both view models drive the same loading observer.
        balanceCertificateVm.loading.observe(this, loadingObs)
        balanceCertificateVm.error.observe(this, errorObs)
        balanceCertificateVm.requestSuccess.observe(this) {
            NotificationUtils.successDialogActivityFinish(this, it)
        }
    }

    override fun setupViews() {
        mBinding.toolbarMain
            .pageTitle.text = getString(R.string.di_ba_balance_certificate_request)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        // This is the last step, reached only after a successful booking and authentication.
        balanceCertificateVm.requestBalanceCertificate(requestData)
    }

}
