package com.dalbetra.bankxp.android.fonepay.fonepay.rewards

import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsTxnHistory

/** One reward row: what the payment was for, the amount paid and the points earned. */
class RowRewardsListVm(val reward: FonepayRewardsTxnHistory) {
    val narration: String get() = reward.narration
    val amount: String get() = reward.amount
    val point: String get() = reward.point
}
