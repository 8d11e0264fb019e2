package com.dalbetra.banksmart.android.core.domain.model

/**
 * An account of another bank or wallet linked to the customer's profile; bankCode tells same-bank
 * from other-bank links.
 */
data class LinkedAccount(
    val bankCode: String = "",
    val accountAlias: String = "",
    val accountNumber: String = ""
)
