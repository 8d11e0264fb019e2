package com.dalbetra.banksmart.android.core.domain.interactor.card_bnpl

import com.dalbetra.banksmart.android.core.domain.repository.CardBnplRepo

/**
 * Card buy-now-pay-later. ClearDataUc calls clearData on logout; the data is kept by CardBnplRepo.
 */
class CardBnplUc(private val cardBnplRepo: CardBnplRepo) {

    fun clearData() = cardBnplRepo.clearData()
}
