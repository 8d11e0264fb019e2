/*
 * Received-request history screen that reuses MoneyRequestFragment as it is and only points the
 * data load at getReceivedMoneyHistory.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest.history.received

import com.dalbetra.bankxp.android.digital_banking.moneyrequest.MoneyRequestFragment

class MoneyRequestReceivedHistoryFragment : MoneyRequestFragment() {

    companion object{
        fun getInstance() = MoneyRequestReceivedHistoryFragment()
    }

    override fun getMoneyRequestData() {
        moneyRequestVm.getReceivedMoneyHistory()
    }
}
