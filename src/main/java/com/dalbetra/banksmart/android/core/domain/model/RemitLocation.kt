package com.dalbetra.banksmart.android.core.domain.model

/**
 * A remittance pay-out location: code and name.
 */
data class RemitLocation(
    val locationCode: String = "",
    val locationName: String = ""
)
