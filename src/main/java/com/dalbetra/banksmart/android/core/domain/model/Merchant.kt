package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payable merchant (biller). Only the fields the app reads so far; icon is an image URL.
 * Parcelable because a Menu carries one.
 */
@Parcelize
data class Merchant(
    val code: String = "",
    val name: String = "",
    val description: String = "",
    val icon: String = "",
    val hasTint: Boolean = false,
    val featureCode: String = "",
    val payableLimitType: String = ""
) : Parcelable
