package com.dalbetra.bankxp.android.card.cards.change_card

/**
 * The credit card settings' unblock (CARD_WEB_UNBLOCK, offered for a blocked card): booked as a
 * status change and, after the transaction PIN, unblocked (CardVm.creditCardUnBlock).
 */
class CardWebUnblockActivity : BaseCardChangeActivity() {

    init {
        formCode = "CARD_WEB_UNBLOCK"
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.creditCardUnBlock(requestData)
    }
}
