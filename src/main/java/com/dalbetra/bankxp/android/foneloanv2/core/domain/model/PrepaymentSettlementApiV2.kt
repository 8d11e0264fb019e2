package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to settling a Foneloan early (FONECREDIT_PREPAYMENT_SETTLEMENT): the outcome page's
 * title and message, and the loan it was for. A refused transaction PIN carries
 * txnPasswordStatusCode; the outcome is told by success and code (see PrepaymentVmV2).
 */
data class PrepaymentSettlementApiV2(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val code: String = "",
    val message: String = "",
    val title: String? = null,
    val loanNumber: String? = null,
    val txnPasswordStatusCode: String = ""
)
