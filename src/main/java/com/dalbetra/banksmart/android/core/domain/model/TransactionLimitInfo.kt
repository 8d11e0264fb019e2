package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The customer's monthly transaction limit (TxnLimit) reply: the monthly amount and what is left
 * of it, the monthly TxnLimit count, the limit message and the upgrade button. Amount fields are
 * constructor properties, with the flag and message, so a rebuilt copy() keeps them; limitInfo()
 * is the message shown with the limits.
 */
data class TransactionLimitInfo(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val monthlyTxnAmount: Int = 0,
    val remainingMonthlyTxnAmount: Int = 0,
    @SerializedName("monthlyTaltaTix")
    val monthlyTxnLimit: Int = 0,
    val showUpgradeButton: Boolean = false,
    val buttonText: String? = null
) {
    fun limitInfo(): String = message
}
