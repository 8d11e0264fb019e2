package com.dalbetra.banksmart.android.core.vm.fonepay.rewards

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The customer's Fonepay reward points. The dashboard hands it to its header binding
 * (rewardPointVm); the reward points page (FonepayRewardsFragment) fetches and shows the data.
 */
class FonepayRewardsVm : BaseVm() {

    /** The customer's reward points as shown (profile page, reward points pages). */
    val fonepayRewardPoints = MutableLiveData<String>()
}
