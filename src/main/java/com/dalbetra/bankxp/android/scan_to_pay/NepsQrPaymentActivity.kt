package com.dalbetra.bankxp.android.scan_to_pay

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.NepsQRVerifiationApi
import com.dalbetra.banksmart.android.core.extensions.show
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.payment.menumerchant.MerchantInfoPrefixFragment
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
        mBinding.toolbarMain.pageTitle.text = qr.merchantName
        mBinding.actGnCtPrefixContainer.show()
        supportFragmentManager.beginTransaction()
            .replace(mBinding.actGnCtPrefixContainer.id, MerchantInfoPrefixFragment.getInstance(qr.merchantName, qr.merchantCode))
            .commit()
        buildForm(listOf(
            FormField().apply {
                label = getString(R.string.label_from_account)
                tag = "accountNumber"
                fieldType = 23
                fieldDataValues = LoginSession.loginApi.bankAccounts
            },
            FormField().apply {
                label = getString(R.string.label_amount)
                tag = "amount"
                fieldType = 9
                isRequired = true
                defaultValue = qr.amount.ifEmpty { null }
                isNonEditable = qr.amount.isNotEmpty()
            },
            FormField().apply {
                label = getString(R.string.label_remarks)
                tag = "remarks"
                fieldType = 2
                maxLength = 50
                imeOptions = EditorInfo.IME_ACTION_DONE
            }
        ))
    }

    override fun setupObservers() {
        super.setupObservers()
        genericApiCallVm.loading.observe(this, loadingObs)
        genericApiCallVm.successPayment.observe(this, paymentSuccessObs)
        genericApiCallVm.failurePayment.observe(this, paymentFailureObs)
        genericApiCallVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        genericApiCallVm.successPaymentInvoice.observe(this, paymentSuccessInvoiceListObs)
        genericApiCallVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        genericApiCallVm.failurePaymentSocketTimeOutError.observe(this, failurePaymentSocketTimeoutObs)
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
