package com.dalbetra.bankxp.android.card.cards.change_card

/**
 * The credit card settings' block (CARD_WEB_BLOCK): the card the grid names is booked as a status
 * change (the base's booking) and, after the transaction PIN, blocked (CardVm.creditCardBlock).
 */
class CardWebBlockActivity : BaseCardChangeActivity() {

    init {
        formCode = "CARD_WEB_BLOCK"
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.creditCardBlock(requestData)
    }
}
