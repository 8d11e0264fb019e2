package com.dalbetra.banksmart.android.core.data.promotions

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.DashboardBannerApi
import com.dalbetra.banksmart.android.core.domain.repository.PromoProductOfferRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class PromoProductOfferRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : PromoProductOfferRepo {

    /** OFFER_IMAGE (public, so it also serves the login products tab). */
    override fun productImage(): Observable<DashboardBannerApi> {
        return routeProvider.getUrl("OFFER_IMAGE")
            .take(1)
            .flatMap {
                endpoint.dashboardBanner(it.url)
            }
    }
}
