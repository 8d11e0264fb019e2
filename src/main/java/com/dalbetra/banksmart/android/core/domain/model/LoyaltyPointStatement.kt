package com.dalbetra.banksmart.android.core.domain.model

/**
 * One entry of the bank loyalty points statement (LOYALTY_POINT_STATEMENT): its date, what it was
 * for, the points earned ("+500") or redeemed ("-150"), and the points balance after it.
 */
data class LoyaltyPointStatement(
    val date: String = "",
    val remarks: String = "",
    val points: String = "",
    val balance: String = ""
)
