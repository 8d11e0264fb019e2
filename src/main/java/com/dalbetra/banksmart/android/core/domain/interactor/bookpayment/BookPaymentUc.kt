package com.dalbetra.banksmart.android.core.domain.interactor.bookpayment

import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.repository.BookPaymentRepo
import io.reactivex.Observable

/**
 * The booking step of two-step payments: the server checks the request, reserves it and answers
 * with a bookingId, the charge and the confirmation rows; the payment call then sends the bookingId.
 */
class BookPaymentUc(private val bookPaymentRepo: BookPaymentRepo) {

    /** bookPaymentMode is the route code of the booking (BookPaymentMode.value, e.g. "BOOK_ATAT"). */
    fun bookPayment(bookPaymentMode: String, data: Map<String, Any>): Observable<BookPaymentDetailsApi> =
        bookPaymentRepo.bookPayment(bookPaymentMode, data)

    fun bookPromoCode(data: Map<String, Any>): Observable<BookPaymentDetailsApi> =
        bookPaymentRepo.bookPayment("BOOK_PROMO_CODE", data)

    /** Books at a full URL the caller already has. */
    fun bookTransaction(url: String, data: Map<String, Any>): Observable<BookPaymentDetailsApi> =
        bookPaymentRepo.bookTransaction(url, data)
}
