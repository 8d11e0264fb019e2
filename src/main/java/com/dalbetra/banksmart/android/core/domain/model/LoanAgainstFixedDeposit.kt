package com.dalbetra.banksmart.android.core.domain.model

/**
 * Loan-against-fixed-deposit inquiry reply: the loan limits, the multiple the amount must be of,
 * and the final rate.
 */
data class LoanAgainstFixedDeposit(
    val minLoanAmount: String = "",
    val maxLoanAmount: String = "",
    val fdLoanMultipleAmount: String = "",
    val finalRate: String = ""
) : ApiModel()
