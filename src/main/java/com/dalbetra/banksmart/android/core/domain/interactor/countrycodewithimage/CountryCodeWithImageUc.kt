package com.dalbetra.banksmart.android.core.domain.interactor.countrycodewithimage

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.CountryCodeWithImage
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The countries with their dial codes and flags (route COUNTRY_CODE_WITH_IMAGE), for the pickers of
 * a username that carries a country code.
 */
class CountryCodeWithImageUc(private val endpoint: Endpoint, private val routeProvider: RouteProvider) {

    fun countryCodeWithImage(): Observable<ArrayList<CountryCodeWithImage>> =
        routeProvider.getUrl("COUNTRY_CODE_WITH_IMAGE").take(1)
            .flatMap { endpoint.countryCodeWithImage(it.url) }
}
