/*
 * Wraps each tap-to-pay operation as one request: resolve the route code through RouteProvider,
 * keep the first URL, then call the matching Endpoint method with the caller's params. Link
 * request and link confirm both answer with FoneTagLinkRequestApi. Unlinking goes through the
 * generic apiCall and answers with a plain ApiModel.
 */
package com.dalbetra.banksmart.android.core.data.fonetag

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagAllServicesApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkDetailApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkRequestApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagStatusApi
import com.dalbetra.banksmart.android.core.domain.repository.FoneTagRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Tap-to-pay (FONE_TAG_*) calls. Nothing is kept here: the link details are cached by FoneTagUc,
 * so clearData has nothing to drop.
 */
class FoneTagRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : FoneTagRepo {

    override fun clearData() {}

    override fun foneTagAllServices(): Observable<FoneTagAllServicesApi> =
        routeProvider.getUrl("FONE_TAG_ALL_SERVICES").take(1)
            .flatMap { endpoint.foneTagAllServices(it.url) }

    /**
     * params are forwarded unchanged; nothing in this class adds to them or checks them, and the
     * same holds for the other calls.
     */
    override fun foneTagStatus(params: Map<String, Any>): Observable<FoneTagStatusApi> =
        routeProvider.getUrl("FONE_TAG_STATUS").take(1)
            .flatMap { endpoint.foneTagStatus(it.url, params) }

    override fun foneTagLinkRequest(params: Map<String, Any>): Observable<FoneTagLinkRequestApi> =
        routeProvider.getUrl("FONE_TAG_LINK_REQUEST").take(1)
            .flatMap { endpoint.foneTagLinkRequest(it.url, params) }

    /**
     * Unlinking has no dedicated Endpoint method; it posts params through apiCall and yields only
     * the base ApiModel.
     */
    override fun foneTagUnlinkRequest(params: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("FONE_TAG_UNLINK_REQUEST").take(1)
            .flatMap { endpoint.apiCall(it.url, params) }

    /**
     * Routed to FONE_TAG_LINK_CONFIRM, yet its answer has the same type as foneTagLinkRequest's,
     * so callers read both in the same way.
     */
    override fun foneTagConfirmRequest(params: Map<String, Any>): Observable<FoneTagLinkRequestApi> =
        routeProvider.getUrl("FONE_TAG_LINK_CONFIRM").take(1)
            .flatMap { endpoint.foneTagConfirmRequest(it.url, params) }

    override fun foneTagLinkDetails(params: Map<String, Any>): Observable<FoneTagLinkDetailApi> =
        routeProvider.getUrl("FONE_TAG_LINK_DETAIL").take(1)
            .flatMap { endpoint.foneTagLinkDetails(it.url, params) }
}
