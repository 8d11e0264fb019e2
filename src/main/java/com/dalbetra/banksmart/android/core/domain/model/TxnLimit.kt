package com.dalbetra.banksmart.android.core.domain.model

/**
 * The customer's TxnLimit (transaction limit) details: limits per transaction, per day (amount and
 * count) and per month, and what is available of them. Amounts are the server's text with
 * thousands separators; counts are numbers.
 */
data class TxnLimit(
    val perTxnAmount: String = "",
    val minimumAmountPerTxn: String = "",
    val perDayTxnAmount: String = "",
    val avlTxnAmount: String = "",
    val perDayTxnCount: Int = 0,
    val avlTxnCount: Int = 0,
    val monthlyTxnAmount: String = "",
    val avlMonthlyTxnAmount: String = ""
)
