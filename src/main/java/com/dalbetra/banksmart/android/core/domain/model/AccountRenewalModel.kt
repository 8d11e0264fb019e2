/*
 * Parcelable account renewal data with credentials, amounts and PIN validation mode; every field
 * is a String that defaults to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountRenewalModel(
    val username: String = "",
    val password: String = "",
    val message: String = "",
    val bookingId: String = "",
    val type: String = "",
    val amount: String = "",
    val pinValidationMode: String = "",
    val payableAmount: String = "",
    val discountAmount: String = ""
) : Parcelable
