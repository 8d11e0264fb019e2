package com.dalbetra.banksmart.android.core.domain.model.kyc

/**
 * The customer's KYC state (route KYC_STATUS): status is "VERIFIED", "INCOMPLETE", "EMPTY" and so
 * on (shown as the chip), customerStatus the value stored as KYC_STATUS, kycStatus the value kept
 * for the My Information page. Built locally, positionally, as (null, null, 0, null, "N") when the
 * registration check is off; the third and fourth values are not read by the app.
 */
data class CustomerStatus(
    val status: String? = null,
    val customerStatus: String? = null,
    val completionPercentage: Int = 0,
    val remarks: String? = null,
    val kycStatus: String = "N"
)
