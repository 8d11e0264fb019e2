package com.dalbetra.bankxp.android.scan_to_pay

import android.os.Bundle
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.constants.ApiConstants
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.domain.model.QrTypeInfo
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.amountField
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import com.dalbetra.banksmart.android.core.view.genericForm.remarksField
import com.dalbetra.banksmart.android.core.vm.GenericApiCallVm
import org.koin.android.ext.android.inject

/**
 * QR_TYPE_FUND_TRANSFER: a teller's QR scanned at the counter (the scanner hands its QrTypeInfo over
 * as "data"): the customer pays the cash to be withdrawn from an account to the teller. The teller
 * is shown; the account, the amount and remarks are asked; the rows are confirmed, the PIN asked and
 * the withdrawal sent (TELLER_WITHDRAWAL with tellerId and tellerName).
 */
class TellerQrTransferActivity : GenericFormActivity() {

    private val genericApiCallVm: GenericApiCallVm by inject()

    private lateinit var teller: QrTypeInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        teller = intent.getBundleExtra("data")?.getParcelable<QrTypeInfo>("data")?.takeIf { !it.tellerId.isNullOrEmpty() } ?: run {
            finish()
            return
        }
        mBinding.toolbarMain.pageTitle.text = getString(R.string.title_teller_withdrawal)
        buildForm(listOf(
            FormField().apply {
                label = getString(R.string.label_teller)
                fieldType = 40
                defaultValue = teller.tellerName
            },
            fromAccountField(),
            amountField(),
            remarksField()
        ))
    }

    override fun setupObservers() {
        super.setupObservers()
        genericApiCallVm.loading.observe(this, loadingObs)
        observePaymentResults(genericApiCallVm)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        requestData[ApiConstants.TELLER_ID] = teller.tellerId.orEmpty()
        requestData[ApiConstants.TELLER_NAME] = teller.tellerName.orEmpty()
        requestData["txnInitiateType"] = intent.getBundleExtra("data")?.getString("txnInitiateType") ?: "QR"
        showConfirmation(listOf(ConfirmationModel(getString(R.string.label_teller), teller.tellerName.orEmpty())) + listConfirmationData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        genericApiCallVm.apiCall("TELLER_WITHDRAWAL", requestData)
    }
}
