/*
 * Supplies the country-code-with-image list and keeps it in memory after the first non-empty
 * fetch, so later subscribers skip the network.
 */
package com.dalbetra.banksmart.android.core.data

import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.repo.NabilCountryCodeWithImageRepo
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class NabilNabilCountryCodeWithImageRepoImpl(
    private val endpoint: NabilEndpoint,
    private val routeProvider: RouteProvider
): NabilCountryCodeWithImageRepo {
    /**
     * Acts as the cache; while it is empty, each call fetches again.
     */
    private var bankCodeWithImage: MutableList<NabilCountryCodeWithImage> = mutableListOf()
    override fun countryCodeWithImage(): Observable<ArrayList<NabilCountryCodeWithImage>> {
        // An empty server result is stored but still counts as "not loaded", so the next call
        // repeats the fetch.
        if (bankCodeWithImage.isNotEmpty()) {
            // The list reaching this line is the one the endpoint emitted, so the cast relies on
            // that list being an ArrayList.
            return Observable.just(bankCodeWithImage as ArrayList<NabilCountryCodeWithImage>?)
        }
        // The fetched list is cached for later calls
        return routeProvider.getUrl("COUNTRY_CODE_WITH_IMAGE").take(1)
            .flatMap { r -> endpoint.nabilCountryCodeWithImage(r.url).map{ item -> bankCodeWithImage = item; item } }
    }
}
