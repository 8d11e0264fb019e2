package com.dalbetra.banksmart.android.core.domain.interactor.customercare

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.CustomerCareApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** CUSTOMER_CARE: the bank's contact channels (toll-free and telephone numbers, email, SMS, branch contacts). */
class CustomerCareUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    fun customerCare(): Observable<CustomerCareApi> =
        routeProvider.getUrl("CUSTOMER_CARE").take(1)
            .flatMap { endpoint.customerCare(it.url).toObservable() }
}
