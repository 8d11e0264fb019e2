package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reward entries of one day (info is the day).
 */
data class FonepayRewardGroup(
    val info: String = "",
    val txns: List<FonepayRewardsTxnHistory> = emptyList()
)
