/*
 * Block screen that reuses the activate screen's error dialogs and empty handlers, changing only
 * the title, form code and modes. Like its parent, it stores the intent map in data so the booking
 * getter can put cardIdentifier into requestData.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card.actions

import com.dalbetra.bankxp.android.card.R

class NepsCardBlockActivity : NepsCardActivateActivity() {
    override fun loadForm() {
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            @Suppress("UNCHECKED_CAST")
            data = bundle!!.getSerializable("data") as Map<String, Any>
            setFormCode("NEPS_CARD_BLOCK")
            setFormFields(data)
        } else {
            finish()
        }
    }

    override val cardActionMode: String
        get() = "CARD_STOP"
    override val bookPaymentMode: String
        get() {
            // Runs on every read of bookPaymentMode, so requestData gets the identifier before the
            // booking mode is returned.
            requestData["cardIdentifier"] = data["cardIdentifier"].toString()
            return "BOOK_CARD_STOP"
        }

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text =
            getString(R.string.title_credit_card_block)
    }
}
