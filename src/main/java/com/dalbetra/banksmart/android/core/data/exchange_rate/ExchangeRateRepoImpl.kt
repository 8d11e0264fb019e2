/*
 * Looks up an exchange rate by resolving CURRENCY_EXCHANGE_RATE to a URL and passing the caller's
 * parameters to Endpoint; nothing is kept.
 */
package com.dalbetra.banksmart.android.core.data.exchange_rate

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import com.dalbetra.banksmart.android.core.domain.repository.ExchangeRateRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** CURRENCY_EXCHANGE_RATE: the rate of one currency ({currencyCode}) into the local currency. */
class ExchangeRateRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : ExchangeRateRepo {

    /**
     * params goes to Endpoint unchanged. take(1) keeps each subscription to one request, even if
     * the provider emits more URLs.
     */
    override fun getExchangeRate(params: Map<String, String>): Observable<ForexApi> =
        routeProvider.getUrl("CURRENCY_EXCHANGE_RATE").take(1)
            .flatMap { endpoint.getExchangeRate(it.url, params) }
}
