package com.dalbetra.bankxp.android.scan_to_pay

import android.os.Bundle
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.NepsQRVerifiationApi
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.amountField
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import com.dalbetra.banksmart.android.core.view.genericForm.remarksField
import com.dalbetra.banksmart.android.core.view.genericForm.showMerchantHeader
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import org.koin.android.ext.android.inject

/**
 * NEPS_QR_PAYMENT: pays a scanned NEPS QR the scanner verified (NEPS_QR_VERIFY_QR) and hands over
 * as "data". The merchant heads the form: the account to pay from, the amount (the QR's own when it
 * carries one, which can't be changed) and remarks; the rows are confirmed, the PIN asked and the
 * payment sent (NEPS_QR_MAKE_PAYMENT) with the QR's validationTraceId.
 */
class NepsQrPaymentActivity : GenericFormActivity() {

    private val genericApiCallVm: GenericApiCallVm by inject()

    private lateinit var qr: NepsQRVerifiationApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qr = intent.getBundleExtra("data")?.getSerializable("data") as? NepsQRVerifiationApi ?: run {
            finish()
            return
        }
        showMerchantHeader(qr.merchantName, qr.merchantCode)
        buildForm(listOf(fromAccountField(), amountField(qr.amount), remarksField()))
    }

    override fun setupObservers() {
        super.setupObservers()
        genericApiCallVm.loading.observe(this, loadingObs)
        observePaymentResults(genericApiCallVm)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        requestData["validationTraceId"] = qr.validationTraceId
        requestData["merchantCode"] = qr.merchantCode
        requestData["txnInitiateType"] = "QR"
        showConfirmation(listOf(ConfirmationModel(getString(R.string.label_merchant_name), qr.merchantName)) + listConfirmationData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall("NEPS_QR_MAKE_PAYMENT", requestData)
    }
}
