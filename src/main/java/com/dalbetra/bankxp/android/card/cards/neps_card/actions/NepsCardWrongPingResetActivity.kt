/*
 * PIN reset screen that fills the NEPS_CARD_PIN_RESET form from the intent's map, or closes
 * without one. It does not override setupViews, so the title is left to the base class. Its modes
 * are constants that add nothing to requestData.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card.actions

import com.dalbetra.bankxp.android.card.BaseCardActionActivity

class NepsCardWrongPingResetActivity : BaseCardActionActivity() {
    override fun loadForm() {
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            @Suppress("UNCHECKED_CAST")
            val formData = bundle!!.getSerializable("data") as Map<String, Any>
            setFormCode("NEPS_CARD_PIN_RESET")
            setFormFields(formData)
        } else {
            finish()
        }
    }

    override val cardActionMode: String
        get() = "NEPS_CREDIT_CARD_PIN_RESET"
    override val bookPaymentMode: String
        get() = "NEPS_BOOK_CREDIT_CARD_PIN_RESET"
}
