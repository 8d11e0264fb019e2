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

/**
 * Canned Endpoint whose overrides ignore url, auth and body and answer from fixed data. Each call
 * builds a fresh Single around a newly parsed object. All subscribers to that one Single share the
 * same instance.
 */
class EndpointTester : Endpoint {

    private val gson = Gson()

    // Parses a canned JSON response and emits it after the given delay
    inline fun <reified T> getResponse(response: String, delay: Long = 0): Single<T> {
        // Single.just evaluates its argument at once, so Gson parses while this method runs.
        // Malformed JSON therefore throws at the call site instead of reaching the subscriber's
        // onError. Because T is reified, the TypeToken keeps the real type at each call site, so
        // generic targets such as a List of some model keep their element type.
        return Single.just(getGson().fromJson<T>(response, object : TypeToken<T>() {}.type))
                .delay(delay, TimeUnit.MILLISECONDS)
    }

    /**
     * Emits at once on the subscribing thread, since no delay operator is applied, unlike the
     * parsed responses below.
     */
    private fun requestSuccess(): Single<ApiModel> {
        val apiModel = ApiModel()
        apiModel.success = true
        apiModel.message = "Your request has been initiated."

        return Single.just(apiModel)
    }

    override fun apiCall(url: String, body: Map<String, Any>): Single<ApiModel> {
        // Every call fails. The bare Exception carries a null message, so error handlers that show
        // the message get nothing to display.
        return Single.error(Exception())
    }

    /**
     * Six banners come back with ids 8, 2, 7, 5, 6, 4, so any caller that needs id order has to
     * sort them itself.
     */
    override fun bannerService(url: String): Single<BannerServiceApi> {
        // Single.just parses while the method runs, so a JSON error here throws at the call. The
        // delay of 0 still hops to the computation scheduler, because delay(long, TimeUnit) emits
        // there by default.
        return Single.just(getGson().fromJson<BannerServiceApi>(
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
     * The body is ignored, so every request gets the item with id 7, whatever item was asked for.
     */
    override fun bannerSpecificItem(url: String, body: Map<String, Any>): Single<OfferImageDetailApi> {
        return Single.just(getGson().fromJson<OfferImageDetailApi>(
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
     * The 1000 ms delay holds the response back long enough for loading states to appear.
     */
    override fun customerCare(url: String): Single<CustomerCareApi> {
        return Single.just(getGson().fromJson<CustomerCareApi>(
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
     * There are two product groups, SPECIAL and LOAN, with three offers each. Each group's type
     * and code carry the same value.
     */
    override fun dashboardBanner(url: String): Single<DashboardBannerApi> {
        return Single.just(getGson().fromJson<DashboardBannerApi>(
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

    override fun fetchCountries(url: String): Single<CountryApi> {
        // The leading newline is harmless, because Gson skips whitespace before the opening brace.
        // The 1500 ms delay makes this the slowest canned response in the class.
        return Single.just(getGson().fromJson<CountryApi>(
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
     * Returns a default-constructed FonepayAuthResponse with no delay, so it emits on the
     * subscribing thread. Its fields hold only what the no-argument constructor sets.
     */
    override fun fonepayThirdPartyAuth(url: String, auth: String, body: Map<String, Any?>): Single<FonepayAuthResponse> {
        return Single.just(FonepayAuthResponse())
    }

    /**
     * Same immediate default response as the auth call, and the body contents have no effect.
     */
    override fun fonepayThirdPartyCancel(url: String, auth: String, body: Map<String, Any>): Single<FonepayAuthResponse> {
        return Single.just(FonepayAuthResponse())
    }

    /**
     * Same immediate default response as the auth call. Callers cannot tell a pay result apart
     * from an auth or cancel result.
     */
    override fun fonepayThirdPartyPay(url: String, auth: String, body: Map<String, Any?>): Single<FonepayAuthResponse> {
        return Single.just(FonepayAuthResponse())
    }

    /**
     * The score fields are parsed into the general ApiModel. Gson silently drops any JSON key that
     * has no matching field, so only the fields ApiModel declares survive. The 500 ms delay moves
     * the emission onto the computation scheduler.
     */
    override fun getCreditScore(url: String): Single<ApiModel> {
        return Single.just(getGson().fromJson<ApiModel>(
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

}
