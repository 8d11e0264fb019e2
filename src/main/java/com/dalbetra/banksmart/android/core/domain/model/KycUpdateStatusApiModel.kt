/*
 * Holds a KYC update status response that Gson fills in: the JSON key success maps to isSuccess,
 * and every other field defaults to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class KycUpdateStatusApiModel(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    var message: String = "",
    val kycUpdateEnabled: String = "",
    val kycUpdateUrl: String = "",
    val title: String = "",
    val button: String = "",
    val kycMessage: String = ""
)
