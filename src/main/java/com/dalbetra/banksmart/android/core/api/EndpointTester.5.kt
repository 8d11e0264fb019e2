package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail
import com.dalbetra.banksmart.android.core.domain.model.AccountBLockReasonApi
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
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
import com.dalbetra.banksmart.android.core.domain.model.MenuApi
import com.dalbetra.banksmart.android.core.domain.model.NpsBankBranchesApi
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.domain.model.SecurityAnswerRequest
import com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.model.UserData
import com.dalbetra.banksmart.android.core.domain.model.helpdesk.HelpDeskOptions
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import com.google.gson.reflect.TypeToken

import io.reactivex.Single
import java.util.concurrent.TimeUnit

open class EndpointTester : Endpoint {

    /**
     * url and body are ignored, so every call yields the same menu tree. Entries in menuGroup
     * LOGIN_BOTTOM have empty submenus. LOGIN_MORE_OTHERS is the only entry with children, holding
     * six submenus of menuType F or WV. The three mainMenu entries (WAL, CLW, MBTOPUP) have
     * assigned false and no menuId. WAL also has no unicodeName, and LOGIN_SCANTO_PAY has an empty
     * name. Keys absent from an entry are not set by Gson, so any code reading them must cope with
     * whatever value MenuApi leaves there.
     */
    override fun publicMenus(url: String, body: Map<String, Any>): Single<MenuApi> {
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
            // Single.just evaluates its argument immediately, so the JSON is parsed when
            // publicMenus is called, not when it is subscribed to. A malformed literal, or a value
            // whose type doesn't match its MenuApi field, throws here rather than arriving through
            // onError. delay without a scheduler argument runs on RxJava's computation scheduler.
            // Even at 0 ms the result is therefore emitted on a different thread from the one that
            // subscribed, as a network reply would be. Raise the 0 to add latency.
            return Single.just(gson.fromJson<MenuApi>(it, object : TypeToken<MenuApi>() {}.type))
                .delay(0, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * url is ignored and the same user is always returned. name holds two spaces because firstName
     * keeps a trailing space. Some flags are JSON booleans (hasAccount, hasTxnPin, hasCard) and
     * others are "Y"/"N" strings (hasSecurityQuestion, hasPolicyAccepted, hasTxnPassword,
     * emailVerified). Each must match the type of its UserData field, or fromJson throws when
     * userData is called. lastLoginTime uses the "yyyy-MM-dd HH:mm:ss" layout.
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
            // Parsing happens at call time for the same reason as in publicMenus. The delay of 0
            // still moves emission onto the computation scheduler.
            return Single.just(gson.fromJson<UserData>(it, object : TypeToken<UserData>() {}.type))
                .delay(0, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * This overload and the one taking ForgotPasswordAnswerRequest share a name and a url
     * parameter. They differ only in request type, and both fail the same way.
     */
    override fun verifySecurityAnswer(
        url: String,
        securityAnswerRequest: SecurityAnswerRequest
    ): Single<ApiModel> {
        // The failure is delivered only on subscription, through onError. It is a bare Exception
        // with no message, so anything that shows the error text gets null.
        return Single.error(Exception())
    }

    override fun apiCall(url: String): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun fetchServiceItem(url: String): Single<HelpDeskOptions> {
        TODO("Not yet implemented")
    }

    override fun getTenures(url: String, requestData: Map<String, Any>): Single<TenureApi> {
        TODO("Not yet implemented")
    }


    override fun getUserSelectedSecurityQuestionsAnswers(url: String): Single<SecurityQuestionApi> {
        TODO("Not yet implemented")
    }

    /**
     * Chosen over the SecurityAnswerRequest overload purely by argument type. It is never called
     * for the other request kind.
     */
    override fun verifySecurityAnswer(
        url: String,
        forgotPasswordAnswerRequest: ForgotPasswordAnswerRequest
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun accountBlock(url: String, body: Map<String, Any>): Single<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun accountBlockReasons(url: String): Single<AccountBLockReasonApi> {
        TODO("Not yet implemented")
    }

    override fun activateAccount(
        url: String,
        body: Map<String, Any>
    ): Single<CustomerAccountSetupApi> {
        // Account activation always fails through onError; no CustomerAccountSetupApi is ever
        // emitted.
        return Single.error(Exception())
    }

    override fun activateDigipass(
        url: String,
        requestData: Map<String, Any>
    ): Single<DigipassActivationDetail> {
        TODO("Not yet implemented")
    }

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

    override fun apiCallGet(url: String): Single<ApiModel> {
        TODO("Not yet implemented")
    }

    override fun apiCallMapData(url: String, body: Map<String, Any>): Single<MutableMap<String, Any>> {
        TODO("Not yet implemented")
    }

    /**
     * The raw okhttp3 ResponseBody path also fails through onError, so callers that read the body
     * never receive one here.
     */
    override fun apiCallString(url: String, body: Map<String, Any>): Single<okhttp3.ResponseBody> {
        return Single.error(Exception())
    }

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

    override fun beneficiaryTypes(url: String): Single<BeneficiaryTypeApi> {
        return Single.error(Exception())
    }

    override fun bookPayment(url: String, body: Map<String, Any>): Single<BookPaymentDetailsApi> {
        return Single.error(Exception())
    }

    /**
     * Device reset booking fails through onError with a bare Exception, like the other
     * Single.error bodies.
     */
    override fun bookResetDeviceId(url: String, body: ResetDeviceRequest): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun bookSmartQr(
        url: String,
        body: Map<String, Any>,
        headers: Map<String, String>
    ): Single<SmartQrVerificationApi> {
        TODO("Not yet implemented")
    }

    /**
     * The ConvergentPayment argument is never read; the call always fails through onError.
     */
    override fun cancelConvergentPayment(
        url: String,
        convergentPayment: ConvergentPayment
    ): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun cancelVoucher(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun cardAssociatedWithSpecificBank(url: String): Single<CreditCardBankNameApi> {
        TODO("Not yet implemented")
    }

    override fun cardBlockTypes(url: String): Single<CreditCardBlockTypes> {
        return Single.error(Exception())
    }

    /**
     * Throws synchronously, unlike cardBlockTypes, which returns a failing Single.
     */
    override fun cardBlockWithType(url: String): Single<CardBlockTypeApi> {
        TODO("Not yet implemented")
    }

    override fun cardRepin(url: String, requestData: Map<String, Any>): Single<CardModel> {
        TODO("Not yet implemented")
    }

    override fun cardRequest(url: String, body: Map<String, Any>): Single<ApiModel> {
        return Single.error(Exception())
    }

    override fun cardRequestDeliveryMode(url: String): Single<CardRequestDeliveryModeApi> {
        TODO("Not yet implemented")
    }
}
