package com.dalbetra.bankxp.android.card.visacard

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.bankxp.android.card.cards.actions.BaseCardRequestActivity
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * The card request menu's Visa card request (VISA_CARD_REQUEST): the account the card draws on and
 * the branch it is collected from (VisaCardVm.getBranches). The request is booked
 * (BOOK_VISA_CARD_REQUEST) and, after the transaction PIN, sent (VisaCardVm.visaCardRequest).
 */
class VisaCardRequestActivity : BaseCardRequestActivity() {

    private val customerInfoVm: CustomerInfoVm by inject()
    private val visaCardVm: VisaCardVm by inject()
    private var accounts: List<BankAccountInformation> = emptyList()

    init {
        formCode = "VISA_CARD_REQUEST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbarMain.pageTitle.text = getString(R.string.visa_card_request_title)
        customerInfoVm.getCustomerInfo()
    }

    override fun setupObservers() {
        super.setupObservers()
        customerInfoVm.customerInfo.observe(this) {
            if (it.bankAccounts.isEmpty()) {
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            } else if (accounts.isEmpty()) {
                accounts = it.bankAccounts
                visaCardVm.getBranches()
            }
        }
        visaCardVm.loading.observe(this, loadingObs)
        visaCardVm.error.observe(this) { NotificationUtils.errorDialogActivityFinish(this, it.message) }
        visaCardVm.branches.observe(this) { branches ->
            buildForm(listOf(
                FormField().apply {
                    label = getString(R.string.card_request_account)
                    tag = "accountNumber"
                    fieldType = 23
                    fieldDataValues = accounts
                },
                FormField().apply {
                    label = getString(R.string.visa_card_request_branch)
                    tag = "branchCode"
                    fieldType = 11
                    isRequired = true
                    options = branches
                }
            ))
        }
        visaCardVm.visaCardRequestSuccess.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
        visaCardVm.visaCardRequestFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        visaCardVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        bookPaymentVm.bookPayment("BOOK_VISA_CARD_REQUEST", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        visaCardVm.visaCardRequest(requestData)
    }
}
