/*
 * Holds one loan account's details; every field is a String that defaults to empty, including
 * amounts, rates and dates.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class LoanAccountsModel(
    val accountNumber: String = "",
    val accountName: String = "",
    val depositAmount: String = "",
    val interestRate: String = "",
    val maturityDate: String = "",
    val primaryAccount: String = "",
    val finalRate: String = "",
    val accountType: String = "",
    val outStandingAmount: String = "",
    val minAmount: String = ""
)
