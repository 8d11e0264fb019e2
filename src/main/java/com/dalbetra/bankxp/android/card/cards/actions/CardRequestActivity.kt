package com.dalbetra.bankxp.android.card.cards.actions

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation
import com.dalbetra.banksmart.android.core.domain.model.CardType
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * Request a card (CARD_REQUEST): the account the card draws on and a card type the bank offers
 * (CARD_WEB_CARD_TYPE). The base books the request, asks for the transaction PIN and sends it.
 */
class CardRequestActivity : BaseCardRequestActivity() {

    private val customerInfoVm: CustomerInfoVm by inject()
    private var accounts: List<BankAccountInformation> = emptyList()

    init {
        formCode = "CARD_REQUEST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbarMain.pageTitle.text = getString(R.string.card_request_title)
        customerInfoVm.getCustomerInfo()
    }

    override fun setupObservers() {
        super.setupObservers()
        customerInfoVm.customerInfo.observe(this) {
            if (it.bankAccounts.isEmpty()) {
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            } else if (accounts.isEmpty()) {
                accounts = it.bankAccounts
                cardRequestVm.getCardTypes(emptyMap())
            }
        }
        cardRequestVm.cardTypesApiSuccess.observe(this) {
            if (it.cardTypes.isEmpty()) {
                NotificationUtils.errorDialogActivityFinish(this, it.message)
            } else {
                buildForm(cardRequestFields(it.cardTypes))
            }
        }
        cardRequestVm.cardTypesApiFailure.observe(this) {
            NotificationUtils.errorDialogActivityFinish(this, it ?: getString(R.string.error_general))
        }
    }

    private fun cardRequestFields(cardTypes: List<CardType>): List<FormField> = listOf(
        FormField().apply {
            label = getString(R.string.card_request_account)
            tag = "accountNumber"
            fieldType = 23
            fieldDataValues = accounts
        },
        FormField().apply {
            label = getString(R.string.card_request_card_type)
            tag = "cardTypeId"
            fieldType = 11
            isRequired = true
            options = cardTypes.associate { type -> type.id to type.cardType }
        }
    )
}
