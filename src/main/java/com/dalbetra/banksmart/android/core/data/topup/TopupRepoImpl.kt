/*
 * topupData checks its field when called. Only if it is empty does it look up the route and call
 * the network, with the Single answer turned into an Observable. An unsuccessful answer is still
 * emitted but not kept, so the next call asks again.
 */
package com.dalbetra.banksmart.android.core.data.topup

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.PaymentCharge
import com.dalbetra.banksmart.android.core.domain.model.TopupData
import com.dalbetra.banksmart.android.core.domain.repository.TopupRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** Top-up data (TOPUP_DATA, kept after the first good answer until clearData) and a top-up's charge (PAYMENT_CHARGE). */
class TopupRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : TopupRepo {

    /**
     * Holds a successful answer only. Reset to null by clearData.
     */
    private var topupData: TopupData? = null

    override fun topupData(): Observable<TopupData> =
        topupData?.let { Observable.just(it) } ?: routeProvider.getUrl("TOPUP_DATA").take(1)
            .flatMap { endpoint.topupData(it.url).toObservable() }
            .doOnNext { if (it.isSuccess) topupData = it }

    override fun clearData() {
        topupData = null
    }

    /**
     * The caller's data is sent unchanged, and the Single answer becomes an Observable. No charge
     * is kept.
     */
    override fun paymentCharge(data: Map<String, Any>): Observable<PaymentCharge> =
        routeProvider.getUrl("PAYMENT_CHARGE").take(1).flatMap { endpoint.paymentCharge(it.url, data).toObservable() }
}
