package com.dalbetra.bankxp.android.foneloanv2.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a Foneloan v2 loan application. code "0" and "3" mean the loan was granted; on
 * failure code "1" means the application may be tried again. loanDetails carries the applyMessage
 * shown on the failure screens.
 */
data class ApplyForLoanApiV2(
    @SerializedName("success") val isSuccess: Boolean = false,
    val message: String = "",
    val code: String = "",
    val loanDetails: LoanEligibilityInfoApiV2 = LoanEligibilityInfoApiV2()
)
