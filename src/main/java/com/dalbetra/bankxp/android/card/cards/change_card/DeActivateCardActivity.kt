/*
 * Deactivates a card by booking with the card-deactivate mode, adding categoryType only when it is
 * non-empty. After authentication it runs CARD_DEACTIVATE through the action call that refreshes
 * card details.
 */
package com.dalbetra.bankxp.android.card.cards.change_card

import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel

class DeActivateCardActivity : BaseCardChangeActivity() {

    init {
        formCode = "CREDIT_CARD_DEACTIVATE"
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        if (categoryType.isNotEmpty())
            requestData["categoryType"] = categoryType
        bookPaymentVm.bookPayment(BookPaymentMode.CARD_BOOK_CARD_DEACTIVATE.value, requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.cardActionWithRefreshCardDetails("CARD_DEACTIVATE", requestData)
    }
}
