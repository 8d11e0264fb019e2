package com.dalbetra.banksmart.android.core.domain.model

/**
 * Loan-against-fixed-deposit inquiry reply: the loan limits, the multiple the amount must be of,
 * and the final rate; the loan-account inquiries fill loanAccounts instead.
 */
data class LoanAgainstFixedDeposit(
    val minLoanAmount: String = "",
    val maxLoanAmount: String = "",
    val fdLoanMultipleAmount: String = "",
    val finalRate: String = "",
    /** The loan accounts of the eligible-loan and repayment inquiries. */
    val loanAccounts: List<BankAccountInformation> = emptyList()
) : ApiModel()
