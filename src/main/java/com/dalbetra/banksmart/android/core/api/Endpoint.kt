package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.model.DashboardBannerApi
import com.dalbetra.banksmart.android.core.domain.model.ActivityLogApi
import com.dalbetra.banksmart.android.core.domain.model.AlertLogApi
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.MenuApi
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.domain.model.RetirementFundApi
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneloanStatusApiV2
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import io.reactivex.Single
import retrofit2.http.HeaderMap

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

    // ---- cards, activity log and notifications (card list, LOG / ALERT_LOG screens) ----

    /** CCI, CCI_NEPS or CREDIT_CARD_INQUIRY_V2: the customer's cards (creditCardInformationList). */
    @GET
    fun getCreditCardInformationApi(@Url url: String): Observable<MyAccounts>

    /** ACTIVITY_DEVICE_LOG: the customer's login and device activity. */
    @POST
    fun getActivityLog(@Url url: String, @Body body: Map<String, String>): Observable<ActivityLogApi>

    /** NOTIFICATION: the customer's alert messages, newest first. */
    @GET
    fun getNotification(@Url url: String): Observable<AlertLogApi>

    // ---- pay helper: product offer banners (login products tab) ----

    /** The product offer banners grouped by type (products); PromoProductOfferRepoImpl sends it to OFFER_IMAGE. */
    @GET
    fun dashboardBanner(@Url url: String): Observable<DashboardBannerApi>

    // ---- home helper (P4): my accounts ----

    /** RETIREMENT_FUND_ACCOUNT_LIST: the customer's retirement-fund accounts (accountList). */
    @GET
    fun getRetirementFundAccounts(@Url url: String): Observable<RetirementFundApi>

    /** RETIREMENT_FUND_ACCOUNT_DETAIL: one retirement-fund account (accountDetail) for the given request data. */
    @POST
    fun getRetirementFundAccountDetail(@Url url: String, @Body data: Map<String, Any?>): Observable<RetirementFundApi>

    // ---- splash helper: smart QR (BNPL links from the splash and home, scan to pay) ----

    /**
     * SMART_QR_VERIFICATION: checks a scanned or linked smart QR ({qrString, loginDeviceId}). A
     * non-empty productCode in the answer marks a Foneloan (buy now, pay later) QR.
     */
    @POST
    fun verifySmartQr(@Url url: String, @Body data: Map<String, Any>, @HeaderMap headers: Map<String, String>): Single<SmartQrVerificationApi>

    /** SMART_QR_BOOK: books the verified smart QR payment. */
    @POST
    fun bookSmartQr(@Url url: String, @Body body: Map<String, Any>, @HeaderMap headers: Map<String, String>): Single<SmartQrVerificationApi>

    /** SMART_QR_PAYMENT: pays the booked smart QR payment. */
    @POST
    fun paySmartQr(@Url url: String, @Body body: Map<String, Any?>, @HeaderMap headers: Map<String, String>): Single<ApiModel>

    // ---- customer-info helper: CustomerInfoRepoImpl (the logged-in customer's details) ----

    /** USER_VERIFY: whether the logged-in user is verified. */
    @GET
    fun userVerify(@Url url: String): Observable<ApiModel>

    /** CUSTOMER_PROFILE_DETAIL: the customer's profile detail. */
    @GET
    fun customerProfileDetail(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CustomerProfileDetailApi>

    /** CUSTOMER_TXN_FEE: the customer's transaction fees. */
    @GET
    fun customerTxnFees(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CustomerTxnFeeApi>

    /** DEMAT_DETAIL: the customer's demat accounts. */
    @GET
    fun getDematDetail(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.DematDetailsResponse>

    /** DEMAT_DETAIL with request data: one demat account. */
    @POST
    fun getParticularDematDetails(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.DematDetail>

    /** CREDIT_SCORE / CREDIT_SCORE_HISTORY: the customer's credit score summary or graph. */
    @GET
    fun getCreditScore(@Url url: String): Observable<ApiModel>

    /** PROFILE_DETAILS / PROFILE_DETAILS_CUSTOMIZATION: the customer's profile details. */
    @GET
    fun fetchProfileDetails(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi>

    /** USER_DETAILS: the logged-in user's details (UserData), among them the password and PIN expiry notices. */
    @GET
    fun getUserDetails(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.UserData>

    /** CUSTOMER_FEATURE_LIST / CUSTOMER_FEATURE_UPDATE: the customer's features ({featureList: [codes]} in, featureList out). */
    @POST
    fun customerFeatures(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.FeatureListApi>

}
