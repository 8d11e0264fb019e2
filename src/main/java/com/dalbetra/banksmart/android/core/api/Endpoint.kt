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

    /** CUSTOMER_CARE: the bank's contact channels (CustomerCareUc). */
    @GET
    fun customerCare(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.CustomerCareApi>

    /** VIDEO_TUTORIAL: the bank's video tutorials, a file under the base URL (VideoTutorialUc). */
    @GET
    fun getVideoTutorials(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.VideoTutorialApi>

    /** LOGIN: username and password (or biometric data) in, the session token and customer out. */
    @POST
    fun login(@Url url: String, @Body fields: Map<String, Any>): Observable<LoginApi>

    /** Foneloan v2 (LoanApplyRepoImplV2): eligibility, EMI periods, QR eligibility and the loan application. */
    @POST
    fun foneloanEligibility(@Url url: String, @Body data: Map<String, Any?>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanEligibilityInfoApiV2>

    @POST
    fun foneloanEmiPeriods(@Url url: String, @Body data: Map<String, Any?>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMIPeriodsV2>

    @POST
    fun foneloanQrEligibility(@Url url: String, @Body data: Map<String, String>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.QRLoanEligibilityInfoApiV2>

    @POST
    fun foneloanApply(@Url url: String, @Body data: Map<String, String>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2>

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

    // Product offer banners (login products tab)

    /** The product offer banners grouped by type (products); PromoProductOfferRepoImpl sends it to OFFER_IMAGE. */
    @GET
    fun dashboardBanner(@Url url: String): Observable<DashboardBannerApi>

    // My accounts

    /** RETIREMENT_FUND_ACCOUNT_LIST: the customer's retirement-fund accounts (accountList). */
    @GET
    fun getRetirementFundAccounts(@Url url: String): Observable<RetirementFundApi>

    /** RETIREMENT_FUND_ACCOUNT_DETAIL: one retirement-fund account (accountDetail) for the given request data. */
    @POST
    fun getRetirementFundAccountDetail(@Url url: String, @Body data: Map<String, Any?>): Observable<RetirementFundApi>

    /** RECURRING_DEPOSIT_INQUIRY: the customer's recurring deposit accounts (recurringDeposits). */
    @GET
    fun getRecurringDeposits(@Url url: String): Observable<MyAccounts>

    // Smart QR (BNPL links from the splash and home, scan to pay)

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

    // CustomerInfoRepoImpl (the logged-in customer's details)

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


    /** FONEPAY_USER_TOKEN: the Fonepay hub page for a category (pathUrl carries the user's token). */
    @POST
    fun fonepayUserToken(@Url url: String, @Body body: com.dalbetra.banksmart.android.core.domain.model.FonepayCategory): Observable<com.dalbetra.banksmart.android.core.domain.model.FonepayUserTokenApi>

    /** FONEPAY_CATEGORIES: the Fonepay hub's merchant categories. */
    @GET
    fun getFonepayCategories(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.FonepayCategoryApi>

    /** MERCHANT: the payable merchants, by merchant group. */
    @GET
    fun getMerchantsApi(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.MerchantsApi>

    /** DM: the logged-in customer's menus, each with its submenus. */
    @GET
    fun protectedMenus(@Url url: String): Observable<MenuApi>


    // Offer details (login products tab)
    /** BANNER_SPECIFIC_ITEM: one offer banner's details ({offerId}); BannerDetailsFragment shows them. */
    @POST
    fun bannerSpecificItem(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.OfferImageDetailApi>

    /** OFFER_INTERESTED: the customer is interested in an offered product ({productId}). */
    @POST
    fun offerInterested(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    // Saved recipients

    /** LINKED_ACCOUNT: the customer's saved (favourite) recipients. */
    @GET
    fun getLinkedAccounts(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.LinkedAccountApi>
    // cards (CreditCardRepoImpl): card actions, lists, details and statements

    /** A card action or payment route: the request body in, the server's ApiModel out. */
    @POST
    fun apiCall(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    /** A route read with GET whose reply is a plain ApiModel (LOYALTY_POINTS: the bank's loyalty points). */
    @GET
    fun apiCallGet(@Url url: String): Observable<ApiModel>

    /** FONEPAY_REWARD_POINTS: the customer's Fonepay reward total and history ({mobileNumber, dates}). */
    @POST
    fun fonepayRewards(@Url url: String, @Body body: com.google.gson.JsonObject): Observable<com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi>

    /** CREDIT_CARD_BANK_NAME: the bank the customer's credit card belongs to. */
    @GET
    fun cardAssociatedWithSpecificBank(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CreditCardBankNameApi>

    /** CARD_BLOCK_TYPE: the reasons a card can be blocked for. */
    @GET
    fun cardBlockTypes(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CreditCardBlockTypes>

    /** CCSTMT and the other card statement routes, for the dates and card in the body. */
    @POST
    fun creditCardStatements(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CreditCardStatementApi>

    /** A card-detail route: one card's details. */
    @POST
    fun getCardDetails(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation>

    /** A label/value list route (block or activation types). */
    @GET
    fun getLabelValueApi(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.LabelValueApi>

    /** A card-list route asked with a body. */
    @POST
    fun postCreditCardInformation(@Url url: String, @Body body: Map<String, Any>): Observable<MyAccounts>

    /** The credit card list, asked by POST (enablePostCreditCardData). */
    @POST
    fun postCreditCardInformationApi(@Url url: String): Observable<MyAccounts>

    /** A card route answering one card (payment inquiry). */
    @POST
    fun postReturnCreditCardInformation(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation>

    /** CARD_WEB_BALANCE: the balances of the customer's cards. */
    @GET
    fun creditCardBalance(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CreditCardBalanceApi>
    /** FAVP: the customer's saved (smart) payments. */
    @GET
    fun getSmartPaymentApi(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.SmartPaymentApi>

    /** RECENT_PAYMENT: the customer's recent payments. */
    @GET
    fun recentPayment(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.RecentPaymentApi>
    /** CREDIT_CARD_INQUIRY_V2 for the NB card services: the customer's cards. */
    @GET
    fun getNbCards(@Url url: String): Observable<com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardListApi>

    /** CARD_LIST_DETAIL / CARD_INQUIRY_NUMBER: one NB card's details, for the cardId in the body. */
    @POST
    fun getNbCardDetails(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardDetailsApi>

    /** CCSTMT for an NB card: its statement for the dates in the body. */
    @POST
    fun getNbCardStatements(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardStatementApi>
    // account statements (FullStatementRepoImpl)

    /** FS: the account's statement for accountNumber, fromDate and toDate. */
    @POST
    fun getFullStatement(@Url url: String, @Body body: Map<String, String>): Observable<com.dalbetra.banksmart.android.core.domain.model.FullStatementApi>

    /** LOAN_STATEMENT: the loan account's statement for accountNumber, fromDate and toDate. */
    @POST
    fun getLoanStatement(@Url url: String, @Body body: Map<String, String>): Observable<com.dalbetra.banksmart.android.core.domain.model.FullStatementApi>

    // Bookings, payments by route code, tenures, policy texts

    /** BOOK_* route codes (BookPaymentMode): books a two-step payment; bookingId, charge and rows come back. */
    @POST
    fun bookPayment(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi>

    /** The second step of a booked payment (ATAT, FIXED_DEPOSIT_TRANSFER, ...): bookingId and the PIN in, the result out. */
    @POST
    fun makePayment(@Url url: String, @Body data: Map<String, Any?>): Observable<ApiModel>

    /** FIXED_DEPOSIT_TENURE: the deposit tenures with their limits and rates. */
    @GET
    fun getTenures(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.TenureApi>

    /** FIXED_DEPOSIT_TENURE (for one account) and the V3 tenure codes. */
    @POST
    fun getTenures(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.TenureApi>

    /** CUSTOMER_POLICY_CONTENT: the policy texts (label = policy code, value = HTML). */
    @GET
    fun contentPolicy(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ContentPolicyApi>

    /** COUNTRY_CHANGE_CONSENT: the customer accepts the country-change policy. */
    @POST
    fun acceptCountryChangePolicy(@Url url: String, @Body data: Map<String, String>): Observable<ApiModel>

    /** CURRENCY_EXCHANGE_RATE: {currencyCode} in; fromCurrencyCode, toCurrencyCode and exchangeRate out. */
    @POST
    fun getExchangeRate(@Url url: String, @Body data: Map<String, String>): Observable<com.dalbetra.banksmart.android.core.domain.model.ForexApi>

    // Balances, limits, mini statement
    /** BAL, BANK_ACCOUNTS_WITHOUT_BALANCE: the customer's bank accounts (bankAccounts). */
    @GET
    fun bankAccounts(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CustomerBankAccounts>

    /** CUSTOMIZATION_ACCOUNT_BALANCE, PARTICULAR_ACCOUNT_BALANCE. */
    @GET
    fun myAccounts(@Url url: String): Observable<MyAccounts>

    /** WALLET_MONTHLY_TXN_LIMIT_INFO: the monthly transaction limit and what is left of it. */
    @GET
    fun monthlyTxnInfo(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo>

    /** PRIVILEGE_STATUS_V2: whether the customer is privileged ("Y") and their priority. */
    @GET
    fun privilegeStatus(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus>

    /** OFFER_PROMO: the offers for the customer, each with its seen flag. */
    @GET
    fun offerPromo(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.OfferPromoResponse>

    /** MS: the recent transactions of one account. */
    @POST
    fun miniStatement(@Url url: String, @Body data: Map<String, String>): Observable<com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi>
    // Scan to pay
    /** SCAN_PAY_VERIFY_QR_V2 / SCAN_PAY_VERIFY_QR_OFFLINE_V2: the merchant behind a scanned QR (qrInfo JSON, payee account, consent). */
    @POST
    fun getConvergentQrVerificationApi(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.ConvergentQrVerificationApi>

    /** SCAN_PAY_MAKE_PAYMENT_V2 / SCAN_PAY_MAKE_PAYMENT_WITHOUT_LOGIN_V2: pays the verified merchant. */
    @POST
    fun makeConvergentPayment(@Url url: String, @Body convergentPayment: com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment): Single<ApiModel>

    /** SCAN_PAY_CANCEL_PAYMENT_V2: drops a verified but unpaid QR payment. */
    @POST
    fun cancelConvergentPayment(@Url url: String, @Body convergentPayment: com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment): Single<ApiModel>

    /** The Fonepay QR data behind an NFC tag's URL. */
    @GET
    fun getFonepayQrDataFromNfcData(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.NfcFonepay>

    /** QR_LOGIN_BOOK / QR_LOGIN_CONFIRM / QR_LOGIN_DENY: logging in to the web banking by QR. */
    @POST
    fun qrLogin(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.QrLoginApi>

    /** NEPS_QR_VERIFY_QR: a scanned NEPS QR. */
    @POST
    fun verifyNepsQR(@Url url: String, @Body data: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.NepsQRVerifiationApi>

    // Account activation
    /** VALIDATE_USERNAME: the number to activate with an account number, or a card number and expiry; activationCode comes back for the SMS step. */
    @POST
    fun validateActivationUsername(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi>

    /** ACTIVATION_GENERATE_OTP / ACTIVATION_GENERATE_OTP_AFTER_SMS_VERIFY: sends the activation OTP ({username}, plus activationCode after the SMS). */
    @POST
    fun generateActivationOtp(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi>
    // Account activation wizard
    /** ACTIVATION_TOKEN_VALIDATION, ACTIVATION_RESEND_OTP, ACTIVATION_VALIDATE_ACCOUNT_DETAILS / _VALIDATION, ACTIVATION_VALIDATE_PASSWORD, ACTIVATION_CONFIRMATION: one wizard step ({username, activationToken, ...}). */
    @POST
    fun activationStep(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi>

    /** PSWPOLICY: the login and transaction password policy texts. */
    @GET
    fun getPasswordPolicy(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.PasswordPolicy>
    // Card activation
    /** NB_CARD_ACTIVATION_STATUS and the NB_CARD_ACTIVATION* / NB_CARD_REGISTRATION_REQUEST steps of the card activation. */
    @POST
    fun nbCardActivation(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardActivationApi>
    // Documents and pictures
    /** UPLOAD_DOCUMENT (+ "/" + upload path) or a caller's route: the file parts ("files", or "file" plus a JSON "imageRequest") in; fileNames out. */
    @retrofit2.http.Multipart
    @POST
    fun uploadDocument(@Url url: String, @retrofit2.http.Part document: List<okhttp3.MultipartBody.Part>): Observable<ApiModel>

    /** UPLOAD_SINGLE_DOCUMENT (+ "/" + upload path): one file part in; its stored name in fileNames. */
    @retrofit2.http.Multipart
    @POST
    fun uploadSingleDocument(@Url url: String, @retrofit2.http.Part document: okhttp3.MultipartBody.Part): Observable<ApiModel>
    // Branches
    /** PUBLIC_BRANCH_LOCATION or QUICK_ACCOUNT_BRANCHES: the branches (code and name) in branches. */
    @GET
    fun branches(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.BranchDetailApi>
    // Statement files
    /** STATEMENT_DOWNLOAD_PDF / STATEMENT_DOWNLOAD: the account statement of a date range as a file (PDF or Excel). */
    @retrofit2.http.Streaming
    @POST
    fun downloadStatementDocument(@Url url: String, @Body body: Map<String, Any>): Observable<retrofit2.Response<okhttp3.ResponseBody>>
    // Cross-border consent, VPA and cross-border lookups
    /** P2P_VPA_INQUIRY, P2P_VPA_ACCOUNT_INQUIRY: the customer's cross-border payment address (vpaInquiry) and its accounts (accountList). */
    @POST
    fun p2pVpaInquiry(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi>

    /** CROSS_BORDER_COUNTRY_LIST, CROSS_BORDER_PURPOSE_LIST, CROSS_BORDER_RELATIONSHIP_LIST: countries, or for one {countryCode} the purposes and relationships. */
    @POST
    fun crossBorderLookup(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi>

    /** CROSS_BORDER_CONSENT_STATUS ({consentCode}: one consent) and CROSS_BORDER_CONSENT_QR_LIST_WITH_STATUS (consents). */
    @POST
    fun crossBorderConsent(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.ConsentListApi>
    // Client liability report, social-security fund
    /** CLIENT_LIABILITY_REPORT: the customer's loans (clrDetails). Calls without a body are GETs (ApiInterceptorService needs a body's content type). */
    @GET
    fun clientLiabilityApi(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ClientLiabilityApi>

    /** SSF_DEPOSIT_FREQUENCY: the deposit frequencies a fund schedule offers (depositFrequencyList). */
    @GET
    fun getSsfDepositFrequency(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.SsfDepositFrequencyApi>

    /** SSF_DETAILS: the customer's social-security fund account and its link and schedule status. */
    @GET
    fun getSsfDetails(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi>

    /** SSF_TXN_HISTORY ({fromDate, toDate, status}): the fund deposits made (invoiceHistory). */
    @POST
    fun getInvoiceApi(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.InvoiceApi>

    // Net trading asset, loan against a fixed deposit
    /** NET_TRADING_ASSET_INQUIRY: the customer's net trading asset standing. */
    @GET
    fun netTradingInquiry(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi>

    /** LOAN_AGAINST_FIXED_DEPOSIT_INQUIRY ({accountNumber}), FD_ELIGIBLE_LOAN_INQUIRY, FIXED_DEPOSIT_LOAN_REPAYMENT_ACCOUNT_INQUIRY: loan limits and rate, or loan accounts. */
    @POST
    fun loanAgainstFixedDepositInquiry(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit>

    // Renewing mobile banking in advance
    /** RENEW_CHARGE_LIST: the renewal durations with their charges and discounts (chargeList). */
    @GET
    fun getChargeRenewList(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.RenewChargeModelListApi>

    /** DIRECT_RENEW_CHARGE ({bookingId, txnPassword}): the booked renewal is paid. */
    @POST
    fun directRenewChargeRequest(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    /** CARDLESS_INITIALDATA: the cardless withdrawal's amount limits and charge. */
    @GET
    fun cardlessInitialData(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CardlessInitialData>
}
