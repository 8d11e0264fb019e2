package com.dalbetra.banksmart.android.core.domain.model

/**
 * Fonepay user token reply; pathUrl is the service page to open with the token.
 */
data class FonepayUserTokenApi(
    val pathUrl: String = ""
) : ApiModel()
