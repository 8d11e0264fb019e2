package com.dalbetra.bankxp.android.payment.merchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.QRInfo
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.ContainerActivity
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.amountField
import com.dalbetra.banksmart.android.core.view.genericForm.remarksField
import com.dalbetra.banksmart.android.core.view.genericForm.showMerchantHeader
import com.dalbetra.bankxp.android.scan_to_pay.Scan2PayVm
import com.google.gson.Gson
import org.koin.android.ext.android.inject

/**
 * COFF: a scanned offline QR, one without an amount. The scanner hands over the merchant in the "data"
 * map (paymentName, convergentMerchantCode, deviceId, txnInitiateType, transactionCurrency when not
 * NPR); the payer enters the amount and remarks, and the QR is verified with them
 * (SCAN_PAY_VERIFY_QR_OFFLINE_V2). The verified payment goes on as a scanned one does: to
 * CONVERGENT_PAYMENT_CONFIRMATION, which asks for the account and PIN and pays it.
 */
open class ConvergentOfflinePaymentActivity : GenericFormActivity() {

    protected val scan2PayVm: Scan2PayVm by inject()
    private val gson: Gson by inject()

    private var qrData: Map<String, Any> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val map = intent.getBundleExtra("data")?.getSerializable("data") as? HashMap<String, Any>
        if (map == null) {
            finish()
            return
        }
        qrData = map
        showMerchantHeader(map["paymentName"]?.toString().orEmpty(), map["convergentMerchantCode"]?.toString().orEmpty())
        buildForm(listOf(amountField(), remarksField("remarks1")))
    }

    override fun setupObservers() {
        super.setupObservers()
        scan2PayVm.loading.observe(this, loadingObs)
        scan2PayVm.networkAndFailureError.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        // As the scanner does with a verified QR: the payment built from its qrInfo is confirmed next.
        scan2PayVm.verifyQRCodeSuccessResponse.observe(this) { api ->
            val qrInfo = gson.fromJson(api.qrInfo, QRInfo::class.java)
            val payment = ConvergentPayment(
                convergentMerchantCode = qrInfo.merchantCode ?: "",
                paymentName = qrInfo.merchantName ?: "",
                deviceId = qrInfo.deviceId ?: qrData["deviceId"]?.toString().orEmpty(),
                remark1 = qrInfo.remarks1 ?: "",
                remarks2 = qrInfo.remarks2 ?: "",
                extraAmount = qrInfo.totalCalculatedAmount ?: "",
                qrRequestId = qrInfo.qrRequestId ?: "",
                receiverAccountNumber = scan2PayVm.accountNumber.value ?: "",
                transactionCurrency = qrInfo.transactionCurrency ?: "",
                amountInLocalCurrency = qrInfo.amountInLocalCurrency ?: "",
                txnInitiateType = qrData["txnInitiateType"]?.toString().orEmpty(),
                qrInfo = qrInfo
            )
            onVerified(payment)
        }
    }

    /** The verified payment is confirmed next, with the account and PIN, as a scanned one is. */
    protected open fun onVerified(payment: ConvergentPayment) {
        startActivity(Intent(this, ApplicationConfiguration.getActivityFromCode("CONVERGENT_PAYMENT_CONFIRMATION"))
            .putExtra("data", payment))
        finish()
    }

    /** The QR's merchant with the amount and remarks entered goes to the offline verification. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        scan2PayVm.verifyQrOffline(qrData + requestData)
    }
}

/**
 * COFF_LOGGED_OUT: an offline QR scanned before login (the logged-out scanners). The amount is
 * entered and verified as on COFF; the payment then goes on as the logged-out scanner's does: its
 * rows confirmed (CONFIRMATION_ACTIVITY, request 1, a refusal cancels it), the PIN asked
 * (GPRS_AUTHENTICATION, request 2) and the payment sent without login, whose outcome opens
 * TRANSACTION_SUCCESS_LOGGED_OUT or TRANSACTION_FAILURE_LOGGED_OUT.
 */
class ConvergentOfflineLoggedOutPaymentActivity : ConvergentOfflinePaymentActivity() {

    private var payment = ConvergentPayment()

    override fun setupObservers() {
        super.setupObservers()
        scan2PayVm.successPayment.observe(this) { result("TRANSACTION_SUCCESS_LOGGED_OUT", it) }
        scan2PayVm.successPaymentInvoice.observe(this) { result("TRANSACTION_SUCCESS_LOGGED_OUT", it) }
        scan2PayVm.failurePayment.observe(this) { result("TRANSACTION_FAILURE_LOGGED_OUT", it) }
        scan2PayVm.failurePaymentInvoice.observe(this) { result("TRANSACTION_FAILURE_LOGGED_OUT", it) }
        scan2PayVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        scan2PayVm.convergentCancelResponse.observe(this) { NotificationUtils.errorDialogActivityFinish(this, it.message) }
    }

    override fun onVerified(payment: ConvergentPayment) {
        this.payment = payment
        val rows = arrayListOf(ConfirmationModel(getString(R.string.label_merchant_name), payment.paymentName))
        payment.qrInfo.amount?.let { rows.add(ConfirmationModel(getString(R.string.label_amount), it)) }
        payment.qrInfo.totalCalculatedAmount?.let { rows.add(ConfirmationModel(getString(R.string.label_payable_amount), it)) }
        rows.add(ConfirmationModel(getString(R.string.label_remarks), payment.remark1))
        startActivityForResult(Intent(this, ApplicationConfiguration.getActivityFromCode("CONFIRMATION_ACTIVITY"))
            .putParcelableArrayListExtra("data", rows), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 1 && resultCode == Activity.RESULT_OK ->
                startActivityForResult(Intent(this, ContainerActivity::class.java).putExtra("data", Bundle().apply {
                    putString("title", getString(R.string.title_authentication))
                    putString("FRAGMENT_CODE", "GPRS_AUTHENTICATION")
                }), 2)
            requestCode == 1 -> scan2PayVm.cancelConvergent(payment)
            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                val pin = data?.getParcelableExtra<ConfirmAuthentication>("intent_result")?.transactionPassword ?: return
                payment = payment.copy(txnPin = pin)
                scan2PayVm.makePayment(payment)
            }
        }
    }

    private fun result(screen: String, api: ApiModel) {
        startActivity(Intent(this, ApplicationConfiguration.getActivityFromCode(screen))
            .putParcelableArrayListExtra("invoiceList", ArrayList(api.invoice))
            .putExtra("intent_message", api.message))
        finish()
    }
}
