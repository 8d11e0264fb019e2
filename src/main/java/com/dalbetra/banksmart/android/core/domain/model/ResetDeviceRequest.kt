package com.dalbetra.banksmart.android.core.domain.model

/**
 * Body of the device-reset calls: the encrypted username and password of the login attempt, and
 * the OTP once the user has entered it (added by copy before the reset is sent).
 */
data class ResetDeviceRequest(
    val username: String = "",
    val password: String = "",
    val otpCode: String = ""
)
