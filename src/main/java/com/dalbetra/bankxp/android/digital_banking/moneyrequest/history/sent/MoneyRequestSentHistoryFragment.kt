/*
 * Sent-request history screen that reuses MoneyRequestFragment as it is and only points the data
 * load at getSentMoneyHistory.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest.history.sent

import com.dalbetra.bankxp.android.digital_banking.moneyrequest.MoneyRequestFragment

class MoneyRequestSentHistoryFragment : MoneyRequestFragment() {

    companion object {
        fun getInstance() = MoneyRequestSentHistoryFragment()
    }

    override fun getMoneyRequestData() {
        moneyRequestVm.getSentMoneyHistory()
    }

}
