/*
 * Requests grouped card transactions for a date range through the shared card view model.
 * makeParametersAndProceed takes the two dates and adds the card id, the account number when there
 * is one, and a CARD_TXN_HISTORY marker before calling cardVm.groupedStatement. getInstance stores
 * the three identifiers as fragment arguments.
 */
package com.dalbetra.bankxp.android.card.cardstatement.txn_history

import android.os.Bundle

import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterFragment
import com.dalbetra.bankxp.android.card.databinding.RowCardStatementGroupItemBinding

import java.util.HashMap

class CardTxnHistoryWithFilterFragment() : CardStatementWithFilterFragment() {

    override fun makeParametersAndProceed(fromDate: String, toDate: String) {
        val params = HashMap<String, String>()
        params.put("fromDate", fromDate)
        params.put("toDate", toDate)
        params.put("cardId", cardIdentifier)
        // An empty accountNumber is left out of the request rather than sent blank.
        if (accountNumber.length > 0) params.put("accountNumber", accountNumber)
        // The year-month fragment calls the same groupedStatement with CARD_CARD_STATEMENT, so
        // this entry is what sets the two request kinds apart.
        params.put("CARD_TXN_HISTORY", "CARD_TXN_HISTORY")
        cardVm.groupedStatement(params)
    }

    override fun setupAmountView(statement: Statement, rowBinding: RowCardStatementGroupItemBinding) {
        super.setupAmountView(statement, rowBinding)
    }

    companion object {
        fun getInstance(
            cardIdentifier: String,
            currencyCode: String,
            accountNumber: String
        ): CardTxnHistoryWithFilterFragment {
            val args = Bundle()
            args.putString("cardIdentifier", cardIdentifier)
            args.putString("currencyCode", currencyCode)
            // accountNumber is stored even when empty; makeParametersAndProceed drops it later.
            args.putString("accountNumber", accountNumber)
            val fragment =
                CardTxnHistoryWithFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
