package com.dalbetra.bankxp.android.card.cards.change_card

import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.bankxp.android.card.cardrequest.CardRequestVm
import org.koin.android.ext.android.inject

/**
 * The credit card settings' ATM card capture request (ATM_CARD_CAPTURE_REQUEST): a request to get
 * back the card the grid names after an ATM kept it, booked (BOOK_ATM_CARD_CAPTURE) and, after the
 * transaction PIN, sent (CardRequestVm.atmCardCapture).
 */
class AtmCardCaptureRequestActivity : BaseCardChangeActivity() {

    private val cardRequestVm by inject<CardRequestVm>()

    init {
        formCode = "ATM_CARD_CAPTURE_REQUEST"
    }

    override fun setupObservers() {
        super.setupObservers()
        cardRequestVm.loading.observe(this, loadingObs)
        cardRequestVm.atmCardCaptureSuccess.observe(this) {
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }
        cardRequestVm.atmCardCaptureFailure.observe(this) { failureDialog(it) }
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        bookPaymentVm.bookPayment(BookPaymentMode.BOOK_ATM_CARD_CAPTURE.value, requestData)
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardRequestVm.atmCardCapture(requestData)
    }
}
