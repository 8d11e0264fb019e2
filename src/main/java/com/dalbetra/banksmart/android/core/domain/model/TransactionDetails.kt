package com.dalbetra.banksmart.android.core.domain.model

/**
 * The transaction carried in a push notification's "payload" extra.
 */
data class TransactionDetails(
    val bookingId: String = ""
)
