package com.dalbetra.banksmart.android.core.domain.configuration

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.model.Menu
import maps.KeyValueMap

/**
 * Process-wide singleton that holds the app configuration. Set-methods return the object itself so
 * values can be chained at startup. Get-methods return the current field value, and the only
 * fallback is the field initialiser.
 */
object ApplicationConfiguration {
    private var appId: String? = null
    /**
     * lateinit field. Any read before assignment throws UninitializedPropertyAccessException, and
     * isBaseUrlInitialized lets callers check first.
     */
    private lateinit var baseUrl: String
    private var directoryName: String? = null
    /**
     * Has no default and stays null until assigned. isEnabledAccountHeaders dereferences it with
     * !!, so calling that getter first throws NullPointerException.
     */
    private var enableAccountHeaders: Boolean? = null
    private var enableAppTermsAndCondition: Boolean = false
    private var enableExitApplicationOnTheINternetError: Boolean = false
    private var isActivityVisible: Boolean = false
    private var isDebugMode: Boolean = false
    private var isDisableAppCache: Boolean = false
    private var isEnableFonepayOtp: Boolean = false
    private var isEnableLocalization: Boolean = false
    private var isEnableLoginInFonepayPayment: Boolean = false
    private var isEnableOnBoarding: Boolean = false
    private var isEnableSecurityQuestionNonAccountHolder: Boolean = false
    private var isEnableTaltaTix: Boolean = false
    private var isEnableWalkthrough: Boolean = false
    private var isEnabledEmailVerification: Boolean = false
    private var isEnabledForexV2: Boolean = false
    /**
     * The same lateinit rule covers preferenceName, versionCode, nbCardUrl, quickMerchantUrl and
     * the three notification group strings. Their getters throw if they are called before the
     * matching value is set.
     */
    private lateinit var mBaseMenuConfig: BaseMenuConfig
    private lateinit var nbCardUrl: String
    private var nestedMenuEnabled: Boolean = false
    private lateinit var notificationGroupKey: String
    private lateinit var notificationGroupMessage: String
    private lateinit var notificationGroupTitle: String
    private var openDematInLogin: Boolean = false
    private var packageName: String? = null
    private lateinit var preferenceName: String
    private var primaryColor: Int = 0
    /**
     * Nullable, unlike the other account-operation lists. getPrivilegAccountOperations returns
     * null when the list was never set, so callers must handle both null and empty.
     */
    private var privilegAccountOperations: List<Menu>? = null
    private var promoBannerRotate: Boolean = false
    /**
     * These three quick-link lists are also nullable and are returned as null until assigned.
     */
    private var quickLinkExclusionList: List<String>? = null
    private var quickLinksInitialOrderList: List<String>? = null
    private var quickLinksLocalMenuList: List<String>? = null
    /**
     * Both quick-link counts read 0 until configured.
     */
    private var quickLinksViewVisibleCount: Int = 0
    private var quickLinksVisibleCount: Int = 0
    private lateinit var quickMerchantUrl: String
    private var receiptIcon: Drawable? = null
    private var removeFabFromDashboardBottomNavigationBar: Boolean = false
    /**
     * Null means no timer has been configured, and getRoadBlockTimer passes that null through.
     */
    private var roadBlockTimer: Long? = null
    private var sendStatementReceiptInEmail: Boolean = false
    private var shortCode: String? = null
    private var shouldExpandDashboardAnalyticsGraph: Boolean = false
    private var shouldExpandDashboardQuickLinks: Boolean = false
    private var showDematDetailInProfile: Boolean = false
    private var showIntervalLabelInFd: Boolean = false
    private var statementCard: Boolean = false
    private var statementGroupClosingBalance: Boolean = false
    private lateinit var versionCode: String
    private var visibleAllStatusInCards: Boolean = false
    private var walletEnabled: Boolean = false
    /**
     * Unlike most flags this defaults to true. shouldDisplayFonepayOnLogin,
     * showTermsAndConditionInDoubleFd and sendDeviceIdInHeader are also true unless switched off.
     */
    private var isEnableSecurityQuestion: Boolean = true
    private var sessionTimeoutDuration: Long = 300L
    /**
     * List fields initialised with emptyList let their getters return an empty list, never null,
     * when nothing was configured.
     */
    private var tenureInfoFields: List<String> = emptyList()
    private var primaryBankAccountOperations: List<Menu> = emptyList()
    private var needHelpInRecoveryUrl: String = ""
    private var shouldDisplayFonepayOnLogin: Boolean = true
    private var playStoreTestUsername: String = ""
    private var playStoreTestPassword: String = ""
    /**
     * Default ordering token, returned by getTransactionButtonOrder until replaced.
     */
    private var transactionButtonOrder: String = "TRANSACTION_SAVE_GO_BACK"
    private var splashImagePath: String = ""
    private var modSignUrl: String = ""
    /**
     * Starts as an empty KeyValueMap rather than null, so getModSignUrlMap always returns a map.
     */
    private var modSignUrlMap: Map<String, String> = KeyValueMap()
    private var modSignBankAccountOperations: String = ""
    private var showPolicyForMenuCodes: List<String> = emptyList()
    private var showTermsAndConditionInDoubleFd: Boolean = true
    private var sendDeviceIdInHeader: Boolean = true
    private var specialMerchantExclusionList: List<String> = emptyList()
    private var recurringDepositAccountOperations: List<Menu> = emptyList()
    private var searchMenuCodeExclusionList: List<String> = emptyList()
    private var quickAccTypesKyc: List<String> = emptyList()
    private var quickAccKycData: List<String> = emptyList()
    private var urlList: List<String> = emptyList()
    private var myAppointmentFields: List<String> = emptyList()
    /**
     * A 30-second OTP timer applies when no value is configured.
     */
    private var otpTimerInSeconds: Int = 30
    private var oldPreferenceName: String = ""
    private var savePaymentTransferExclusionList: List<String> = emptyList()
    private var nonPrivilegeWebUrl: String = ""
    private var remoteMenuIcons: List<String> = emptyList()
    private var roadBlockUrl: String = ""
    private var roadBlockerLearnMoreNavUrl: String = ""
    private var roadBlockDashboardUrl: String = ""
    private var scanPayNewImplDevices: List<String> = emptyList()
    /**
     * The remarks length stays 15 unless configured otherwise.
     */
    private var nqrRemarksLength: Int = 15
    private var smsVerificationNewDevices: List<String> = emptyList()
    private var privacyPoliciesUrl: String = ""
    private var popularSearchMenuList: List<String> = ArrayList()
    private var personalizeQrPayChannelList: List<KeyValueMap<String, Any>> = emptyList()
    private var newUserVerificationURL: String = ""
    private var oldUserVerificationURL: String = ""
    private var newUserNextVerificationURL: String = ""
    private var monthYearPickerDateFormat: String = ""
    private var openOnlineDematAccountUrl: String = ""
    private var nepsCardsOperations: List<String> = emptyList()
    private var modeOfTransferInSendMoneyViewOrder: List<String> = emptyList()
    private var usernameFieldRegex: String = ""
    private var retirementFundAccountOperations: List<Menu> = emptyList()
    private var roadBlockerLoginTitles: List<String> = emptyList()
    private var receiverNameInputDigits: String = ""
    private var tellerQrImageSelectionFromGalleryMessage: String = ""
    private var profileImageName: String? = null

    /**
     * Reading baseUrl before assignment would throw. This check lets startup code decide whether
     * it still needs to set the value.
     */
    fun isBaseUrlInitialized(): Boolean = ::baseUrl.isInitialized

    fun getmBaseMenuConfig(): BaseMenuConfig = mBaseMenuConfig

    fun isEnableLocalization(): Boolean = isEnableLocalization

    fun isEnableSecurityQuestion(): Boolean = isEnableSecurityQuestion

    fun isEnableWalkthrough(): Boolean = isEnableWalkthrough

    fun isEnableOnBoarding(): Boolean = isEnableOnBoarding

    /**
     * Throws NullPointerException if enableAccountHeaders was never assigned.
     */
    fun isEnabledAccountHeaders(): Boolean = enableAccountHeaders!!

    fun isEnableLoginInFonepayPayment(): Boolean = isEnableLoginInFonepayPayment

    fun isEnableFonepayOtp(): Boolean = isEnableFonepayOtp

    fun isEnableSecurityQuestionNonAccountHolder(): Boolean = isEnableSecurityQuestionNonAccountHolder

    fun getRoadBlockTimer(): Long? = roadBlockTimer

    fun isActivityVisible(): Boolean = isActivityVisible

    /**
     * Returns the object for chaining. The flag holds whatever the most recent caller wrote.
     */
    fun setActivityVisible(isActivityVisible: Boolean): ApplicationConfiguration {
        this.isActivityVisible = isActivityVisible
        return this
    }

    fun getReceiptIcon(): Drawable? = receiptIcon

    fun getPreferenceName(): String = preferenceName

    fun getVersionCode(): String = versionCode

    fun getPrimaryColor(): Int = primaryColor

    fun getPackageName(): String? = packageName

    fun isDebugMode(): Boolean = isDebugMode

    fun getSessionTimeoutDuration(): Long = sessionTimeoutDuration

    /**
     * Rebuilt from directoryName on every call. If directoryName is null, the Kotlin string
     * template yields "null/receipts/receipt_". The result ends with the "receipt_" file-name
     * prefix rather than a separator, e.g. "Bank" gives "Bank/receipts/receipt_", ready for a
     * suffix such as "1001.pdf".
     */
    fun getReceiptDirectory(): String = "$directoryName/receipts/receipt_"

    /**
     * Same null rule as the receipt directory. No trailing slash is added.
     */
    fun getProfileImageDirectory(): String = "$directoryName/myProfile"

    /**
     * Same null rule. No trailing slash is added.
     */
    fun getUserMediaDirectory(): String = "$directoryName/user_media"

    fun isDisableAppCache(): Boolean = isDisableAppCache

    fun getProfileImageName(): String? = profileImageName

    fun isEnableExitApplicationOnTheINternetError(): Boolean = enableExitApplicationOnTheINternetError

    fun isStyleGuideEnabled(): Boolean = isStyleGuideEnabled

    fun getTenureInfoFields(): List<String> = tenureInfoFields

    fun getPrimaryBankAccountOperations(): List<Menu> = primaryBankAccountOperations

    fun getPrivilegAccountOperations(): List<Menu>? = privilegAccountOperations

    fun getRecurringDepositAccountOperations(): List<Menu> = recurringDepositAccountOperations

    fun getRetirementFundAccountOperations(): List<Menu> = retirementFundAccountOperations

    fun getNeedHelpInRecoveryUrl(): String = needHelpInRecoveryUrl

    fun getPromoBannerRotate(): Boolean = promoBannerRotate

    fun getShouldDisplayFonepayOnLogin(): Boolean = shouldDisplayFonepayOnLogin

    fun getPlayStoreTestUsername(): String = playStoreTestUsername

    fun getPlayStoreTestPassword(): String = playStoreTestPassword

    fun getTransactionButtonOrder(): String = transactionButtonOrder

    fun getSplashImagePath(): String = splashImagePath

    fun getShowPolicyForMenuCodes(): List<String> = showPolicyForMenuCodes

    fun getShortCode(): String? = shortCode

    fun isStatementAsc(): Boolean = statementAsc

    fun getShowTermsAndConditionInDoubleFd(): Boolean = showTermsAndConditionInDoubleFd

    fun getSendDeviceIdInHeader(): Boolean = sendDeviceIdInHeader

    fun getStatementGroupClosingBalance(): Boolean = statementGroupClosingBalance

    fun getShowIntervalLabelInFd(): Boolean = showIntervalLabelInFd

    fun getSpecialMerchantExclusionList(): List<String> = specialMerchantExclusionList

    fun getSearchMenuCodeExclusionList(): List<String> = searchMenuCodeExclusionList

    fun getQuickAccTypesKyc(): List<String> = quickAccTypesKyc

    fun getQuickAccKycData(): List<String> = quickAccKycData

    fun getUrlList(): List<String> = urlList

    fun isHideBalanceData(): Boolean = hideBalanceData

    fun getMyAppointmentFields(): List<String> = myAppointmentFields

    fun getOtpTimerInSeconds(): Int = otpTimerInSeconds

    fun getOldPreferenceName(): String = oldPreferenceName

    fun getSavePaymentTransferExclusionList(): List<String> = savePaymentTransferExclusionList

    fun getNonPrivilegeWebUrl(): String = nonPrivilegeWebUrl

    fun getModSignUrl(): String = modSignUrl

    fun getModSignUrlMap(): Map<String, String> = modSignUrlMap

    fun getRemoteMenuIcons(): List<String> = remoteMenuIcons

    fun getRoadBlockUrl(): String = roadBlockUrl

    fun getRoadBlockDashboardUrl(): String = roadBlockDashboardUrl

    fun getRoadBlockerLearnMoreNavUrl(): String = roadBlockerLearnMoreNavUrl

    fun getModSignBankAccountOperations(): String = modSignBankAccountOperations

    fun getScanPayNewImplDevices(): List<String> = scanPayNewImplDevices

    fun getNqrRemarksLength(): Int = nqrRemarksLength

    fun getSmsVerificationNewDevices(): List<String> = smsVerificationNewDevices

    fun getPrivacyPoliciesUrl(): String = privacyPoliciesUrl

    fun getPopularSearchMenuList(): List<String> = popularSearchMenuList

    fun getWalletEnabled(): Boolean = walletEnabled

    fun getPersonalizeQrPayChannelList(): List<KeyValueMap<String, Any>> = personalizeQrPayChannelList

    fun isKycEnabled(): Boolean = isKycEnabled

    fun getNewUserVerificationURL(): String = newUserVerificationURL

    fun getOldUserVerificationURL(): String = oldUserVerificationURL

    fun getNewUserNextVerificationURL(): String = newUserNextVerificationURL

    fun isEnabledAppTermsAndCondition(): Boolean = enableAppTermsAndCondition

    /**
     * Throws NullPointerException if enableInterestRateInBankAccounts was never assigned.
     */
    fun isEnabledInterestRateInBankAccounts(): Boolean = enableInterestRateInBankAccounts!!

    fun getMonthYearPickerDateFormat(): String = monthYearPickerDateFormat

    fun getQuickLinksLocalMenuList(): List<String>? = quickLinksLocalMenuList

    fun getQuickLinksViewVisibleCount(): Int = quickLinksViewVisibleCount

    fun getQuickLinksVisibleCount(): Int = quickLinksVisibleCount

    fun getQuickLinkExclusionList(): List<String>? = quickLinkExclusionList

    fun getQuickLinksInitialOrderList(): List<String>? = quickLinksInitialOrderList

    fun getOpenOnlineDematAccountUrl(): String = openOnlineDematAccountUrl

    fun getShouldExpandDashboardQuickLinks(): Boolean = shouldExpandDashboardQuickLinks

    fun getRemoveFabFromDashboardBottomNavigationBar(): Boolean = removeFabFromDashboardBottomNavigationBar

    fun getShouldExpandDashboardAnalyticsGraph(): Boolean = shouldExpandDashboardAnalyticsGraph

    fun getNepsCardsOperations(): List<String> = nepsCardsOperations

    fun getVisibleAllStatusInCards(): Boolean = visibleAllStatusInCards

    fun getModeOfTransferInSendMoneyViewOrder(): List<String> = modeOfTransferInSendMoneyViewOrder

    fun getNestedMenuEnabled(): Boolean = nestedMenuEnabled

    fun getUsernameFieldRegex(): String = usernameFieldRegex

    fun isEnabledSmsMode(): Boolean = enableSmsMode

    fun isEnabledForexV2(): Boolean = isEnabledForexV2

    fun getRoadBlockerLoginTitles(): List<String> = roadBlockerLoginTitles

    fun isSkipRoadBlockerInLogin(): Boolean = isSkipRoadBlockerInLogin

    fun getReceiverNameInputDigits(): String = receiverNameInputDigits

    fun isTestApi(): Boolean = isTestApi

    fun isEnabledEmailVerification(): Boolean = isEnabledEmailVerification

    fun getTellerQrImageSelectionFromGalleryMessage(): String = tellerQrImageSelectionFromGalleryMessage

    fun getOpenDematInLogin(): Boolean = openDematInLogin

    fun isEnableTaltaTix(): Boolean = isEnableTaltaTix

    fun isEnabledNpiFundTransfer(): Boolean = enableNpiFundTransfer

    fun isEnabledNpsFundTransfer(): Boolean = enableNpsFundTransfer

    /**
     * Throws NullPointerException if enableTakeATourInOnboarding was never assigned.
     */
    fun isEnabledTakeATourInOnboarding(): Boolean = enableTakeATourInOnboarding!!

    /**
     * Throws NullPointerException if enableProfileUploadInOnboarding was never assigned.
     */
    fun isEnabledProfileUploadInOnboarding(): Boolean = enableProfileUploadInOnboarding!!

    fun getSendStatementReceiptInEmail(): Boolean = sendStatementReceiptInEmail

    fun getShowDematDetailInProfile(): Boolean = showDematDetailInProfile

    fun getStatementCard(): Boolean = statementCard

    fun isSubscriptionMenuEnabled(): Boolean = subscriptionMenuEnabled

    fun isVisibleEditMenuButtonDefaultInQuickLinks(): Boolean = isVisibleEditMenuButtonDefaultInQuickLinks

    fun getNbCardUrl(): String = nbCardUrl

    fun getNotificationGroupKey(): String = notificationGroupKey

    fun getNotificationGroupMessage(): String = notificationGroupMessage

    fun getNotificationGroupTitle(): String = notificationGroupTitle

    fun getQuickMerchantUrl(): String = quickMerchantUrl

    /**
     * Stores the given map reference, not a copy. Later changes to a mutable map passed here show
     * up through this object.
     */
    fun setActivityMap(activityMap: Map<String, Class<out AppCompatActivity>>): ApplicationConfiguration {
        this.activityMap = activityMap
        return this
    }

    /**
     * Keeps the map reference as given, so the same sharing applies as for the activity map.
     */
    fun setAmountPayableCard(payableMap: Map<String, List<String>>): ApplicationConfiguration {
        amountCardPayable = payableMap
        return this
    }

    fun setAmountSuggestionDisableMenus(amountSuggestionDisableMenus: List<String>): ApplicationConfiguration {
        this.amountSuggestionDisableMenus = amountSuggestionDisableMenus
        return this
    }

    fun setAllowExcelDownload(allowExcelDownload: Boolean): ApplicationConfiguration {
        this.allowExcelDownload = allowExcelDownload
        return this
    }

    fun setAllowIBFTInChequeDepositEvoucher(allowIBFTInChequeDepositEvoucher: Boolean): ApplicationConfiguration {
        this.allowIBFTInChequeDepositEvoucher = allowIBFTInChequeDepositEvoucher
        return this
    }

    fun setAllowPdfDownload(allowPdfDownload: Boolean): ApplicationConfiguration {
        this.allowPdfDownload = allowPdfDownload
        return this
    }

    /**
     * Stores the list reference as given. A mutable list changed afterwards is seen by every
     * reader.
     */
    fun setBankAccountOperations(bankAccountOperations: List<Menu>): ApplicationConfiguration {
        this.bankAccountOperations = bankAccountOperations
        return this
    }

    fun setBankCode(bankCode: String): ApplicationConfiguration {
        this.bankCode = bankCode
        return this
    }

    fun setBankName(bankName: String): ApplicationConfiguration {
        this.bankName = bankName
        return this
    }

    fun setBankXpDynamicFormCodes(bankXpDynamicFormCodes: List<String>): ApplicationConfiguration {
        this.bankXpDynamicFormCodes = bankXpDynamicFormCodes
        return this
    }

    fun setBankingHoursStartTime(bankingHoursStartTime: String): ApplicationConfiguration {
        this.bankingHoursStartTime = bankingHoursStartTime
        return this
    }

    fun setBanksmartUrl(banksmartUrl: String): ApplicationConfiguration {
        this.banksmartUrl = banksmartUrl
        return this
    }

    fun setActivationSmsWaitTime(activationSmsWaitTime: Int): ApplicationConfiguration {
        this.activationSmsWaitTime = activationSmsWaitTime
        return this
    }

    /**
     * The qualified name is needed because the parameter shadows the property. Null is accepted
     * and clears any earlier appId.
     */
    fun setAppId(appId: String?): ApplicationConfiguration {
        ApplicationConfiguration.appId = appId
        return this
    }
}
