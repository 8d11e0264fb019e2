package com.dalbetra.banksmart.android.core.data.bills

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.NeaBillDetailsApi
import com.dalbetra.banksmart.android.core.domain.repository.NeaRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Electricity bills over the route codes of RouteProviderV6: the counters (NEA_COUNTER,
 * NEA_OFFLINE_COUNTER), a bill's inquiry (NEABILL) and its payment (NEABILLPAY, NEA_OFFLINE_BILLPAY).
 */
class NeaRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : NeaRepo {

    private fun url(code: String): Observable<String> = routeProvider.getUrl(code).take(1).map { it.url }

    override fun billPayment(requestData: Map<String, Any>): Observable<ApiModel> =
        url("NEABILLPAY").flatMap { endpoint.neaBillPayment(it, requestData).toObservable() }

    override fun neaCounters(): Observable<List<Pair<String, String>>> =
        url("NEA_COUNTER").flatMap { endpoint.neaCounters(it).toObservable() }
            .map { api -> api.counters.map { it.code to it.name } }

    override fun neaOfflineCounters(): Observable<List<Triple<String, String, String>>> =
        url("NEA_OFFLINE_COUNTER").flatMap { endpoint.neaOfflineCounters(it).toObservable() }
            .map { api -> api.counters.map { Triple(it.code, it.name, it.displayName) } }

    override fun billInquiry(requestData: Map<String, Any>): Observable<NeaBillDetailsApi> =
        url("NEABILL").flatMap { endpoint.neaBillInquiry(it, requestData).toObservable() }

    override fun neaOfflinePayment(requestData: Map<String, Any>): Observable<ApiModel> =
        url("NEA_OFFLINE_BILLPAY").flatMap { endpoint.neaOfflineBillPayment(it, requestData).toObservable() }
}
