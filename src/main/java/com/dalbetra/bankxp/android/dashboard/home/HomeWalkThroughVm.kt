package com.dalbetra.bankxp.android.dashboard.home

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The home's swipe hints: true shows the hint towards the accounts page (accountIntroLive) or the
 * scan page (scan2payIntroLive) over the home, false takes it away.
 */
class HomeWalkThroughVm : BaseVm() {
    val accountIntroLive = MutableLiveData<Boolean>()
    val scan2payIntroLive = MutableLiveData<Boolean>()
}
