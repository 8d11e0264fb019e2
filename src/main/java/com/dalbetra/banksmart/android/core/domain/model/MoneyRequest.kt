package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * One money request of a MONEY_REQUEST_DETAIL or MONEY_REQUEST_HISTORY list. name and mobileNumber
 * are the other customer's: the one asked in a sent list, the asker in a received list. status is
 * "A" (approved), "C" (rejected) or, while still open, any other letter.
 */
data class MoneyRequest(
    @SerializedName("moneyRequestId")
    val moneyRequestId: String = "",
    val name: String = "",
    val mobileNumber: String = "",
    val amount: String = "",
    val accountNumber: String = "",
    val remarks: String = "",
    val status: String = ""
)
