package com.dalbetra.banksmart.android.core.domain.model

/**
 * Exchange rate reply: one unit of fromCurrencyCode is exchangeRate of toCurrencyCode.
 */
data class ForexApi(
    val fromCurrencyCode: String = "",
    val toCurrencyCode: String = "",
    val exchangeRate: String = ""
) : ApiModel()
