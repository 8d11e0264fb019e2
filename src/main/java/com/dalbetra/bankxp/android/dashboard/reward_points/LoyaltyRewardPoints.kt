/*
 * Holds one reward-points card: its type key, point text, label, icon and icon background.
 */
package com.dalbetra.bankxp.android.dashboard.reward_points

data class LoyaltyRewardPoints(
    val type: String = "",
    val points: String = "",
    val name: String = "",
    val iconId: Int = 0,
    val iconBackground: Int = 0
)
