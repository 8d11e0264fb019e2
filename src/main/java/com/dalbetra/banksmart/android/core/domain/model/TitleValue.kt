package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A title with its value, e.g. one product detail row of a FoneLoan QR payment. Parcelable because
 * loan details carry it.
 */
@Parcelize
data class TitleValue(
    val title: String = "",
    val value: String = ""
) : Parcelable
