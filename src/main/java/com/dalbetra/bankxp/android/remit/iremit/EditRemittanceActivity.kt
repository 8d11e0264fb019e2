package com.dalbetra.bankxp.android.remit.iremit

import android.os.Bundle
import android.text.InputType
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import org.koin.android.ext.android.inject

/**
 * EDIT_REMITTANCE_CASH_PICKUP, the edit-remittance menu's page for a remittance collected in cash: the
 * remittance's PIN number and the fields the server lets its sender amend for that payment type
 * (EDIT_REMIT_TYPE's amendmentFields: label shown, value sent). Confirmed with the transaction PIN, the
 * amendment is sent as EDIT_REMIT_COLLECTOR. A payment type the server offers no amendment for closes
 * with its message.
 */
open class EditRemittanceActivity : GenericFormActivity() {

    private val remitVm: RemitVm by inject()

    /** The payment type whose amendments this page offers. */
    protected open val paymentType = "CASH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remitVm.loadEditTypes()
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.title_edit_remittance)
    }

    override fun setupObservers() {
        super.setupObservers()
        remitVm.editTypes.observe(this) { types ->
            val amendable = types.firstOrNull { it.paymentType == paymentType }?.amendmentFields.orEmpty()
            if (amendable.isEmpty()) {
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.label_no_remittance_amendment))
                return@observe
            }
            buildForm(listOf(FormField().apply {
                label = getString(R.string.label_remittance_pin_number)
                tag = "pinNo"
                isRequired = true
                inputType = InputType.TYPE_CLASS_NUMBER
            }) + amendable.map {
                FormField().apply {
                    label = it.label
                    tag = it.value
                    fieldType = 19
                }
            } + FormField().apply {
                tag = "paymentType"
                fieldType = 10
                defaultValue = paymentType
            })
        }
        remitVm.loading.observe(this, loadingObs)
        observePaymentResults(remitVm)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        remitVm.amend(requestData)
    }
}

/** EDIT_REMITTANCE_BANK_TRANSFER: the same page for a remittance deposited to a bank account. */
class EditRemittanceBankTransferActivity : EditRemittanceActivity() {

    override val paymentType = "BANK"
}
