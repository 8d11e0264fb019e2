package com.dalbetra.banksmart.android.core.domain.model

/**
 * The app configuration JSON at the application's configUrl (appconfig-v2.json): the base URLs
 * every route resolves against, and the bank's web pages. AppConfigProvider.postInitialize copies
 * it into ApplicationConfiguration. A key the server leaves out stays empty and is not copied.
 */
class AppConfig(
    val baseUrl: String = "",
    val banksmartUrl: String = "",
    val middlewareUrl: String = "",
    val cardUrl: String = "",
    val casbaUrl: String = "",
    val nbCardUrl: String = "",
    val quickMerchantUrl: String = "",
    val modSignUrl: String = "",
    val foneLoanBaseUrl: String = "",
    val fonepayRewardUrl: String = "",
    val roadBlockUrl: String = "",
    val merchantOfferUrl: String = "",
    val chatBotUrl: String = "",
    val bankName: String = "",
    /** The bank's RSA public key, Base64 X.509, under StringConstants.PUBLIC_KEY. */
    val publicKey: String = ""
) : ApiModel()
