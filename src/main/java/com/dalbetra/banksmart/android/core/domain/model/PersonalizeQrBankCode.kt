package com.dalbetra.banksmart.android.core.domain.model

/**
 * The bank's codes in the connectIPS, NPS and NPI schemes, used to build the shared account
 * details (read from the dynamic config).
 */
data class PersonalizeQrBankCode(
    val cips: String = "",
    val nps: String = "",
    val npi: String = ""
)
