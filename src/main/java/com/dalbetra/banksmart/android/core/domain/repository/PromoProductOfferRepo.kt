package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.DashboardBannerApi
import io.reactivex.Observable

/**
 * The bank's product offer banners, grouped by type (SPECIAL, LOAN ...).
 */
interface PromoProductOfferRepo {
    fun productImage(): Observable<DashboardBannerApi>
}
