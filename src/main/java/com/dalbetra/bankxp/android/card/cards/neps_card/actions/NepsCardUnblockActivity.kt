/*
 * Card unblock screen built on BaseCardActionActivity. It sets its title, then fills the
 * NEPS_CARD_UNBLOCK form from the intent's map, or closes if that extra is missing. Both modes are
 * constants, and neither getter writes to requestData.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card.actions

import com.dalbetra.bankxp.android.card.BaseCardActionActivity
import com.dalbetra.bankxp.android.card.R

class NepsCardUnblockActivity : BaseCardActionActivity() {

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text =
            getString(R.string.cr_label_card_unblock)
    }

    override fun loadForm() {
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            @Suppress("UNCHECKED_CAST")
            val formData = bundle!!.getSerializable("data") as Map<String, Any>
            setFormCode("NEPS_CARD_UNBLOCK")
            setFormFields(formData)
        } else {
            finish()
        }
    }

    override val cardActionMode: String
        get() = "NEPS_CARD_UNBLOCK"
    override val bookPaymentMode: String
        get() = "NEPS_BOOK_CARD_UNBLOCK"
}
