package com.dalbetra.banksmart.android.core.domain.interactor.offerpromo

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.OfferPromo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** The customer's promotional offers (OFFER_PROMO). */
class OfferPromoUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    /** A failed answer gives no offers. */
    fun getOffers(): Observable<List<OfferPromo>> =
        routeProvider.getUrl("OFFER_PROMO").take(1)
            .flatMap { endpoint.offerPromo(it.url) }
            .map { if (it.isSuccess) it.offer else emptyList() }
}
