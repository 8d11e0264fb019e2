package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One recurring deposit account of the account list. Parcelable so a row can be handed on in a
 * Bundle (ALL_BANK_ACCOUNT_DETAILS).
 */
@Parcelize
data class RecurringDepositInformation(
    val accountNumber: String = "",
    val accountName: String = "",
    val accountSchemeName: String = "",
    val branchName: String = ""
) : Parcelable
