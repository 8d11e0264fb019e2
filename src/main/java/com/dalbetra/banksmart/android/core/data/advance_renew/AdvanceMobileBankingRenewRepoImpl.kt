package com.dalbetra.banksmart.android.core.data.advance_renew

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.RenewChargeModel
import com.dalbetra.banksmart.android.core.domain.repository.AdvanceMobileBankingRenewRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** Renewal charges (RENEW_CHARGE_LIST) and the booked direct renewal (DIRECT_RENEW_CHARGE). */
class AdvanceMobileBankingRenewRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : AdvanceMobileBankingRenewRepo {

    /** A refused answer gives an empty list. */
    override fun getChargeRenewList(): Observable<List<RenewChargeModel>> =
        routeProvider.getUrl("RENEW_CHARGE_LIST").take(1)
            .flatMap { endpoint.getChargeRenewList(it.url) }
            .map { if (it.isSuccess) it.chargeList else emptyList() }

    override fun directRenewChargeRequest(request: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("DIRECT_RENEW_CHARGE").take(1)
            .flatMap { endpoint.directRenewChargeRequest(it.url, request) }
}
