package com.dalbetra.banksmart.android.core.domain.model

/**
 * Account details a customer shares with a payer: holder, number, branch and the bank's name.
 */
data class ShareAccountInfo(
    val accountHolderName: String = "",
    val accountNumber: String = "",
    val accountBranch: String = "",
    val bankName: String = ""
)
