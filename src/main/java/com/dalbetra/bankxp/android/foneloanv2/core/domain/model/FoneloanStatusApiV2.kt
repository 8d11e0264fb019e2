package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Whether the signed-in customer is already registered for Foneloan (route FONECREDIT_STATUS).
 */
data class FoneloanStatusApiV2(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    @SerializedName("registered")
    val isRegistered: Boolean = false
)
