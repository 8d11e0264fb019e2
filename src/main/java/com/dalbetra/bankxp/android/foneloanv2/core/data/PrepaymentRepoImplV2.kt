/*
 * Sends a Foneloan prepayment settlement request. The route FONECREDIT_PREPAYMENT_SETTLEMENT is
 * resolved using only its first URL, and data is passed unchanged to Endpoint. The returned
 * observable emits the single settlement answer.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.data

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.PrepaymentSettlementApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.PrepaymentRepoV2
import io.reactivex.Observable

class PrepaymentRepoImplV2(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : PrepaymentRepoV2 {

    override fun prePaymentSettlement(data: Map<String, Any>): Observable<PrepaymentSettlementApiV2> =
        routeProvider.getUrl("FONECREDIT_PREPAYMENT_SETTLEMENT").take(1)
            .flatMap { endpoint.foneloanPrepaymentSettlement(it.url, data) }
}
