/*
 * Runs a two-step quick account activation whose steps share state. validateQuickAccount sends the
 * request, and on success it stores both the request map and the returned activationToken.
 * quickAccountOpen then adds that token to its own parameters, and resendOTP sends the stored
 * request again. Before any validation succeeds, the token is empty and a resend sends an empty
 * map.
 */
package com.dalbetra.banksmart.android.core.data

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.repo.QuickAccountActivationRepo
import com.dalbetra.banksmart.android.core.endpoint.NabilEndpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class QuickAccountActivationRepoImpl(
    private val endpoint: NabilEndpoint,
    private val routeProvider: RouteProvider
) : QuickAccountActivationRepo {

    private var activationToken: String = ""
    private var requestData: Map<String, Any> = emptyMap()

    override fun quickAccountOpen(data: Map<String, Any>): Observable<ApiModel> {
        // The map is copied, so the caller's map is left unchanged, and any activationToken the
        // caller supplied is overwritten.
        val finalParams = data.toMutableMap().apply {
            this["activationToken"] = activationToken as Any
        }
        return routeProvider.getUrl(
            "QUICK_ACCOUNT_OPEN"
        ).flatMap { endpoint.apiCall(it.url, finalParams) }
    }

    override fun resendOTP(): Observable<CustomerAccountSetupApi> {
        // Because the resend goes through validateQuickAccount, a successful resend also replaces
        // the stored token.
        return validateQuickAccount(requestData)
    }

    override fun validateQuickAccount(data: Map<String, Any>): Observable<CustomerAccountSetupApi> {
        return routeProvider.getUrl(
            "QUICK_ACCOUNT_REQUEST"
        ).flatMap {
            // A failed response leaves the previously stored request and token in place.
            endpoint.validateQuickAccount(it.url, data)
                .map {
                    // Keep the request for resending the OTP and the token for opening the account
                    if (it.isSuccess) {
                        requestData = emptyMap()
                        requestData = data
                        this.activationToken = it.activationToken
                    }
                    // The response goes downstream unchanged whether or not it succeeded.
                    it
                }
        }
    }
}
