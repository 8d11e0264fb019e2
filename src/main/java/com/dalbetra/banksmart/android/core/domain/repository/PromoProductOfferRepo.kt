package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.DashboardBannerApi
import com.dalbetra.banksmart.android.core.domain.model.OfferImageDetailApi
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The bank's product offer banners, grouped by type (SPECIAL, LOAN ...).
 */
interface PromoProductOfferRepo {
    fun productImage(): Observable<DashboardBannerApi>

    /** The bank's products of one type (StringConstants.PRODUCT_TYPE_*). */
    fun products(productType: String): Observable<DashboardBannerApi>

    /** One offer's details. */
    fun bannerSpecificItem(body: Map<String, Any>): Single<OfferImageDetailApi>

    /** Tells the bank the customer is interested in an offer. */
    fun offerInterested(body: Map<String, Any>): Single<ApiModel>
}
