package com.dalbetra.banksmart.android.core.vm.fonepay.rewards

import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The customer's Fonepay reward points. The dashboard hands it to its header binding
 * (rewardPointVm); the reward points page (FonepayRewardsFragment) fetches and shows the data.
 */
class FonepayRewardsVm : BaseVm()
