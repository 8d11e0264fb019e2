package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The customer's Foneloan settings (FONECREDIT_INITIAL_DATA): whether a payment may be paid back in
 * EMIs (hasEMILoanConfiguration "Y"), the least and the most such a loan may be, and the customer's
 * stage with Foneloan.
 */
data class FoneCreditInitialDataApiV2(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val hasEMILoanConfiguration: String? = null,
    val emiMinimumLoanAmount: String = "",
    val allowedPrincipalAmount: String = "",
    val customerStage: String = ""
)
