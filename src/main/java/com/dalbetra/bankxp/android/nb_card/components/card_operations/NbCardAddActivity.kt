/*
 * Runs the add-card form. The form is requested in onCreate, and Proceed stores the confirmation
 * rows and books the addition. The booking's success adds its bookingId to requestData and asks
 * for confirmation, and onAuthenticated sends the final call, whose success dialog closes the
 * screen.
 */
package com.dalbetra.bankxp.android.nb_card.components.card_operations

import android.os.Bundle
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.nb_card.R
import com.dalbetra.bankxp.android.nb_card.components.generic_form.NbCardGenericFormActivity
import com.dalbetra.bankxp.android.nb_card.core.vm.NbCardVm
import org.koin.android.ext.android.inject

/**
 * Adding one of the bank's cards to mobile banking (NB_ADD_CARD): the card's number and expiry
 * (MM/yy). Proceed books the card's addition (CARD_WEB_BOOK_ADD_CARD); after the transaction PIN it
 * is added (CARD_WEB_ADD_CARD) and the server's message shown.
 */
class NbCardAddActivity : NbCardGenericFormActivity() {

    private val cardVm: NbCardVm by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setFormFields, which builds the form from formCode.
        formCode = "NB_ADD_CARD"
        // No preset values, unlike the single-card requests, which preset the cardId.
        setFormFields(mapOf())
    }

    override fun setupViews() {
        super.setupViews()
        mBinding.toolbarMain.pageTitle.text = getString(R.string.nb_card_title_add_card)
    }

    override fun setupObservers() {
        super.setupObservers()
        bookPaymentVm.bookPaymentSuccess.observe(this) { api ->
            requestData["bookingId"] = api.bookingId
            showConfirmation(confirmationModelList)
        }
        bookPaymentVm.bookPaymentFailure.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        cardVm.loading.observe(this, loadingObs)
        cardVm.cardConfirmApiSuccess.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
        cardVm.failure.observe(this, failureObs)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // Cleared first, so a repeated Proceed does not add rows on top of an earlier attempt's.
        confirmationModelList.clear()
        confirmationModelList.addAll(listConfirmationData)
        bookPaymentVm.bookPayment("CARD_WEB_BOOK_ADD_CARD", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardVm.cardConfirm("CARD_WEB_ADD_CARD", requestData)
    }
}
