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
    val payableLimitType: String = "",
    val fields: List<Field> = emptyList(),
    val payableLimit: List<PayableLimit> = emptyList()
) : Parcelable

/**
 * A payable amount of a merchant: the range (minAmount to maxAmount) for a range limit ("R"), else
 * one fixed amount the customer may pick.
 */
@Parcelize
data class PayableLimit(
    val minAmount: Double = 0.0,
    val maxAmount: Double = 0.0,
    val amount: String = ""
) : Parcelable
