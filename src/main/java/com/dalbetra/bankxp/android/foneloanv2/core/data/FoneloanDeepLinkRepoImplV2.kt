/*
 * Fetches the customer's Foneloan status and initial Foneloan settings, and registers the
 * customer, through the shared Endpoint. Each method first looks up its URL in RouteProvider by a
 * route key. Every method uses the same chain: take the first URL emission, then flatMap it into
 * one network call. The returned observable completes once the server's answer has been emitted.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.data

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneloanStatusApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.FoneloanDeepLinkRepoV2
import io.reactivex.Observable

class FoneloanDeepLinkRepoImplV2(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : FoneloanDeepLinkRepoV2 {

    /**
     * take(1) allows at most one status request per subscription, even if getUrl emits again
     * later.
     */
    override fun foneloanStatus(): Observable<FoneloanStatusApiV2> =
        routeProvider.getUrl("FONECREDIT_STATUS").take(1)
            .flatMap { endpoint.foneloanStatus(it.url) }

    override fun foneCreditInitialData(): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneCreditInitialDataApiV2> =
        routeProvider.getUrl("FONECREDIT_INITIAL_DATA").take(1)
            .flatMap { endpoint.foneCreditInitialData(it.url) }

    /**
     * The account number goes in the request map under the key accountNumber. The ApiModel is
     * passed on as the server returns it, with no success check here.
     */
    override fun register(accountNumber: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ApiModel> =
        routeProvider.getUrl("FONECREDIT_REGISTER").take(1)
            .flatMap { endpoint.apiCall(it.url, mapOf("accountNumber" to accountNumber)) }
}
