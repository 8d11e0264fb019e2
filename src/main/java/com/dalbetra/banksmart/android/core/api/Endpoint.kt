package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.MenuApi
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneloanStatusApiV2
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The bank's API as Retrofit calls. Every method takes the full URL first (@Url), resolved from a
 * route code by RouteProvider, so the Retrofit base URL is never used. Bodies go out as JSON, and
 * ApiInterceptorService adds the token and device details to each. EndpointTester answers the same
 * calls from canned data for the store-review account.
 */
@JvmSuppressWildcards
interface Endpoint {

    /** The app configuration at the application's configUrl. */
    @GET
    fun fetchAppConfig(@Url url: String): Observable<AppConfig>

    /** INITIAL_DATA: the bank's public start-up data, fetched by the splash. */
    @GET
    fun getInitialData(@Url url: String): Observable<InitialData>

    /** LOGIN: username and password (or biometric data) in, the session token and customer out. */
    @POST
    fun login(@Url url: String, @Body fields: Map<String, Any>): Observable<LoginApi>

    /** FONECREDIT_STATUS: whether the customer is registered for Foneloan. */
    @GET
    fun foneloanStatus(@Url url: String): Observable<FoneloanStatusApiV2>

    // ---- login screens: device registration, public menus, password changes at first login ----

    /** BOOK_RESET_DEVICE: asks to register this device for the customer; the server sends an OTP. */
    @POST
    fun bookResetDeviceId(@Url url: String, @Body body: ResetDeviceRequest): Observable<ApiModel>

    /** RESET_DEVICE: the same request with the OTP; registers this device. */
    @POST
    fun resetDeviceId(@Url url: String, @Body body: ResetDeviceRequest): Observable<ApiModel>

    /** PUBLIC_MENUS: the menus offered before login (mainMenuResponses), with groups and submenus. */
    @POST
    fun publicMenus(@Url url: String, @Body body: Map<String, Any>): Observable<MenuApi>

    /** FLCP: a new login password at first login or after it expired (oldPassword, newPassword). */
    @POST
    fun changeLoginPassword(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    /** FLCTP: a new transaction PIN at first use or after it expired (oldPassword, newPassword). */
    @POST
    fun changeTransactionPassword(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>
}
