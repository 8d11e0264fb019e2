package com.dalbetra.bankxp.android.remit.iremit

import android.os.Bundle
import android.text.InputType
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.amountField
import org.koin.android.ext.android.inject

/**
 * VERIFY_IREMIT, the remittance menu's collect page: a remittance sent to the customer is found by its
 * PIN number and amount (IREMIT_PAY_TXN_CHECK); once found, the rows are confirmed and, with the
 * transaction PIN, it is paid into the account picked (IREMIT_PAY_TXN_CONFIRM).
 */
class VerifyRemittanceActivity : GenericFormActivity() {

    private val remitVm: RemitVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildForm(listOf(
            FormField().apply {
                label = getString(R.string.label_remittance_pin_number)
                tag = "pinNo"
                isRequired = true
                inputType = InputType.TYPE_CLASS_NUMBER
            },
            amountField(),
            FormField().apply {
                label = getString(R.string.label_to_account)
                tag = "accountNumber"
                fieldType = 23
                fieldDataValues = LoginSession.loginApi.bankAccounts
            }
        ))
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.title_collect_remittance)
    }

    override fun setupObservers() {
        super.setupObservers()
        remitVm.checked.observe(this) { showConfirmation(confirmationModelList) }
        remitVm.loading.observe(this, loadingObs)
        observePaymentResults(remitVm)
    }

    /** The remittance is checked first; its rows are confirmed once it is found. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        remitVm.check(requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        remitVm.collect(mapOf("accountNumber" to requestData["accountNumber"], "txnPassword" to requestData["txnPassword"]))
    }
}
