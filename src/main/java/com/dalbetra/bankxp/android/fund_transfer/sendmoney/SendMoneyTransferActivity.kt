package com.dalbetra.bankxp.android.fund_transfer.sendmoney

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import org.koin.android.ext.android.inject

/**
 * Send money (BOOK_FTM, FTM) to the receiver its caller hands over in the "data" map: FONEPAY_DIRECT, a
 * saved recipient paid by mobile number (Router.route of a linked account: accountName, mobileNumber,
 * bankCode, serviceCode "FONEPAY_DIRECT"), and FTSTP, the fund transfer to a scanned account QR
 * (accountName, accountNumber, bankCode, txnInitiateType). The receiver is shown; the customer picks the
 * account, enters the amount and remarks; the transfer is booked, confirmed with its charge, and sent
 * with the transaction PIN.
 */
class SendMoneyTransferActivity : GenericFormActivity() {

    private val genericApiCallVm: GenericApiCallVm by inject()

    private var receiver: Map<*, *> = emptyMap<String, Any>()
    private val byMobile get() = receiver["serviceCode"] == "FONEPAY_DIRECT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map = intent.getBundleExtra("data")?.getSerializable("data") as? Map<*, *>
        if (map == null) {
            finish()
            return
        }
        receiver = map
        mBinding.toolbarMain.pageTitle.text = getString(if (byMobile) R.string.label_fonepay_direct else R.string.action_fund_transfer)
        buildForm(transferFields())
    }

    private fun value(key: String) = receiver[key]?.toString().orEmpty()

    private fun transferFields(): List<FormField> = listOf(
        shown(getString(R.string.label_receiver_name), value("accountName")),
        if (byMobile) shown(getString(R.string.label_mobile_number), value("mobileNumber"))
        else shown(getString(R.string.label_account_number), value("accountNumber")),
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
        },
        FormField().apply {
            label = getString(R.string.label_remarks)
            tag = "remarks"
            fieldType = 2
            maxLength = 50
            imeOptions = EditorInfo.IME_ACTION_DONE
        },
        hidden(if (byMobile) "mobileNumber" else "receiverAccountNumber", value(if (byMobile) "mobileNumber" else "accountNumber")),
        hidden("receiverName", value("accountName")),
        hidden("bankCode", value("bankCode")),
        hidden("serviceCode", value("serviceCode")),
        hidden("txnInitiateType", value("txnInitiateType"))
    )

    private fun shown(label: String, value: String) = FormField().apply {
        this.label = label
        fieldType = 40
        defaultValue = value
    }

    private fun hidden(tag: String, value: String) = FormField().apply {
        this.tag = tag
        fieldType = 10
        defaultValue = value
    }

    override fun setupObservers() {
        super.setupObservers()
        bookPaymentVm.bookPaymentSuccess.observe(this) { api ->
            requestData["bookingId"] = api.bookingId
            val rows = confirmationModelList.toMutableList()
            if (api.chargeAmount.isNotEmpty()) {
                rows.add(ConfirmationModel(getString(R.string.label_charge), AmountFormatUtil.formatAmountWithCurrencyCode(api.chargeAmount)))
            }
            showConfirmation(rows)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        genericApiCallVm.loading.observe(this, loadingObs)
        genericApiCallVm.successPayment.observe(this, paymentSuccessObs)
        genericApiCallVm.failurePayment.observe(this, paymentFailureObs)
        genericApiCallVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
        genericApiCallVm.successPaymentInvoice.observe(this, paymentSuccessInvoiceListObs)
        genericApiCallVm.failurePaymentInvoice.observe(this, paymentFailureInvoiceListObs)
        genericApiCallVm.failurePaymentSocketTimeOutError.observe(this, failurePaymentSocketTimeoutObs)
    }

    /** The receiver's rows, then the form's, go to the confirmation once the transfer is booked. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.add(ConfirmationModel(getString(R.string.label_receiver_name), value("accountName")))
        confirmationModelList.add(
            if (byMobile) ConfirmationModel(getString(R.string.label_mobile_number), value("mobileNumber"))
            else ConfirmationModel(getString(R.string.label_account_number), value("accountNumber"))
        )
        confirmationModelList.addAll(listConfirmationData)
        bookPaymentVm.bookPayment("BOOK_FTM", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall("FTM", requestData)
    }
}
