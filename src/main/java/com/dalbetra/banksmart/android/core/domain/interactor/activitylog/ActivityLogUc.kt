/*
 * Both calls turn a route code into a URL through RouteProvider and call the endpoint with it.
 * take(1) keeps only the first emission, so at most one request is made even if the route source
 * emits again. The activity log request carries the caller's data; the notifications request sends
 * none.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.activitylog

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ActivityLogApi
import com.dalbetra.banksmart.android.core.domain.model.AlertLogApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The customer's activity log (ACTIVITY_DEVICE_LOG) and notifications (NOTIFICATION).
 */
class ActivityLogUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    fun getActivityLog(data: Map<String, String>): Observable<ActivityLogApi> =
        routeProvider.getUrl("ACTIVITY_DEVICE_LOG").take(1)
            .flatMap { endpoint.getActivityLog(it.url, data) }

    fun getNotifications(): Observable<AlertLogApi> =
        routeProvider.getUrl("NOTIFICATION").take(1)
            .flatMap { endpoint.getNotification(it.url) }
}
