package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Fonepay reward points reply: the total, the history and, once grouped by the use case, the
 * history per day (detail). The success flag and message are constructor properties so the grouped
 * copy() keeps them.
 */
data class FonepayRewardsApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val totalPoints: String = "",
    val rewardHistory: List<FonepayRewardsTxnHistory> = emptyList(),
    val detail: List<FonepayRewardGroup> = emptyList()
)
