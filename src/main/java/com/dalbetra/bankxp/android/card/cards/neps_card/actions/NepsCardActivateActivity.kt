/*
 * Screen that activates a NEPS card on top of BaseCardActionActivity. loadForm takes the card map
 * from the launching intent, stores it in the inherited data, and sets the NEPS_CARD_ACTIVATE form
 * with those fields. The base class is given the action and booking modes, and the booking getter
 * copies the card identifier from data into requestData. Failure and error messages all open an
 * error dialog.
 */
package com.dalbetra.bankxp.android.card.cards.neps_card.actions

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.card.BaseCardActionActivity
import com.dalbetra.bankxp.android.card.R

open class NepsCardActivateActivity : BaseCardActionActivity() {

    override fun setupViews() {
        mBinding.toolbarMain.pageTitle.text = getString(R.string.fe_cd_card_activate)
    }

    override fun loadForm() {
        // If the launching intent has no "data" extra, the screen closes before any form is set.
        if (intent.hasExtra("data")) {
            val bundle = intent.getBundleExtra("data")
            @Suppress("UNCHECKED_CAST")
            data = bundle!!.getSerializable("data") as Map<String, Any>
            setFormCode("NEPS_CARD_ACTIVATE")
            setFormFields(data)
        } else {
            finish()
        }
    }

    override val cardActionMode: String
        get() = "NEPS_CREDIT_CARD_ACTIVATE"
    /**
     * Each read of this getter also writes into requestData. An absent key gives the string
     * "null".
     */
    override val bookPaymentMode: String
        get() {
            // The booking request carries the identifier of the selected card
            requestData["cardIdentifier"] = data["cardIdentifier"].toString()
            return "NEPS_BOOK_CREDIT_CARD_ACTIVATE"
        }

    override fun onCancelAuthentication() {
    }

    override fun showErrorMessage(message: String?) {
        // A null message shows as an empty error dialog.
        NotificationUtils.errorDialog(this, message ?: "")
    }

    override fun hideMainContainerView() {
    }

    override fun failureDialog(apiModel: ApiModel) {
        NotificationUtils.errorDialog(this, apiModel.message)
    }

    override fun bookCardActionFailure(apiModel: ApiModel) {
        NotificationUtils.errorDialog(this, apiModel.message)
    }

}
