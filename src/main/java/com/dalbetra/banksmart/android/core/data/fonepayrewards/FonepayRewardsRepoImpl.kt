/*
 * Fetches Fonepay reward points by resolving FONEPAY_REWARD_POINTS to a URL and sending the
 * caller's JSON body to Endpoint; nothing is kept.
 */
package com.dalbetra.banksmart.android.core.data.fonepayrewards

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi
import com.dalbetra.banksmart.android.core.domain.repository.FonepayRewardsRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.google.gson.JsonObject
import io.reactivex.Observable

/** Fonepay reward points through FONEPAY_REWARD_POINTS; the use case puts the mobile number in. */
class FonepayRewardsRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : FonepayRewardsRepo {

    /**
     * The JsonObject is forwarded untouched, and take(1) limits each subscription to a single
     * request.
     */
    override fun fetchFonepayRewards(params: JsonObject): Observable<FonepayRewardsApi> =
        routeProvider.getUrl("FONEPAY_REWARD_POINTS").take(1)
            .flatMap { endpoint.fonepayRewards(it.url, params) }
}
