package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One title/description row of a confirmation or receipt list (e.g. "Amount" and "NPR 500").
 * Parcelable because the list travels to the confirmation screen in an Intent ("data").
 */
@Parcelize
data class ConfirmationModel(
    val title: String = "",
    val description: String = ""
) : Parcelable
