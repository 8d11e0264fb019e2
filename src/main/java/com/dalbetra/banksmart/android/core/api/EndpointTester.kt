/*
 * Implements the Endpoint interface without any network traffic: a handful of calls parse fixed
 * JSON bodies with one shared Gson into the app's model types and emit them through RxJava, some
 * after a delay given in milliseconds. Many other calls answer with an immediate error, and a few
 * return default-constructed models. Gson parses when a method is invoked, not when its stream is
 * subscribed, so a broken payload fails at the call site rather than in onError. The helpers
 * getObservableResponse and getResponse pair Gson with a reified TypeToken so each call site gets
 * its declared model type, and requestSuccess supplies a ready-made successful ApiModel. Near the
 * end, several calls forward to another method of this class, converting Single to Observable
 * where needed, so they answer exactly as the method they forward to.
 */
package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BannerServiceApi
import com.dalbetra.banksmart.android.core.domain.model.CountryApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerCareApi
import com.dalbetra.banksmart.android.core.domain.model.DashboardBannerApi
import com.dalbetra.banksmart.android.core.domain.model.FonepayAuthResponse
import com.dalbetra.banksmart.android.core.domain.model.OfferImageDetailApi
import com.dalbetra.banksmart.android.core.domain.model.helpdesk.HelpDeskOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategoryApi
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi
import com.google.gson.JsonElement
import com.dalbetra.banksmart.android.core.domain.model.AlertLogApi
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions
import io.reactivex.Observable
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.MenuApi
import com.dalbetra.banksmart.android.core.domain.model.OfferImageApi
import com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail
import com.dalbetra.banksmart.android.core.domain.model.AccountBLockReasonApi
import com.dalbetra.banksmart.android.core.domain.model.AppointmentApi
import com.dalbetra.banksmart.android.core.domain.model.BanbatikaInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.BeneficiaryTypeApi
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.CardBlockTypeApi
import com.dalbetra.banksmart.android.core.domain.model.CardModel
import com.dalbetra.banksmart.android.core.domain.model.CardRequestDeliveryModeApi
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBankNameApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBlockTypes
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.model.ForgotPasswordAnswerRequest
import com.dalbetra.banksmart.android.core.domain.model.NpsBankBranchesApi
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.domain.model.SecurityAnswerRequest
import com.dalbetra.banksmart.android.core.domain.model.UserData
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.AppConfig
import com.dalbetra.banksmart.android.core.domain.model.CardRequestApi
import com.dalbetra.banksmart.android.core.domain.model.CardlessInitialData
import com.dalbetra.banksmart.android.core.domain.model.ChequeBookApi
import com.dalbetra.banksmart.android.core.domain.model.ChequeDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ClientLiabilityApi
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi
import com.dalbetra.banksmart.android.core.domain.model.ContentPolicyApi
import com.dalbetra.banksmart.android.core.domain.model.CountryCodeWithImage
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBalanceApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardStatementApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerTxnFeeApi
import com.dalbetra.banksmart.android.core.domain.model.DematPaymentInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.DishHomeCustomerValidationApi
import com.dalbetra.banksmart.android.core.domain.model.DisputeReportsApi
import com.dalbetra.banksmart.android.core.domain.model.DocumentSample
import com.dalbetra.banksmart.android.core.domain.model.DynamicFormDataApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInitialDataApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInterestPaymentApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositInterestTypeApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositRequestTypeApi
import com.dalbetra.banksmart.android.core.domain.model.FixedDepositSchemeInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.IDTypeApi
import com.dalbetra.banksmart.android.core.domain.model.IServeBranchListApi
import com.dalbetra.banksmart.android.core.domain.model.IServeCashDepositApi
import com.dalbetra.banksmart.android.core.domain.model.IServeCurrencyCodeApi
import com.dalbetra.banksmart.android.core.domain.model.IServePurposeOfDepositListApi
import com.dalbetra.banksmart.android.core.domain.model.IServeSourceOfFundApi
import com.dalbetra.banksmart.android.core.domain.model.InvoiceApi
import com.dalbetra.banksmart.android.core.domain.model.KycUpdateStatusApiModel
import com.dalbetra.banksmart.android.core.domain.model.Languages
import com.dalbetra.banksmart.android.core.domain.model.OfferResponse
import com.dalbetra.banksmart.android.core.domain.model.PinOptionApi
import com.dalbetra.banksmart.android.core.domain.model.PreferenceStatusApi
import com.dalbetra.banksmart.android.core.domain.model.PrivilegedStatus
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSCardListApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagAllServicesApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkDetailApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkRequestApi
import com.dalbetra.banksmart.android.core.model.CustomerRegistrationApi
import java.util.ArrayList
import okhttp3.ResponseBody
import com.dalbetra.banksmart.android.core.domain.BankXpDynamicForm
import com.dalbetra.banksmart.android.core.domain.FeatureListApi
import com.dalbetra.banksmart.android.core.domain.model.ActivityLogApi
import com.dalbetra.banksmart.android.core.domain.model.AnalyticsData
import com.dalbetra.banksmart.android.core.domain.model.AppData
import com.dalbetra.banksmart.android.core.domain.model.AppointmentPurposeTypesApi
import com.dalbetra.banksmart.android.core.domain.model.BankInfoApi
import com.dalbetra.banksmart.android.core.domain.model.BnplRequestApi
import com.dalbetra.banksmart.android.core.domain.model.BranchLocation
import com.dalbetra.banksmart.android.core.domain.model.ChequeStopReasonApi
import com.dalbetra.banksmart.android.core.domain.model.CodeValue
import com.dalbetra.banksmart.android.core.domain.model.ComplainApi
import com.dalbetra.banksmart.android.core.domain.model.ConnectIpsApi
import com.dalbetra.banksmart.android.core.domain.model.ContactDetailApi
import com.dalbetra.banksmart.android.core.domain.model.ConvergentQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi
import com.dalbetra.banksmart.android.core.domain.model.CurrencyApi
import com.dalbetra.banksmart.android.core.domain.model.CustomerBankAccounts
import com.dalbetra.banksmart.android.core.domain.model.DataPackageApi
import com.dalbetra.banksmart.android.core.domain.model.DematDetailsResponse
import com.dalbetra.banksmart.android.core.domain.model.DigitalChequesApi
import com.dalbetra.banksmart.android.core.domain.model.DisputeTypeApi
import com.dalbetra.banksmart.android.core.domain.model.EVoucherApi
import com.dalbetra.banksmart.android.core.domain.model.EditRemitTypeApi
import com.dalbetra.banksmart.android.core.domain.model.EservicesMerchantCategoryApi
import com.dalbetra.banksmart.android.core.domain.model.FDRenewalApi
import com.dalbetra.banksmart.android.core.domain.model.FonepayBankList
import com.dalbetra.banksmart.android.core.domain.model.FonepayCategory
import com.dalbetra.banksmart.android.core.domain.model.FonepayData
import com.dalbetra.banksmart.android.core.domain.model.FonepayUserTokenApi
import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import com.dalbetra.banksmart.android.core.domain.model.FullStatementApi
import com.dalbetra.banksmart.android.core.domain.model.IServeChequeDraftApi
import com.dalbetra.banksmart.android.core.domain.model.IpsChargesApi
import com.dalbetra.banksmart.android.core.domain.model.LoanAgainstFixedDeposit
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.model.NfcFonepay
import com.dalbetra.banksmart.android.core.domain.model.RenewChargeModelListApi
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSBranchApi
import com.dalbetra.banksmart.android.core.domain.model.ccms.CCMSCardBlockReasonApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagStatusApi
import com.dalbetra.banksmart.android.core.domain.model.kyc.CustomerStatus
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycCustomerApi
import com.dalbetra.banksmart.android.core.domain.model.kyc.Relation
import com.dalbetra.banksmart.android.core.domain.model.BranchDetailApi
import com.dalbetra.banksmart.android.core.domain.model.DematDetail
import com.dalbetra.banksmart.android.core.domain.model.EVoucherDetails
import com.dalbetra.banksmart.android.core.domain.model.HTMLContentApi
import com.dalbetra.banksmart.android.core.domain.model.ImePinVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniBillInquiryDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.KhanepaniCounterApi
import com.dalbetra.banksmart.android.core.domain.model.LabelValueApi
import com.dalbetra.banksmart.android.core.domain.model.LinkAccountApi
import com.dalbetra.banksmart.android.core.domain.model.LinkedAccountApi
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.domain.model.MerchantLocator
import com.dalbetra.banksmart.android.core.domain.model.MerchantLocatorMap
import com.dalbetra.banksmart.android.core.domain.model.MerchantOffersList
import com.dalbetra.banksmart.android.core.domain.model.MerchantsApi
import com.dalbetra.banksmart.android.core.domain.model.MiniStatementApi
import com.dalbetra.banksmart.android.core.domain.model.MissCallBankingApi
import com.dalbetra.banksmart.android.core.domain.model.MoneyRequestApi
import com.dalbetra.banksmart.android.core.domain.model.NeaBillDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.NeaCountersApi
import com.dalbetra.banksmart.android.core.domain.model.NeaOfflineCountersApi
import com.dalbetra.banksmart.android.core.domain.model.NetTradingInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.NomineeApi
import com.dalbetra.banksmart.android.core.domain.model.OfferPromoResponse
import com.dalbetra.banksmart.android.core.domain.model.PasswordPolicy
import com.dalbetra.banksmart.android.core.domain.model.PaymentPurposeApi
import com.dalbetra.banksmart.android.core.domain.model.PrematureFDRemarksApi
import com.dalbetra.banksmart.android.core.domain.model.ProfileDetailApi
import com.dalbetra.banksmart.android.core.domain.model.PromoApi
import com.dalbetra.banksmart.android.core.domain.model.ProvinceLocationApi
import com.dalbetra.banksmart.android.core.domain.model.RelationInfoApi
import com.dalbetra.banksmart.android.core.domain.model.RetirementFundApi
import com.dalbetra.banksmart.android.core.domain.model.SchedulePaymentApi
import com.dalbetra.banksmart.android.core.domain.model.ServerVersionApi
import com.dalbetra.banksmart.android.core.domain.model.SmartPaymentApi
import com.dalbetra.banksmart.android.core.domain.model.SsfDepositFrequencyApi
import com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi
import com.dalbetra.banksmart.android.core.domain.model.StockApi
import com.dalbetra.banksmart.android.core.domain.model.ThirdPartyAccountListApi
import com.dalbetra.banksmart.android.core.domain.model.TransactionLimitInfo
import com.dalbetra.banksmart.android.core.domain.model.TxnLimitApi
import com.dalbetra.banksmart.android.core.domain.model.VideoTutorialApi
import com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi
import com.dalbetra.banksmart.android.core.domain.model.location.ProvinceApi
import com.dalbetra.banksmart.android.core.domain.model.settings.PreferenceSettingsApi
import com.dalbetra.banksmart.android.core.domain.model.CollectorTxnCheckApi
import com.dalbetra.banksmart.android.core.domain.model.MobileVerificationDetails
import com.dalbetra.banksmart.android.core.domain.model.NepsQRVerifiationApi
import com.dalbetra.banksmart.android.core.domain.model.OptionsDataApi
import com.dalbetra.banksmart.android.core.domain.model.PaymentCharge
import com.dalbetra.banksmart.android.core.domain.model.PreferredDepartmentApi
import com.dalbetra.banksmart.android.core.domain.model.QrLoginApi
import com.dalbetra.banksmart.android.core.domain.model.RecentPaymentApi
import com.dalbetra.banksmart.android.core.domain.model.RecurringAccountTenureInitialApi
import com.dalbetra.banksmart.android.core.domain.model.RemitBanksApi
import com.dalbetra.banksmart.android.core.domain.model.RemitCompanyApi
import com.dalbetra.banksmart.android.core.domain.model.RemitDistrictApi
import com.dalbetra.banksmart.android.core.domain.model.RemitLocationApi
import com.dalbetra.banksmart.android.core.domain.model.RemitServiceCharge
import com.dalbetra.banksmart.android.core.domain.model.RemittanceSenderRelationApi
import com.dalbetra.banksmart.android.core.domain.model.RemittingNameApi
import com.dalbetra.banksmart.android.core.domain.model.SchemeTransferApi
import com.dalbetra.banksmart.android.core.domain.model.SchemeTypeApi
import com.dalbetra.banksmart.android.core.domain.model.SendMoneyTypesApi
import com.dalbetra.banksmart.android.core.domain.model.SystemMaintenance
import com.dalbetra.banksmart.android.core.domain.model.TopupData
import com.dalbetra.banksmart.android.core.domain.model.UtilityDataApi
import com.dalbetra.banksmart.android.core.domain.model.VisaCardBankApi
import com.dalbetra.banksmart.android.core.domain.model.VoucherOptionsApi
import com.dalbetra.banksmart.android.core.domain.model.Wallet
import com.dalbetra.banksmart.android.core.formbuilder.dynamicform.dynamix.DynamixKeyValueDataApi
import okhttp3.MultipartBody


/**
 * Declared open so a subclass can replace individual answers, for example to return real data from
 * getBankAccountsApi. In Kotlin an override inside an open class stays open unless it is marked
 * final, so every override here can be replaced, and the forwarding calls near the end pick up
 * such replacements with no further change. Methods that ignore their url, body, headers or auth
 * arguments give the same answer whatever they are sent, so tests cannot steer them through input.
 */
open class EndpointTester : Endpoint {

    val gson = Gson()

    // Parses a canned JSON response and emits it after the given delay
    inline fun <reified T> getResponse(response: String, delay: Long = 0): Single<T> {
        // Single counterpart of getObservableResponse. The reified T lets object : TypeToken<T>()
        // {} capture a full generic type, such as a list of models, which a plain class literal
        // could not express. Gson runs inside the argument to Single.just, so parsing and any
        // JsonSyntaxException happen on the calling thread when getResponse is invoked, and the
        // one parsed instance is what every subscriber of the returned Single receives.
        return Single.just(gson.fromJson<T>(response, object : TypeToken<T>() {}.type))
                .delay(delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Builds a fresh ApiModel on each call, so a caller that changes fields on its result cannot
     * affect the next caller. The Single emits synchronously on subscribe, with no delay operator,
     * unlike the JSON-backed answers. offerInterested and resendEmailVerification share this
     * helper, so both report success with the same message whatever body they receive.
     */
    private fun requestSuccess(): Single<ApiModel> {
        val apiModel = ApiModel()
        apiModel.success = true
        apiModel.message = "Your request has been initiated."

        return Single.just(apiModel)
    }

    /**
     * Fails for every url and body. The Exception is created once, when apiCall runs, so each
     * subscriber to the returned Observable receives that same instance, and it carries no
     * message: an error handler that shows getMessage gets null. Subscribers need an error
     * callback, because RxJava otherwise reports an OnErrorNotImplementedException through
     * RxJavaPlugins.
     */
    override fun apiCall(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    /**
     * Ignores url and returns a BannerServiceApi parsed from a fixed payload of six banners whose
     * ids run 8, 2, 7, 5, 6, 4. Gson keeps the array order, so a screen that lists them as-is
     * shows them unsorted unless it sorts by id. Several of the same product names carry other ids
     * in offerImage and dashboardBanner, so ids are not shared across these three calls.
     */
    override fun bannerService(url: String): Single<BannerServiceApi> {
        // Parsing runs here, while bannerService is still executing, so a malformed payload would
        // throw straight to the caller instead of arriving through the Single's onError.
        return Single.just(gson.fromJson<BannerServiceApi>(
                "{\n" +
                        "   \"success\":true,\n" +
                        "   \"code\":\"0\",\n" +
                        "   \"banners\":[\n" +
                        "      {\n" +
                        "         \"id\":8,\n" +
                        "         \"name\":\"Orange Saving Plus\",\n" +
                        "         \"description\":\"For the best banking experience with our premium flagship product.\",\n" +
                        "         \"imagePath\":\"https://#/smartstatic/banners/services/osa640.jpg_20210609100912781_6835.jpg\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "         \"id\":2,\n" +
                        "         \"name\":\"Samman Bachat\",\n" +
                        "         \"description\":\"Dedicated account for Senior Citizens who are 50 years and above, Dedicated ‘no-queue’ counter service across all branches\",\n" +
                        "         \"imagePath\":\"https://#/smartstatic/banners/services/Samman-Bachhat-640X480.jpg_20210603115117064_1154.jpg\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "         \"id\":7,\n" +
                        "         \"name\":\"Fone Loan\",\n" +
                        "         \"description\":\"Smart FoneLoan is a digital lending service that facilitates small short-term pre-approved loans to individual customers instantly, through the Sample Bank Mobile Money app.\",\n" +
                        "         \"imagePath\":\"https://#/smartstatic/banners/services/fone.jpg_20210608222747953_6206.jpg\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "         \"id\":5,\n" +
                        "         \"name\":\"Auto Loan\",\n" +
                        "         \"description\":\"Sample Bank extends Auto Loan to finance purchase of new or pre-owned vehicles for private and personal use. With Sample Bank’s Auto Loan, you can acquire your dream car, or enhance / upgrade your Automobile experience.\",\n" +
                        "         \"imagePath\":\"https://#/smartstatic/banners/services/Auto-Loan-640X480.jpg_20210608174531053_7823.jpg\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "         \"id\":6,\n" +
                        "         \"name\":\"Home Loan\",\n" +
                        "         \"description\":\"Purchase of land for the purpose of constructing a residential building in the future, Purchase of an independent house or apartment for residential purposes.\",\n" +
                        "         \"imagePath\":\"https://#/smartstatic/banners/services/Home-Loan-640X480.jpg_20210608175413544_4548.jpg\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "         \"id\":4,\n" +
                        "         \"name\":\"Sunaulo Bachhat\",\n" +
                        "         \"description\":\"Premium account dedicated to minors\",\n" +
                        "         \"imagePath\":\"https://#/smartstatic/banners/services/Sunaulo-Bachhat-640X480.jpg_20210608123530417_7559.jpg\"\n" +
                        "      }\n" +
                        "   ]\n" +
                        "}",
                object : TypeToken<BannerServiceApi>() {}.type
        ))
                .delay(0, TimeUnit.MILLISECONDS)
    }

    /**
     * Ignores url and body, so whichever banner id the caller asks for, the same item with id 7
     * comes back; a test that opens a different banner still sees this one. That id matches the
     * first entry of offerImage and dashboardBanner, so opening the first offer from either list
     * shows consistent data. The data object carries both shortDescription and description, here
     * with the same text.
     */
    override fun bannerSpecificItem(url: String, body: Map<String, Any>): Single<OfferImageDetailApi> {
        return Single.just(gson.fromJson<OfferImageDetailApi>(
                "{\n" +
                        "  \"success\": true,\n" +
                        "  \"code\": \"0\",\n" +
                        "  \"data\": {\n" +
                        "    \"id\": 7,\n" +
                        "    \"name\": \"Orange Saving Plus\",\n" +
                        "    \"shortDescription\": \"For the best banking experience with our premium flagship product.\",\n" +
                        "    \"webImagePath\": \"https://#/smartstatic/banners/products/osa1920.jpg_20210608181459600_1525.jpg\",\n" +
                        "    \"mobileImagePath\": \"https://#/smartstatic/banners/products/osa640.jpg_20210608181459603_6220.jpg\",\n" +
                        "    \"actionButtonName\": \"Learn More\",\n" +
                        "    \"description\": \"For the best banking experience with our premium flagship product.\"\n" +
                        "  }\n" +
                        "}",
                object : TypeToken<OfferImageDetailApi>() {}.type
        ))
                .delay(0, TimeUnit.MILLISECONDS)
    }

    /**
     * Answers after 1000 ms, long enough for a loading indicator to appear before the contact
     * details arrive. Every contact field is a plain string, and the sms hint keeps its bracketed
     * placeholders literally, so a screen that shows it verbatim prints the brackets. url is
     * ignored.
     */
    override fun customerCare(url: String): Single<CustomerCareApi> {
        return Single.just(gson.fromJson<CustomerCareApi>(
                "{\n" +
                        "   \"success\":true,\n" +
                        "   \"message\":\"Customer Care data obtained successfully\",\n" +
                        "   \"code\":\"0\",\n" +
                        "   \"tollFreeNumber\":\"1660-0000\",\n" +
                        "   \"telephoneNumber\":\"01-0000000\",\n" +
                        "   \"email\":\"customercare@bank.example\",\n" +
                        "   \"sms\":\"CALL[Space][your Query] and send it to 0000\"\n" +
                        "}",
                object : TypeToken<CustomerCareApi>() {}.type
        ))
                .delay(1000, TimeUnit.MILLISECONDS)
    }

    /**
     * Returns an Observable, unlike bannerService's Single, so it emits one DashboardBannerApi and
     * then completes. The payload groups offers under two products, SPECIAL and LOAN, with three
     * offers each, and every offer carries both a web and a mobile image path, leaving the view to
     * choose by form factor. url is ignored.
     */
    override fun dashboardBanner(url: String): Observable<DashboardBannerApi> {
        return Observable.just(gson.fromJson<DashboardBannerApi>(
                "{\n" +
                        "   \"success\":true,\n" +
                        "   \"message\":\"Offers obtained successfully\",\n" +
                        "   \"code\":\"0\",\n" +
                        "   \"products\":[\n" +
                        "      {\n" +
                        "         \"type\":\"SPECIAL\",\n" +
                        "         \"code\":\"SPECIAL\",\n" +
                        "         \"offers\":[\n" +
                        "            {\n" +
                        "               \"id\":7,\n" +
                        "               \"name\":\"Orange Saving Plus\",\n" +
                        "               \"description\":\"For the best banking experience with our premium flagship product.\",\n" +
                        "               \"webImagePath\":\"https://#/smartstatic/banners/products/osa1920.jpg_20210608181459600_1525.jpg\",\n" +
                        "               \"mobileImagePath\":\"https://#/smartstatic/banners/products/osa640.jpg_20210608181459603_6220.jpg\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "               \"id\":3,\n" +
                        "               \"name\":\"Samman Bachhat\",\n" +
                        "               \"description\":\"Dedicated account for Senior Citizens\",\n" +
                        "               \"webImagePath\":\"https://#/smartstatic/banners/products/Samman-Bachhat-1920X720.jpg_20210603114941844_5107.jpg\",\n" +
                        "               \"mobileImagePath\":\"https://#/smartstatic/banners/products/Samman-Bachhat-640X480.jpg_20210603114941848_5429.jpg\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "               \"id\":5,\n" +
                        "               \"name\":\"Sunaulo Bachhat\",\n" +
                        "               \"description\":\"Premium account dedicated to minors\",\n" +
                        "               \"webImagePath\":\"https://#/smartstatic/banners/products/Sunaulo-Bachhat-1920X720.jpg_20210608105748409_5583.jpg\",\n" +
                        "               \"mobileImagePath\":\"https://#/smartstatic/banners/products/Sunaulo-Bachhat-640X480.jpg_20210608105748411_5883.jpg\"\n" +
                        "            }\n" +
                        "         ]\n" +
                        "      },\n" +
                        "      {\n" +
                        "         \"type\":\"LOAN\",\n" +
                        "         \"code\":\"LOAN\",\n" +
                        "         \"offers\":[\n" +
                        "            {\n" +
                        "               \"id\":4,\n" +
                        "               \"name\":\"Auto Loan\",\n" +
                        "               \"description\":\"Auto Loan to finance purchase of new or pre-owned vehicles for private and personal use. \",\n" +
                        "               \"webImagePath\":\"https://#/smartstatic/banners/products/Auto-Loan-1920X720.jpg_20210608105437472_5050.jpg\",\n" +
                        "               \"mobileImagePath\":\"https://#/smartstatic/banners/products/Auto-Loan-640X480.jpg_20210608105437492_6906.jpg\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "               \"id\":1,\n" +
                        "               \"name\":\"FoneLoan\",\n" +
                        "               \"description\":\"Get Loan at instance with Sample Mobile Money\",\n" +
                        "               \"webImagePath\":\"https://#/smartstatic/banners/products/Fonepay.jpg_20210401175442822_9909.jpg\",\n" +
                        "               \"mobileImagePath\":\"https://#/smartstatic/banners/products/Fonepay-mobile.jpg_20210401175442824_3877.jpg\"\n" +
                        "            },\n" +
                        "            {\n" +
                        "               \"id\":6,\n" +
                        "               \"name\":\"Home Loan\",\n" +
                        "               \"description\":\"Purchase of land for the purpose of constructing a residential building in the future\",\n" +
                        "               \"webImagePath\":\"https://#/smartstatic/banners/products/Home-Loan-1920X720.jpg_20210608110046254_2996.jpg\",\n" +
                        "               \"mobileImagePath\":\"https://#/smartstatic/banners/products/Home-Loan-640X480.jpg_20210608110046257_9138.jpg\"\n" +
                        "            }\n" +
                        "         ]\n" +
                        "      }\n" +
                        "   ]\n" +
                        "}",
                object : TypeToken<DashboardBannerApi>() {}.type
        ))
                .delay(0, TimeUnit.MILLISECONDS)
    }

    /**
     * Emits two countries after 1500 ms, each a label/value pair nested under data.countries. The
     * payload starts with a newline, which the JSON reader skips as whitespace, so it parses the
     * same as it would without it. url is ignored, so every country lookup yields the same two
     * entries.
     */
    override fun fetchCountries(url: String): Observable<CountryApi> {
        return Observable.just(gson.fromJson<CountryApi>(
                "\n" +
                        "{\n" +
                        "  \"success\": true,\n" +
                        "  \"code\": \"0\",\n" +
                        "  \"data\": {\n" +
                        "    \"countries\": [\n" +
                        "      {\n" +
                        "        \"label\": \"Nepal\",\n" +
                        "        \"value\": \"NP\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"label\": \"India\",\n" +
                        "        \"value\": \"IN\"\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  }\n" +
                        "}",
                object : TypeToken<CountryApi>() {}.type)
        )
                .delay(1500L, TimeUnit.MILLISECONDS)
    }

    override fun fetchServiceItem(url: String, body: Map<String, Any>): Single<HelpDeskOptions> {
        TODO("Not yet implemented")
    }

    /**
     * Returns a FonepayAuthResponse built with its no-argument constructor, so every field holds
     * whatever default that class declares; auth and body are never read. The Single emits
     * synchronously on subscribe, with no delay.
     */
    override fun fonepayThirdPartyAuth(url: String, auth: String, body: Map<String, Any?>): Single<FonepayAuthResponse> {
        return Single.just(FonepayAuthResponse())
    }

    /**
     * Gives the same default response as fonepayThirdPartyAuth, so by its result a cancel cannot
     * be told apart from an auth or a pay. Each call constructs its own instance.
     */
    override fun fonepayThirdPartyCancel(url: String, auth: String, body: Map<String, Any>): Single<FonepayAuthResponse> {
        return Single.just(FonepayAuthResponse())
    }

    /**
     * The pay step also yields a fresh default FonepayAuthResponse built when the method is
     * called; its nullable-valued body, like the auth string, is ignored.
     */
    override fun fonepayThirdPartyPay(url: String, auth: String, body: Map<String, Any?>): Single<FonepayAuthResponse> {
        return Single.just(FonepayAuthResponse())
    }

    /**
     * Parses the credit-score JSON into the general ApiModel and emits it after 500 ms. Only keys
     * that ApiModel declares as fields survive, and Gson drops the rest silently. In this payload
     * scoreDelta is negative (-12) and creditScore (588) sits below bankScore (658), so a chart
     * built from it shows both a falling trend and a gap between the two series. The chart colours
     * arrive as hex strings for the view to parse.
     */
    override fun getCreditScore(url: String): Observable<ApiModel> {
        return Observable.just(gson.fromJson<ApiModel>(
                "{\n" +
                        "   \"success\":true,\n" +
                        "   \"message\":\"Credit Score detail obtained.\",\n" +
                        "   \"code\":\"0\",\n" +
                        "   \"creditScore\":588,\n" +
                        "   \"bankScore\":658,\n" +
                        "   \"scoreDelta\":-12,\n" +
                        "   \"rank\":85,\n" +
                        "   \"scoreCalculatedAt\":\"2021-05-18 09:52:56\",\n" +
                        "   \"creditScoreChartColor\":\"#FF0000\",\n" +
                        "   \"bankScoreChartColor\":\"#FFBF00\",\n" +
                        "   \"infoLink\":\"https://#173:8888/\"\n" +
                        "}",
                object : TypeToken<ApiModel>() {}.type
        ))
                .delay(500L, TimeUnit.MILLISECONDS)
    }

    /**
     * Holds the fixed payloads and delay values. A const val must be a compile-time constant, so
     * the + chains below may join only literals; splicing in a runtime value would not compile.
     */
    companion object {
        /**
         * Constants are private to the companion, so a subclass of this open class can change
         * behaviour only by overriding the endpoint methods, not by swapping the canned JSON or the
         * delay.
         */
        // Delay applied to both canned responses. With RxJava's delay operator, even zero moves
        // the emission onto the computation scheduler, so subscribers receive it asynchronously,
        // not on the subscribing thread. Raising this value makes the responses arrive later by
        // that many milliseconds, which lets loading states be seen on screen. It must stay a Long
        // because delay takes a Long amount paired with TimeUnit.MILLISECONDS.
        private const val DEFAULT_VIEW_MODEL_DELAY_MS = 0L

        /**
         * Each category carries a name, a code, a pathUrl and four image links (imageUrl, pngIcon,
         * svgIcon, defaultIcon), and defaultIcon repeats pngIcon in every entry, so a view that
         * falls back to defaultIcon shows the PNG image. Codes are not uniform in style: most are
         * upper case, but one is camelCase and one contains a hyphen, so matching on code has to
         * compare exact strings.
         */
        private const val CONTENT_GET_FONEPAY_CATEGORIES = "{\n" +
                "   \"success\":true,\n" +
                "   \"code\":\"0\",\n" +
                "   \"message\":\"Fonepay merchant categories obtained.\",\n" +
                "   \"categories\":[\n" +
                "      {\n" +
                "         \"name\":\"Butwal Power Company\",\n" +
                "         \"code\":\"butwalPowerCompany\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/butwalpower?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/butwal-power-company.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/butwal-power-company.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/butwal-power-company.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/butwal-power-company.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Electricity\",\n" +
                "         \"code\":\"NEA\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/nea?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/nea.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/nea.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/nea.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/nea.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Airlines\",\n" +
                "         \"code\":\"AIRLINES\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/airline?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/airlines.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/airlines.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/airlines.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/airlines.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Government Revenue\",\n" +
                "         \"code\":\"GOVT_REV_PMT\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/grp?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/government-payments.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/government-payments.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/government-payments.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/government-payments.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Water\",\n" +
                "         \"code\":\"WATER\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/water/waterCounters?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/water.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/water.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/water.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/water.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Internet\",\n" +
                "         \"code\":\"ISP\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/isp?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/internet.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/internet.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/internet.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/internet.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"TV\",\n" +
                "         \"code\":\"TV\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/tv?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/tv.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/tv.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/tv.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/tv.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Insurance\",\n" +
                "         \"code\":\"INSURANCE\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/insurance/mainBoard?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/insurance.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/insurance.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/insurance.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/insurance.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"EMI\",\n" +
                "         \"code\":\"EMI\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/emi?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/emi.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/emi.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/emi.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/emi.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Capital\",\n" +
                "         \"code\":\"CAPITAL\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/capital/capitals?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/stock.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/stock.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/stock.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/stock.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"School\",\n" +
                "         \"code\":\"SCHOOL\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/school?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/school.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/school.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/school.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/school.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Broker\",\n" +
                "         \"code\":\"BROKER\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/broker?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/broker.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/broker.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/broker.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/broker.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Buses\",\n" +
                "         \"code\":\"BUS\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/buses?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/bus.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/bus.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/bus.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/bus.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Movies\",\n" +
                "         \"code\":\"MOVIES\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/movies?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/movies.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/movies.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/movies.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/movies.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Travels and Tours\",\n" +
                "         \"code\":\"TRAVEL_TOUR\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/travelTour?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/travel.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/travel.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/travel.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/travel.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Offers\",\n" +
                "         \"code\":\"OFFERS\",\n" +
                "         \"pathUrl\":\"https://offers.fonepay.com/?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/offer.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/offer.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/offer.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/offer.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Cable Cars\",\n" +
                "         \"code\":\"CABLE-CAR\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/cableCar?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/cable-car.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/cable-car.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/cable-car.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/cable-car.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Credit Card\",\n" +
                "         \"code\":\"CREDIT_CARD\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/creditCard?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/credit-card.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/credit-card.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/credit-card.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/credit-card.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"name\":\"Social Security\",\n" +
                "         \"code\":\"SOCIAL_SECURITY_FUND\",\n" +
                "         \"pathUrl\":\"https://hub.fonepay.com/#/socialSecurity?bnk=LXBLNPKA\",\n" +
                "         \"imageUrl\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/v2/social-security.png\",\n" +
                "         \"pngIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/social-security.png\",\n" +
                "         \"svgIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/social-security.svg\",\n" +
                "         \"defaultIcon\":\"https://cdn.fonepay.com/fonepay-pub/hub-merchant/xp/social-security.png\"\n" +
                "      }\n" +
                "   ]\n" +
                "}"

        /**
         * totalPoint, amount and point are all JSON strings, so code that sums or compares them
         * has to parse them first. The data agrees with itself: the seven history points, 1 + 17 +
         * 4 + 20 + 100 + 4 + 8, add up to the total of 154. Rows run newest first by txnDate, and
         * two rows have amount 0.0 with non-zero points, so a point total cannot be derived from
         * amounts alone.
         */
        private const val CONTENT_GET_FONEPAY_REWARDS = "{\n" +
                "  \"success\": true,\n" +
                "  \"code\": \"0\",\n" +
                "  \"data\": {\n" +
                "    \"totalPoint\": \"154\",\n" +
                "    \"rewardHistory\": [\n" +
                "      {\n" +
                "        \"txnDate\": \"2021-09-25 08:21:46\",\n" +
                "        \"narration\": \"Payment of DEMO STATIONERY SHOP on 2021-09-25 08:12:22\",\n" +
                "        \"amount\": \"190.0\",\n" +
                "        \"point\": \"1\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"txnDate\": \"2021-09-22 09:27:37\",\n" +
                "        \"narration\": \"Payment of Vianet Communication PVT LTD on 2021-09-22 09:22:52\",\n" +
                "        \"amount\": \"1751.5\",\n" +
                "        \"point\": \"17\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"txnDate\": \"2021-03-30 18:41:39\",\n" +
                "        \"narration\": \"Payment of DEMO COFFEE HOUSE on 2021-03-30 18:35:46\",\n" +
                "        \"amount\": \"450.0\",\n" +
                "        \"point\": \"4\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"txnDate\": \"2020-08-11 22:38:51\",\n" +
                "        \"narration\": \"Points earned by Completing Transfer to win with Fonepay(ongoing) challenge.\",\n" +
                "        \"amount\": \"0.0\",\n" +
                "        \"point\": \"20\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"txnDate\": \"2020-08-10 18:43:32\",\n" +
                "        \"narration\": \"Points earned by Completing Transfer to win with Fonepay challenge.\",\n" +
                "        \"amount\": \"0.0\",\n" +
                "        \"point\": \"100\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"txnDate\": \"2019-12-30 17:39:25\",\n" +
                "        \"narration\": \"Payment of esewapasal on 2019-12-30 17:36:00\",\n" +
                "        \"amount\": \"471.0\",\n" +
                "        \"point\": \"4\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"txnDate\": \"2019-10-31 02:42:42\",\n" +
                "        \"narration\": \"Payment of Demo Snacks. on 2019-10-31 12:24:00\",\n" +
                "        \"amount\": \"840.0\",\n" +
                "        \"point\": \"8\"\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}"
        /**
         * Public, unlike the other constants, so code outside this class can read it. getV6Menus
         * and offerImage pass it to delay, and at zero those two answers arrive with no wait
         * beyond the scheduler hop.
         */
        const val DELAY = 0L
    }


// Test endpoint that answers with canned Fonepay category and rewards responses.

    override fun getFonepayCategories(url: String): Single<FonepayCategoryApi> = Single.just(
        gson.fromJson<FonepayCategoryApi>(CONTENT_GET_FONEPAY_CATEGORIES, object : TypeToken<FonepayCategoryApi>() {}.type),

        ).delay(DEFAULT_VIEW_MODEL_DELAY_MS, TimeUnit.MILLISECONDS)

    /**
     * Ignores url, headers and the JsonElement body, so any member or request gets the same
     * rewards history. The payload is parsed when this method runs, and
     * DEFAULT_VIEW_MODEL_DELAY_MS decides when the Single emits it.
     */
    override fun getFonepayRewards(
        url: String,
        headers: Map<String, String>,
        body: JsonElement
    ): Single<FonepayRewardsApi> = Single.just(
        gson.fromJson<FonepayRewardsApi>(CONTENT_GET_FONEPAY_REWARDS, object : TypeToken<FonepayRewardsApi>() {}.type),
    ).delay(DEFAULT_VIEW_MODEL_DELAY_MS, TimeUnit.MILLISECONDS)



    /**
     * Goes through getObservableResponse with the default delay of 0, so the InitialData arrives
     * right after subscribe. Numeric settings such as otpLength (6), resendOtpHaltTime (60) and
     * maxFullStatementDaysInterval (30) are JSON numbers, while feature switches such as
     * enableFoneCredit and enableCreditScore are 'Y'/'N' strings, so callers have to test those by
     * string equality, not as booleans. The apis array pairs each feature code with an endpoint
     * url, and the noOfLeaves list of string counts 10, 30 and 50 also appears in the login
     * payload.
     */
    override fun getInitialData(url: String): Observable<InitialData> =
        getObservableResponse("{\n" +
                "   \"success\":true,\n" +
                "   \"message\":\"Initial Data obtained successfully.\",\n" +
                "   \"otpLength\":6,\n" +
                "   \"resendOtpHaltTime\":60,\n" +
                "   \"invoiceFooter\":\"Tnankyou for using BankSmart\",\n" +
                "   \"invoiceContact\":\"1 Sample Street, Sample City, Tel: +000 0 0000001 | 0 0000002 | 0 0000003\",\n" +
                "   \"enableFoneCredit\":\"Y\",\n" +
                "   \"bankCode\":\"EXMPXXAA\",\n" +
                "   \"bankName\":\"Sample Finance Co\",\n" +
                "   \"apis\":[\n" +
                "      {\n" +
                "         \"code\":\"ATAT\",\n" +
                "         \"url\":\"https://#/payment/internalTransfer\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"FTM\",\n" +
                "         \"url\":\"https://#/payment/fundTransferToMobile\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"BAL\",\n" +
                "         \"url\":\"https://#/payment/accountBalance\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"TLI\",\n" +
                "         \"url\":\"https://#/payment/transactionLimitEnquiry\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MS\",\n" +
                "         \"url\":\"https://#/payment/statement\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"FS\",\n" +
                "         \"url\":\"https://#/payment/fullStatement\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MER\",\n" +
                "         \"url\":\"https://#/payment/merchantPayment\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"IBFT\",\n" +
                "         \"url\":\"https://#/payment/interBankFundTransfer\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"RFP\",\n" +
                "         \"url\":\"https://#/payment/removeFavPayment\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CONVMP\",\n" +
                "         \"url\":\"https://#/convergent/mobile/payment\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CONVQV\",\n" +
                "         \"url\":\"https://#/convergent/mobile/convergentQrVerification\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CONPV\",\n" +
                "         \"url\":\"https://#/convergent/mobile/payment/verification\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"FAVP\",\n" +
                "         \"url\":\"https://#/applicationData/smartPayment\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CR\",\n" +
                "         \"url\":\"https://#/request/chequeBook\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CMP\",\n" +
                "         \"url\":\"https://#/request/complaint\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"STMT\",\n" +
                "         \"url\":\"https://#/request/statement\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"REC\",\n" +
                "         \"url\":\"https://#/request/recommendation\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"ASP\",\n" +
                "         \"url\":\"https://#/schedulePaymentRequest/add\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MSP\",\n" +
                "         \"url\":\"https://#/schedulePaymentRequest/modifySchedulePayment\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"SPD\",\n" +
                "         \"url\":\"https://#/schedulePaymentRequest/schedulePaymentDetail\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"USP\",\n" +
                "         \"url\":\"https://#/schedulePaymentRequest/updateSchedulePaymentStatus\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"INVH\",\n" +
                "         \"url\":\"https://#/invoice/history\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MOBV\",\n" +
                "         \"url\":\"https://#/mobile/verification\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"IBFTM\",\n" +
                "         \"url\":\"https://#/payment/interbank/mobile\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CONVC\",\n" +
                "         \"url\":\"https://#/convergent/mobile/payment/cancel\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CARDLESS_WITHDRAW\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/cardless/thirdparty/withdraw\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"FIXED_DEPOSIT_TRANSFER\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/fixedDeposit/fundTransfer\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"FIXED_DEPOSIT_TENURE\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/fixedDeposit/tenure/inquiry\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CARD_STOP\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/card/block\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CIPS_BANK_LIST\",\n" +
                "         \"url\":\"https://#/ips/banks\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CIPS_BRANCH_LIST\",\n" +
                "         \"url\":\"https://#/ips/banks/branches\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CIPS_TRANSFER\",\n" +
                "         \"url\":\"https://#/ips/payment\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"BALS\",\n" +
                "         \"url\":\"https://#/payment/accountBalance/account\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"LIC_COMPANY\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/lic/insurance/companies\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"LIC_INQUIRY\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/lic/insurance/inquiry\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"LIC_PAYMENT\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/lic/insurance/payment\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"REMITTING_BANK\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/remittance/banks\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"REMITTANCE_REQUEST\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/remittance/request\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MONEY_REQUEST_NEW_REQUEST\",\n" +
                "         \"url\":\"https://#/request/money\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MONEY_REQUEST_APPROVE\",\n" +
                "         \"url\":\"https://#/request/money/approval\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MONEY_REQUEST_DETAIL\",\n" +
                "         \"url\":\"https://#/request/money/detail\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MONEY_REQUEST_HISTORY\",\n" +
                "         \"url\":\"https://#/request/money/history\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"DIGIPASS_DETAIL\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/digipass/activation/detail\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"DIGIPASS_ACTIVATION\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/digipass/activation\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CIPS_CHARGE\",\n" +
                "         \"url\":\"https://#/ips/charges\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CREDIT_CARD_INFO\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/credit/card/inquiry\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"FIXED_DEPOSIT_NOMINEE_RELATION\",\n" +
                "         \"url\":\"https://#/customization-server/api/v1/fixedDeposit/nomineeRelation\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CARD_TRANSACTION_ENABLE\",\n" +
                "         \"url\":\"https://#/card/transaction/enable\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CARD_TRANSACTION_DISABLE\",\n" +
                "         \"url\":\"https://#/card/transaction/disable\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"RESET_PIN_COUNT\",\n" +
                "         \"url\":\"https://#/card/transaction/disable\"\n" +
                "      }\n" +
                "   ],\n" +
                "   \"noOfLeaves\":[\n" +
                "      \"10\",\n" +
                "      \"30\",\n" +
                "      \"50\"\n" +
                "   ],\n" +
                "   \"digitalChequeExpiryDays\":25,\n" +
                "   \"reportProblemFileSizeMb\":1,\n" +
                "   \"reportProblemFileCount\":10,\n" +
                "   \"documentFileSizeMb\":5,\n" +
                "   \"securityQuestionMode\":\"QUESTION\",\n" +
                "   \"statmentComplainCategory\":\"STATEMENT\",\n" +
                "   \"appStores\":[\n" +
                "      {\n" +
                "         \"os\":\"ANDROID\",\n" +
                "         \"storeUrl\":\"https://#\",\n" +
                "         \"storeIcon\":\"https://#/smartstatic/icons/store/android-store.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"os\":\"IOS\",\n" +
                "         \"storeUrl\":\"https://#\",\n" +
                "         \"storeIcon\":\"https://#/smartstatic/icons/store/apple-store.png\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"os\":\"APP_GALLERY\",\n" +
                "         \"storeUrl\":\"https://appgallery.huawei.com/#/app/YOUR_APP_ID\",\n" +
                "         \"storeIcon\":\"https://#/smartstatic/icons/store/app-gallery.png\"\n" +
                "      }\n" +
                "   ],\n" +
                "   \"socialNetworks\":[\n" +
                "      {\n" +
                "         \"network\":\"FACEBOOK\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/social-network/facebook_icon.png\",\n" +
                "         \"url\":\"https://#/samplelender/\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"network\":\"INSTAGRAM\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/social-network/instagram_icon.png\",\n" +
                "         \"url\":\"https://#/p/SAMPLEPOST/\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"network\":\"VIBER\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/social-network/viber_icon.png\",\n" +
                "         \"url\":\"https://#/?g2=SAMPLEINVITE&lang=en\"\n" +
                "      }\n" +
                "   ],\n" +
                "   \"txnTimeout\":{\n" +
                "      \"code\":\"-10\",\n" +
                "      \"title\":\"Transaction Pending\",\n" +
                "      \"description\":\"It seems like your transaction is in pending status at the moment. You can wait for some time to confirm the realization of your payment or you can report a problem to the bank immediately.\"\n" +
                "   },\n" +
                "   \"showInterestRate\":\"Y\",\n" +
                "   \"fonepayDirectVersion\":\"2.0\",\n" +
                "   \"ownAccountLimit\":\"Y\",\n" +
                "   \"isSecurityQuestionMandatory\":\"Y\",\n" +
                "   \"maxFullStatementDaysInterval\":30,\n" +
                "   \"ecalendar\":\"https://#/smartstatic/ecalendar/ecalendar.pdf\",\n" +
                "   \"enforceEmailVerification\":\"Y\",\n" +
                "   \"enforceKycSubmission\":\"Y\",\n" +
                "   \"enableCreditScore\":\"Y\"\n" +
                "}")

    /**
     * Emits fifteen alerts after 1500 ms, ordered by id from 15 down to 1, so a list shown as-is
     * runs newest first. Only ids 13 and 8 include a link key, so for the other entries Gson
     * leaves the link field unset. Id 8 is the only entry with hasUrl 'Y', so a branch keyed on
     * hasUrl sees 'Y' only there, while every entry has seen 'N', so an unread count over this
     * list is fifteen.
     */
    override fun getNotification(url: String): Observable<AlertLogApi> = getObservableResponse(
        "{\n" +
                "   \"success\":true,\n" +
                "   \"message\":\"Data successfully obtained.\",\n" +
                "   \"code\":\"0\",\n" +
                "   \"responses\":[\n" +
                "      {\n" +
                "         \"id\":15,\n" +
                "         \"title\":\"KYC VERIFIED\",\n" +
                "         \"message\":\"Your KYC has been verified.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-07-19 17:27:01\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":14,\n" +
                "         \"title\":\"KYC RECHECK SENT\",\n" +
                "         \"message\":\"Your KYC has been sent for recheck.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-07-13 13:25:18\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":13,\n" +
                "         \"title\":\"test\",\n" +
                "         \"message\":\"test\",\n" +
                "         \"link\":\"\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-07-13 12:46:00\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":12,\n" +
                "         \"title\":\"KYC RECHECK SENT\",\n" +
                "         \"message\":\"Your KYC has been sent for recheck.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-07-11 09:35:52\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":11,\n" +
                "         \"title\":\"KYC VERIFIED\",\n" +
                "         \"message\":\"Your KYC has been verified.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-07-10 17:20:51\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":10,\n" +
                "         \"title\":\"KYC RECHECK SENT\",\n" +
                "         \"message\":\"Your KYC has been sent for recheck.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-07-10 17:19:56\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":9,\n" +
                "         \"title\":\"KYC VERIFIED\",\n" +
                "         \"message\":\"Your KYC has been verified.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-07-10 17:13:33\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":8,\n" +
                "         \"title\":\"sadfasfd\",\n" +
                "         \"message\":\"asdfsadf afasdf s fasdf sadf\",\n" +
                "         \"link\":\"asdf asdfsda asfdasdfasd sadfsadf asfasdf asdfasd asdfasdf asdf\",\n" +
                "         \"imagePath\":\"asdfas fasdfsdaf ssdfasdf asdfasd asdfas fds fasdf asddfsd fasdf asdf asdf asd fasd fas\",\n" +
                "         \"date\":\"2021-07-08 01:03:00\",\n" +
                "         \"hasUrl\":\"Y\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":7,\n" +
                "         \"title\":\"KYC RECHECK SENT\",\n" +
                "         \"message\":\"Your KYC has been sent for recheck.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-06-30 14:19:57\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":6,\n" +
                "         \"title\":\"KYC RECHECK SENT\",\n" +
                "         \"message\":\"Your KYC has been sent for recheck.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-06-28 11:55:04\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":5,\n" +
                "         \"title\":\"KYC VERIFIED\",\n" +
                "         \"message\":\"Your KYC has been verified.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-06-27 16:44:01\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":4,\n" +
                "         \"title\":\"KYC VERIFIED\",\n" +
                "         \"message\":\"Your KYC has been verified.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-06-27 16:17:55\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":3,\n" +
                "         \"title\":\"KYC RECHECK SENT\",\n" +
                "         \"message\":\"Your KYC has been sent for recheck.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-06-27 16:16:40\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":2,\n" +
                "         \"title\":\"KYC VERIFIED\",\n" +
                "         \"message\":\"Your KYC has been verified.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-06-27 15:17:26\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      },\n" +
                "      {\n" +
                "         \"id\":1,\n" +
                "         \"title\":\"KYC RECHECK SENT\",\n" +
                "         \"message\":\"Your KYC has been sent for recheck.\",\n" +
                "         \"imagePath\":\"\",\n" +
                "         \"date\":\"2021-06-27 15:09:24\",\n" +
                "         \"hasUrl\":\"N\",\n" +
                "         \"seen\":\"N\"\n" +
                "      }\n" +
                "   ]\n" +
                "}", 1500)

    /**
     * The one-argument overload fails for any url. The overload that also takes requestData is a
     * separate method chosen by argument count, so a caller that passes data does not reach this
     * one.
     */
    override fun getTenures(url: String): Observable<TenureApi> = Observable.error(Exception())

    /**
     * Calls getObservableResponse without a delay argument, so the default of 0 applies. The two
     * options, M and F, come back under data.options in the same label/value shape that
     * fetchCountries uses under data.countries.
     */
    override fun getKycGender(url: String): Observable<KycFormOptions> = getObservableResponse(
        "{\n" +
                "  \"success\": true,\n" +
                "  \"code\": \"0\",\n" +
                "  \"data\": {\n" +
                "    \"options\": [\n" +
                "      {\n" +
                "        \"label\": \"Male\",\n" +
                "        \"value\": \"M\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"label\": \"Female\",\n" +
                "        \"value\": \"F\"\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}"
    )

    // Parses a canned JSON response and emits it after the given delay in milliseconds.
    inline fun <reified T> getObservableResponse(response: String, delay: Long = 0): Observable<T> {
        // The function is inline with a reified T so that TypeToken<T> captures the caller's real
        // type, e.g. InitialData. Without reified, T would be erased and Gson would not know which
        // model to build. Parsing runs as soon as getObservableResponse is called, not on subscribe.
        // Malformed JSON therefore throws from the call itself instead of arriving as onError. An
        // empty string makes Gson return null, and Observable.just rejects null.
        val model: T = gson.fromJson(response, object : TypeToken<T>() {}.type)
        // Observable.just holds the already-built model, so every subscriber to the returned
        // stream receives the same instance; a subscriber that mutates it changes what later
        // subscribers see. Each call to getObservableResponse parses afresh, so separate calls
        // never share an instance.
        return Observable.just(model).delay(delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Ignores both url and data. It builds a default SecurityQuestionApi when the method is called
     * and emits it synchronously, without the thread hop that getObservableResponse's delay adds. Every
     * subscriber to the returned Observable shares that one instance.
     */
    override fun getUserSelectedSecurityQuestionsAnswers(
        url: String,
        data: Map<String, Any>
    ): Observable<SecurityQuestionApi> = Observable.just(SecurityQuestionApi())




    /**
     * Ignores url and parses a raw-string payload. trimIndent drops the leading and trailing blank
     * lines, and because the opening brace sits in column zero no other indentation is removed,
     * which the JSON reader would skip anyway. The Single emits after DELAY. protectedMenus
     * forwards here, so a change to this payload changes both calls.
     */
    override fun getV6Menus(
        url: String
    ): Single<MenuApi> {
        // Menu entries differ in which keys they carry: the MBTOPUP entry has no menuId,
        // iosVersion or androidVersion, so those fields stay unset after parsing. Submenus appear
        // only under NON_ACCOUNT_SETTINGS and OTHER_MENU, two each, and every other entry has an
        // empty submenus array. Two entries share the name User Settings with different codes (SCT
        // and NON_ACCOUNT_SETTINGS), so menus have to be told apart by code, not by name.
        return Single.just(
                gson.fromJson<MenuApi>(
                        """
{
   "success":true,
   "message":"Menu fetched",
   "code":"0",
   "unassignedMessage":"You are not authorized to access this menu.",
   "mainMenuResponses":[
      {
         "code":"NON_ACCOUNT_PRODUCTS",
         "name":"Products",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_products.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":41,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"SCT",
         "name":"User Settings",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_banking_hours.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_MORE",
         "menuId":49,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"NON_ACCOUNT_SETTINGS",
         "name":"User Settings",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_banking_hours.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_SETTINGS",
         "menuId":64,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            {
               "code":"FPSL",
               "name":"Login Biometric Setup",
               "unicodeName":"unicode",
               "assigned":true,
               "featureCode":"D",
               "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_fingerprint_setup.png",
               "navLink":"/",
               "menuType":"F",
               "iosVersion":"3.0.0",
               "androidVersion":"3.0.0"
            },
            {
               "code":"CP",
               "name":"Change Login Password",
               "unicodeName":"unicode",
               "assigned":true,
               "featureCode":"D",
               "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_password.png",
               "navLink":"/",
               "menuType":"F",
               "iosVersion":"3.0.0",
               "androidVersion":"3.0.0"
            }
         ]
      },
      {
         "code":"NON_ACCOUNT_BRANCHES_ATM",
         "name":"Branches/ATM",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/merchant_icons/mobile-cash.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":42,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"OTHER_MENU",
         "name":"Others",
         "unicodeName":"unicode",
         "icon":"/smartstatic/new-icons/ic_other.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_MORE",
         "menuId":50,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            {
               "code":"LOG",
               "name":"Activity Log",
               "unicodeName":"unicode",
               "assigned":true,
               "featureCode":"D",
               "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_activity_log.png",
               "navLink":"/",
               "menuType":"F",
               "iosVersion":"3.0.0",
               "androidVersion":"3.0.0"
            },
            {
               "code":"SECURITY_TIPS",
               "name":"Security Awareness",
               "unicodeName":"unicode",
               "assigned":true,
               "featureCode":"D",
               "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_faq.png",
               "navLink":"/",
               "menuType":"F",
               "iosVersion":"3.0.0",
               "androidVersion":"3.0.0"
            }
         ]
      },
      {
         "code":"NON_ACCOUNT_HOME",
         "name":"Home",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_home.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":43,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"NON_ACCOUNT_CUSTOMER_CARE",
         "name":"Customer Care",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_banking_hours.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":44,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"NON_ACCOUNT_MORE",
         "name":"More",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/menus/mobile-icons/ic_more.png",
         "assigned":true,
         "menuGroup":"NON_ACCOUNT_BOTTOM",
         "menuId":45,
         "menuType":"D",
         "navLink":"/",
         "featureCode":"D",
         "description":"",
         "instruction":"",
         "iosVersion":"2.0.0",
         "androidVersion":"2.0.0",
         "submenus":[
            
         ]
      },
      {
         "code":"MBTOPUP",
         "name":"Mobile Topup",
         "unicodeName":"unicode",
         "icon":"https://#/smartstatic/icons/merchant_icons/wallet-topup.png",
         "assigned":true,
         "menuGroup":"mainMenu",
         "menuType":"M",
         "navLink":"/",
         "featureCode":"MBTOPUP",
         "description":"Mobile Topup",
         "instruction":"Please enter your NTC, NCELL, CDMA, SMART Mobile Number and select amount to recharge your balance.",
         "submenus":[
            
         ]
      }
   ]
}
""".trimIndent(), object : TypeToken<MenuApi>() {}.type
                )
        )
                .delay(DELAY, TimeUnit.MILLISECONDS)
    }

    /**
     * Ignores url and fields, so the same LoginApi comes back whatever credentials are sent. It
     * arrives after 2500 ms, the longest delay in this class, which gives a progress indicator
     * time to show. bankAccounts, cardAccounts and cardAccount are empty arrays and hasAccount is
     * 'N', so anything that runs after login sees a customer with no linked account or card.
     */
    override fun login(url: String, fields: Map<String, Any>): Observable<LoginApi> {
           // Flags here such as hasAccount, hasCard and hasSecurityQuestion are 'Y'/'N' strings
           // set to 'N', whereas userData sends hasAccount and hasCard as JSON booleans set to
           // true, so a flow that reads both sources gets different answers to the same question.
           // customerActivityTypes lists Card Request under both id 29 and id 21, so a map keyed
           // by activity name keeps only one of them, while one keyed by id keeps both.
           return Observable.just(
                   gson.fromJson<LoginApi>(
                           """{
   "success":true,
   "valid":true,
   "customerLoginId":"1359",
   "customerName":"Maya Rai",
   "passwordStatusCode":"PA",
   "gcmEnabled":"Y",
   "maxFullStatementDaysInterval":30,
   "token":"g5T639lCHYkIoVD7O07OdDcEQFVbDOcJoRoDwq/sPounBhpiR6gfsP6ydDci1O9l4rpXBuAL7bxLKweMvSD6HQ==",
   "serverDate":"2021-08-10",
   "hasFonepayMerchant":"Y",
   "hasFonepayInterbankFundTransfer":"Y",
   "bankAccounts":[
      
   ],
   "cardAccounts":[
      
   ],
   "cardAccount":[
      
   ],
   "scheduleTypeList":[
      {
         "code":"DAILY",
         "name":"Daily"
      },
      {
         "code":"WEEKLY",
         "name":"Weekly"
      },
      {
         "code":"MONTHLY",
         "name":"Monthly"
      }
   ],
   "schedulePaymentTypeList":[
      {
         "code":"FT",
         "name":"Internal Fund Transfer"
      },
      {
         "code":"IBT",
         "name":"Interbank Fund Transfer"
      },
      {
         "code":"PAY",
         "name":"Merchant Payment"
      },
      {
         "code":"FDP",
         "name":"Fonepay Direct Payment"
      }
   ],
   "noOfLeaves":[
      "10",
      "30",
      "50"
   ],
   "customerActivityTypes":[
      {
         "id":9,
         "customerActivityType":"Account Enquiry"
      },
      {
         "id":22,
         "customerActivityType":"Book Card Request"
      },
      {
         "id":20,
         "customerActivityType":"Book Digital Cheque"
      },
      {
         "id":18,
         "customerActivityType":"Book Fund Transfer"
      },
      {
         "id":17,
         "customerActivityType":"Book Payment"
      },
      {
         "id":23,
         "customerActivityType":"Book Schedule Payment"
      },
      {
         "id":29,
         "customerActivityType":"Card Request"
      },
      {
         "id":21,
         "customerActivityType":"Card Request"
      },
      {
         "id":31,
         "customerActivityType":"Card Stop"
      },
      {
         "id":16,
         "customerActivityType":"Cash Withdrawal"
      },
      {
         "id":28,
         "customerActivityType":"Change Email"
      },
      {
         "id":2,
         "customerActivityType":"Change Password"
      },
      {
         "id":27,
         "customerActivityType":"Change txn auth mode"
      },
      {
         "id":5,
         "customerActivityType":"Cheque Book Request"
      },
      {
         "id":7,
         "customerActivityType":"Complain Request"
      },
      {
         "id":35,
         "customerActivityType":"Customer request"
      },
      {
         "id":19,
         "customerActivityType":"Digital Cheque"
      },
      {
         "id":10,
         "customerActivityType":"Fav Payment"
      },
      {
         "id":30,
         "customerActivityType":"Fixed Deposit"
      },
      {
         "id":32,
         "customerActivityType":"Forgot Password"
      },
      {
         "id":4,
         "customerActivityType":"Fund Transfer"
      },
      {
         "id":11,
         "customerActivityType":"Gcm"
      },
      {
         "id":25,
         "customerActivityType":"Link Bank Account"
      },
      {
         "id":24,
         "customerActivityType":"Link Bank Account Verify"
      },
      {
         "id":15,
         "customerActivityType":"Linked Account"
      },
      {
         "id":34,
         "customerActivityType":"Nea Payment"
      },
      {
         "id":3,
         "customerActivityType":"Payment"
      },
      {
         "id":8,
         "customerActivityType":"Recommendation Request"
      },
      {
         "id":33,
         "customerActivityType":"Recurring Deposit"
      },
      {
         "id":26,
         "customerActivityType":"Schedule Appointment"
      },
      {
         "id":12,
         "customerActivityType":"Schedule Payment"
      },
      {
         "id":6,
         "customerActivityType":"Statement Request"
      }
   ],
   "txnAuthMode":"TXN_PIN",
   "otpLength":6,
   "activateFTNameValidation":"Y",
   "activateIBFTNameValidation":"Y",
   "maxDmatStatementDaysInterval":30,
   "bankCode":"SMPLNPKA",
   "bankName":"Sample Trust Co",
   "enableMobileIbftValidation":"N",
   "hasSecurityQuestion":"N",
   "enableMobileIbft":"Y",
   "primaryAccount":"ACCOUNT",
   "hasAccount":"N",
   "hasCard":"N",
   "hasTxnPassword":"N",
   "hasPolicyAccepted":"Y"
}""".trimIndent(), object : TypeToken<LoginApi>() {}.type
                   )
           )
                   .delay(2500, TimeUnit.MILLISECONDS)
    }

    /**
     * Succeeds synchronously for any url, token and body. Only success is set, so message keeps
     * ApiModel's default, and a caller that displays the message after logout has nothing to show.
     * Unlike offerInterested, this builds its ApiModel inline rather than through requestSuccess.
     */
    override fun logout(
        url: String,
        token: String,
        body: Map<String, Any>
    ): Single<ApiModel> {
        val apiModel = ApiModel()
        apiModel.success = true
        return Single.just(apiModel)
    }

    /**
     * Parses six banners with ids 7, 3, 4, 5, 1, 6, in that order, and emits after DELAY. Each
     * carries actionButtonName and shortDescription, which bannerService's banners lack. The ids
     * line up with the offers in dashboardBanner, whereas bannerService uses other ids for most of
     * the same product names.
     */
    override fun offerImage(url: String): Single<OfferImageApi> {
        // The raw string is trimmed with trimIndent before parsing; since the JSON's top-level
        // lines start in column zero, only the blank last line is removed and the content is
        // unchanged.
        return Single.just(
                gson.fromJson<OfferImageApi>(
                        """{
   "success":true,
   "code":"0",
   "banners":[
      {
         "id":7,
         "name":"Orange Saving Plus",
         "webImagePath":"https://#/smartstatic/banners/products/osa1920.jpg_20210608181459600_1525.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/osa640.jpg_20210608181459603_6220.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"For the best banking experience with our premium flagship product."
      },
      {
         "id":3,
         "name":"Samman Bachhat",
         "webImagePath":"https://#/smartstatic/banners/products/Samman-Bachhat-1920X720.jpg_20210603114941844_5107.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Samman-Bachhat-640X480.jpg_20210603114941848_5429.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Dedicated account for Senior Citizens"
      },
      {
         "id":4,
         "name":"Auto Loan",
         "webImagePath":"https://#/smartstatic/banners/products/Auto-Loan-1920X720.jpg_20210608105437472_5050.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Auto-Loan-640X480.jpg_20210608105437492_6906.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Auto Loan to finance purchase of new or pre-owned vehicles for private and personal use. "
      },
      {
         "id":5,
         "name":"Sunaulo Bachhat",
         "webImagePath":"https://#/smartstatic/banners/products/Sunaulo-Bachhat-1920X720.jpg_20210608105748409_5583.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Sunaulo-Bachhat-640X480.jpg_20210608105748411_5883.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Premium account dedicated to minors"
      },
      {
         "id":1,
         "name":"FoneLoan",
         "webImagePath":"https://#/smartstatic/banners/products/Fonepay.jpg_20210401175442822_9909.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Fonepay-mobile.jpg_20210401175442824_3877.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Get Loan at instance with Sample Pocket Pay"
      },
      {
         "id":6,
         "name":"Home Loan",
         "webImagePath":"https://#/smartstatic/banners/products/Home-Loan-1920X720.jpg_20210608110046254_2996.jpg",
         "mobileImagePath":"https://#/smartstatic/banners/products/Home-Loan-640X480.jpg_20210608110046257_9138.jpg",
         "actionButtonName":"Learn More",
         "shortDescription":"Purchase of land for the purpose of constructing a residential building in the future"
      }
   ]
}
""".trimIndent(), object : TypeToken<OfferImageApi>() {}.type
                )
        ).delay(DELAY, TimeUnit.MILLISECONDS)
    }



    /**
     * The payload string is built first and handed to let. The return inside the lambda is a
     * non-local return from publicMenus itself, which Kotlin allows because let is inline, so the
     * let block is the method's only exit. body is ignored. Of the top-level entries, WAL, CLW and
     * MBTOPUP have assigned false, so a filter on assigned removes them, and LOGIN_SCANTO_PAY has
     * an empty name.
     */
    override fun publicMenus(url: String, body: Map<String, Any>): Observable<MenuApi> {
        ("{\n" +
                "   \"success\":true,\n" +
                "   \"message\":\"Menu fetched\",\n" +
                "   \"code\":\"0\",\n" +
                "   \"unassignedMessage\":\"You are not authorized to access this menu.\",\n" +
                "   \"mainMenuResponses\":[\n" +
                "      {\n" +
                "         \"code\":\"LOGIN_HOME\",\n" +
                "         \"name\":\"Home\",\n" +
                "         \"unicodeName\":\"unicode\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_home.png\",\n" +
                "         \"assigned\":true,\n" +
                "         \"menuGroup\":\"LOGIN_BOTTOM\",\n" +
                "         \"menuId\":25,\n" +
                "         \"menuType\":\"D\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"D\",\n" +
                "         \"description\":\"Home\",\n" +
                "         \"instruction\":\"\",\n" +
                "         \"submenus\":[\n" +
                "            \n" +
                "         ]\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"LOGIN_MORE_OTHERS\",\n" +
                "         \"name\":\"More\",\n" +
                "         \"unicodeName\":\"unicode\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_more.png\",\n" +
                "         \"assigned\":true,\n" +
                "         \"menuGroup\":\"LOGIN_MORE\",\n" +
                "         \"menuId\":30,\n" +
                "         \"menuType\":\"D\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"D\",\n" +
                "         \"description\":\"\",\n" +
                "         \"instruction\":\"\",\n" +
                "         \"submenus\":[\n" +
                "            {\n" +
                "               \"code\":\"EXCHANGE\",\n" +
                "               \"name\":\"Exchange Rates\",\n" +
                "               \"unicodeName\":\"unicode\",\n" +
                "               \"assigned\":true,\n" +
                "               \"featureCode\":\"D\",\n" +
                "               \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_exchange_rates.png\",\n" +
                "               \"navLink\":\"/\",\n" +
                "               \"menuType\":\"F\",\n" +
                "               \"iosVersion\":\"2.0.0.0\",\n" +
                "               \"androidVersion\":\"2.0.0.0\"\n" +
                "            },\n" +
                "            {\n" +
                "               \"code\":\"CUSTOMER_CARE\",\n" +
                "               \"name\":\"Customer Care\",\n" +
                "               \"unicodeName\":\"unicode\",\n" +
                "               \"assigned\":true,\n" +
                "               \"featureCode\":\"D\",\n" +
                "               \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_customer_care.png\",\n" +
                "               \"navLink\":\"/\",\n" +
                "               \"menuType\":\"F\",\n" +
                "               \"iosVersion\":\"2.0.0.0\",\n" +
                "               \"androidVersion\":\"2.0.0.0\"\n" +
                "            },\n" +
                "            {\n" +
                "               \"code\":\"NON_ACCOUNT_BRANCHES_ATM\",\n" +
                "               \"name\":\"Branches & ATM\",\n" +
                "               \"unicodeName\":\"unicode\",\n" +
                "               \"assigned\":true,\n" +
                "               \"featureCode\":\"D\",\n" +
                "               \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_branches_and_atm.png\",\n" +
                "               \"navLink\":\"/\",\n" +
                "               \"menuType\":\"F\",\n" +
                "               \"iosVersion\":\"2.0.0.0\",\n" +
                "               \"androidVersion\":\"2.0.0.0\"\n" +
                "            },\n" +
                "            {\n" +
                "               \"code\":\"FAQ\",\n" +
                "               \"name\":\"FAQ\",\n" +
                "               \"assigned\":true,\n" +
                "               \"featureCode\":\"D\",\n" +
                "               \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_faq.png\",\n" +
                "               \"navLink\":\"https://#/smartstatic/faq.html\",\n" +
                "               \"menuType\":\"WV\",\n" +
                "               \"iosVersion\":\"2.0.0.0\",\n" +
                "               \"androidVersion\":\"2.0.0.0\"\n" +
                "            },\n" +
                "            {\n" +
                "               \"code\":\"NEWS\",\n" +
                "               \"name\":\"News and Notices\",\n" +
                "               \"assigned\":true,\n" +
                "               \"featureCode\":\"D\",\n" +
                "               \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_news.png\",\n" +
                "               \"navLink\":\"https://#\",\n" +
                "               \"menuType\":\"WV\",\n" +
                "               \"iosVersion\":\"2.0.0.0\",\n" +
                "               \"androidVersion\":\"2.0.0.0\"\n" +
                "            },\n" +
                "            {\n" +
                "               \"code\":\"BANKING_HOUR\",\n" +
                "               \"name\":\"Banking Hour\",\n" +
                "               \"assigned\":true,\n" +
                "               \"featureCode\":\"D\",\n" +
                "               \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_banking_hours.png\",\n" +
                "               \"navLink\":\"https://#\",\n" +
                "               \"menuType\":\"WV\",\n" +
                "               \"iosVersion\":\"2.0.0.0\",\n" +
                "               \"androidVersion\":\"2.0.0.0\"\n" +
                "            }\n" +
                "         ]\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"LOGIN_PAYMENT\",\n" +
                "         \"name\":\"Payments\",\n" +
                "         \"unicodeName\":\"unicode\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_payments.png\",\n" +
                "         \"assigned\":true,\n" +
                "         \"menuGroup\":\"LOGIN_BOTTOM\",\n" +
                "         \"menuId\":28,\n" +
                "         \"menuType\":\"D\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"D\",\n" +
                "         \"description\":\"\",\n" +
                "         \"instruction\":\"\",\n" +
                "         \"submenus\":[\n" +
                "            \n" +
                "         ]\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"LOGIN_SCANTO_PAY\",\n" +
                "         \"name\":\"\",\n" +
                "         \"unicodeName\":\"unicode\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_scan2pay.png\",\n" +
                "         \"assigned\":true,\n" +
                "         \"menuGroup\":\"LOGIN_BOTTOM\",\n" +
                "         \"menuId\":27,\n" +
                "         \"menuType\":\"D\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"D\",\n" +
                "         \"description\":\"\",\n" +
                "         \"instruction\":\"\",\n" +
                "         \"submenus\":[\n" +
                "            \n" +
                "         ]\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"LOGIN_PRODUCTS\",\n" +
                "         \"name\":\"Products\",\n" +
                "         \"unicodeName\":\"unicode\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_products.png\",\n" +
                "         \"assigned\":true,\n" +
                "         \"menuGroup\":\"LOGIN_BOTTOM\",\n" +
                "         \"menuId\":26,\n" +
                "         \"menuType\":\"D\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"D\",\n" +
                "         \"description\":\"Home\",\n" +
                "         \"instruction\":\"\",\n" +
                "         \"submenus\":[\n" +
                "            \n" +
                "         ]\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"LOGIN_MORE\",\n" +
                "         \"name\":\"More\",\n" +
                "         \"unicodeName\":\"unicode\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/menus/mobile-icons/ic_more.png\",\n" +
                "         \"assigned\":true,\n" +
                "         \"menuGroup\":\"LOGIN_BOTTOM\",\n" +
                "         \"menuId\":29,\n" +
                "         \"menuType\":\"D\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"D\",\n" +
                "         \"description\":\"\",\n" +
                "         \"instruction\":\"\",\n" +
                "         \"submenus\":[\n" +
                "            \n" +
                "         ]\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"WAL\",\n" +
                "         \"name\":\"Load Wallet\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/merchant_icons/wallet-topup.png\",\n" +
                "         \"assigned\":false,\n" +
                "         \"menuGroup\":\"mainMenu\",\n" +
                "         \"menuType\":\"MG\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"WAL\",\n" +
                "         \"description\":\"Load Wallet\",\n" +
                "         \"instruction\":\"\",\n" +
                "         \"submenus\":[\n" +
                "            \n" +
                "         ]\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"CLW\",\n" +
                "         \"name\":\"Cardless Withdraw\",\n" +
                "         \"unicodeName\":\"unicode\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/merchant_icons/mobile-cash.png\",\n" +
                "         \"assigned\":false,\n" +
                "         \"menuGroup\":\"mainMenu\",\n" +
                "         \"menuType\":\"M\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"CLW\",\n" +
                "         \"description\":\"Cardless withdraw\",\n" +
                "         \"instruction\":\"\",\n" +
                "         \"submenus\":[\n" +
                "            \n" +
                "         ]\n" +
                "      },\n" +
                "      {\n" +
                "         \"code\":\"MBTOPUP\",\n" +
                "         \"name\":\"Mobile Topup\",\n" +
                "         \"unicodeName\":\"unicode\",\n" +
                "         \"icon\":\"https://#/smartstatic/icons/merchant_icons/mobile-arrow.png\",\n" +
                "         \"assigned\":false,\n" +
                "         \"menuGroup\":\"mainMenu\",\n" +
                "         \"menuType\":\"M\",\n" +
                "         \"navLink\":\"/\",\n" +
                "         \"featureCode\":\"MBTOPUP\",\n" +
                "         \"description\":\"Mobile Topup\",\n" +
                "         \"instruction\":\"Please enter your NTC, NCELL, CDMA, SMART Mobile Number and select amount to recharge your balance.\",\n" +
                "         \"submenus\":[\n" +
                "            \n" +
                "         ]\n" +
                "      }\n" +
                "   ]\n" +
                "}").let {
            // Parsing runs here, at call time, before any subscriber exists; delay 0 then affects
            // only delivery, not when Gson does its work.
            return Observable.just(gson.fromJson<MenuApi>(it, object : TypeToken<MenuApi>() {}.type))
                .delay(0, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Uses the same string-then-let shape as publicMenus, with a non-local return from inside let.
     * url is ignored. firstName ends in a space, so name contains a double space between its
     * parts, and splitting name on single spaces yields an empty piece. getUserDetails forwards
     * here, so both calls share this payload.
     */
    override fun userData(url: String): Single<UserData> {
        ("{\n" +
                "   \"success\":true,\n" +
                "   \"username\":\"9800000000\",\n" +
                "   \"name\":\"Jane  Doe\",\n" +
                "   \"firstName\":\"Jane \",\n" +
                "   \"lastName\":\"Doe\",\n" +
                "   \"middleName\":\"hero\",\n" +
                "   \"emailAddress\":\"jane@mail.example\",\n" +
                "   \"active\":\"Y\",\n" +
                "   \"hasAccount\":true,\n" +
                "   \"hasTxnPin\":true,\n" +
                "   \"gender\":\"Others\",\n" +
                "   \"branch\":\"Taplejung Branch\",\n" +
                "   \"hasSecurityQuestion\":\"Y\",\n" +
                "   \"txnAuthMode\":\"OTP\",\n" +
                "   \"hasPolicyAccepted\":\"Y\",\n" +
                "   \"passwordStatusCode\":\"PA\",\n" +
                "   \"txnPasswordStatusCode\":\"PA\",\n" +
                "   \"hasTxnPassword\":\"Y\",\n" +
                "   \"hasCard\":true,\n" +
                "   \"lastLoginTime\":\"2021-07-01 11:10:17\",\n" +
                "   \"emailVerified\":\"N\"\n" +
                "}").let {
            // Each call to userData parses a new UserData, so separate calls never share an
            // instance, while all subscribers to one returned Single receive the same one.
            return Single.just(gson.fromJson<UserData>(it, object : TypeToken<UserData>() {}.type))
                .delay(0, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Overload for a SecurityAnswerRequest. Kotlin chooses between this and the
     * ForgotPasswordAnswerRequest overload by the argument's static type, and both fail in the
     * same way, so either security-answer path ends in onError.
     */
    override fun verifySecurityAnswer(
        url: String,
        securityAnswerRequest: SecurityAnswerRequest
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * Differs from apiCall(url, body) in both its parameter list and its return type; a caller
     * takes this form to get a Single, which here fails for any url.
     */
    override fun apiCall(url: String): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun fetchServiceItem(url: String): Single<HelpDeskOptions> {
        TODO("Not yet implemented")
    }

    override fun getTenures(url: String, requestData: Map<String, Any>): Observable<TenureApi> {
        TODO("Not yet implemented")
    }


    override fun getUserSelectedSecurityQuestionsAnswers(url: String): Single<SecurityQuestionApi> {
        TODO("Not yet implemented")
    }

    /**
     * Forgot-password form of verifySecurityAnswer; the request object is never read, and the
     * Exception is created when the method runs, not on subscribe.
     */
    override fun verifySecurityAnswer(
        url: String,
        forgotPasswordAnswerRequest: ForgotPasswordAnswerRequest
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun accountBlock(url: String, body: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun accountBlockReasons(url: String): Observable<AccountBLockReasonApi> {
        TODO("Not yet implemented")
    }

    /**
     * activateAccount fails, and so do activationStep, validateActivationUsername and
     * generateActivationOtp near the end, so no account-setup call yields a
     * CustomerAccountSetupApi.
     */
    override fun activateAccount(
        url: String,
        body: Map<String, Any>
    ): Single<CustomerAccountSetupApi> {
        return Single.error(Exception())
    }

    override fun activateDigipass(
        url: String,
        requestData: Map<String, Any>
    ): Single<DigipassActivationDetail> {
        TODO("Not yet implemented")
    }

    /**
     * The three add calls here ignore their bodies. modifySchedulePayment,
     * changeSchedulePaymentStatus, removeSchedulePayment and getSchedulePaymentApi fail as well,
     * so no schedule-payment action or listing gets a model from this class.
     */
    override fun addLinkedAccount(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun addSchedulePaymentFt(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun addSchedulePaymentMerchant(
        url: String,
        body: Map<String, Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun apiCallGet(url: String): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun apiCallMapData(url: String, body: Map<String, Any>): Single<MutableMap<String, Any>> {
        TODO("Not yet implemented")
    }

    /**
     * The Single fails, so no okhttp3 ResponseBody is ever produced and callers have no body to
     * close on this path.
     */
    override fun apiCallString(url: String, body: Map<String, Any>): Single<okhttp3.ResponseBody> {
        return Single.error(Exception())
    }

    /**
     * appointmentDetails fails, and so does makeAppointment further down, so appointment screens
     * see only errors.
     */
    override fun appointmentDetails(url: String): Single<AppointmentApi> {
        return Single.error(Exception())
    }

    override fun banbatikaSpotInquiry(
        url: String,
        body: Map<String, Any>
    ): Single<BanbatikaInquiryApi> {
        TODO("Not yet implemented")
    }

    override fun banbatikaTicketInquiry(url: String): Single<BanbatikaInquiryApi> {
        TODO("Not yet implemented")
    }

    override fun bankBranchesNPIUsingMobileNumber(url: String): Single<NpsBankBranchesApi> {
        TODO("Not yet implemented")
    }

    override fun bankBranchesNPSUsingAccountNumber(url: String): Single<NpsBankBranchesApi> {
        TODO("Not yet implemented")
    }

    override fun bankBranchesNPSUsingMobileNumber(url: String): Single<NpsBankBranchesApi> {
        TODO("Not yet implemented")
    }

    /**
     * The Exception is created when beneficiaryTypes runs; the returned Observable ends without
     * onComplete, since onError is its only terminal signal.
     */
    override fun beneficiaryTypes(url: String): Observable<BeneficiaryTypeApi> {
        return Observable.error(Exception())
    }

    /**
     * Unlike the JSON-backed calls, this returns normally and fails only once subscribed, so the
     * call site itself never throws.
     */
    override fun bookPayment(url: String, body: Map<String, Any>): Observable<BookPaymentDetailsApi> {
        return Observable.error(Exception())
    }

    /**
     * Takes a typed ResetDeviceRequest rather than a map, yet never reads it. resetDeviceId
     * further down fails in the same way, so both the booking step and the reset step of a device
     * reset end in onError.
     */
    override fun bookResetDeviceId(url: String, body: ResetDeviceRequest): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun bookSmartQr(
        url: String,
        body: Map<String, Any>,
        headers: Map<String, String>
    ): Single<SmartQrVerificationApi> {
        TODO("Not yet implemented")
    }

    /**
     * The typed ConvergentPayment argument is ignored. makeConvergentPayment and
     * getConvergentQrVerificationApi also fail, so every convergent step ends in onError.
     */
    override fun cancelConvergentPayment(
        url: String,
        convergentPayment: ConvergentPayment
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * cancelVoucher, createVoucher, getAllVouchers and getVoucherDetails all fail, as does
     * voucherOptions, so no voucher call returns a model.
     */
    override fun cancelVoucher(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun cardAssociatedWithSpecificBank(url: String): Observable<CreditCardBankNameApi> {
        TODO("Not yet implemented")
    }

    /**
     * cardBlockTypes fails for any url, so a screen that builds its block-type choices from this
     * stream has none to show.
     */
    override fun cardBlockTypes(url: String): Observable<CreditCardBlockTypes> {
        return Observable.error(Exception())
    }

    override fun cardBlockWithType(url: String): Observable<CardBlockTypeApi> {
        TODO("Not yet implemented")
    }

    override fun cardRepin(url: String, requestData: Map<String, Any>): Single<CardModel> {
        TODO("Not yet implemented")
    }

    /**
     * cardRequest fails, and cardRequestType and visaCardRequest do too, so card-request flows
     * receive errors at each step.
     */
    override fun cardRequest(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun cardRequestDeliveryMode(url: String): Observable<CardRequestDeliveryModeApi> {
        TODO("Not yet implemented")
    }

    override fun checkPreferenceStatus(
        url: String,
        body: Map<String, Any>
    ): Observable<PreferenceStatusApi> {
        TODO("Not yet implemented")
    }

    /**
     * One-argument overload; the overload taking a Map<String, String> is picked when data is
     * passed, and both fail.
     */
    override fun contentPolicy(url: String): Observable<ContentPolicyApi> {
        return Observable.error(Exception())
    }

    /**
     * Expression-bodied overload that ignores data, so the presence of data does not change the
     * outcome.
     */
    override fun contentPolicy(url: String, data: Map<String, String>): Observable<ContentPolicyApi> = Observable.error(Exception())

    /**
     * Completes without emitting, which is neither a value nor an error: onNext never runs, and
     * turning this stream into a Single with firstOrError or singleOrError converts the completion
     * into a NoSuchElementException. Code waiting for an AppConfig here would need to react to
     * onComplete to leave a loading state.
     */
    override fun fetchAppConfig(url: String): Observable<AppConfig> {
        return Observable.empty()
    }

    override fun fetchLanguages(url: String): Observable<Languages> {
        TODO("Not yet implemented")
    }

    /**
     * Signals a bare Throwable instead of an Exception, so an error handler or onErrorResumeNext
     * branch that only matches Exception subtypes does not catch it. No retrofit2 Response is
     * produced, so there is no ResponseBody to close.
     */
    override fun fetchFile(url: String): Observable<retrofit2.Response<ResponseBody>> {
        return Observable.error(Throwable())
    }

    /**
     * Registration fails for any body, so each customerRegistration attempt ends in onError
     * without a CustomerRegistrationApi.
     */
    override fun customerRegistration(
        url: String,
        body: Map<String, Any>
    ): Observable<CustomerRegistrationApi> {
        return Observable.error(Exception())
    }

    override fun dynamicFormData(url: String): Observable<DynamicFormDataApi> {
        TODO("Not yet implemented")
    }

    override fun dynamicFormDataNew(url: String): Observable<com.dynamix.formbuilder.dynamicform.DynamicFormDataApi> {
        TODO("Not yet implemented")
    }

    /**
     * The parameter is named fileUrl rather than url, but it is ignored just the same; the failure
     * carries an Exception, unlike fetchFile's Throwable.
     */
    override fun downloadFile(fileUrl: String): Observable<retrofit2.Response<ResponseBody>> {
        return Observable.error(Exception())
    }

    /**
     * disputeLodge fails, and getDisputeType does too, so a dispute cannot be raised through this
     * class.
     */
    override fun disputeLodge(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun disputeReports(url: String, body: Map<String, Any>): Observable<DisputeReportsApi> {
        TODO("Not yet implemented")
    }

    override fun esewaRemitIdType(url: String): Observable<IDTypeApi> {
        TODO("Not yet implemented")
    }

    override fun directRenewChargeRequest(url: String, body: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun dishHomeCustomerValidation(
        url: String,
        body: Map<String, Any>
    ): Observable<DishHomeCustomerValidationApi> {
        TODO("Not yet implemented")
    }

    override fun dematPaymentInquiry(
        url: String,
        body: Map<String, Any>
    ): Observable<DematPaymentInquiryApi> {
        TODO("Not yet implemented")
    }

    override fun customerTxnFees(url: String): Observable<CustomerTxnFeeApi> {
        TODO("Not yet implemented")
    }

    override fun customerProfileDetail(url: String): Observable<CustomerProfileDetailApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositCurrencyCode(url: String): Observable<IServeCurrencyCodeApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositBranchList(url: String): Observable<IServeBranchListApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositPurposeOfDepositList(url: String): Observable<IServePurposeOfDepositListApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositSourceOfFundList(url: String): Observable<IServeSourceOfFundApi> {
        TODO("Not yet implemented")
    }

    override fun cashDepositDenominations(url: String): Observable<IServeCashDepositApi> {
        TODO("Not yet implemented")
    }

    override fun downloadDocument(
        url: String?,
        requestData: Map<String, Any>
    ): Observable<retrofit2.Response<ResponseBody>> {
        TODO("Not yet implemented")
    }

    /**
     * downloadKycDocument and downloadStatementDocument both fail without producing a retrofit2
     * Response, so callers never hold a body stream from either.
     */
    override fun downloadKycDocument(
        url: String,
        requestData: Map<String, Any>
    ): Observable<retrofit2.Response<ResponseBody>> {
        return Observable.error(Exception())
    }

    /**
     * Any change of primary account fails; the body naming the new account is not read.
     */
    override fun changePrimaryBankAccount(
        url: String,
        body: Map<String, Any>
    ): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun fixedDepositInitialData(url: String): Observable<FixedDepositInitialDataApi> {
        TODO("Not yet implemented")
    }

    override fun fixedDepositTenureDetails(
        url: String,
        body: Map<String, Any>
    ): Observable<TenureApi> {
        TODO("Not yet implemented")
    }

    override fun downloadStatementDocument(
        url: String,
        requestData: Map<String, Any>
    ): Observable<retrofit2.Response<ResponseBody>> {
        return Observable.error(Exception())
    }

    /**
     * fixedDepositPrematureClosing, fixedDepositInterestTypes and fixedDepositTypes all fail, so
     * fixed-deposit screens that depend on them receive only errors.
     */
    override fun fixedDepositPrematureClosing(
        url: String,
        requestData: Map<String, Any>
    ): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    /**
     * Observable.error needs no scheduler, so this error reaches the subscriber on the subscribing
     * thread, unlike the delayed JSON answers.
     */
    override fun fixedDepositInterestTypes(url: String): Observable<FixedDepositInterestTypeApi> {
        return Observable.error(Exception())
    }

    /**
     * changeLoginPassword and changeTransactionPassword both fail, as do validatePassword and
     * updateForgottenPassword, so no password change completes.
     */
    override fun changeLoginPassword(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun changeSchedulePaymentStatus(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun changeTransactionPassword(
        url: String,
        body: Map<String, Any>
    ): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun checkCrossBorderConsentStatus(
        url: String,
        body: Map<String, Any>
    ): Observable<ConsentListApi> {
        TODO("Not yet implemented")
    }

    override fun checkCustomizedKycStatus(
        url: String,
        body: Map<String, Any>
    ): Observable<KycUpdateStatusApiModel> {
        TODO("Not yet implemented")
    }

    override fun countryCodeWithImage(url: String): Observable<ArrayList<CountryCodeWithImage>> {
        TODO("Not yet implemented")
    }

    override fun checkDigipassStatus(url: String): Observable<DigipassActivationDetail> {
        TODO("Not yet implemented")
    }

    override fun checkPrivilegeStatus(url: String): Observable<PrivilegedStatus> {
        TODO("Not yet implemented")
    }

    override fun foneTagAllServices(url: String): Observable<FoneTagAllServicesApi> {
        TODO("Not yet implemented")
    }

    override fun foneTagLinkDetails(
        url: String,
        body: Map<String, Any>
    ): Observable<FoneTagLinkDetailApi> {
        TODO("Not yet implemented")
    }

    override fun foneTagLinkRequest(
        url: String,
        body: Map<String, Any>
    ): Observable<FoneTagLinkRequestApi> {
        TODO("Not yet implemented")
    }

    override fun foneTagConfirmRequest(
        url: String,
        body: Map<String, Any>
    ): Observable<FoneTagLinkRequestApi> {
        TODO("Not yet implemented")
    }

    override fun cardlessInitialData(url: String): Observable<CardlessInitialData> {
        TODO("Not yet implemented")
    }

    /**
     * chequeBookList, chequeStop and chequeDetails all fail, so cheque screens have no data to
     * show.
     */
    override fun chequeBookList(url: String): Observable<ChequeBookApi> {
        return Observable.error(Exception())
    }

    override fun ccmsBlockCard(url: String, requestData: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun ccmsCardRefresh(url: String, requestData: Map<String, Any>): Observable<CardModel> {
        TODO("Not yet implemented")
    }

    /**
     * The body naming the cheque to stop is ignored, and the error arrives as soon as the stream
     * is subscribed.
     */
    override fun chequeStop(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun chequeDetails(url: String, body: Map<String, Any>): Observable<ChequeDetailsApi> {
        return Observable.error(Exception())
    }

    /**
     * creditCardBalance and creditCardStatements fail, as do getCreditCardBalanceInformation and
     * getCreditCardInformationApi, so no credit-card figures come from this class.
     */
    override fun creditCardBalance(url: String): Observable<CreditCardBalanceApi> {
        return Observable.error(Exception())
    }

    override fun createVoucher(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun creditCardStatements(url: String, body: Map<String, Any>): Observable<CreditCardStatementApi> {
        return Observable.error(Exception())
    }

    override fun ccmsDebitPinOptions(url: String): Observable<PinOptionApi> {
        TODO("Not yet implemented")
    }

    override fun ccmsFetchDebitCards(
        url: String,
        requestData: Map<String, Any>
    ): Observable<CCMSCardListApi> {
        TODO("Not yet implemented")
    }

    override fun ccmsUnBlockCard(url: String, requestData: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun ccmsRequestDebitCard(url: String, requestData: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun ccmsReplaceCard(url: String, requestData: Map<String, Any>): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun fetchWalletInvoiceHistory(
        url: String,
        requestData: Map<String, Any>
    ): Observable<InvoiceApi> {
        TODO("Not yet implemented")
    }

    override fun clientLiabilityApi(url: String): Observable<ClientLiabilityApi> {
        TODO("Not yet implemented")
    }

    override fun fetchServiceType(url: String, body: Map<String, Any>): Observable<HelpDeskOptions> {
        TODO("Not yet implemented")
    }

    override fun fetchProblemCategory(url: String): Observable<HelpDeskOptions> {
        TODO("Not yet implemented")
    }

    override fun fixedDepositSchemeInquiry(url: String): Observable<FixedDepositSchemeInquiryApi> {
        TODO("Not yet implemented")
    }

    override fun fixedDepositInterestPaymentTypes(url: String): Observable<FixedDepositInterestPaymentApi> {
        TODO("Not yet implemented")
    }

    /**
     * fixedDepositTypes shares FixedDepositRequestTypeApi with recurringAccountDepositType, and
     * both fail.
     */
    override fun fixedDepositTypes(url: String): Observable<FixedDepositRequestTypeApi> {
        return Observable.error(Exception())
    }

    /**
     * cardRequestType fails for any url, so card types cannot be listed.
     */
    override fun cardRequestType(url: String): Observable<CardRequestApi> {
        return Observable.error(Exception())
    }

    override fun fetchMerchants(url: String): Observable<OfferResponse> {
        TODO("Not yet implemented")
    }

    /**
     * fetchDocument fails, so a document sample is never available to show before an upload.
     */
    override fun fetchDocument(url: String): Observable<DocumentSample> {
        return Observable.error(Exception())
    }




    override fun foneTagStatus(url: String, body: Map<String, Any>): Observable<FoneTagStatusApi> {
        TODO("Not yet implemented")
    }

    /**
     * Takes a typed FonepayCategory body and ignores it. By contrast getFonepayCategories returns
     * parsed data, so a flow can list categories but gets an error when it asks for a user token.
     */
    override fun fonepayUserToken(
        url: String,
        body: FonepayCategory
    ): Observable<FonepayUserTokenApi> {
        return Observable.error(Exception())
    }

    /**
     * forgotPassword fails, as do getForgotPasswordSecurityQuestions and both verifySecurityAnswer
     * overloads, so the forgot-password flow stops at its first step whichever entry point it
     * uses.
     */
    override fun forgotPassword(
        url: String,
        body: Map<String, Any>
    ): Observable<CustomerAccountSetupApi> {
        return Observable.error(Exception())
    }

    /**
     * forwardKyc fails, as do saveKycCustomerInformation, saveKycCustomerDocument and
     * saveKycCustomerAddress, so no KYC submission succeeds.
     */
    override fun forwardKyc(url: String): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    /**
     * getATM and getBranches share BranchLocation as their result type, and both fail.
     */
    override fun getATM(url: String): Observable<BranchLocation> {
        return Observable.error(Exception())
    }

    override fun getAccountName(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    /**
     * The activity-log filters in body are not read, so a different date range or type makes no
     * difference to the result.
     */
    override fun getActivityLog(
        url: String,
        body: Map<String, String>
    ): Observable<ActivityLogApi> {
        return Observable.error(Exception())
    }

    /**
     * getAllSecurityQuestions fails, while getUserSelectedSecurityQuestionsAnswers returns an
     * empty default model, so a screen reading both sees an error for the list of questions and a
     * default model for the answers.
     */
    override fun getAllSecurityQuestions(url: String): Observable<SecurityQuestionApi> {
        return Observable.error(Exception())
    }

    /**
     * The voucher query in body is ignored, and the result is an error.
     */
    override fun getAllVouchers(url: String, body: Map<String, Any>): Observable<EVoucherApi> {
        return Observable.error(Exception())
    }

    /**
     * Analytics requests fail, so anything that charts AnalyticsData receives onError.
     */
    override fun getAnalyticsData(
        url: String,
        body: Map<String, String>
    ): Observable<AnalyticsData> {
        return Observable.error(Exception())
    }

    /**
     * getAppData fails for any url, so no AppData is produced here.
     */
    override fun getAppData(url: String): Observable<AppData> {
        return Observable.error(Exception())
    }

    override fun getAppointmentPurposeTypes(url: String): Observable<AppointmentPurposeTypesApi> {
        TODO("Not yet implemented")
    }

    /**
     * myAccounts forwards to this method. A retry() on this stream resubscribes to the same
     * failing source and gets the error again at once, so an unbounded retry loops with no pause,
     * while retry(n) or retryWhen with a delay ends.
     */
    override fun getBankAccountsApi(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    override fun getBankAccountsBalanceV6(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    override fun getBankBranchesListConnectIps(url: String): Observable<ConnectIpsApi> {
        return Observable.error(Exception())
    }

    /**
     * getBankInfoApi fails, so no bank information reaches screens that depend on it.
     */
    override fun getBankInfoApi(url: String): Observable<BankInfoApi> {
        return Observable.error(Exception())
    }

    /**
     * getBankList fails, and getBankListV6 below does too, ignoring its body, so no bank list can
     * be loaded through either version.
     */
    override fun getBankList(url: String): Observable<FonepayBankList> {
        return Observable.error(Exception())
    }

    /**
     * V6 form of getBankList; its body is unused.
     */
    override fun getBankListV6(
        url: String,
        body: Map<String, Any>
    ): Observable<FonepayBankList> {
        return Observable.error(Exception())
    }

    override fun getBankXpDynamicFormData(
        url: String,
        requestData: Map<String, Any>
    ): Observable<BankXpDynamicForm> {
        TODO("Not yet implemented")
    }

    override fun getBnplRequests(url: String): Observable<BnplRequestApi> {
        TODO("Not yet implemented")
    }

    override fun getBranches(url: String): Observable<BranchLocation> {
        return Observable.error(Exception())
    }

    override fun getCCMSBranches(url: String): Observable<CCMSBranchApi> {
        TODO("Not yet implemented")
    }

    override fun getCCMSCardBlockReasons(url: String): Observable<CCMSCardBlockReasonApi> {
        TODO("Not yet implemented")
    }

    override fun getCardDetails(
        url: String,
        body: Map<String, Any>
    ): Observable<CreditCardInformation> {
        TODO("Not yet implemented")
    }

    /**
     * Name lookups fail here and in getAccountName, so a flow that confirms a recipient's name
     * before paying gets no name.
     */
    override fun getCardHolderName(url: String, body: Map<String, Any>): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun getChargeRenewList(url: String): Observable<RenewChargeModelListApi> {
        TODO("Not yet implemented")
    }

    override fun getChequeDepositBankList(url: String): Observable<IServeChequeDraftApi> {
        TODO("Not yet implemented")
    }

    override fun getChequeDraft(url: String): Observable<IServeChequeDraftApi> {
        TODO("Not yet implemented")
    }

    override fun getChequeStopReasonData(url: String): Observable<ChequeStopReasonApi> {
        TODO("Not yet implemented")
    }

    /**
     * Emits an empty ArrayList, whose element type is inferred as CodeValue from the return type,
     * and then completes; a loop over it does nothing, and code that reads the first element has
     * to handle the empty case. Each call builds a new list.
     */
    override fun getCodeValue(url: String): Observable<List<CodeValue>> {
        return Observable.just(ArrayList())
    }

    /**
     * getComplainDetails fails, while postComplain fails as well, so complaint history and
     * submission both end in errors.
     */
    override fun getComplainDetails(url: String): Observable<ComplainApi> {
        return Observable.error(Exception())
    }

    override fun getConsentStatusWithList(url: String): Observable<ConsentListApi> {
        TODO("Not yet implemented")
    }

    override fun getContactDetails(url: String): Observable<ContactDetailApi> {
        return Observable.error(Exception())
    }

    /**
     * The body holding the scanned data is ignored, and the result is an error.
     */
    override fun getConvergentQrVerificationApi(
        url: String,
        body: Map<String, Any>
    ): Observable<ConvergentQrVerificationApi> {
        return Observable.error(Exception())
    }

    /**
     * Both credit-card information calls return MyAccounts-typed streams that fail, so no card
     * appears in an accounts list built from them.
     */
    override fun getCreditCardBalanceInformation(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    override fun getCreditCardInformationApi(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    /**
     * getCreditScore returns parsed data, but getCreditScoreHistory fails, so a screen that shows
     * the current score and then its history gets a value first and an error second.
     */
    override fun getCreditScoreHistory(url: String): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun getCrossBorderApiCall(url: String): Observable<CrossBorderApi> {
        TODO("Not yet implemented")
    }

    /**
     * getCurrencies fails, so currency pickers fed by it have no entries.
     */
    override fun getCurrencies(url: String): Observable<CurrencyApi> {
        return Observable.error(Exception())
    }

    override fun getCustomerBankAccounts(url: String): Observable<CustomerBankAccounts> {
        TODO("Not yet implemented")
    }

    override fun getCustomerFeatures(
        url: String,
        body: Map<String, Any>
    ): Observable<FeatureListApi> {
        TODO("Not yet implemented")
    }

    override fun getData(url: String): Observable<Any> {
        TODO("Not yet implemented")
    }

    override fun getDataPackages(url: String): Observable<DataPackageApi> {
        TODO("Not yet implemented")
    }

    /**
     * getDematDetail near the end forwards here, so it fails the same way.
     */
    override fun getDematDetails(url: String): Observable<DematDetailsResponse> {
        return Observable.error(Exception())
    }

    override fun getDigipassActivationDetail(url: String): Observable<DigipassActivationDetail> {
        TODO("Not yet implemented")
    }

    /**
     * getDigitalCheques and getIssuedDigitalCheques both fail, so neither list of digital cheques
     * is available.
     */
    override fun getDigitalCheques(url: String): Observable<DigitalChequesApi> {
        return Observable.error(Exception())
    }

    override fun getDisputeType(url: String): Observable<DisputeTypeApi> {
        return Observable.error(Exception())
    }

    override fun getEditRemitTypes(url: String): Observable<EditRemitTypeApi> {
        TODO("Not yet implemented")
    }

    override fun getEservicesMerchantCategoryApi(url: String): Observable<EservicesMerchantCategoryApi> {
        TODO("Not yet implemented")
    }

    override fun getExchangeRate(url: String, body: Map<String, String>): Observable<ForexApi> {
        TODO("Not yet implemented")
    }

    override fun getFDEligibleLoanInquiry(url: String): Observable<LoanAgainstFixedDeposit> {
        TODO("Not yet implemented")
    }

    override fun getFDRenewalStatus(url: String, body: Map<String, Any>): Observable<FDRenewalApi> {
        TODO("Not yet implemented")
    }

    /**
     * Fixed-deposit accounts come back as an error rather than an empty MyAccounts, so a list
     * screen sees a failure, not an empty list.
     */
    override fun getFixedDepositInformationApi(url: String): Observable<MyAccounts> {
        return Observable.error(Exception())
    }

    /**
     * Emits a FonepayData built by its no-argument constructor, so callers receive an object with
     * default fields rather than an error; code that checks for data has to treat those defaults
     * as meaning none.
     */
    override fun getFonepayData(url: String): Observable<FonepayData> {
        return Observable.just(FonepayData())
    }

    /**
     * The NFC payload embedded in url is never read, so every tap produces the same error.
     */
    override fun getFonepayQrDataFromNfcData(url: String): Observable<NfcFonepay> {
        return Observable.error(Exception())

    }

    override fun getForexApi(url: String): Observable<ForexApi> {
        return Observable.error(Exception())
    }

    /**
     * Shares SecurityQuestionApi as its result type with getAllSecurityQuestions, and both fail.
     */
    override fun getForgotPasswordSecurityQuestions(url: String): Observable<SecurityQuestionApi> {
        return Observable.error(Exception())
    }

    /**
     * The statement range in body is ignored, and a full statement is never produced.
     */
    override fun getFullStatement(
        url: String,
        body: Map<String, String>
    ): Observable<FullStatementApi> {
        return Observable.error(Exception())
    }

    /**
     * getInvoiceApi fails for any body, so invoice history is never available here.
     */
    override fun getInvoiceApi(url: String, body: Map<String, Any>): Observable<InvoiceApi> {
        return Observable.error(Exception())
    }

    override fun getIpsCharges(url: String): Observable<IpsChargesApi> {
        return Observable.error(Exception())
    }

    override fun getIssuedDigitalCheques(url: String): Observable<DigitalChequesApi> {
        return Observable.error(Exception())
    }

    /**
     * getKycCustomerInformation and getKycStatus both fail, so a KYC screen gets errors for both
     * the customer record and the status.
     */
    override fun getKycCustomerInformation(url: String): Observable<KycCustomerApi> {
        return Observable.error(Exception())
    }

    /**
     * Among the KYC option lists, only getKycGender returns data; document type, marital status,
     * nationality and occupation fail, so a form needing every list stops at the first failing one
     * it loads.
     */
    override fun getKycDocumentType(url: String): Observable<KycFormOptions> {
        return Observable.error(Exception())
    }

    override fun getKycFamilyRelations(url: String): Observable<Relation> {
        return Observable.error(Exception())
    }

    override fun getKycMaritalStatus(url: String): Observable<KycFormOptions> {
        return Observable.error(Exception())
    }

    override fun getKycNationality(url: String): Observable<KycFormOptions> {
        return Observable.error(Exception())
    }

    override fun getKycOccupation(url: String): Observable<KycFormOptions> {
        return Observable.error(Exception())
    }

    override fun getKycSalutations(url: String): Observable<KycFormOptions> {
        TODO("Not yet implemented")
    }

    /**
     * Returns a CustomerStatus stream that fails, independent of the other KYC calls.
     */
    override fun getKycStatus(url: String): Observable<CustomerStatus> {
        return Observable.error(Exception())
    }


    override fun getLabelValueApi(url: String): Observable<LabelValueApi> {
        TODO("Not yet implemented")
    }

    override fun getLinkedAccounts(url: String): Observable<LinkedAccountApi> {
        return Observable.error(Exception())
    }

    /**
     * Single form rather than Observable; the error goes to the SingleObserver's onError, and
     * there is no completion signal.
     */
    override fun getLoanInformationApi(url: String): Single<MyAccounts> {
        return Single.error(Exception())
    }

    override fun getLoanStatement(url: String, body: Map<String, String>): Observable<FullStatementApi> {
        TODO("Not yet implemented")
    }

    /**
     * Only login supplies a LoginApi; this Single form with string-valued fields fails for any
     * input.
     */
    override fun getLoginApi(url: String, fields: Map<String, String>): Single<LoginApi> {
        return Single.error(Exception())
    }

    /**
     * getMenus and getPublicMenus both fail, so menus come only from getV6Menus and publicMenus,
     * which parse their own payloads.
     */
    override fun getMenus(url: String): Single<List<Menu>> {
        return Single.error(Exception())
    }

    override fun getMerchantsApi(url: String): Single<MerchantsApi> {
        return Single.error(Exception())
    }

    override fun getMerchantsDataV6(url: String): Single<MerchantsApi> {
        return Single.error(Exception())
    }

    /**
     * miniStatement near the end forwards here through toObservable, so it fails too.
     */
    override fun getMiniStatement(url: String, body: Map<String, String>): Single<MiniStatementApi> {
        return Single.error(Exception())
    }

    override fun getMissCallData(url: String): Single<MissCallBankingApi> {
        return Single.error(Exception())
    }

    /**
     * The hashData map is ignored, and the result is an error.
     */
    override fun getMoneyRequestApi(url: String, hashData: Map<String, String>): Single<MoneyRequestApi> {
        return Single.error(Exception())
    }

    override fun getMonthlyTxnInfo(url: String): Single<TransactionLimitInfo> {
        TODO("Not yet implemented")
    }

    override fun getNetTradingInquiryApi(url: String): Single<NetTradingInquiryApi> {
        TODO("Not yet implemented")
    }

    /**
     * getNominees fails, so nominee lists are never populated.
     */
    override fun getNominees(url: String): Single<NomineeApi> {
        return Single.error(Exception())
    }

    /**
     * Emits a default OfferPromoResponse synchronously. offerPromo forwards here, so both calls
     * yield an empty response object rather than an error.
     */
    override fun getOffer(url: String): Single<OfferPromoResponse> {
        return Single.just(OfferPromoResponse())
    }

    /**
     * The body naming the account is not read, so every balance lookup fails the same way.
     */
    override fun getParticularAccountBalance(url: String, body: Map<String, Any>): Single<MyAccounts> {
        return Single.error(Exception())
    }

    override fun getParticularDematDetails(url: String, requestData: Map<String, Any>): Observable<DematDetail> {
        TODO("Not yet implemented")
    }

    /**
     * getPasswordPolicy fails, so a form that validates against the policy has no rules to apply.
     */
    override fun getPasswordPolicy(url: String): Observable<PasswordPolicy> {
        return Observable.error(Exception())
    }

    override fun getPreferenceSettingsOptions(url: String): Single<PreferenceSettingsApi> {
        TODO("Not yet implemented")
    }

    override fun getPrematureFDRemarks(url: String): Single<PrematureFDRemarksApi> {
        TODO("Not yet implemented")
    }

    /**
     * fetchProfileDetails forwards here, so profile details fail through either name.
     */
    override fun getProfileDetails(url: String): Single<ProfileDetailApi> {
        return Single.error(Exception())
    }

    override fun getPromoApi(url: String): Single<PromoApi> {
        return Single.error(Exception())
    }

    override fun getProvinceLocations(url: String): Single<ProvinceLocationApi> {
        return Single.error(Exception())
    }

    override fun getProvinces(url: String): Single<ProvinceApi> {
        TODO("Not yet implemented")
    }

    /**
     * branches near the end forwards here, so both public-branch calls fail.
     */
    override fun getPublicBranches(url: String): Single<BranchDetailApi> {
        return Single.error(Exception())
    }

    /**
     * Fails like getMenus; publicMenus, which takes a body, is the call that returns menus.
     */
    override fun getPublicMenus(url: String): Single<List<Menu>> {
        return Single.error(Exception())
    }

    override fun getPublicMerchants(url: String): Single<MerchantsApi> {
        return Single.error(Exception())
    }

    override fun getRegisteredBankAccounts(url: String): Single<MyAccounts> {
        TODO("Not yet implemented")
    }

    override fun getRemitOccupation(url: String): Observable<PaymentPurposeApi> {
        TODO("Not yet implemented")
    }

    /**
     * getRemitPurpose fails, as does remitPaymentPurpose, so both purpose lists for remittances
     * fail.
     */
    override fun getRemitPurpose(url: String): Observable<PaymentPurposeApi> {
        return Observable.error(Exception())
    }

    override fun getRemitRelationship(url: String): Observable<PaymentPurposeApi> {
        TODO("Not yet implemented")
    }

    override fun getRetirementFundAccountDetail(url: String, body: Map<String, Any?>): Observable<RetirementFundApi> {
        TODO("Not yet implemented")
    }

    override fun getRetirementFundAccounts(url: String): Observable<RetirementFundApi> {
        TODO("Not yet implemented")
    }

    /**
     * Schedule-payment listing fails, so nothing appears alongside the failing add, modify and
     * remove calls.
     */
    override fun getSchedulePaymentApi(url: String): Single<SchedulePaymentApi> {
        return Single.error(Exception())
    }

    /**
     * getServerVersion fails for any url, so a version check that depends on it ends in onError.
     */
    override fun getServerVersion(url: String): Single<ServerVersionApi> {
        return Single.error(Exception())
    }

    override fun getSmartPaymentApi(url: String): Observable<SmartPaymentApi> {
        return Observable.error(Exception())
    }

    override fun getSsfDepositFrequency(url: String): Observable<SsfDepositFrequencyApi> {
        TODO("Not yet implemented")
    }

    override fun getSsfDetails(url: String): Observable<SsfDetailApi> {
        TODO("Not yet implemented")
    }

    /**
     * getStockApi fails for any url, so no StockApi is produced.
     */
    override fun getStockApi(url: String): Single<StockApi> {
        return Single.error(Exception())
    }

    override fun getThirdPartyLinkedAccount(url: String): Single<ThirdPartyAccountListApi> {
        TODO("Not yet implemented")
    }

    /**
     * requestParams is ignored, and transaction limits are never returned.
     */
    override fun getTxnLimitApi(url: String, requestParams: Map<String, String>): Single<TxnLimitApi> {
        return Single.error(Exception())
    }

    /**
     * Asking for the user's selected questions fails, while
     * getUserSelectedSecurityQuestionsAnswers returns a default model, so these two related reads
     * disagree in outcome.
     */
    override fun getUserSelectedSecurityQuestions(
            url: String,
            body: Map<String, Any>
    ): Single<SecurityQuestionApi> {
        return Single.error(Exception())
    }

    override fun getVideoTutorials(url: String): Single<VideoTutorialApi> {
        return Single.error(Exception())
    }

    override fun getVoucherDetails(url: String): Single<EVoucherDetails> {
        return Single.error(Exception())
    }

    override fun getVpaAccountInquiry(url: String): Single<VpaInquiryApi> {
        TODO("Not yet implemented")
    }

    /**
     * htmlContent fails, so any screen that renders server HTML gets an error instead of content.
     */
    override fun htmlContent(url: String): Single<HTMLContentApi> {
        return Single.error(Exception())
    }

    override fun imeRemitCollectorVerification(url: String, body: Map<String, Any>): Single<ImePinVerificationApi> {
        TODO("Not yet implemented")
    }

    override fun imeRemitRelation(url: String): Single<RelationInfoApi> {
        TODO("Not yet implemented")
    }

    /**
     * khanepaniBillInquiry, khanepaniCounters and khanepaniPayment all fail, so that bill-payment
     * flow cannot start.
     */
    override fun khanepaniBillInquiry(url: String, body: Map<String, Any>): Single<KhanepaniBillInquiryDetailsApi> {
        return Single.error(Exception())
    }

    override fun khanepaniCounters(url: String): Single<KhanepaniCounterApi> {
        return Single.error(Exception())
    }

    override fun khanepaniPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun linkAccount(url: String, body: Map<String, Any>): Single<LinkAccountApi> {
        return Single.error(Exception())
    }

    /**
     * loanAgainstFixedDepositInquiry near the end forwards here, so both fail.
     */
    override fun loanAgainstFixedDeposit(url: String, requestData: Map<String, Any>): Single<LoanAgainstFixedDeposit> {
        return Single.error(Exception())
    }

    /**
     * locateMerchants and locateMerchantsMap both fail, so neither the list view nor the map view
     * of merchants gets data.
     */
    override fun locateMerchants(url: String): Single<List<MerchantLocator>> {
        return Single.error(Exception())
    }

    override fun locateMerchantsMap(url: String): Single<List<MerchantLocatorMap>> {
        return Single.error(Exception())
    }

    /**
     * Accepting terms at login fails for any body; login itself succeeds, so a flow that requires
     * terms acceptance afterwards gets an error at that step.
     */
    override fun loginTermsAndCondition(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun makeAppointment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * The ConvergentPayment is not read; see cancelConvergentPayment for the other convergent
     * calls.
     */
    override fun makeConvergentPayment(url: String, convergentPayment: ConvergentPayment): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * makeIpsPayment fails, so an IPS transfer never completes here.
     */
    override fun makeIpsPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun merchantOfferList(url: String): Single<MerchantOffersList> {
        TODO("Not yet implemented")
    }

    override fun merchantPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun modifySchedulePayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * neaBillInquiry, neaBillPayment, neaCounters and the two offline NEA calls all fail, so no
     * NEA flow passes its first request.
     */
    override fun neaBillInquiry(url: String, body: Map<String, Any>): Single<NeaBillDetailsApi> {
        return Single.error(Exception())
    }

    override fun neaBillPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun neaCounters(url: String): Single<NeaCountersApi> {
        return Single.error(Exception())
    }

    /**
     * The offline payment body is ignored, like the online one.
     */
    override fun neaOfflineBillPayment(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun neaOfflineCounters(url: String): Single<NeaOfflineCountersApi> {
        return Single.error(Exception())
    }


/**
 * Test implementation of [Endpoint]: the endpoint methods return canned
 * single-value results or signal that they are not implemented.
 */

    override fun visaCardRequest(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> =
        Single.error(Exception())

    override fun userVerify(url: String): Observable<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun postComplain(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun sendMoneyTypes(url: String): Single<SendMoneyTypesApi> {
        return Single.error(Exception())
    }

    /**
     * utilityData fails, so no UtilityDataApi is produced.
     */
    override fun utilityData(url: String): Single<UtilityDataApi> {
        return Single.error(Exception())
    }

    override fun offerInterested(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        // This delegates to requestSuccess, so the Single succeeds at once with a success message.
        return requestSuccess()
    }

    /**
     * Saving customer information fails, and the two other KYC save calls below fail too.
     */
    override fun saveKycCustomerInformation(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun saveKycCustomerDocument(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun saveKycCustomerAddress(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * The multipart parts are never read, so the file bodies they wrap are not consumed here; the
     * error arrives once the stream is subscribed.
     */
    override fun uploadDocument(
        url: String,
        document: List<MultipartBody.Part>
    ): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    /**
     * Single-part counterpart of uploadDocument; it fails the same way.
     */
    override fun uploadSingleDocument(
        url: String,
        document: MultipartBody.Part
    ): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun requestECommerceRegistration(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun postCardTypesApi(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Observable<CardRequestApi> {
        TODO("Not yet implemented")
    }

    /**
     * validatePassword fails for any input, so a caller cannot tell a correct password from a
     * wrong one through this method.
     */
    override fun validatePassword(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * The new password in body is ignored, and the update fails.
     */
    override fun updateForgottenPassword(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * Takes a typed SecurityAnswerRequest, the same type as the first verifySecurityAnswer
     * overload, and both fail.
     */
    override fun setSecurityQuestions(
        url: String,
        securityAnswerRequest: SecurityAnswerRequest
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * Takes string-only values, unlike most bodies here, and still ignores them.
     */
    override fun securityAnswerEnabled(
        url: String,
        body: Map<String, @JvmSuppressWildcards String>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * removeLinkedAccount fails, as do addLinkedAccount and getLinkedAccounts, so linked accounts
     * cannot be added, listed or removed.
     */
    override fun removeLinkedAccount(
        url: String,
        body: Map<String, @JvmSuppressWildcards String>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun optionsData(url: String): Single<OptionsDataApi> {
        TODO("Not yet implemented")
    }

    override fun optionsDataNew(url: String): Single<DynamixKeyValueDataApi> {
        TODO("Not yet implemented")
    }

    override fun topupData(url: String): Single<TopupData> {
        return Single.error(Exception())
    }

    /**
     * paymentCharge fails, so no fee is known before a payment.
     */
    override fun paymentCharge(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<PaymentCharge> {
        return Single.error(Exception())
    }

    override fun removeSmartPayment(
        url: String,
        body: Map<String, @JvmSuppressWildcards String>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun postData(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<Any> {
        TODO("Not yet implemented")
    }

    /**
     * Re-sending an activation token fails, while resendEmailVerification succeeds, so the two
     * re-send paths behave differently.
     */
    override fun resendActivationToken(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun resendEmailVerification(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        // Like offerInterested, this goes through requestSuccess and succeeds at once.
        return requestSuccess()
    }

    /**
     * validateMobileIBFT fails, so the mobile number is never confirmed before an interbank
     * transfer.
     */
    override fun validateMobileIBFT(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<MobileVerificationDetails> {
        return Single.error(Exception())
    }

    /**
     * remittanceTransfer fails, and remittanceBank and remittanceNomineeRelation do too, so no
     * remittance step yields a model.
     */
    override fun remittanceTransfer(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun remittanceBank(url: String): Single<RemittingNameApi> {
        return Single.error(Exception())
    }

    override fun remittanceNomineeRelation(url: String): Single<RemittanceSenderRelationApi> {
        return Single.error(Exception())
    }

    override fun paySmartQr(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any?>,
        headers: Map<String, String>
    ): Single<ApiModel> {
        TODO("Not yet implemented")
    }

    /**
     * voucherOptions fails, so a voucher form gets no options to choose from.
     */
    override fun voucherOptions(url: String): Single<VoucherOptionsApi> {
        return Single.error(Exception())
    }

    override fun removeSchedulePayment(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun qrLogin(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<QrLoginApi> {
        TODO("Not yet implemented")
    }

    /**
     * A PIN check always ends in onError, so callers see an error rather than a response that says
     * valid or invalid.
     */
    override fun validateTransactionPin(
        url: String,
        body: Map<String, @JvmSuppressWildcards String>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * The remit lookups here (remitLocation, remitDistrict and remitBankBranches) fail, so address
     * and branch pickers stay empty.
     */
    override fun remitLocation(url: String): Observable<RemitLocationApi> {
        return Observable.error(Exception())
    }

    override fun remitServiceCharge(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<RemitServiceCharge> {
        return Single.error(Exception())
    }

    override fun postCreditCardInformation(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Observable<MyAccounts> {
        TODO("Not yet implemented")
    }

    override fun postCreditCardInformationApi(url: String): Observable<MyAccounts> {
        TODO("Not yet implemented")
    }

    override fun requestBalanceCertificate(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    /**
     * remitPayment fails, so no remittance payment completes.
     */
    override fun remitPayment(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun remitPaymentPurpose(url: String): Observable<PaymentPurposeApi> {
        return Observable.error(Exception())
    }

    override fun remitDistrict(url: String): Observable<RemitDistrictApi> {
        return Observable.error(Exception())
    }

    override fun remitCompany(url: String): Observable<RemitCompanyApi> {
        TODO("Not yet implemented")
    }

    override fun remitBankBranches(url: String): Observable<RemitBanksApi> {
        return Observable.error(Exception())
    }

    override fun visaCardBranch(url: String): Single<VisaCardBankApi> {
        return Single.error(Exception())
    }

    /**
     * Typed ResetDeviceRequest, unread; pairs with bookResetDeviceId.
     */
    override fun resetDeviceId(url: String, body: ResetDeviceRequest): Observable<ApiModel> {
        return Observable.error(Exception())
    }

    override fun postReturnCreditCardInformation(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Observable<CreditCardInformation> {
        TODO("Not yet implemented")
    }

    override fun verifyNepsQR(
        url: String,
        data: Map<String, @JvmSuppressWildcards Any>
    ): Single<NepsQRVerifiationApi> {
        TODO("Not yet implemented")
    }

    /**
     * verifyOtp fails for any code, so an OTP screen cannot advance.
     */
    override fun verifyOtp(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun verifySmartQr(
        url: String,
        data: Map<String, @JvmSuppressWildcards Any>,
        headers: Map<String, String>
    ): Single<SmartQrVerificationApi> {
        TODO("Not yet implemented")
    }

    override fun postCrossBorderApiCall(
        url: String,
        body: Map<String, @JvmSuppressWildcards Any>
    ): Single<CrossBorderApi> {
        TODO("Not yet implemented")
    }

    /**
     * recurringAccountInitialData fails, and so do postTenureData and recurringAccountDepositType,
     * so recurring-deposit setup has no data.
     */
    override fun recurringAccountInitialData(url: String): Single<RecurringAccountTenureInitialApi> {
        return Single.error(Exception())
    }

    override fun postTenureData(url: String): Single<TenureApi> {
        return Single.error(Exception())
    }

    override fun recurringAccountDepositType(url: String): Single<FixedDepositRequestTypeApi> {
        return Single.error(Exception())
    }

    /**
     * recurringDepositPrematureClosing fails, so a recurring deposit cannot be closed early
     * through this method.
     */
    override fun recurringDepositPrematureClosing(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun remitCollectorTxnVerification(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<CollectorTxnCheckApi> {
        TODO("Not yet implemented")
    }

    /**
     * Marking an alert as seen fails, so every entry from getNotification keeps seen 'N' for a
     * caller that reloads them.
     */
    override fun seenStatus(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun requestWalletLoad(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<Wallet> {
        TODO("Not yet implemented")
    }

    /**
     * recentPayment fails, so recent payments are never listed.
     */
    override fun recentPayment(url: String): Observable<RecentPaymentApi> {
        return Observable.error(Exception())
    }

    override fun schemeTranserTypes(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any>
    ): Single<SchemeTransferApi> {
        TODO("Not yet implemented")
    }

    override fun revokeThirdPartyAccount(
        url: String,
        requestData: Map<String, @JvmSuppressWildcards Any?>
    ): Single<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun preferredDepartment(url: String): Single<PreferredDepartmentApi> {
        return Single.error(Exception())
    }

    override fun schemeTypes(url: String): Single<SchemeTypeApi> {
        return Single.error(Exception())
    }

    /**
     * Single form, with a different name from checkPrivilegeStatus and privilegeStatus; it fails
     * for any url.
     */
    override fun sanimaPrivilegedStatus(url: String): Single<PrivilegedStatus> {
        return Single.error(Exception())
    }

    /**
     * A maintenance check ends in onError rather than returning a SystemMaintenance, so a caller
     * must treat failure here separately from a server reporting no maintenance.
     */
    override fun systemMaintenance(url: String): Single<SystemMaintenance> {
        return Single.error(Exception())
    }

    /**
     * Succeeds synchronously with a default ApiModel, so whether success reads true depends on
     * ApiModel's own default, unlike logout and requestSuccess, which set it explicitly. Nullable
     * values in body are ignored.
     */
    override fun subscribeFCM(
        url: String,
        body: Map<String, @JvmSuppressWildcards String?>
    ): Single<ApiModel> {
        return Single.just(ApiModel())
    }

    /**
     * The public counterpart of subscribeFCM fails, so only the logged-in subscription path gets a
     * value.
     */
    override fun subscribePublicFCM(
        url: String,
        body: Map<String, @JvmSuppressWildcards String?>
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    private fun requestPending(): Single<ApiModel> = Single.never()

    // ---- Endpoint calls named after their callers in the tree: each answers as this class's call of
    // the same route does (with that call's data), or fails like the calls above. ----

    override fun protectedMenus(url: String): Observable<MenuApi> = getV6Menus(url).toObservable()

    /**
     * Forwards to getCustomerBankAccounts unchanged, so a subclass that overrides that method
     * supplies this call as well.
     */
    override fun bankAccounts(url: String): Observable<CustomerBankAccounts> = getCustomerBankAccounts(url)

    /**
     * Forwards to getBankAccountsApi, so this call fails with that method's Exception.
     */
    override fun myAccounts(url: String): Observable<MyAccounts> = getBankAccountsApi(url)

    /**
     * Converts userData's Single with toObservable, so the stream emits the one parsed UserData
     * and then completes.
     */
    override fun getUserDetails(url: String): Observable<UserData> = userData(url).toObservable()

    /**
     * Passes data through to getCustomerFeatures; overriding that method changes this result too.
     */
    override fun customerFeatures(url: String, data: Map<String, Any>): Observable<FeatureListApi> =
        getCustomerFeatures(url, data)

    /**
     * Converts getProfileDetails, whose Single fails, so the Observable delivers the same error.
     */
    override fun fetchProfileDetails(url: String): Observable<ProfileDetailApi> = getProfileDetails(url).toObservable()

    /**
     * A direct pass-through of getDematDetails's failing Observable.
     */
    override fun getDematDetail(url: String): Observable<DematDetailsResponse> = getDematDetails(url)

    /**
     * The string-valued data reaches getMiniStatement, which ignores it and fails.
     */
    override fun miniStatement(url: String, data: Map<String, String>): Observable<MiniStatementApi> =
        getMiniStatement(url, data).toObservable()

    /**
     * Wraps getMonthlyTxnInfo's Single with toObservable; a subclass override of getMonthlyTxnInfo
     * also changes this call.
     */
    override fun monthlyTxnInfo(url: String): Observable<TransactionLimitInfo> = getMonthlyTxnInfo(url).toObservable()

    /**
     * Wraps getNetTradingInquiryApi in the same way, so that method alone decides the result.
     */
    override fun netTradingInquiry(url: String): Observable<NetTradingInquiryApi> =
        getNetTradingInquiryApi(url).toObservable()

    /**
     * Emits the default OfferPromoResponse from getOffer and then completes.
     */
    override fun offerPromo(url: String): Observable<OfferPromoResponse> = getOffer(url).toObservable()

    /**
     * Forwards to checkPrivilegeStatus, not to sanimaPrivilegedStatus, so overriding the latter
     * does not affect this call.
     */
    override fun privilegeStatus(url: String): Observable<PrivilegedStatus> = checkPrivilegeStatus(url)

    /**
     * getPublicBranches fails, so this converted stream fails as well.
     */
    override fun branches(url: String): Observable<BranchDetailApi> = getPublicBranches(url).toObservable()

    /**
     * Passes url and data to checkCrossBorderConsentStatus unchanged.
     */
    override fun crossBorderConsent(url: String, data: Map<String, Any>): Observable<ConsentListApi> =
        checkCrossBorderConsentStatus(url, data)

    /**
     * Converts postCrossBorderApiCall's Single; data passes through unchanged.
     */
    override fun crossBorderLookup(url: String, data: Map<String, Any>): Observable<CrossBorderApi> =
        postCrossBorderApiCall(url, data).toObservable()

    /**
     * loanAgainstFixedDeposit fails, so this inquiry form fails too.
     */
    override fun loanAgainstFixedDepositInquiry(url: String, body: Map<String, Any>): Observable<LoanAgainstFixedDeposit> =
        loanAgainstFixedDeposit(url, body).toObservable()

    /**
     * Only url reaches getVpaAccountInquiry; data is dropped here, so an override of
     * getVpaAccountInquiry cannot see it.
     */
    override fun p2pVpaInquiry(url: String, data: Map<String, Any>): Observable<VpaInquiryApi> =
        getVpaAccountInquiry(url).toObservable()

    /**
     * Built directly rather than by forwarding, so no other method's override changes this error.
     */
    override fun acceptCountryChangePolicy(url: String, data: Map<String, String>): Observable<ApiModel> =
        Observable.error(Exception())

    /**
     * activationStep, validateActivationUsername and generateActivationOtp each fail on their own,
     * with no shared helper.
     */
    override fun activationStep(url: String, data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        Observable.error(Exception())

    override fun validateActivationUsername(url: String, data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        Observable.error(Exception())

    override fun generateActivationOtp(url: String, data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        Observable.error(Exception())

    /**
     * Payment bodies may hold null values, and none are read, so the payment fails whatever it
     * carries.
     */
    override fun makePayment(url: String, data: Map<String, Any?>): Observable<ApiModel> = Observable.error(Exception())

    /**
     * Recurring deposits come back as an error, not an empty MyAccounts.
     */
    override fun getRecurringDeposits(url: String): Observable<MyAccounts> = Observable.error(Exception())

    /**
     * products fails, while dashboardBanner returns product offers of the same DashboardBannerApi
     * type, so which call a screen uses decides whether it shows data.
     */
    override fun products(url: String, body: Map<String, String>): Observable<DashboardBannerApi> = Observable.error(Exception())

    /**
     * This rewards call takes a JsonObject and fails, whereas getFonepayRewards takes a
     * JsonElement and returns the fixed history, so callers get data only through the latter.
     */
    override fun fonepayRewards(url: String, body: com.google.gson.JsonObject): Observable<FonepayRewardsApi> =
        Observable.error(Exception())

    /**
     * The foneloanv2 result types are written fully qualified because they are not imported; every
     * foneloan call and foneCreditInitialData fails, so none of them yields a model.
     */
    override fun foneloanStatus(url: String): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneloanStatusApiV2> =
        Observable.error(Exception())

    override fun foneCreditInitialData(url: String): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneCreditInitialDataApiV2> =
        Observable.error(Exception())

    override fun foneloanPrepaymentSettlement(url: String, data: Map<String, Any>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.PrepaymentSettlementApiV2> =
        Observable.error(Exception())

    override fun foneloanEligibility(url: String, data: Map<String, Any?>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.LoanEligibilityInfoApiV2> =
        Observable.error(Exception())

    override fun foneloanEmiPeriods(url: String, data: Map<String, Any?>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.EMIPeriodsV2> =
        Observable.error(Exception())

    override fun foneloanQrEligibility(url: String, data: Map<String, String>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.QRLoanEligibilityInfoApiV2> =
        Observable.error(Exception())

    override fun foneloanApply(url: String, data: Map<String, String>): Observable<com.dalbetra.bankxp.android.foneloanv2.core.domain.model.ApplyForLoanApiV2> =
        Observable.error(Exception())

    /**
     * These card calls use types from an nb_card package written out in full; each fails with an
     * Exception created when the method runs, so card lists, details, statements and activation
     * all end in onError.
     */
    override fun getNbCards(url: String): Observable<com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardListApi> =
        Observable.error(Exception())

    override fun getNbCardDetails(url: String, body: Map<String, Any>): Observable<com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardDetailsApi> =
        Observable.error(Exception())

    override fun getNbCardStatements(url: String, body: Map<String, Any>): Observable<com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardStatementApi> =
        Observable.error(Exception())

    override fun nbCardActivation(url: String, data: Map<String, Any>): Observable<com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardActivationApi> =
        Observable.error(Exception())
}
