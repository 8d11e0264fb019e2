package com.dalbetra.banksmart.android.core.data.bills

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniBillInquiryDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniCounter
import com.dalbetra.banksmart.android.core.domain.repository.KhanepaniRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Water bills over the route codes of RouteProviderV6: the counters (KHANEPANI_COUNTERS), a bill's
 * inquiry (KHANEPANI_BILL_INQUIRY) and its payment (KHANEPANI_BILL_PAYMENT).
 */
class KhanepaniRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : KhanepaniRepo {

    private fun url(code: String): Observable<String> = routeProvider.getUrl(code).take(1).map { it.url }

    override fun getCounters(): Observable<List<KhanepaniCounter>> =
        url("KHANEPANI_COUNTERS").flatMap { endpoint.khanepaniCounters(it).toObservable() }.map { it.counters }

    override fun billInquiry(data: Map<String, Any>): Observable<KhanepaniBillInquiryDetailsApi> =
        url("KHANEPANI_BILL_INQUIRY").flatMap { endpoint.khanepaniBillInquiry(it, data).toObservable() }

    override fun billPayment(data: Map<String, Any>): Observable<ApiModel> =
        url("KHANEPANI_BILL_PAYMENT").flatMap { endpoint.khanepaniPayment(it, data).toObservable() }
}
