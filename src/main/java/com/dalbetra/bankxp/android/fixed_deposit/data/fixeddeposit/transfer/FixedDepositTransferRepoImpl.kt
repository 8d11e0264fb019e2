/*
 * Fetches the fixed-deposit initial data by first resolving its route to a url, then calling the
 * endpoint with that url.
 */
package com.dalbetra.bankxp.android.fixed_deposit.data.fixeddeposit.transfer

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInitialDataApi
import io.reactivex.Observable

class FixedDepositTransferRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : FixedDepositTransferRepo {

    /**
     * take(1) keeps only the first url the route provider emits, so each subscription makes at
     * most one endpoint call.
     */
    override fun fixedDepositInitialData(): Observable<FixedDepositInitialDataApi> =
        routeProvider.getUrl("FIXED_DEPOSIT_INITIAL_DATA").take(1)
            .flatMap { endpoint.fixedDepositInitialData(it.url) }
}
