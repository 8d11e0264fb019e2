/*
 * Reaches the promotion routes. Each method resolves its route code once and passes the url to one
 * Endpoint call. The Observable methods stay Observables. The Single ones first turn the route
 * lookup into a Single with singleOrError, so they can chain into Endpoint's Single calls.
 */
package com.dalbetra.banksmart.android.core.data.promotions

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.DashboardBannerApi
import com.dalbetra.banksmart.android.core.domain.model.OfferImageDetailApi
import com.dalbetra.banksmart.android.core.domain.repository.PromoProductOfferRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import io.reactivex.Single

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

    /** PRODUCTS: the bank's products of one type. */
    override fun products(productType: String): Observable<DashboardBannerApi> {
        return routeProvider.getUrl("PRODUCTS")
            .take(1)
            .flatMap {
                // productType is sent as the request's productType field.
                endpoint.products(it.url, mapOf("productType" to productType))
            }
    }

    /** BANNER_SPECIFIC_ITEM: one offer's details. */
    override fun bannerSpecificItem(body: Map<String, Any>): Single<OfferImageDetailApi> {
        // take(1) keeps a route source that emits more than once from failing singleOrError. If
        // the source completes with no route, singleOrError fails with NoSuchElementException.
        return routeProvider.getUrl("BANNER_SPECIFIC_ITEM")
            .take(1)
            .singleOrError()
            .flatMap {
                endpoint.bannerSpecificItem(it.url, body)
            }
    }

    /** OFFER_INTERESTED: the customer's interest in an offer. */
    override fun offerInterested(body: Map<String, Any>): Single<ApiModel> {
        // Same route handling as bannerSpecificItem. body is sent unchanged.
        return routeProvider.getUrl("OFFER_INTERESTED")
            .take(1)
            .singleOrError()
            .flatMap {
                endpoint.offerInterested(it.url, body)
            }
    }
}
