package com.dalbetra.banksmart.android.core.domain.model

/**
 * A remittance payment purpose.
 */
data class PaymentPurposes(
    val purpose: String = ""
)
