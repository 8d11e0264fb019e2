package com.dalbetra.banksmart.android.core.data

import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.repo.NabilCountryCodeWithImageRepo
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.l_2

class NabilNabilCountryCodeWithImageRepoImpl(
    private val endpoint: NabilEndpoint,
    private val routeProvider: RouteProvider
): NabilCountryCodeWithImageRepo {
    private var bankCodeWithImage: MutableList<NabilCountryCodeWithImage> = mutableListOf()
    override fun countryCodeWithImage(): l_2<ArrayList<NabilCountryCodeWithImage>> {
        // Only a non-empty cache is served, so an empty response is fetched again on every call.
        if (bankCodeWithImage.isNotEmpty()) {
            // The cached list is the one the endpoint returned, re-emitted without a network call.
            return l_2.H(bankCodeWithImage as ArrayList<NabilCountryCodeWithImage>?)
        }
        // The fetched list is cached for later calls
        return routeProvider.getUrl("COUNTRY_CODE_WITH_IMAGE").b0(1)
            .y { r -> endpoint.nabilCountryCodeWithImage(r.url).I{ item -> bankCodeWithImage = item; item } }
    }
}
