package com.dalbetra.bankxp.android.fund_transfer.linkedaccount

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.config.ServiceCodeConfig
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.bankxp.android.fund_transfer.R
import com.dalbetra.bankxp.android.fund_transfer.fundtransfer.FundTransferVm
import org.koin.android.ext.android.inject

/**
 * SAVE_RECIPIENT_MENU, the send-money hub's add button (which waits for it under
 * REQ_CODE_ADD_LINKED_ACCOUNT): saves a recipient to pay later. How he is paid (ServiceCodeConfig's
 * send-money types), his bank (AllChannelBankListUc for that service), his account number or, for
 * Fonepay Direct, his mobile number, his name and an alias. ADD_LA, a scanned account QR's, presets
 * them from the caller's "data" map (accountNumber, accountName, bankCode and a serviceCode the form
 * offers). Saving sends ADD_LINKED_ACCOUNT; the screen then closes with RESULT_OK, so the hub lists him.
 */
class SaveRecipientActivity : GenericFormActivity() {

    private val linkedAccountVm: LinkedAccountVm by inject()
    private val fundTransferVm: FundTransferVm by inject()

    /** The banks of the service picked: code to name. */
    private var banks: Map<String, String> = emptyMap()
    private var serviceCode = BaseMenuConfig.FUND_TRANSFER

    /** The caller's "data" map. */
    @Suppress("UNCHECKED_CAST")
    private val preset: Map<String, Any> by lazy {
        (intent.getBundleExtra("data")?.getSerializable("data") as? Map<String, Any>) ?: emptyMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formCode = "SAVE_RECIPIENT"
        serviceCode = preset["serviceCode"]?.toString()?.takeIf { it in ServiceCodeConfig.getServiceCodeMap().values } ?: serviceCode
        fundTransferVm.getBanks(mapOf("serviceCode" to serviceCode))
    }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.label_save_recipient)
    }

    override fun setupObservers() {
        super.setupObservers()
        fundTransferVm.loading.observe(this, loadingObs)
        // Each service has its own banks; the form is drawn again with what was typed.
        fundTransferVm.banks.observe(this) { list ->
            banks = list.entries.associate { it.value to it.key }
            setFormFields(preset + formFieldViewMap.mapValues { getFieldValue(it.value) } + ("serviceCode" to serviceCode))
        }
        linkedAccountVm.loading.observe(this, loadingObs)
        linkedAccountVm.linkedAccountAdded.observe(this) {
            setResult(Activity.RESULT_OK)
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }
        linkedAccountVm.error.observe(this, errorObs)
    }

    override fun keyOfSpinnerItemSelected(key: String?, selectedItem: String?) {
        if (key == "serviceCode" && selectedItem != null && selectedItem != serviceCode) {
            serviceCode = selectedItem
            fundTransferVm.getBanks(mapOf("serviceCode" to selectedItem))
        }
    }

    override fun getFormFields(formCode: String, data: Map<String, Any>): List<FormField> {
        val services = ServiceCodeConfig.getServiceCodeMap().entries.associate { it.value to it.key }
        val byMobile = serviceCode == BaseMenuConfig.FONEPAY_DIRECT
        return listOf(
            FormField().apply {
                label = getString(R.string.ft_label_pay_through)
                tag = "serviceCode"
                fieldType = 11
                options = services
                defaultItemPosition = services.keys.indexOf(serviceCode).coerceAtLeast(0)
            },
            FormField().apply {
                label = getString(R.string.fe_ac_label_bank)
                tag = "bankCode"
                fieldType = 11
                isRequired = true
                options = banks
                defaultItemPosition = banks.keys.indexOf(data["bankCode"]?.toString()).coerceAtLeast(0)
            },
            if (byMobile) FormField().apply {
                label = getString(R.string.label_mobile_number)
                tag = "mobileNumber"
                fieldType = 8
                isRequired = true
                maxLength = 10
                isPhoneContactPickerEnabled = false
                defaultValue = data["mobileNumber"]?.toString()
            } else FormField().apply {
                label = getString(R.string.label_account_number)
                tag = "accountNumber"
                isRequired = true
                inputType = InputType.TYPE_CLASS_NUMBER
                defaultValue = data["accountNumber"]?.toString()
            },
            FormField().apply {
                label = getString(R.string.ft_label_receiver_name)
                tag = "accountHolderName"
                fieldType = 19
                isRequired = true
                defaultValue = (data["accountHolderName"] ?: data["accountName"])?.toString()
            },
            FormField().apply {
                label = getString(R.string.ft_label_alias)
                tag = "accountAlias"
                fieldType = 19
                maxLength = 30
                defaultValue = data["accountAlias"]?.toString()
            }
        )
    }

    /** Saving a recipient moves no money: it is sent as it is, without confirmation or PIN. */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        linkedAccountVm.addLinkedAccount(requestData)
    }
}
