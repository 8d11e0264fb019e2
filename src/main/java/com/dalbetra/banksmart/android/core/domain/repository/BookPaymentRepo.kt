/*
 * Books payments or transactions, and each call returns the booking details as a
 * BookPaymentDetailsApi stream.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import io.reactivex.Observable

interface BookPaymentRepo {

    /**
     * routeCode picks the server route, and data is the request body.
     */
    fun bookPayment(routeCode: String, data: Map<String, Any>): Observable<BookPaymentDetailsApi>

    /**
     * The same booking reply, but the target is given as a url rather than a route code.
     */
    fun bookTransaction(url: String, data: Map<String, Any>): Observable<BookPaymentDetailsApi>
}
