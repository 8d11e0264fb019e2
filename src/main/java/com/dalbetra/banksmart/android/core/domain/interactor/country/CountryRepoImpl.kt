/*
 * Serves the country list by resolving the COUNTRIES route URL through RouteProvider and then
 * fetching from Endpoint. A successful, non-empty response is kept in memory so later calls return
 * it without a network request; failed or empty responses are passed through uncached.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.country

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.CountryApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class CountryRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : CountryRepo {
    /**
     * Set only to a response that succeeded with at least one country, and null until then.
     */
    private var countryApiResponse: CountryApi? = null

    override fun countryApi(): Observable<CountryApi> {
        if (countryApiResponse?.isSuccess == true && countryApiResponse?.countries?.isNotEmpty() == true) {
            return Observable.just(countryApiResponse!!)
        }
        return routeProvider.getUrl("COUNTRIES")
            .take(1)
            .flatMap { routeApi ->
                return@flatMap endpoint.fetchCountries(routeApi.url)
                    .map { countryApi ->
                        if (countryApi.isSuccess && countryApi.countries.isNotEmpty()) {
                            countryApi.countries
                                .sortedWith { first, second -> compareValues(first.label, second.label) }
                            countryApiResponse = countryApi
                        }
                        // Because the early return already covers a stored response, this normally
                        // yields the response just cached, or, when the fetch failed or was empty,
                        // that response unchanged.
                        countryApiResponse ?: countryApi
                    }
            }
    }
}
