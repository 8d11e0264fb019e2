package com.dalbetra.bankxp.android.dashboard.profile

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The profile page's status chip (ActivityUserProfileBinding, profileVm): the status text, whether
 * the chip is shown at all, and whether the profile is a financial one (which picks the chip's
 * background).
 */
class ProfileVm : BaseVm() {

    val profileStatus = MutableLiveData<String>()

    val displayProfileStatus = MutableLiveData<Boolean>()

    val financialProfile = MutableLiveData<Boolean>()
}
