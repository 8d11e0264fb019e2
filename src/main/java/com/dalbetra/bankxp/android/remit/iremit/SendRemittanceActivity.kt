package com.dalbetra.bankxp.android.remit.iremit

import android.os.Bundle
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.view.genericForm.amountField
import com.dalbetra.banksmart.android.core.view.genericForm.fromAccountField
import org.koin.android.ext.android.inject

/**
 * SEND_IREMIT, the remittance menu's send page: from account, the receiver's name and mobile number,
 * the purpose (IREMIT_PAYMENT_PURPOSE_LIST), the payout location where he collects it
 * (IREMIT_LOCATION_LIST) and the amount. Confirmed with the transaction PIN, it is sent as
 * IREMIT_PAYMENT; the answer names the PIN number the receiver collects it with.
 */
class SendRemittanceActivity : GenericFormActivity() {

    private val remitVm: RemitVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remitVm.loadSendForm()
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.title_send_remittance)
    }

    override fun setupObservers() {
        super.setupObservers()
        remitVm.sendFormData.observe(this) { (purposes, locations) -> buildForm(fields(purposes, locations)) }
        remitVm.loading.observe(this, loadingObs)
        observePaymentResults(remitVm)
    }

    private fun fields(purposes: Map<String, String>, locations: Map<String, String>) = listOf(
        fromAccountField(),
        FormField().apply {
            label = getString(R.string.ft_label_receiver_name)
            tag = "receiverName"
            fieldType = 19
            isRequired = true
        },
        FormField().apply {
            label = getString(R.string.label_mobile_number)
            tag = "receiverMobile"
            fieldType = 8
            maxLength = 10
            isPhoneContactPickerEnabled = false
        },
        FormField().apply {
            label = getString(R.string.cr_label_purpose)
            tag = "purpose"
            fieldType = 11
            isRequired = true
            options = purposes
        },
        FormField().apply {
            label = getString(R.string.label_payout_location)
            tag = "locationCode"
            fieldType = 11
            isRequired = true
            options = locations
        },
        amountField()
    )

    override fun onAuthenticated(requestData: Map<String, Any>) {
        remitVm.send(requestData)
    }
}
