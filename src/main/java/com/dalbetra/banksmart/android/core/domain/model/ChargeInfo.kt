/*
 * Describes a charge by type, amount, payable amount and discount, all kept as strings.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class ChargeInfo(
    val type: String = "",
    val amount: String = "",
    val payableAmount: String = "",
    val discountAmount: String = ""
)
