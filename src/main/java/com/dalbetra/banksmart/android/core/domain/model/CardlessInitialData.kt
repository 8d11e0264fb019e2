/*
 * Holds cardless-transaction limits and charge, with amounts kept as strings; the JSON key
 * "success" fills isSuccess.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only message and chargeAmount may be null.
 */
data class CardlessInitialData(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String? = null,
    val cardlessMinAmount: String = "",
    val cardlessMaxAmount: String = "",
    val cardlessDivisibleBy: String = "",
    val chargeAmount: String? = null,
)
