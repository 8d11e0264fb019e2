package com.dalbetra.banksmart.android.core.domain.model

/**
 * Where the customer's e-mail address stands: none set up yet, set up but not verified, or
 * verified.
 */
enum class EmailStatus {
    SETUP_EMAIL,
    NOT_VERIFIED,
    VERIFIED
}
