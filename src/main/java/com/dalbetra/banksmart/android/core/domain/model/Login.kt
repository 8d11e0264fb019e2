package com.dalbetra.banksmart.android.core.domain.model

/**
 * Credentials of a login attempt, kept to repeat it (for example after a device reset or from
 * biometric data).
 */
data class Login(
    val username: String = "",
    val password: String = ""
)
