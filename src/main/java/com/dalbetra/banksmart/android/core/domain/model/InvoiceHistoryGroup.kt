package com.dalbetra.banksmart.android.core.domain.model

/**
 * SSF history entries of one date (dd-MM-yyyy), in response order.
 */
data class InvoiceHistoryGroup(
    val transactionDate: String = "",
    val invoiceHistoryList: List<InvoiceHistory> = emptyList()
)
