package com.dalbetra.banksmart.android.core.domain.model

/**
 * A bank account the user saved on the device for SMS banking: its row id, the bank's code, and
 * the account's name and number.
 */
data class LocalBankAccount(
    val id: Int = 0,
    val bankCode: String = "",
    val accountName: String = "",
    val accountNumber: String = ""
)
