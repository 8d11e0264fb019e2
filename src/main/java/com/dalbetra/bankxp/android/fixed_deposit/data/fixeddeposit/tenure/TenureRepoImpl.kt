/*
 * Fetches tenure lists by resolving a route code with RouteProvider and calling
 * Endpoint.getTenures on its URL. The plain fixed deposit, double fixed deposit and credit card
 * EMI getters each cache their last successful response in a field, and serve it instead of
 * calling the network. The account-specific and V3 calls never read or write these caches.
 * clearData empties all three caches, and the save methods read them directly.
 */
package com.dalbetra.bankxp.android.fixed_deposit.data.fixeddeposit.tenure

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.repository.TenureRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider

import io.reactivex.Observable

class TenureRepoImpl(
        private val endpoint: Endpoint,
        private val routeProvider: RouteProvider
) : TenureRepo {

    var tenure: TenureApi? = null
    var doubleFdTenure: TenureApi? = null
    var creditCardEmiTenure: TenureApi? = null

    override fun getTenureApi(): Observable<TenureApi> {
        // A null cache and a cached response whose isSuccess is false both fall through to a new
        // request.
        return tenure.takeIf { it?.isSuccess ?: false }?.let { Observable.just(it) }
                ?: routeProvider.getUrl("FIXED_DEPOSIT_TENURE")
                        .flatMap {
                            endpoint.getTenures(it.url)
                                    .map { t ->
                                        if (t.isSuccess)
                                            // Failed responses are still emitted but not stored,
                                            // so the next call retries the request.
                                            tenure = t
                                        t
                                    }
                        }
    }

    override fun getTenureApi(accountNumber: String): Observable<TenureApi> {
        // The account number goes in the request body, and the result is not cached because it
        // depends on the account.
        val body = mutableMapOf<String, Any>(
                Pair("accountNumber", accountNumber)
        )
        return routeProvider.getUrl("FIXED_DEPOSIT_TENURE")
                .flatMap {
                    endpoint.getTenures(it.url, body)
                }
    }

    /**
     * The caller picks both the route code and the request body, which is passed on unchanged.
     */
    override fun getTenureV3Api(requestData: Map<String, Any>, routeCode: String): Observable<TenureApi> {
        return routeProvider.getUrl(routeCode)
                .flatMap { endpoint.getTenures(it.url, requestData) }
    }

    override fun getDoubleFixedDepositTenures(): Observable<TenureApi> {
        return doubleFdTenure.takeIf { it?.isSuccess ?: false }?.let { Observable.just(it) }
                ?: routeProvider.getUrl("DOUBLE_FIXED_DEPOSIT_TENURE")
                        .flatMap {
                            endpoint.getTenures(it.url)
                                    .map { t ->
                                        var tr = t
                                        // For example, an interval of 12 with interestRate 6.5
                                        // becomes "12 months" and "6.5%", and the unformatted rate
                                        // is kept in rate.
                                        if (t.isSuccess) {
                                            // Formats interval and interest rate for display
                                            tr = t.copy(
                                                    tenures = t.tenures.map { tenure ->
                                                        tenure.copy(
                                                                interval = "${tenure.interval} months",
                                                                rate = tenure.interestRate,
                                                                interestRate = "${tenure.interestRate}%"
                                                        )
                                                    }
                                            )
                                            // The formatted copy is cached, so a cache hit returns
                                            // text that is already formatted.
                                            doubleFdTenure = tr
                                        }
                                        tr
                                    }
                        }
    }

    override fun creditCardEmiTenure(): Observable<TenureApi> {
        return creditCardEmiTenure.takeIf { it?.isSuccess ?: false }?.let { Observable.just(it) }
                ?: routeProvider.getUrl("CREDIT_CARD_EMI_TENURE")
                        .flatMap {
                            endpoint.getTenures(it.url)
                                    .map { t ->
                                        if (t.isSuccess)
                                            creditCardEmiTenure = t
                                        t
                                    }
                        }
    }

    /**
     * The !! throws NullPointerException if no successful fetch has happened, or if clearData ran
     * since the last one.
     */
    override fun saveTenureApi() = tenure!!

    override fun saveCreditCardTenureApi() = creditCardEmiTenure!!

    /**
     * After this, each cached getter makes a new request on its next call.
     */
    override fun clearData() {
        tenure = null
        doubleFdTenure = null
        creditCardEmiTenure = null
    }
}
