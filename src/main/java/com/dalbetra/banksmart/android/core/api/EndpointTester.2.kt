package com.dalbetra.banksmart.android.core.api

import com.dalbetra.banksmart.android.core.domain.model.FonepayCategoryApi
import com.dalbetra.banksmart.android.core.domain.model.FonepayRewardsApi
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.util.concurrent.TimeUnit

// Test endpoint that answers with canned Fonepay category and rewards responses.
open class EndpointTester : Endpoint{

    /**
     * Single.just takes an already-built value, so the JSON is parsed when this method is called,
     * not when the Single is subscribed. A malformed constant therefore throws straight out of
     * this call instead of reaching the subscriber's onError. Each call parses again, so callers
     * never share one parsed instance. The url argument is not read, and every caller gets the
     * same category list.
     */
    override fun getFonepayCategories(url: String): Single<FonepayCategoryApi> = Single.just(
        getGson().fromJson<FonepayCategoryApi>(CONTENT_GET_FONEPAY_CATEGORIES, object : TypeToken<FonepayCategoryApi>() {}.type),

        ).delay(DEFAULT_VIEW_MODEL_DELAY_MS, TimeUnit.MILLISECONDS)

    /**
     * Returns the same canned rewards regardless of url, headers or body, so request construction
     * is not exercised through this path. Parsing is eager here for the same reason as in
     * getFonepayCategories, and the same delay constant applies.
     */
    override fun getFonepayRewards(
        url: String,
        headers: Map<String, String>,
        body: JsonElement
    ): Single<FonepayRewardsApi> = Single.just(
        getGson().fromJson<FonepayRewardsApi>(CONTENT_GET_FONEPAY_REWARDS, object : TypeToken<FonepayRewardsApi>() {}.type),
    ).delay(DEFAULT_VIEW_MODEL_DELAY_MS, TimeUnit.MILLISECONDS)

    /**
     * Constants are private to the companion, so a subclass of this open class can change
     * behaviour only by overriding the endpoint methods, not by swapping the canned JSON or the
     * delay.
     */
    companion object {
        // Delay applied to both canned responses. With RxJava's delay operator, even zero moves
        // the emission onto the computation scheduler, so subscribers receive it asynchronously,
        // not on the subscribing thread. Raising this value makes the responses arrive later by
        // that many milliseconds, which lets loading states be seen on screen. It must stay a Long
        // because delay takes a Long amount paired with TimeUnit.MILLISECONDS.
        private const val DEFAULT_VIEW_MODEL_DELAY_MS = 0L

        // Canned category list in the shape FonepayCategoryApi is parsed from: success, code and
        // message at the top level, then a categories array. Each entry gives name, code, pathUrl
        // and four image fields. In every entry pngIcon and defaultIcon hold the same value. The
        // line breaks and indentation are only for reading, and the JSON parser ignores them.
        // Because this is a const val, every piece joined with + must itself be a string literal
        // or another constant.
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

        // Canned rewards payload. totalPoint equals the sum of the history points: 1 + 17 + 4 + 20
        // + 100 + 4 + 8 = 154. Keep that sum in step when rows are added or removed. Payment rows
        // carry one point per whole 100 of amount, for example 1751.5 gives 17 and 190.0 gives 1.
        // Challenge rows have amount 0.0 and carry their points on their own. Every number here is
        // a quoted JSON string, and rows run newest first by txnDate.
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
    }
}
