package com.dalbetra.bankxp.android.card.cardstatement.last_ten

import android.os.Bundle
import android.view.View
import com.dalbetra.bankxp.android.card.cardstatement.CardStatementWithFilterFragment

/**
 * A card's last ten transactions (CardVm.groupedLastTenStatement, CREDIT_CARD_LAST_TEN_STATEMENT),
 * grouped by day as the statement shows them; no date range, so the filter bar is hidden. The card
 * is named by its number (cardNumber, held in cardIdentifier) and cardType.
 */
class CardLastTenTransactionsFragment : CardStatementWithFilterFragment() {

    override fun setupViews() {
        super.setupViews()
        mBinding.caStatementFilterContainer.visibility = View.GONE
    }

    override fun makeParametersAndProceed(fromDate: String, toDate: String) {
        cardVm.groupedLastTenStatement(
            mapOf("cardNumber" to cardIdentifier, "cardType" to requireArguments().getString("cardType").orEmpty())
        )
    }

    companion object {
        fun getInstance(cardNumber: String, currencyCode: String, cardType: String) =
            CardLastTenTransactionsFragment().apply {
                arguments = Bundle().apply {
                    putString("cardIdentifier", cardNumber)
                    putString("currencyCode", currencyCode)
                    putString("cardType", cardType)
                }
            }
    }
}
