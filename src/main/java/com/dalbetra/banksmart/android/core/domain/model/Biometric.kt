package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the fingerprint-login setup: the username and the login key the device stores for
 * biometric login.
 */
data class Biometric(
    val username: String = "",
    val loginKey: String = ""
) : ApiModel()
