package com.dalbetra.banksmart.android.core.vm.walkthrough

import com.dalbetra.banksmart.android.core.domain.repository.WalkthroughRepo
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * View model of the feature intros (accounts, landing scanner, scan to pay), backed by the
 * intro-seen flags of WalkthroughRepo.
 */
class WalkthroughVm(private val walkthroughRepo: WalkthroughRepo) : BaseVm()
