package com.dalbetra.banksmart.android.core.domain.model

import java.io.Serializable

/**
 * An account of another bank or wallet linked to the customer's profile; bankCode tells same-bank
 * from other-bank links. Serializable so a list of them can travel in a Bundle.
 */
data class LinkedAccount(
    val bankCode: String = "",
    val accountAlias: String = "",
    val accountNumber: String = "",
    val accountHolderName: String = "",
    val imageUrl: String = "",
    val bankName: String = "",
    /** How the recipient is paid: FONEPAY_DIRECT (by mobile number), CONNECT_IPS, or empty for an account transfer. */
    val serviceCode: String = "",
    val mobileNumber: String = ""
) : Serializable
