/*
 * Sends the requests made before a session exists: login, device reset booking and reset, and the
 * first-login password changes. Each one resolves its route code through RouteProvider, keeps the
 * first URL and makes one Endpoint call. Nothing is stored here, including the login answer.
 */
package com.dalbetra.banksmart.android.core.data.login

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.domain.repository.LoginRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class LoginRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : LoginRepo {

    override fun login(fields: Map<String, Any>): Observable<LoginApi> =
        routeProvider.getUrl("LOGIN").take(1)
            .flatMap { endpoint.login(it.url, fields) }

    override fun bookResetDevice(request: ResetDeviceRequest): Observable<ApiModel> =
        routeProvider.getUrl("BOOK_RESET_DEVICE").take(1)
            .flatMap { endpoint.bookResetDeviceId(it.url, request) }

    override fun resetDevice(request: ResetDeviceRequest): Observable<ApiModel> =
        routeProvider.getUrl("RESET_DEVICE").take(1)
            .flatMap { endpoint.resetDeviceId(it.url, request) }

    /**
     * Reuses the Endpoint method that ChangePasswordRepoImpl uses for the login password, under
     * the FLCP route. changeFirstTxnPassword does the same with the transaction-password method
     * under FLCTP.
     */
    override fun changeFirstLoginPassword(fields: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("FLCP").take(1)
            .flatMap { endpoint.changeLoginPassword(it.url, fields) }

    override fun changeFirstTxnPassword(fields: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("FLCTP").take(1)
            .flatMap { endpoint.changeTransactionPassword(it.url, fields) }

    /**
     * Setting the first transaction password has no dedicated Endpoint method, so it posts through
     * apiCall and answers with a plain ApiModel.
     */
    override fun setFirstTxnPassword(fields: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("FLSTP").take(1)
            .flatMap { endpoint.apiCall(it.url, fields) }
}
