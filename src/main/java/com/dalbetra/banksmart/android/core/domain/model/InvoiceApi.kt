package com.dalbetra.banksmart.android.core.domain.model

/**
 * Invoice history reply: SSF deposits (SSF_TXN_HISTORY), transfers sent (FUND_TRANSFER_HISTORY).
 */
data class InvoiceApi(
    val invoiceHistory: List<InvoiceHistory> = emptyList()
) : ApiModel()
