package com.dalbetra.bankxp.android.payment.merchant

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.QRInfo
import com.dalbetra.banksmart.android.core.extensions.show
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.payment.menumerchant.MerchantInfoPrefixFragment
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
class ConvergentOfflinePaymentActivity : GenericFormActivity() {

    private val scan2PayVm: Scan2PayVm by inject()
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
        val name = map["paymentName"]?.toString().orEmpty()
        mBinding.toolbarMain.pageTitle.text = name
        mBinding.actGnCtPrefixContainer.show()
        supportFragmentManager.beginTransaction()
            .replace(mBinding.actGnCtPrefixContainer.id,
                MerchantInfoPrefixFragment.getInstance(name, map["convergentMerchantCode"]?.toString().orEmpty()))
            .commit()
        buildForm(listOf(
            FormField().apply {
                label = getString(R.string.label_amount)
                tag = "amount"
                fieldType = 9
                isRequired = true
            },
            FormField().apply {
                label = getString(R.string.label_remarks)
                tag = "remarks1"
                fieldType = 2
                maxLength = 50
                imeOptions = EditorInfo.IME_ACTION_DONE
            }
        ))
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
            startActivity(Intent(this, ApplicationConfiguration.getActivityFromCode("CONVERGENT_PAYMENT_CONFIRMATION"))
                .putExtra("data", payment))
            finish()
        }
    }

    /** The QR's merchant with the amount and remarks entered goes to the offline verification. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        scan2PayVm.verifyQrOffline(qrData + requestData)
    }
}
