package com.dalbetra.banksmart.android.core.domain.interactor.location

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ProvinceLocationApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The districts of the bank's location list (PROVINCE_LOCATIONS). A successful answer is kept
 * until clearData (the logout's clearing), so later pickers do not fetch it again.
 */
class ProvinceLocationUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    private var provinceLocations: ProvinceLocationApi? = null

    fun getProvinceLocations(): Observable<ProvinceLocationApi> {
        provinceLocations?.let { return Observable.just(it) }
        return routeProvider.getUrl("PROVINCE_LOCATIONS").take(1)
            .flatMap { endpoint.getProvinceLocations(it.url).toObservable() }
            .doOnNext { if (it.isSuccess) provinceLocations = it }
    }

    fun clearData() {
        provinceLocations = null
    }
}
