package com.dalbetra.banksmart.android.core.domain.model

/**
 * A remittance district.
 */
data class RemitDistrict(
    val districtName: String = ""
)
