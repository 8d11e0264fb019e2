package com.dalbetra.bankxp.android.card.cards.change_card

/**
 * The credit card settings' PIN reset (CARD_WEB_PIN_RESET): booked as a status change and, after the
 * transaction PIN, the card's PIN is reset (CardVm.creditCardResetPin); the server sends the new one.
 */
class CardWebPinResetActivity : BaseCardChangeActivity() {

    init {
        formCode = "CARD_WEB_PIN_RESET"
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.creditCardResetPin(requestData)
    }
}
