package com.dalbetra.bankxp.android.foneloanv2.core.domain.interactor.foneloan

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.FoneloanDeepLinkRepoV2
import io.reactivex.schedulers.Schedulers

class LoanVerificationUcV2(private val foneloanDeepLinkRepo: FoneloanDeepLinkRepoV2) {

    /**
     * Asks the server again for the account's Foneloan status after a loan is granted; callers do
     * not wait for it. Errors are logged.
     */
    @SuppressLint("CheckResult")
    fun refreshAccountEligibility() {
        foneloanDeepLinkRepo.foneloanStatus()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.error(it) })
    }
}
