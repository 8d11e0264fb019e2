/*
 * Fetches card pay-later tenures and the customer's requests, and posts a transfer. Each call
 * first resolves its route code to a URL through RouteProvider and then calls Endpoint. Only the
 * tenure answer is held, in one field that a successful fetch fills and clearData empties.
 */
package com.dalbetra.banksmart.android.core.data.card_bnpl

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BnplRequestApi
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.repository.CardBnplRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** Card pay-later: its tenures (kept after the first good answer until clearData), requests and transfer. */
class CardBnplRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : CardBnplRepo {

    private var tenureApi: TenureApi? = null

    /**
     * Reuse or fetch is decided when this is called, not on subscription. An unsuccessful answer
     * is still emitted but is not kept, so the next call asks the server again.
     */
    override fun getTenureApi(): Observable<TenureApi> =
        tenureApi?.let { Observable.just(it) } ?: routeProvider.getUrl("CARD_BNPL_TENURE_INQUIRY").take(1)
            .flatMap { endpoint.getTenures(it.url) }
            .doOnNext { if (it.isSuccess) tenureApi = it }

    override fun getBnplRequests(): Observable<BnplRequestApi> =
        routeProvider.getUrl("CARD_BNPL_REQUEST_LIST").take(1)
            .flatMap { endpoint.getBnplRequests(it.url) }

    override fun bnplTransfer(data: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("CARD_BNPL_TRANSFER").take(1)
            .flatMap { endpoint.apiCall(it.url, data) }

    override fun clearData() {
        tenureApi = null
    }
}
