package com.dalbetra.banksmart.android.core.domain.interactor.privilege

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Whether the customer is a privileged customer (PRIVILEGE_STATUS_V2). The first answer is kept
 * for the session; clearData forgets it.
 */
class PrivilegeUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    private var privilegedStatus: PrivilegedStatus? = null

    fun getPrivilegeStatus(): Observable<PrivilegedStatus> {
        privilegedStatus?.let { return Observable.just(it) }
        return routeProvider.getUrl("PRIVILEGE_STATUS_V2").take(1)
            .flatMap { endpoint.privilegeStatus(it.url) }
            .doOnNext { privilegedStatus = it }
    }

    fun clearData() {
        privilegedStatus = null
    }
}
