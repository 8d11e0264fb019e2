package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.model.AlertLogApi
import com.dalbetra.banksmart.android.core.domain.model.InitialData
import com.dalbetra.banksmart.android.core.domain.model.SecurityQuestionApi
import com.dalbetra.banksmart.android.core.domain.model.TenureApi
import com.dalbetra.banksmart.android.core.domain.model.kyc.KycFormOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Answers every Endpoint call from fixed data and never reads the url argument, so every caller
 * gets the same result whatever address it passes. Most methods run the JSON through the injected
 * Gson. Each JSON key must therefore match a field name (or serialized name) in the target model.
 * Gson skips keys the model lacks and leaves fields without a matching key unset, so a renamed
 * field fails quietly rather than loudly.
 */
class EndpointTester constructor(val gson: Gson) : Endpoint {

    /**
     * Emits one InitialData with no delay. Flags such as enableFoneCredit and showInterestRate are
     * the strings "Y"/"N", not JSON booleans, while success is a real boolean; the model types
     * must match. noOfLeaves holds strings ("10", "30", "50"), and txnTimeout.code is the string
     * "-10". Each entry in apis pairs a code with a url, so a lookup by code only finds the codes
     * listed here.
     */
    override fun getInitialData(url: String): Observable<InitialData> =
        getResponse("{\n" +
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
     * Waits 1500 ms before emitting, unlike the other canned responses, so consumers see loading
     * state and any timing-dependent UI. The 15 responses are ordered by id descending, 15 down to
     * 1, which is also newest date first. Only ids 13 and 8 carry a "link" key; the rest leave
     * that field unset by the JSON. Only id 8 has hasUrl "Y" and a non-empty imagePath.
     */
    override fun getNotification(url: String): Observable<AlertLogApi> = getResponse(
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
     * Never emits a value: each subscriber gets onError at once with a bare Exception whose
     * message is null. Error handling that reads the message must cope with null here.
     */
    override fun getTenures(url: String): Observable<TenureApi> = Observable.error(Exception())

    /**
     * Emits two options, Male/"M" and Female/"F", with no delay. Unlike the other responses, this
     * one has no "message" key, so that field stays unset after parsing.
     */
    override fun getKycGender(url: String): Observable<KycFormOptions> = getResponse(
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
    inline fun <reified T> getResponse(response: String, delay: Long = 0): Observable<T> {
        // The function is inline with a reified T so that TypeToken<T> captures the caller's real
        // type, e.g. InitialData. Without reified, T would be erased and Gson would not know which
        // model to build. Parsing runs as soon as getResponse is called, not on subscribe.
        // Malformed JSON therefore throws from the call itself instead of arriving as onError. An
        // empty string makes Gson return null, and Observable.just rejects null.
        val model: T = gson.fromJson(response, object : TypeToken<T>() {}.type)
        // delay() runs on RxJava's computation scheduler by default, even when delay is 0, so the
        // value always arrives off the calling thread. Subscribers that touch views must switch
        // threads themselves. Observable.just hands the same parsed instance to every subscriber,
        // so a change one subscriber makes is seen by the others.
        return Observable.just(model).delay(delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Ignores both url and data. It builds a default SecurityQuestionApi when the method is called
     * and emits it synchronously, without the thread hop that getResponse's delay adds. Every
     * subscriber to the returned Observable shares that one instance.
     */
    override fun getUserSelectedSecurityQuestionsAnswers(
        url: String,
        data: Map<String, Any>
    ): Observable<SecurityQuestionApi> = Observable.just(SecurityQuestionApi())

}
