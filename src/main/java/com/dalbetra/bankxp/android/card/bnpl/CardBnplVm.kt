package com.dalbetra.bankxp.android.card.bnpl

import com.dalbetra.banksmart.android.core.domain.interactor.card_bnpl.CardBnplUc
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * The card buy-now-pay-later view model (cardModule). Nothing in the app calls it yet, so it only
 * holds its use case.
 */
class CardBnplVm(
    private val cardBnplUc: CardBnplUc
) : BaseVm()
