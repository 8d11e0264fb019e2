package com.dalbetra.banksmart.android.core.domain.model

import json.JsonKey

/**
 * isSuccess reads the "success" key. Route is empty unless one is supplied.
 */
data class ActivationCheckUsernameApi(
    @JsonKey("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val route: String = ""
)
