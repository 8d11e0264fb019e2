package com.dalbetra.banksmart.android.core.domain.interactor.hideshowbalance

/**
 * Hiding or showing balances. ClearDataUc calls clearData on logout; this use case keeps no data of its own yet, so
 * there is nothing to forget.
 */
class HideShowBalanceUc {

    fun clearData() {
    }
}
