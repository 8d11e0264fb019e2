package com.dalbetra.bankxp.android.fonepay.fonepay.rewards

import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardGroup

/** One day's group row of the reward points page: the day shown above its reward rows. */
class RowRewardPointGroupVm(val rewardGroup: FonepayRewardGroup) {
    val date: String get() = rewardGroup.info
}
