package com.dalbetra.banksmart.android.core.domain.model

/**
 * One Fonepay reward entry: when, what for, the amount paid and the points earned.
 */
data class FonepayRewardsTxnHistory(
    val txnDate: String = "",
    val narration: String = "",
    val amount: String = "",
    val point: String = ""
)
