/*
 * Requests a card's CVV by booking with the display-CVV mode, passing categoryType only when it is
 * non-empty. After authentication it sends CARD_DISPLAY_CVV through cardActionRequest rather than
 * the call that refreshes card details.
 */
package com.dalbetra.bankxp.android.card.cards.change_card

import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel

class DisplayCVVCardActivity : BaseCardChangeActivity() {
    init {
        formCode = "CARD_CVV"
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        if (categoryType.isNotEmpty())
            requestData["categoryType"] = categoryType
        bookPaymentVm.bookPayment(BookPaymentMode.CARD_BOOK_DISPLAY_CVV.value, requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.cardActionRequest("CARD_DISPLAY_CVV", requestData)
    }
}
