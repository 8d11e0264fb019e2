package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The deposit tenure reply: the tenures on offer plus the scheme's amount limits, rate, currency
 * and the maturity window (startDay..endDay days from today). Numbers are the server's text. The
 * success flag and message are constructor properties so a reformatted copy() keeps them.
 */
data class TenureApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val tenures: List<Tenure> = emptyList(),
    val minAmount: String = "",
    val maxAmount: String = "",
    val interestRate: String = "",
    val customInterestRate: String = "",
    val currency: String = "",
    val startDay: String = "",
    val endDay: String = ""
)
