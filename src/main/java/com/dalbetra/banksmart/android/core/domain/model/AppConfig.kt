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
    val publicKey: String = "",
    /**
     * The bank's web pages by place (ApplicationConfiguration.urlList): 0 book an appointment,
     * 1 nRemit, 2 apply for a credit card, 3 digital services, 4 open a full account, 5 get
     * assistance, 6-8 top-up, data pack and landline, 9-12 electricity, water, internet and TV,
     * 13-15 government payment, flights and insurance.
     */
    val urlList: List<String> = emptyList(),
    /** Which cross-border consents CROSS_BORDER offers: CrossBorderConsentModeCode BOTH or INDIVIDUAL. */
    val crossBorderConsentMode: String = ""
) : ApiModel()
