/*
 * Serves the logged-in customer's data by two paths: network calls that resolve a route code
 * through RouteProvider and then call Endpoint, and in-memory values read back as Observables. The
 * login answer and token are read from and written to LoginSession, so they are shared beyond this
 * object. User details, login credentials and the card payment code are fields here.
 * refreshUserData fills userData only on success, and getUserData reuses it.
 */
package com.dalbetra.banksmart.android.core.data.customerinfo

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.FeatureListApi
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CustomerProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerTxnFeeApi
import com.dalbetra.banksmart.android.core.domain.model.DematDetail
import com.dalbetra.banksmart.android.core.domain.model.DematDetailsResponse
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.UserData
import com.dalbetra.banksmart.android.core.domain.repository.CustomerInfoRepo
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The logged-in customer: the LOGIN answer and token live in LoginSession; the user details
 * (USER_DETAILS) are kept here after the first fetch. Credentials and the card payment code stay
 * in memory only and go with clearData.
 */
class CustomerInfoRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : CustomerInfoRepo {

    /**
     * Written only by refreshUserData when an answer's isSuccess is true, and reset to null by
     * clearData.
     */
    private var userData: UserData? = null
    /**
     * An empty map, not null, when nothing is saved, so getLoginCredentials always has a value to
     * emit.
     */
    private var loginCredentials: Map<String, String> = emptyMap()
    private var creditCardPaymentCode = ""

    /**
     * Resets only this object's three fields; the login answer and token held in LoginSession stay
     * as they are.
     */
    override fun clearData() {
        userData = null
        loginCredentials = emptyMap()
        creditCardPaymentCode = ""
    }

    override fun userVerify(): Observable<ApiModel> =
        routeProvider.getUrl("USER_VERIFY").take(1)
            .flatMap { endpoint.userVerify(it.url) }

    override fun customerProfileDetail(): Observable<CustomerProfileDetailApi> =
        routeProvider.getUrl("CUSTOMER_PROFILE_DETAIL").take(1)
            .flatMap { endpoint.customerProfileDetail(it.url) }

    override fun customerTxnFees(): Observable<CustomerTxnFeeApi> =
        routeProvider.getUrl("CUSTOMER_TXN_FEE").take(1)
            .flatMap { endpoint.customerTxnFees(it.url) }

    /**
     * fromCallable reads LoginSession.loginApi at subscription, so a saveCustomerInfo made before
     * subscribing is seen even if this Observable was built earlier.
     */
    override fun getCustomerInfo(): Observable<LoginApi> = Observable.fromCallable { LoginSession.loginApi }

    override fun saveCustomerInfo(loginApi: LoginApi) {
        LoginSession.loginApi = loginApi
    }

    /** The login id of the customer the session belongs to. */
    override fun getUserName(): Observable<String> = getCustomerInfo().map { it.customerLoginId }

    /**
     * Feature list and feature update use the same Endpoint method; only the route code, and so
     * the URL, differs.
     */
    override fun getCustomerFeatures(data: Map<String, Any>): Observable<FeatureListApi> =
        routeProvider.getUrl("CUSTOMER_FEATURE_LIST").take(1)
            .flatMap { endpoint.customerFeatures(it.url, data) }

    override fun getCustomerFeatureUpdate(data: Map<String, Any>): Observable<FeatureListApi> =
        routeProvider.getUrl("CUSTOMER_FEATURE_UPDATE").take(1)
            .flatMap { endpoint.customerFeatures(it.url, data) }

    override fun getDematDetail(): Observable<DematDetailsResponse> =
        routeProvider.getUrl("DEMAT_DETAIL").take(1)
            .flatMap { endpoint.getDematDetail(it.url) }

    /**
     * Uses the same DEMAT_DETAIL URL as getDematDetail but sends the data through a different
     * Endpoint method and answer type.
     */
    override fun getParticularDematDetails(data: Map<String, Any>): Observable<DematDetail> =
        routeProvider.getUrl("DEMAT_DETAIL").take(1)
            .flatMap { endpoint.getParticularDematDetails(it.url, data) }

    /**
     * Like getCustomerInfo, this reads the token from LoginSession at subscription time, not from
     * a field here.
     */
    override fun getToken(): Observable<String> = Observable.fromCallable { LoginSession.token }

    override fun saveToken(token: String) {
        LoginSession.token = token
    }

    override fun getCreditScore(): Observable<ApiModel> =
        routeProvider.getUrl("CREDIT_SCORE").take(1)
            .flatMap { endpoint.getCreditScore(it.url) }

    /**
     * Shares getCreditScore's Endpoint method; the CREDIT_SCORE_HISTORY route only changes the
     * URL.
     */
    override fun getCreditScoreHistory(): Observable<ApiModel> =
        routeProvider.getUrl("CREDIT_SCORE_HISTORY").take(1)
            .flatMap { endpoint.getCreditScore(it.url) }

    /**
     * Stores the map as given, in memory only, so it is gone after clearData or when the process
     * ends.
     */
    override fun saveLoginCredentials(credentials: Map<String, String>) {
        loginCredentials = credentials
    }

    override fun getLoginCredentials(): Observable<Map<String, String>> = Observable.fromCallable { loginCredentials }

    override fun saveCreditCardPaymentCode(creditCardPaymentCode: String) {
        this.creditCardPaymentCode = creditCardPaymentCode
    }

    override fun getCreditCardPaymentCode(): Observable<String> = Observable.fromCallable { creditCardPaymentCode }

    /** The kept user details, fetched once when there are none yet. */
    override fun getUserData(): Observable<UserData> =
        userData?.let { Observable.just(it) } ?: refreshUserData()

    /**
     * Always goes to the network, even when userData is already set. A successful answer replaces
     * the kept one; an unsuccessful one reaches the caller but is not stored.
     */
    override fun refreshUserData(): Observable<UserData> =
        routeProvider.getUrl("USER_DETAILS").take(1)
            .flatMap { endpoint.getUserDetails(it.url) }
            .doOnNext { if (it.isSuccess) userData = it }

    override fun fetchProfileDetails(): Observable<ProfileDetailApi> =
        routeProvider.getUrl("PROFILE_DETAILS").take(1)
            .flatMap { endpoint.fetchProfileDetails(it.url) }

    /**
     * Same Endpoint method as fetchProfileDetails, pointed at the PROFILE_DETAILS_CUSTOMIZATION
     * route instead.
     */
    override fun fetchAllCombinedProfileDetails(): Observable<ProfileDetailApi> =
        routeProvider.getUrl("PROFILE_DETAILS_CUSTOMIZATION").take(1)
            .flatMap { endpoint.fetchProfileDetails(it.url) }
}
