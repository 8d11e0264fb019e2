package com.dalbetra.banksmart.android.core.domain.model

/**
 * A label with an amount and its currency, shown as an amount row (e.g. a card's credit limit).
 */
data class LabelAmount(
    val label: String = "",
    val currencyCode: String = "",
    val amount: String = ""
)
