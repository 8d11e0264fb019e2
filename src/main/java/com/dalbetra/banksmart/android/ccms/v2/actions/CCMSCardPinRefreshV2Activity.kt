/*
 * Configures the shared card form for a PIN refresh. The init block sets the form code. After
 * authentication the card action is sent under its own code. Once the confirmation fields are
 * managed, the card group is added as cardType before the booking is made.
 */
package com.dalbetra.banksmart.android.ccms.v2.actions

import app.ccms.CcmsCardFormActivity
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.nabilmbank.R

class CCMSCardPinRefreshV2Activity : CcmsCardFormActivity() {
    init {
        formCode = "CCMS_V2_CARD_PIN_REFRESH"
    }

    override fun getBlockRequestTitle(): String {
        return getString(R.string.ccms_card_pin_refresh)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        ccmsCardVm.cardActionWithPreprocessResponse(
            "CARD_CARD_PIN_REFRESH",
            requestData
        )
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        requestData["cardType"] = card.card.cardGroup
        bookPaymentVm.bookPayment("CARD_BOOK_CARD_PIN_REFRESH", requestData)
    }

}
