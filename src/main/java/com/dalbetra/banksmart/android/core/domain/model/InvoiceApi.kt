package com.dalbetra.banksmart.android.core.domain.model

/**
 * SSF transaction history reply.
 */
data class InvoiceApi(
    val invoiceHistory: List<InvoiceHistory> = emptyList()
) : ApiModel()
