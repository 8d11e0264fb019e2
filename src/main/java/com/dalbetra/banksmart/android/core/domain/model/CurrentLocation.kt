package com.dalbetra.banksmart.android.core.domain.model

/**
 * The device's last known position.
 */
data class CurrentLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
