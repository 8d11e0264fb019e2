package com.dalbetra.banksmart.android.core.domain.model

/**
 * The customer's e-mail state and, when not yet verified, the address.
 */
data class CustomerEmailStatus(
    val status: EmailStatus = EmailStatus.SETUP_EMAIL,
    val emailAddress: String = ""
)
