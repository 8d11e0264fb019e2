package com.dalbetra.banksmart.android.core.data.bookpayment

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.repository.BookPaymentRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** Sends bookings to the URL of their route code (RouteProviderV6). */
class BookPaymentRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BookPaymentRepo {

    override fun bookPayment(routeCode: String, data: Map<String, Any>): Observable<BookPaymentDetailsApi> =
        routeProvider.getUrl(routeCode).take(1)
            .flatMap { endpoint.bookPayment(it.url, data) }

    override fun bookTransaction(url: String, data: Map<String, Any>): Observable<BookPaymentDetailsApi> =
        endpoint.bookPayment(url, data)
}
