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

    /** FONECREDIT_INITIAL_DATA: the customer's Foneloan settings (EMI allowed, loan range, stage). */
    @GET
    fun foneCreditInitialData(@Url url: String): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneCreditInitialDataApiV2>

    /** FONECREDIT_PREPAYMENT_SETTLEMENT: settles a Foneloan early (txnPassword, loanNumber). */
    @POST
    fun foneloanPrepaymentSettlement(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.PrepaymentSettlementApiV2>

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

    /** PRODUCTS: the bank's products of one type ({productType}), grouped as the banners are. */
    @POST
    fun products(@Url url: String, @Body body: Map<String, String>): Observable<DashboardBannerApi>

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

    /** SINGLE_POLICY: the policy of {policyType} alone. */
    @POST
    fun contentPolicy(@Url url: String, @Body data: Map<String, String>): Observable<com.dalbetra.banksmart.android.core.domain.model.ContentPolicyApi>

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

    // Card requests (CardRequestRepoImpl): card types, block reasons, delivery modes and the request itself

    /** CARD_REQUEST, CARD_WEB_ADD_CARD, CARD_RENEW, CARD_REPIN, CARD_BLOCK_MIDDLE: the card request body in, the server's ApiModel out. */
    @POST
    fun cardRequest(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    /** CARD_TYPE, SKY_CLUB_TYPE: the card types a customer may request (cardTypes). */
    @GET
    fun cardRequestType(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CardRequestApi>

    /** CARD_WEB_CARD_TYPE: the card types for the request data (cardTypes). */
    @POST
    fun postCardTypesApi(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CardRequestApi>

    /** CARD_BLOCK_WITH_TYPE: the reasons a card can be blocked for (cardBlockTypes). */
    @GET
    fun cardBlockWithType(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CardBlockTypeApi>

    /** CARD_REQUEST_DELIVERY_MODE: how a requested card can be delivered (deliveryMode). */
    @GET
    fun cardRequestDeliveryMode(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CardRequestDeliveryModeApi>

    // ---- the remaining calls, as EndpointTester answers them (store-review account) ----

    @GET
    fun bannerService(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.BannerServiceApi>

    @GET
    fun fetchCountries(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CountryApi>

    @POST
    fun fetchServiceItem(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.helpdesk.HelpDeskOptions>

    @POST
    fun fonepayThirdPartyAuth(@Url url: String, @retrofit2.http.Header("Authorization") auth: String, @Body body: Map<String, Any?>): Single<com.dalbetra.banksmart.android.core.domain.model.FonepayAuthResponse>

    @POST
    fun fonepayThirdPartyCancel(@Url url: String, @retrofit2.http.Header("Authorization") auth: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.FonepayAuthResponse>

    @POST
    fun fonepayThirdPartyPay(@Url url: String, @retrofit2.http.Header("Authorization") auth: String, @Body body: Map<String, Any?>): Single<com.dalbetra.banksmart.android.core.domain.model.FonepayAuthResponse>

    @POST
    fun getFonepayRewards(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: com.google.gson.JsonElement): Single<com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi>

    @GET
    fun getKycGender(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions>

    @POST
    fun getUserSelectedSecurityQuestionsAnswers(@Url url: String, @Body data: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi>

    @GET
    fun getV6Menus(@Url url: String): Single<MenuApi>

    @POST
    fun logout(@Url url: String, @retrofit2.http.Header("Authorization") token: String, @Body body: Map<String, Any>): Single<ApiModel>

    @GET
    fun offerImage(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.OfferImageApi>

    @GET
    fun userData(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.UserData>

    @POST
    fun verifySecurityAnswer(@Url url: String, @Body securityAnswerRequest: com.dalbetra.banksmart.android.core.domain.model.SecurityAnswerRequest): Single<ApiModel>

    @POST
    fun apiCall(@Url url: String): Single<ApiModel>

    @GET
    fun fetchServiceItem(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.helpdesk.HelpDeskOptions>

    @GET
    fun getUserSelectedSecurityQuestionsAnswers(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi>

    @POST
    fun verifySecurityAnswer(@Url url: String, @Body forgotPasswordAnswerRequest: com.dalbetra.banksmart.android.core.domain.model.ForgotPasswordAnswerRequest): Single<ApiModel>

    @POST
    fun accountBlock(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @GET
    fun accountBlockReasons(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.AccountBLockReasonApi>

    @POST
    fun activateAccount(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi>

    @POST
    fun activateDigipass(@Url url: String, @Body requestData: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail>

    @POST
    fun addLinkedAccount(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun addSchedulePaymentFt(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun addSchedulePaymentMerchant(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun apiCallMapData(@Url url: String, @Body body: Map<String, Any>): Single<MutableMap<String, Any>>

    @POST
    fun apiCallString(@Url url: String, @Body body: Map<String, Any>): Single<okhttp3.ResponseBody>

    @GET
    fun appointmentDetails(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.AppointmentApi>

    @POST
    fun banbatikaSpotInquiry(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.BanbatikaInquiryApi>

    @GET
    fun banbatikaTicketInquiry(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.BanbatikaInquiryApi>

    @GET
    fun bankBranchesNPIUsingMobileNumber(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.NpsBankBranchesApi>

    @GET
    fun bankBranchesNPSUsingAccountNumber(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.NpsBankBranchesApi>

    @GET
    fun bankBranchesNPSUsingMobileNumber(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.NpsBankBranchesApi>

    @GET
    fun beneficiaryTypes(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.BeneficiaryTypeApi>

    @POST
    fun cancelVoucher(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun cardRepin(@Url url: String, @Body requestData: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.CardModel>

    @POST
    fun checkPreferenceStatus(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.PreferenceStatusApi>

    @GET
    fun fetchLanguages(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.Languages>

    @retrofit2.http.Streaming
    @GET
    fun fetchFile(@Url url: String): Observable<retrofit2.Response<okhttp3.ResponseBody>>

    @GET
    fun dynamicFormData(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.DynamicFormDataApi>

    @retrofit2.http.Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<retrofit2.Response<okhttp3.ResponseBody>>

    @POST
    fun disputeLodge(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @POST
    fun disputeReports(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.DisputeReportsApi>

    @GET
    fun esewaRemitIdType(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IDTypeApi>

    @POST
    fun dishHomeCustomerValidation(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.DishHomeCustomerValidationApi>

    @POST
    fun dematPaymentInquiry(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.DematPaymentInquiryApi>

    @GET
    fun cashDepositCurrencyCode(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IServeCurrencyCodeApi>

    @GET
    fun cashDepositBranchList(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IServeBranchListApi>

    @GET
    fun cashDepositPurposeOfDepositList(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IServePurposeOfDepositListApi>

    @GET
    fun cashDepositSourceOfFundList(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IServeSourceOfFundApi>

    @GET
    fun cashDepositDenominations(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IServeCashDepositApi>

    @retrofit2.http.Streaming
    @POST
    fun downloadDocument(@Url url: String?, @Body requestData: Map<String, Any>): Observable<retrofit2.Response<okhttp3.ResponseBody>>

    @retrofit2.http.Streaming
    @POST
    fun downloadKycDocument(@Url url: String, @Body requestData: Map<String, Any>): Observable<retrofit2.Response<okhttp3.ResponseBody>>

    @POST
    fun changePrimaryBankAccount(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @GET
    fun fixedDepositInitialData(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.FixedDepositInitialDataApi>

    @POST
    fun fixedDepositTenureDetails(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.TenureApi>

    @POST
    fun fixedDepositPrematureClosing(@Url url: String, @Body requestData: Map<String, Any>): Observable<ApiModel>

    @GET
    fun fixedDepositInterestTypes(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.FixedDepositInterestTypeApi>

    @POST
    fun changeSchedulePaymentStatus(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @POST
    fun checkCrossBorderConsentStatus(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.ConsentListApi>

    @POST
    fun checkCustomizedKycStatus(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.KycUpdateStatusApiModel>

    @GET
    fun countryCodeWithImage(@Url url: String): Observable<ArrayList<com.dalbetra.banksmart.android.core.domain.model.CountryCodeWithImage>>

    @GET
    fun checkDigipassStatus(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail>

    @GET
    fun checkPrivilegeStatus(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus>

    @GET
    fun foneTagAllServices(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagAllServicesApi>

    @POST
    fun foneTagLinkDetails(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkDetailApi>

    @POST
    fun foneTagLinkRequest(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkRequestApi>

    @POST
    fun foneTagConfirmRequest(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkRequestApi>

    @GET
    fun chequeBookList(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ChequeBookApi>

    @POST
    fun ccmsBlockCard(@Url url: String, @Body requestData: Map<String, Any>): Observable<ApiModel>

    @POST
    fun ccmsCardRefresh(@Url url: String, @Body requestData: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CardModel>

    @POST
    fun chequeStop(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @POST
    fun chequeDetails(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.ChequeDetailsApi>

    @POST
    fun createVoucher(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @GET
    fun ccmsDebitPinOptions(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.PinOptionApi>

    @POST
    fun ccmsFetchDebitCards(@Url url: String, @Body requestData: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSCardListApi>

    @POST
    fun ccmsUnBlockCard(@Url url: String, @Body requestData: Map<String, Any>): Observable<ApiModel>

    @POST
    fun ccmsRequestDebitCard(@Url url: String, @Body requestData: Map<String, Any>): Observable<ApiModel>

    @POST
    fun ccmsReplaceCard(@Url url: String, @Body requestData: Map<String, Any>): Observable<ApiModel>

    @POST
    fun fetchWalletInvoiceHistory(@Url url: String, @Body requestData: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.InvoiceApi>

    @POST
    fun fetchServiceType(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.helpdesk.HelpDeskOptions>

    @GET
    fun fetchProblemCategory(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.helpdesk.HelpDeskOptions>

    @GET
    fun fixedDepositSchemeInquiry(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.FixedDepositSchemeInquiryApi>

    @GET
    fun fixedDepositInterestPaymentTypes(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.FixedDepositInterestPaymentApi>

    @GET
    fun fixedDepositTypes(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi>

    @GET
    fun fetchMerchants(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.OfferResponse>

    @GET
    fun fetchDocument(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.DocumentSample>

    @POST
    fun foneTagStatus(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagStatusApi>

    @POST
    fun forgotPassword(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi>

    @GET
    fun forwardKyc(@Url url: String): Observable<ApiModel>

    @GET
    fun getATM(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.BranchLocation>

    @POST
    fun getAccountName(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @GET
    fun getAllSecurityQuestions(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi>

    @POST
    fun getAllVouchers(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.EVoucherApi>

    @POST
    fun getAnalyticsData(@Url url: String, @Body body: Map<String, String>): Observable<com.dalbetra.banksmart.android.core.domain.model.AnalyticsData>

    @GET
    fun getAppData(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.AppData>

    @GET
    fun getAppointmentPurposeTypes(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.AppointmentPurposeTypesApi>

    @GET
    fun getBankAccountsApi(@Url url: String): Observable<MyAccounts>

    @GET
    fun getBankAccountsBalanceV6(@Url url: String): Observable<MyAccounts>

    @GET
    fun getBankBranchesListConnectIps(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ConnectIpsApi>

    @GET
    fun getBankInfoApi(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.BankInfoApi>

    @GET
    fun getBankList(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.FonepayBankList>

    @POST
    fun getBankListV6(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.FonepayBankList>

    @POST
    fun getBankXpDynamicFormData(@Url url: String, @Body requestData: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.BankXpDynamicForm>

    @GET
    fun getBnplRequests(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.BnplRequestApi>

    @GET
    fun getBranches(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.BranchLocation>

    @GET
    fun getCCMSBranches(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSBranchApi>

    @GET
    fun getCCMSCardBlockReasons(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSCardBlockReasonApi>

    @POST
    fun getCardHolderName(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @GET
    fun getChequeDepositBankList(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IServeChequeDraftApi>

    @GET
    fun getChequeDraft(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IServeChequeDraftApi>

    @GET
    fun getChequeStopReasonData(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ChequeStopReasonApi>

    @GET
    fun getCodeValue(@Url url: String): Observable<List<com.dalbetra.banksmart.android.core.domain.model.CodeValue>>

    @GET
    fun getComplainDetails(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ComplainApi>

    @GET
    fun getConsentStatusWithList(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ConsentListApi>

    @GET
    fun getContactDetails(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ContactDetailApi>

    @GET
    fun getCreditCardBalanceInformation(@Url url: String): Observable<MyAccounts>

    @GET
    fun getCreditScoreHistory(@Url url: String): Observable<ApiModel>

    @GET
    fun getCrossBorderApiCall(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi>

    @GET
    fun getCurrencies(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CurrencyApi>

    @GET
    fun getCustomerBankAccounts(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.CustomerBankAccounts>

    @POST
    fun getCustomerFeatures(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.FeatureListApi>

    @GET
    fun getData(@Url url: String): Observable<Any>

    @GET
    fun getDataPackages(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.DataPackageApi>

    @GET
    fun getDematDetails(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.DematDetailsResponse>

    @GET
    fun getDigipassActivationDetail(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail>

    @GET
    fun getDigitalCheques(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.DigitalChequesApi>

    @GET
    fun getDisputeType(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.DisputeTypeApi>

    @GET
    fun getEditRemitTypes(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.EditRemitTypeApi>

    @GET
    fun getEservicesMerchantCategoryApi(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.EservicesMerchantCategoryApi>

    @GET
    fun getFDEligibleLoanInquiry(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit>

    @POST
    fun getFDRenewalStatus(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.domain.model.FDRenewalApi>

    @GET
    fun getFixedDepositInformationApi(@Url url: String): Observable<MyAccounts>

    @GET
    fun getFonepayData(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.FonepayData>

    @GET
    fun getForexApi(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.ForexApi>

    @GET
    fun getForgotPasswordSecurityQuestions(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi>

    @GET
    fun getIpsCharges(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.IpsChargesApi>

    @GET
    fun getIssuedDigitalCheques(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.DigitalChequesApi>

    @GET
    fun getKycCustomerInformation(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.KycCustomerApi>

    @GET
    fun getKycDocumentType(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions>

    @GET
    fun getKycFamilyRelations(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.Relation>

    @GET
    fun getKycMaritalStatus(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions>

    @GET
    fun getKycNationality(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions>

    @GET
    fun getKycOccupation(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions>

    @GET
    fun getKycSalutations(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions>

    @GET
    fun getKycStatus(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus>

    @GET
    fun getLoanInformationApi(@Url url: String): Single<MyAccounts>

    @POST
    fun getLoginApi(@Url url: String, @Body fields: Map<String, String>): Single<LoginApi>

    @GET
    fun getMenus(@Url url: String): Single<List<com.dalbetra.banksmart.android.core.domain.model.Menu>>

    @GET
    fun getMerchantsDataV6(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.MerchantsApi>

    @POST
    fun getMiniStatement(@Url url: String, @Body body: Map<String, String>): Single<com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi>

    @GET
    fun getMissCallData(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.MissCallBankingApi>

    @POST
    fun getMoneyRequestApi(@Url url: String, @Body hashData: Map<String, String>): Single<com.dalbetra.banksmart.android.core.domain.model.MoneyRequestApi>

    @GET
    fun getMonthlyTxnInfo(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo>

    @GET
    fun getNetTradingInquiryApi(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi>

    @GET
    fun getNominees(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.NomineeApi>

    @GET
    fun getOffer(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.OfferPromoResponse>

    @POST
    fun getParticularAccountBalance(@Url url: String, @Body body: Map<String, Any>): Single<MyAccounts>

    @GET
    fun getPreferenceSettingsOptions(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.settings.PreferenceSettingsApi>

    @GET
    fun getPrematureFDRemarks(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.PrematureFDRemarksApi>

    @GET
    fun getProfileDetails(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi>

    @GET
    fun getPromoApi(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.PromoApi>

    @GET
    fun getProvinceLocations(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.ProvinceLocationApi>

    @GET
    fun getProvinces(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.location.ProvinceApi>

    @GET
    fun getPublicBranches(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.BranchDetailApi>

    @GET
    fun getPublicMenus(@Url url: String): Single<List<com.dalbetra.banksmart.android.core.domain.model.Menu>>

    @GET
    fun getPublicMerchants(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.MerchantsApi>

    @GET
    fun getRegisteredBankAccounts(@Url url: String): Single<MyAccounts>

    @GET
    fun getRemitOccupation(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.PaymentPurposeApi>

    @GET
    fun getRemitPurpose(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.PaymentPurposeApi>

    @GET
    fun getRemitRelationship(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.PaymentPurposeApi>

    @GET
    fun getSchedulePaymentApi(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.SchedulePaymentApi>

    @GET
    fun getServerVersion(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.ServerVersionApi>

    @GET
    fun getStockApi(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.StockApi>

    @GET
    fun getThirdPartyLinkedAccount(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.ThirdPartyAccountListApi>

    @POST
    fun getTxnLimitApi(@Url url: String, @Body requestParams: Map<String, String>): Single<com.dalbetra.banksmart.android.core.domain.model.TxnLimitApi>

    @POST
    fun getUserSelectedSecurityQuestions(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi>

    @GET
    fun getVoucherDetails(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.EVoucherDetails>

    @GET
    fun getVpaAccountInquiry(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi>

    @GET
    fun htmlContent(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.HTMLContentApi>

    @POST
    fun imeRemitCollectorVerification(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.ImePinVerificationApi>

    @GET
    fun imeRemitRelation(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.RelationInfoApi>

    @POST
    fun khanepaniBillInquiry(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.KhanepaniBillInquiryDetailsApi>

    @GET
    fun khanepaniCounters(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.KhanepaniCounterApi>

    @POST
    fun khanepaniPayment(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun linkAccount(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.LinkAccountApi>

    @POST
    fun loanAgainstFixedDeposit(@Url url: String, @Body requestData: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit>

    @GET
    fun locateMerchants(@Url url: String): Single<List<com.dalbetra.banksmart.android.core.domain.model.MerchantLocator>>

    @GET
    fun locateMerchantsMap(@Url url: String): Single<List<com.dalbetra.banksmart.android.core.domain.model.MerchantLocatorMap>>

    @POST
    fun loginTermsAndCondition(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun makeAppointment(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun makeIpsPayment(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @GET
    fun merchantOfferList(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.MerchantOffersList>

    @POST
    fun merchantPayment(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun modifySchedulePayment(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun neaBillInquiry(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.NeaBillDetailsApi>

    @POST
    fun neaBillPayment(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @GET
    fun neaCounters(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.NeaCountersApi>

    @POST
    fun neaOfflineBillPayment(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @GET
    fun neaOfflineCounters(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.NeaOfflineCountersApi>

    @POST
    fun visaCardRequest(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun postComplain(@Url url: String, @Body requestData: Map<String, Any>): Single<ApiModel>

    @GET
    fun sendMoneyTypes(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.SendMoneyTypesApi>

    @GET
    fun utilityData(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.UtilityDataApi>

    @POST
    fun saveKycCustomerInformation(@Url url: String, @Body requestData: Map<String, Any>): Single<ApiModel>

    @POST
    fun saveKycCustomerDocument(@Url url: String, @Body requestData: Map<String, Any>): Single<ApiModel>

    @POST
    fun saveKycCustomerAddress(@Url url: String, @Body requestData: Map<String, Any>): Single<ApiModel>

    @POST
    fun requestECommerceRegistration(@Url url: String, @Body requestData: Map<String, Any>): Single<ApiModel>

    @POST
    fun validatePassword(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun updateForgottenPassword(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun setSecurityQuestions(@Url url: String, @Body securityAnswerRequest: com.dalbetra.banksmart.android.core.domain.model.SecurityAnswerRequest): Single<ApiModel>

    @POST
    fun securityAnswerEnabled(@Url url: String, @Body body: Map<String, String>): Single<ApiModel>

    @POST
    fun removeLinkedAccount(@Url url: String, @Body body: Map<String, String>): Single<ApiModel>

    @GET
    fun optionsData(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.OptionsDataApi>

    @GET
    fun topupData(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.TopupData>

    @POST
    fun paymentCharge(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.PaymentCharge>

    @POST
    fun removeSmartPayment(@Url url: String, @Body body: Map<String, String>): Single<ApiModel>

    @POST
    fun postData(@Url url: String, @Body body: Map<String, Any>): Single<Any>

    @POST
    fun resendActivationToken(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun resendEmailVerification(@Url url: String, @Body requestData: Map<String, Any>): Single<ApiModel>

    @POST
    fun validateMobileIBFT(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.MobileVerificationDetails>

    @POST
    fun remittanceTransfer(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @GET
    fun remittanceBank(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.RemittingNameApi>

    @GET
    fun remittanceNomineeRelation(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.RemittanceSenderRelationApi>

    @GET
    fun voucherOptions(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.VoucherOptionsApi>

    @POST
    fun removeSchedulePayment(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun validateTransactionPin(@Url url: String, @Body body: Map<String, String>): Single<ApiModel>

    @GET
    fun remitLocation(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.RemitLocationApi>

    @POST
    fun remitServiceCharge(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.RemitServiceCharge>

    @POST
    fun requestBalanceCertificate(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun remitPayment(@Url url: String, @Body body: Map<String, Any>): Observable<ApiModel>

    @GET
    fun remitPaymentPurpose(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.PaymentPurposeApi>

    @GET
    fun remitDistrict(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.RemitDistrictApi>

    @GET
    fun remitCompany(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.RemitCompanyApi>

    @GET
    fun remitBankBranches(@Url url: String): Observable<com.dalbetra.banksmart.android.core.domain.model.RemitBanksApi>

    @GET
    fun visaCardBranch(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.VisaCardBankApi>

    @POST
    fun verifyOtp(@Url url: String, @Body body: Map<String, Any>): Single<ApiModel>

    @POST
    fun postCrossBorderApiCall(@Url url: String, @Body body: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi>

    @GET
    fun recurringAccountInitialData(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.RecurringAccountTenureInitialApi>

    @POST
    fun postTenureData(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.TenureApi>

    @GET
    fun recurringAccountDepositType(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi>

    @POST
    fun recurringDepositPrematureClosing(@Url url: String, @Body requestData: Map<String, Any>): Single<ApiModel>

    @POST
    fun remitCollectorTxnVerification(@Url url: String, @Body requestData: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.CollectorTxnCheckApi>

    @POST
    fun seenStatus(@Url url: String, @Body requestData: Map<String, Any>): Single<ApiModel>

    @POST
    fun requestWalletLoad(@Url url: String, @Body requestData: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.Wallet>

    @POST
    fun schemeTranserTypes(@Url url: String, @Body requestData: Map<String, Any>): Single<com.dalbetra.banksmart.android.core.domain.model.SchemeTransferApi>

    @POST
    fun revokeThirdPartyAccount(@Url url: String, @Body requestData: Map<String, Any?>): Single<ApiModel>

    @GET
    fun preferredDepartment(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.PreferredDepartmentApi>

    @GET
    fun schemeTypes(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.SchemeTypeApi>

    @GET
    fun sanimaPrivilegedStatus(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus>

    @GET
    fun systemMaintenance(@Url url: String): Single<com.dalbetra.banksmart.android.core.domain.model.SystemMaintenance>

    @POST
    fun subscribeFCM(@Url url: String, @Body body: Map<String, String?>): Single<ApiModel>

    @POST
    fun subscribePublicFCM(@Url url: String, @Body body: Map<String, String?>): Single<ApiModel>

    @POST
    fun customerRegistration(@Url url: String, @Body body: Map<String, Any>): Observable<com.dalbetra.banksmart.android.core.model.CustomerRegistrationApi>

    @GET
    fun dynamicFormDataNew(@Url url: String): Observable<com.dynamix.formbuilder.dynamicform.DynamicFormDataApi>

    @GET
    fun optionsDataNew(@Url url: String): Single<com.dalbetra.banksmart.android.core.formbuilder.dynamicform.dynamix.DynamixKeyValueDataApi>
}
