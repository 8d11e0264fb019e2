package com.dalbetra.bankxp.android.card.visacard

import com.dalbetra.banksmart.android.core.domain.interactor.visacard.VisaCardUc
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The Visa card request's view model (cardModule). Nothing in the app calls it yet, so it only
 * holds its use case.
 */
class VisaCardVm(
    private val visaCardUc: VisaCardUc
) : BaseVm()
