/*
 * Manages saved recipients and linked services. Each request resolves a route code through
 * RouteProvider and calls Endpoint, and the recipient list is the only state. Adding or removing a
 * recipient does not touch the stored list. getLinkedAccountApi therefore keeps returning the old
 * list until refreshLinkedAccounts runs again.
 */
package com.dalbetra.banksmart.android.core.data.linkedaccounts

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountApi
import com.dalbetra.banksmart.android.core.domain.model.ThirdPartyAccountListApi
import com.dalbetra.banksmart.android.core.domain.repository.LinkedAccountRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Saved recipients (LINKED_ACCOUNT, kept after the first good answer until clearData), their
 * adding and removal, and the linked services that can be enabled or disabled.
 */
class LinkedAccountRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : LinkedAccountRepo {

    private var linkedAccountApi: LinkedAccountApi? = null

    override fun clearData() {
        linkedAccountApi = null
    }

    /**
     * Always fetches. A successful answer replaces the stored list; an unsuccessful one is emitted
     * but leaves any earlier list in place.
     */
    override fun refreshLinkedAccounts(): Observable<LinkedAccountApi> =
        routeProvider.getUrl("LINKED_ACCOUNT").take(1)
            .flatMap { endpoint.getLinkedAccounts(it.url) }
            .doOnNext { if (it.isSuccess) linkedAccountApi = it }

    /**
     * Chosen when called: with a stored list no request is made, and with none this is simply
     * refreshLinkedAccounts.
     */
    override fun getLinkedAccountApi(): Observable<LinkedAccountApi> =
        linkedAccountApi?.let { Observable.just(it) } ?: refreshLinkedAccounts()

    /**
     * Endpoint's result here is not an Observable, so toObservable adapts it for flatMap; removal
     * works the same way.
     */
    override fun addLinkedAccount(params: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("ADD_LINKED_ACCOUNT").take(1)
            .flatMap { endpoint.addLinkedAccount(it.url, params).toObservable() }

    override fun removeLinkedAccount(params: Map<String, String>): Observable<ApiModel> =
        routeProvider.getUrl("REMOVE_LINKED_ACCOUNT").take(1)
            .flatMap { endpoint.removeLinkedAccount(it.url, params).toObservable() }

    /**
     * Both third-party lists share one Endpoint method and answer type; only the route code
     * differs.
     */
    override fun linkedAccountEnableDisableInformationList(): Observable<ThirdPartyAccountListApi> =
        routeProvider.getUrl("LINK_ACCOUNT_ENABLE_DISABLE").take(1)
            .flatMap { endpoint.getThirdPartyLinkedAccount(it.url).toObservable() }

    override fun linkAvailableAccountList(): Observable<ThirdPartyAccountListApi> =
        routeProvider.getUrl("LINK_AVAILABLE_ACCOUNT_LIST").take(1)
            .flatMap { endpoint.getThirdPartyLinkedAccount(it.url).toObservable() }

    /** LinkedAccountUc passes the route code (enable or disable, booked or not) first. */
    override fun linkedAccountEnableDisableRequest(accountNumber: String, params: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl(accountNumber).take(1)
            .flatMap { endpoint.apiCall(it.url, params) }
}
