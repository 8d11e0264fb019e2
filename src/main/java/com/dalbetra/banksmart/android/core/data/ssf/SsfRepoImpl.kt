/*
 * Resolves a route code to a URL through RouteProvider and forwards each request to Endpoint,
 * returning the response as an Observable. The deposit-frequency list is cached in memory after a
 * successful response and served from there until clearData is called. Most methods take only the
 * first URL the route emits; getSsfDetails does not, so it issues a request for every URL emitted.
 */
package com.dalbetra.banksmart.android.core.data.ssf

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.InvoiceApi
import com.dalbetra.banksmart.android.core.domain.model.LabelCode
import com.dalbetra.banksmart.android.core.domain.model.SsfDepositFrequencyApi
import com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi
import com.dalbetra.banksmart.android.core.domain.repository.SsfRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class SsfRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : SsfRepo {

    /**
     * Last successful deposit-frequency response; set only when isSuccess is true and reset to
     * null by clearData.
     */
    private var ssfDepositFrequencyApi: SsfDepositFrequencyApi? = null

    override fun getSsfDepositFrequency(): Observable<List<LabelCode>> {
        // The cache is used only if it succeeded and has at least one entry; a successful but
        // empty list is stored yet triggers a fresh network fetch on every call.
        return ssfDepositFrequencyApi.takeIf { it?.isSuccess == true && it.depositFrequencyList.isNotEmpty() }
            ?.depositFrequencyList
            ?.let {
                Observable.just(it)
            } ?: routeProvider.getUrl("SSF_DEPOSIT_FREQUENCY")
            .take(1)
            .flatMap { endpoint.getSsfDepositFrequency(it.url) }
            .map {
                // A failed response still emits its list downstream but is not cached, so the next
                // call fetches again.
                if (it.isSuccess)
                    this.ssfDepositFrequencyApi = it
                it.depositFrequencyList
            }
    }

    override fun getSsfDetails(): Observable<SsfDetailApi> {
        // Without take(1), each URL emitted by the route starts another details request.
        return routeProvider.getUrl("SSF_DETAILS")
            .flatMap {
                endpoint.getSsfDetails(it.url)
            }
    }

    override fun ssfLinkCheckRequest(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("SSF_LINK_CHECK")
            .take(1)
            .flatMap {
                endpoint.apiCall(it.url, data)
            }
    }

    /**
     * The caller picks the route, so one method serves both link and unlink endpoints.
     */
    override fun ssfLinkUnlinkRequest(routeCode: String, data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl(routeCode).take(1)
            .flatMap {
                endpoint.apiCall(it.url, data)
            }
    }

    override fun ssfTxnHistory(dateData: Map<String, Any>): Observable<InvoiceApi> {
        return routeProvider.getUrl("SSF_TXN_HISTORY")
            .take(1)
            .flatMap {
                endpoint.getInvoiceApi(it.url, dateData)
            }
    }

    /**
     * Forces the next getSsfDepositFrequency call to hit the network.
     */
    override fun clearData() {
        ssfDepositFrequencyApi = null
    }

}
