/*
 * Drives the Visa card request through the form flow of CardRequestActivity, supplying the title,
 * form code, branch choices and request call. loadChoices starts the branch fetch in VisaCardVm.
 * When the branches arrive, the observer builds a two-field form with an account field and a
 * required branch field. Submitting the form books the request through bookPaymentVm.
 * onAuthenticated then hands the request data to VisaCardVm, whose success, failure and
 * refused-PIN results are routed to dialogs or the base class's observer.
 */
package com.dalbetra.bankxp.android.card.visacard

import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.formbuilder.FormField
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.card.cards.actions.CardRequestActivity
import com.dalbetra.nabilmbank.R
import org.koin.android.ext.android.inject

/**
 * The card request menu's Visa card request (VISA_CARD_REQUEST): the card request's account and
 * the branch it is collected from (VisaCardVm.getBranches). The request is booked
 * (BOOK_VISA_CARD_REQUEST) and, after the transaction PIN, sent (VisaCardVm.visaCardRequest).
 */
class VisaCardRequestActivity : CardRequestActivity() {

    /**
     * Koin resolves the view model lazily on first use, which is inside loadChoices or
     * setupObservers.
     */
    private val visaCardVm: VisaCardVm by inject()
    override val titleRes = R.string.visa_card_request_title

    init {
        // Set in init, at construction, so the code is already in place before any lifecycle
        // callback of the base class runs.
        formCode = "VISA_CARD_REQUEST"
    }

    override fun loadChoices() = visaCardVm.getBranches()

    override fun setupObservers() {
        super.setupObservers()
        visaCardVm.loading.observe(this, loadingObs)
        visaCardVm.error.observe(this) { NotificationUtils.errorDialogActivityFinish(this, it.message) }
        // The form is rebuilt on every emission of branches, so each new branch list replaces the
        // fields shown.
        visaCardVm.branches.observe(this) { branches ->
            buildForm(listOf(
                accountField(),
                FormField().apply {
                    label = getString(R.string.visa_card_request_branch)
                    tag = "branchCode"
                    fieldType = 11
                    isRequired = true
                    // The map comes from VisaCardVm.branches, keyed by branch code.
                    options = branches
                }
            ))
        }
        visaCardVm.successPayment.observe(this) { NotificationUtils.successDialogActivityFinish(this, it.message) }
        visaCardVm.failurePayment.observe(this) { NotificationUtils.errorDialog(this, it.message) }
        visaCardVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        // listConfirmationData is not used here; the booking sends the inherited requestData
        // property.
        bookPaymentVm.bookPayment("BOOK_VISA_CARD_REQUEST", requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        visaCardVm.visaCardRequest(requestData)
    }
}
