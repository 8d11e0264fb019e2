package com.dalbetra.banksmart.android.core.domain.model

/**
 * One SSF deposit or transfer in the history: date, amount with currency, description and status ("FAILED" or
 * a success status).
 */
data class InvoiceHistory(
    val transactionDate: String = "",
    val txnAmount: String = "",
    val currencyCode: String = "",
    val description: String = "",
    val status: String = ""
)
