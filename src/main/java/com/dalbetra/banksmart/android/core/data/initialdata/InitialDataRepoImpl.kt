/*
 * Fetches the app's initial data in one request: it resolves INITIAL_DATA to a URL, then calls
 * Endpoint. Nothing is kept, so each call asks again.
 */
package com.dalbetra.banksmart.android.core.data.initialdata

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.repository.InitialDataRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class InitialDataRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : InitialDataRepo {

    /**
     * take(1) means one request per subscription.
     */
    override fun fetchInitialData(): Observable<InitialData> =
        routeProvider.getUrl("INITIAL_DATA").take(1)
            .flatMap { endpoint.getInitialData(it.url) }
}
