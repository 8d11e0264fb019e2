package com.dalbetra.banksmart.android.core.domain.model

/**
 * A branch of the card bank: code and name (VisaCardUc destructures them in this order).
 */
data class VisaCardBank(
    val branchCode: String = "",
    val branchName: String = ""
)
