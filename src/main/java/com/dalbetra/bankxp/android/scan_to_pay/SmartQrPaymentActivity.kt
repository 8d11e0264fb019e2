package com.dalbetra.bankxp.android.scan_to_pay

import android.os.Bundle
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.amountField
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import com.dalbetra.banksmart.android.core.view.genericForm.remarksField
import com.dalbetra.banksmart.android.core.view.genericForm.showMerchantHeader
import org.koin.android.ext.android.inject

/**
 * SMART_QR_PAYMENT: pays the smart QR that was just verified (the scanner, the home and the splash
 * route here with txnInitiateType alone; SmartQrUc keeps the verified QR). The merchant heads the
 * form; the account to pay from, the amount (the QR's own on a dynamic QR, which can't be changed)
 * and remarks follow. Proceed books the payment (SMART_QR_BOOK), shows the QR's and the booking's
 * rows for confirmation, asks for the PIN and pays it (SMART_QR_PAYMENT).
 */
class SmartQrPaymentActivity : GenericFormActivity() {

    private val smartQrVm: SmartQrVm by inject()

    private var qr = SmartQrVerificationApi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qr = smartQrVm.verifiedQr()
        if (!qr.isSuccess) {
            finish()
            return
        }
        showMerchantHeader(qr.merchantName, qr.merchantCode)
        buildForm(listOf(fromAccountField(), amountField(qr.amount), remarksField()))
    }

    override fun setupObservers() {
        super.setupObservers()
        smartQrVm.loading.observe(this, loadingObs)
        smartQrVm.bookPaymentSuccess.observe(this) { booked ->
            requestData["bookingId"] = booked.bookingId
            showConfirmation(confirmationModelList + booked.info.map { ConfirmationModel(it.label, it.value) })
        }
        smartQrVm.bookPaymentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        observePaymentResults(smartQrVm)
    }

    /** The merchant and the QR's rows, then the form's; the booking names the verified QR by its scanId. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.add(ConfirmationModel(getString(R.string.label_merchant_name), qr.merchantName))
        confirmationModelList.addAll(qr.info.map { ConfirmationModel(it.label, it.value) })
        confirmationModelList.addAll(listConfirmationData)
        requestData["scanId"] = qr.scanId
        requestData["merchantCode"] = qr.merchantCode
        requestData["txnInitiateType"] = intent.getBundleExtra("data")?.getString("txnInitiateType") ?: "QR"
        smartQrVm.bookPayment(requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        smartQrVm.makePayment(mapOf(
            "bookingId" to requestData["bookingId"].toString(),
            "txnPassword" to requestData["txnPassword"].toString()
        ))
    }
}
