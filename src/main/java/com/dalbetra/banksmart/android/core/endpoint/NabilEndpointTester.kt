package com.dalbetra.banksmart.android.core.endpoint

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ActivationCheckUsernameApi
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.model.OnboardingAccountSchemeApi
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy

/**
 * The endpoint swapped in for the store-review account: for the calls NabilEndpoint adds, a
 * Nepal-only country list and a username check that goes on to the password step. Account opening
 * and password reset are not offered to that account, so those calls fail.
 *
 * The shared Endpoint calls belong to EndpointTester's canned answers; until EndpointTester is in
 * the build they fail like the calls above (swap the delegate to `Endpoint by EndpointTester()`).
 */
class NabilEndpointTester : NabilEndpoint, Endpoint by unavailableEndpoint() {

    override fun nabilCountryCodeWithImage(endpoint: String): Observable<ArrayList<NabilCountryCodeWithImage>> =
        Observable.just(arrayListOf(NabilCountryCodeWithImage("Nepal", "+977", "\uD83C\uDDF3\uD83C\uDDF5")))

    override fun getInternationalAccountSchemes(url: String): Observable<OnboardingAccountSchemeApi> =
        Observable.error(Exception())

    override fun validateQuickAccount(url: String, body: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        Observable.error(Exception())

    override fun activationCheckUsername(url: String, body: Map<String, Any>): Observable<ActivationCheckUsernameApi> =
        Observable.just(ActivationCheckUsernameApi(isSuccess = true, route = "LOGIN"))

    override fun forgotPasswordUsernameValidation(url: String, body: Map<String, Any>): Observable<ApiModel> =
        Observable.error(Exception())
}

/** An Endpoint whose every call fails when subscribed. */
private fun unavailableEndpoint(): Endpoint =
    Proxy.newProxyInstance(Endpoint::class.java.classLoader, arrayOf(Endpoint::class.java)) { _, method, _ ->
        when (method.returnType) {
            Single::class.java -> Single.error<Any>(Exception())
            else -> Observable.error<Any>(Exception())
        }
    } as Endpoint
