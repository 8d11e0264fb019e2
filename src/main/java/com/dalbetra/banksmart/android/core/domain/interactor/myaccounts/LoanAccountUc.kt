package com.dalbetra.banksmart.android.core.domain.interactor.myaccounts

/**
 * Loan accounts. ClearDataUc calls clearData on logout; this use case keeps no data of its own yet, so
 * there is nothing to forget.
 */
class LoanAccountUc {

    fun clearData() {
    }
}
