package com.dalbetra.banksmart.android.core.domain.model

/**
 * One recurring deposit account of the account list.
 */
data class RecurringDepositInformation(
    val accountNumber: String = "",
    val accountName: String = "",
    val accountSchemeName: String = "",
    val branchName: String = ""
)
