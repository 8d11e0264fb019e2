/*
 * Runs a card request as two server steps. The submitted form is first booked as a payment, and
 * only after the booking succeeds is the user authenticated and the request itself sent. The
 * returned booking id is written into the shared requestData map before authentication. Both view
 * models report progress through the same loading observer. Only a successful card request closes
 * the screen, while each failure shows an error and leaves the form open.
 */
package com.dalbetra.bankxp.android.card.cards.actions

import com.dalbetra.banksmart.android.core.domain.constants.BookPaymentMode
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel
import com.dalbetra.banksmart.android.core.utils.NotificationUtils
import com.dalbetra.banksmart.android.core.view.genericForm.GenericFormActivity
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm
import com.dalbetra.bankxp.android.card.cardrequest.CardRequestVm
import org.koin.android.ext.android.inject

abstract class BaseCardRequestActivity : GenericFormActivity() {
    protected val cardRequestVm by inject<CardRequestVm>()
    // Its own getter name: the generic form already has a getBookPaymentVm() of its own.
    @get:JvmName("getCardRequestBookPaymentVm")
    protected val bookPaymentVm by inject<BookPaymentVm>()

    override fun setupObservers() {
        bookPaymentVm.loading.observe(this, loadingObs)
        bookPaymentVm.bookPaymentSuccess.observe(this) {
            requestData["bookingId"] = it.bookingId
            afterBookingSuccess()

        }
        bookPaymentVm.bookPaymentFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }

        cardRequestVm.loading.observe(this, loadingObs)
        cardRequestVm.cardRequestSuccess.observe(this) {
            NotificationUtils.successDialogActivityFinish(this, it.message)
        }
        cardRequestVm.cardRequestFailure.observe(this) {
            NotificationUtils.errorDialog(this, it.message)
        }
        cardRequestVm.invalidTxnPinLive.observe(this, invalidTxnPinObs)
    }

    /**
     * Runs once the booking succeeds; an override may add a step before authentication, but unless
     * authenticate() is still called the card request is never sent.
     */
    protected open fun afterBookingSuccess() {
        authenticate()
    }

    override fun onAuthenticated(requestData: Map<String, Any>) {
        cardRequestVm.cardRequest(requestData)
    }

    override fun onFormFieldRequestParameterManaged(listConfirmationData: List<ConfirmationModel>) {
        bookPaymentVm.bookPayment(BookPaymentMode.BOOK_CARD_REQUEST.value, requestData)
    }
}
