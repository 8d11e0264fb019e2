package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import com.google.gson.annotations.SerializedName

/** The answer to a Foneloan v2 loan eligibility check for a QR payment. */
data class QRLoanEligibilityInfoApiV2(
    @SerializedName("success") val isSuccess: Boolean = false,
    val message: String = ""
)
