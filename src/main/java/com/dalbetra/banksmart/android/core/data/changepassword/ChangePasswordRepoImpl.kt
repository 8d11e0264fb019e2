/*
 * Sends a logged-in customer's password changes. Each call resolves its route code, then passes
 * the caller's map unchanged to the matching Endpoint method; nothing is kept.
 */
package com.dalbetra.banksmart.android.core.data.changepassword

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.repository.ChangePasswordRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** A logged-in customer's new login password (CLP) or transaction PIN (CTP): {oldPassword, newPassword}. */
class ChangePasswordRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : ChangePasswordRepo {

    /**
     * take(1) uses only the first URL the provider emits, so each subscription sends a single
     * request; changeLoginPassword works the same way.
     */
    override fun changeTransactionPassword(requestData: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("CTP").take(1).flatMap { endpoint.changeTransactionPassword(it.url, requestData) }

    override fun changeLoginPassword(requestData: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("CLP").take(1).flatMap { endpoint.changeLoginPassword(it.url, requestData) }
}
