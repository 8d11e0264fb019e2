/*
 * Each method looks up its route code's url once (take(1)) and makes a single Endpoint call with
 * it. Nothing is kept between calls.
 */
package com.dalbetra.banksmart.android.core.data.nettradingasset

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi
import com.dalbetra.banksmart.android.core.domain.repository.NetTradingAssetRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** Net trading asset calls: the inquiry (NET_TRADING_ASSET_INQUIRY) and the add (NET_TRADING_ASSET). */
class NetTradingAssetRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : NetTradingAssetRepo {

    override fun getNetTradingInquiryApi(): Observable<NetTradingInquiryApi> =
        routeProvider.getUrl("NET_TRADING_ASSET_INQUIRY").take(1)
            .flatMap { endpoint.netTradingInquiry(it.url) }

    /**
     * The add goes through the general makePayment call, with the caller's params sent unchanged.
     */
    override fun netTradingAssetAdd(params: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("NET_TRADING_ASSET").take(1)
            .flatMap { endpoint.makePayment(it.url, params) }
}
