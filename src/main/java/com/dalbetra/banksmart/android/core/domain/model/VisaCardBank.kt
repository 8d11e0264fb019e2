package com.dalbetra.banksmart.android.core.domain.model

/**
 * A branch of the card bank: name and code.
 */
data class VisaCardBank(
    val branchName: String = "",
    val branchCode: String = ""
)
