package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the transaction-PIN confirmation screen hands back ("intent_result"): the PIN entered, or
 * the message to show when it was rejected. Parcelable for the result Intent.
 */
@Parcelize
data class ConfirmAuthentication(
    val transactionPassword: String? = null,
    val invalidTransactionPassword: String = ""
) : Parcelable
