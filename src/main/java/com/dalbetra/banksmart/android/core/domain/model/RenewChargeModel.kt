/*
 * Describes one renewal charge as display strings: charge, discount percent and amount, actual
 * charge, label, interval, currency.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class RenewChargeModel(
    val chargeAmount: String = "",
    val discountPercent: String = "",
    val actualCharge: String = "",
    val discountAmount: String = "",
    val renewLabel: String = "",
    val renewInterval: String = "",
    val currency: String = "",
)
