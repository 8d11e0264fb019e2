/*
 * Gson response for a username check with a success flag from "success", a message and a route.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class ActivationCheckUsernameApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val route: String = ""
)
