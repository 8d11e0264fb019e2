/*
 * Renews a card in three steps: the base screen gathers the form,
 * onFormFieldRequestParameterManaged books the request as BOOK_CARD_RENEW, and once the
 * transaction PIN passes, onAuthenticated sends the request map to CardRequestVm.cardRenew. The
 * renewal's loading, success, failure and wrong-PIN results are observed next to the base's own.
 */
package com.dalbetra.bankxp.android.card.cards.change_card

import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.card.cardrequest.CardRequestVm
import org.koin.android.ext.android.inject

/**
 * The credit card settings' renewal request (DEBIT_CARD_RENEWAL_REQUEST): the card the grid names is
 * booked for renewal (BOOK_CARD_RENEW) and, after the transaction PIN, its renewal requested
 * (CardRequestVm.cardRenew).
 */
class CardRenewalRequestActivity : BaseCardChangeActivity() {

    private val cardRequestVm by inject<CardRequestVm>()

    init {
        formCode = "DEBIT_CARD_RENEWAL_REQUEST"
    }

    override fun setupObservers() {
        // The base's observers are set up first, then the renewal view model's.
        super.setupObservers()
        cardRequestVm.loading.observe(this, loadingObs)
        cardRequestVm.cardRenewSuccess.observe(this) {
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }
        cardRequestVm.cardRenewFailure.observe(this) { failureDialog(it) }
        cardRequestVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
    }

    /**
     * The confirmation list is not read; the booking is sent with the base's requestData.
     */
    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        bookPaymentVm.bookPayment(BookPaymentMode.BOOK_CARD_RENEW.value, requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardRequestVm.cardRenew(requestData)
    }
}
