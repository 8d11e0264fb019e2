package com.dalbetra.banksmart.android.core.domain.model.location

/**
 * A district the user can pick.
 */
data class District(
    val districtName: String = ""
)
