/*
 * Green PIN request screen built on BaseCardActionActivity. The intent map fills the
 * NEPS_CARD_GREEN_PIN form but stays in a local, so the inherited data is not set here. The
 * booking getter returns a fixed mode and adds nothing to requestData.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card.actions

import com.dalbetra.bankxp.android.card.BaseCardActionActivity
import com.dalbetra.bankxp.android.card.R

class NepsCardGreenPINActivity : BaseCardActionActivity() {

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text =
            getString(R.string.fe_cd_label_green_pin_request)
    }

    override fun loadForm() {
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            @Suppress("UNCHECKED_CAST")
            val formData = bundle!!.getSerializable("data") as Map<String, Any>
            setFormCode("NEPS_CARD_GREEN_PIN")
            setFormFields(formData)
        } else {
            // With no "data" extra, the screen closes without a form.
            finish()
        }
    }

    override val cardActionMode: String
        get() = "NEPS_CREDIT_CARD_ACTIVATE"
    override val bookPaymentMode: String
        get() = "NEPS_BOOK_CREDIT_CARD_ACTIVATE"
}
