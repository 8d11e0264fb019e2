package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of the customer's bank accounts, as listed in the login response and the balance routes.
 * Balances are text ("N/A" when the server sends none); flags the server sends as "Y"/"N"
 * (preferredAccount, primary) stay text. The first four fields are read positionally
 * (accountNumber, ..., preferredAccount). Parcelable so it can be shared in a Bundle.
 */
@Parcelize
data class BankAccountInformation(
    val accountNumber: String = "",
    val accountHolderName: String = "",
    val accountType: String = "",
    val preferredAccount: String = "",
    val accountTypeCode: String = "",
    val accountBranch: String = "",
    val accountStatus: String = "",
    val currencyCode: String = "",
    val availableBalance: String = "",
    val ledgerBalance: String = "",
    val accruedInterest: String = "",
    val primary: String = "",
    val isTxnEnabled: Boolean = false,
    val isAllowOwnAccountFcyDebitTxn: Boolean = false,
    val interestRate: String = ""
) : Parcelable
