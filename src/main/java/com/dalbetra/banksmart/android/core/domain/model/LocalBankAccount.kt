package com.dalbetra.banksmart.android.core.domain.model

/**
 * A bank account the user saved on the device for SMS banking: its row id, the bank's code, and
 * the account's number and name (SMSBankAccountUc destructures the number third).
 */
data class LocalBankAccount(
    val id: Int = 0,
    val bankCode: String = "",
    val accountNumber: String = "",
    val accountName: String = ""
)
