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
 * The Visa card request shares the account step (loadChoices, accountField).
 */
open class CardRequestActivity : BaseCardRequestActivity() {

    private val customerInfoVm: CustomerInfoVm by inject()
    private var accounts: List<BankAccountInformation> = emptyList()
    protected open val titleRes = R.string.card_request_title

    init {
        formCode = "CARD_REQUEST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.toolbarMain.pageTitle.text = getString(titleRes)
        customerInfoVm.getCustomerInfo()
    }

    override fun setupObservers() {
        super.setupObservers()
        customerInfoVm.customerInfo.observe(this) {
            if (it.bankAccounts.isEmpty()) {
                NotificationUtils.errorDialogActivityFinish(this, getString(R.string.error_general))
            } else if (accounts.isEmpty()) {
                accounts = it.bankAccounts
                loadChoices()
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

    /** Once the customer's accounts are known: what the card is chosen from, here the card types on offer. */
    protected open fun loadChoices() = cardRequestVm.getCardTypes(emptyMap())

    /** The account the card draws on. */
    protected fun accountField() = FormField().apply {
        label = getString(R.string.card_request_account)
        tag = "accountNumber"
        fieldType = 23
        fieldDataValues = accounts
    }

    private fun cardRequestFields(cardTypes: List<CardType>): List<FormField> = listOf(
        accountField(),
        FormField().apply {
            label = getString(R.string.card_request_card_type)
            tag = "cardTypeId"
            fieldType = 11
            isRequired = true
            options = cardTypes.associate { type -> type.id to type.cardType }
        }
    )
}
