package com.dalbetra.banksmart.android.core.domain.model

/**
 * Card balances reply: the cards with their current balances.
 */
data class CreditCardBalanceApi(
    val data: List<CreditCardInformation> = emptyList()
) : ApiModel()
