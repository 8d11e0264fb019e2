package com.dalbetra.banksmart.android.core.data.genericapi

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.GenericApiCallRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** Posts a request to the URL of its route code and answers with the server's ApiModel. */
class GenericApiCallRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : GenericApiCallRepo {

    override fun apiCall(routeCode: String, requestData: Map<String, Any?>): Observable<ApiModel> =
        routeProvider.getUrl(routeCode).take(1)
            .flatMap { endpoint.makePayment(it.url, requestData) }
}
