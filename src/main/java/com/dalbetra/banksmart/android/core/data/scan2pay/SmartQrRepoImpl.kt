/*
 * Three Smart QR steps, verify, book and pay. Each resolves its route code to a single url:
 * take(1), then singleOrError, which fails if no route comes. Each then passes the caller's data
 * and an empty map to its Endpoint call.
 */
package com.dalbetra.banksmart.android.core.data.scan2pay

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.repository.SmartQrRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Single

/**
 * Smart QR calls; each sends no extra headers of its own (the interceptor stamps every call).
 */
class SmartQrRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : SmartQrRepo {

    override fun verifyQr(data: Map<String, Any>): Single<SmartQrVerificationApi> =
        routeProvider.getUrl("SMART_QR_VERIFICATION").take(1).singleOrError()
            .flatMap { endpoint.verifySmartQr(it.url, data, emptyMap()) }

    /**
     * Booking is answered with the same SmartQrVerificationApi type as verification.
     */
    override fun bookPayment(data: Map<String, Any>): Single<SmartQrVerificationApi> =
        routeProvider.getUrl("SMART_QR_BOOK").take(1).singleOrError()
            .flatMap { endpoint.bookSmartQr(it.url, data, emptyMap()) }

    override fun makePayment(data: Map<String, Any>): Single<ApiModel> =
        routeProvider.getUrl("SMART_QR_PAYMENT").take(1).singleOrError()
            .flatMap { endpoint.paySmartQr(it.url, data, emptyMap()) }
}
