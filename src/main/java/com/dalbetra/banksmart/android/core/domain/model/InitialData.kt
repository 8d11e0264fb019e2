package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The bank's public start-up data (route INITIAL_DATA), fetched by the splash before login.
 */
data class InitialData(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    /** Whether the customer must verify an e-mail address (CustomerInfoUc.userEmailStatus). */
    @SerializedName("emailVerificationEnforced")
    val isEmailVerificationEnforced: Boolean = false
)
