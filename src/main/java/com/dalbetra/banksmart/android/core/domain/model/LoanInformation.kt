package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One loan account (loan details page and client liability report). Amounts, rates and dates are
 * the server's text; type is e.g. "NON_TERM"; allowLoanSettlement is "Y" when the loan may be
 * settled from the app. Parcelable so the loan list can hand a loan on (ALL_BANK_ACCOUNT_DETAILS,
 * SETTLE_LOAN).
 */
@Parcelize
data class LoanInformation(
    val accountNumber: String = "",
    val accountName: String = "",
    val type: String = "",
    val loanCategory: String = "",
    val currency: String = "",
    val currencyCode: String = "",
    val availableBalance: String = "",
    val ledgerBalance: String = "",
    val lcyBalanceAmount: String = "",
    val clrBalanceAmount: String = "",
    val loanOutstanding: String = "",
    val sanctionLimit: String = "",
    val emiAmount: String = "",
    val installmentAmount: String = "",
    val installmentDate: String = "",
    val nextInstallmentDate: String = "",
    val remainingInstallment: String = "",
    val lastIntAmt: String = "",
    val lastPrAmt: String = "",
    val overdueAmount: String = "",
    val overdueStatus: String = "",
    val interestRate: String = "",
    val accruedInterest: String = "",
    val expiryDate: String = "",
    val loanExpiryDate: String = "",
    val maturityDate: String = "",
    val fixedDepositAccountNumber: String = "",
    val allowLoanSettlement: String = "",
    /** The report's note on the loan (client liability report). */
    val description: String = ""
) : Parcelable
