package com.dalbetra.banksmart.android.core.domain.model

/**
 * The address found for the device's position: country, then locality (address1) and sub-locality
 * (address2), in that positional order.
 */
data class CurrentAddressModel(
    val country: String = "",
    val address1: String = "",
    val address2: String = ""
)
