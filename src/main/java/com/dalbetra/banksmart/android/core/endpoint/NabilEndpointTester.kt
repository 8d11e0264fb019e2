package com.dalbetra.banksmart.android.core.endpoint

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.api.EndpointTester
import com.dalbetra.banksmart.android.core.domain.model.ActivationCheckUsernameApi
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.model.OnboardingAccountSchemeApi
import io.reactivex.Observable

/**
 * The endpoint swapped in for the store-review account: for the calls NabilEndpoint adds, a
 * Nepal-only country list and a username check that goes on to the password step. Account opening
 * and password reset are not offered to that account, so those calls fail.
 *
 * The shared Endpoint calls are EndpointTester's canned answers (the login, the dashboard's data).
 */
class NabilEndpointTester : NabilEndpoint, Endpoint by EndpointTester() {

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
