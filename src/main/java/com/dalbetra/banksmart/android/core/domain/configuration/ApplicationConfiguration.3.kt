package com.dalbetra.banksmart.android.core.domain.configuration

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.Menu

/**
 * Process-wide singleton: every value here is shared by all callers and kept until the process
 * ends. The setters below run inside apply on this object, so each returns
 * ApplicationConfiguration itself and calls can be chained.
 */
object ApplicationConfiguration {

    /**
     * Every lateinit property in this object must be assigned before its first read. Otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var baseUrl: String
    lateinit var banksmartUrl: String
    lateinit var cardUrl: String
    lateinit var casbaUrl: String
    lateinit var bankName: String
    lateinit var deviceId: String
    lateinit var buildNumber: String
    lateinit var bankCode: String

    var demoAppChoice = false
    var mBankingEnabled = true
    var onboardingEnabled = false
    var bottomNavigationBarMenus: Array<String>? = null
    var appId: String? = null

    /**
     * Both this and enableAutoSMS are still honoured. Read the combined result through
     * shouldEnableAutoSms().
     */
    @Deprecated(message = "Use enableAutoSMS instead")
    var autoSmsEnabled = false

    var enableAccountNameFetching = false

    var enableCountryChangeConsent = false
    var enableCountryCodeInUsername = false

    var dynamicNavigation = false
    var dashboardGraphMode = 0

    var releaseBuild = false

    var enabledCoverUploadInOnboarding = false

    var enableActivationKyc = false

    /**
     * The suppression is needed because this function reads the deprecated flag. Auto SMS is on
     * when either flag is true, so both must be false to turn it off.
     */
    @Suppress("DEPRECATION")
    fun shouldEnableAutoSms() = enableAutoSMS || autoSmsEnabled

    var enableAutoSMS = false
    var enableExitApplicationOnTheINternetError = false

    var enableVideoTutorialInAccountRecovery = false

    var enableATMCardDigitInActivationAndForgotPassword = false
    var enableBankAccountListWithBalance = false
    var enableCardListV2 = false
    var enableAllTxnEnabledAccounts = false
    var enableDisclaimerInLoanAgainstFD = false

    var dashboardCompleteKycDownloadWebView = false
    var databaseName: String? = null
    var detectNqrIdentifierSecond = false
    var disableCCMSCreditCardOperationsAndDetails = false
    var displayCardDetails = false
    var enableAdditionalDeclarationCbInApplyLoan = false
    var enableBankAPIV2QuickAccountOpen = false
    var enableBankDepositCashPickupInEsewaRemit = false
    var enableBankDepositCashPickupInIRemit = false
    var enableCardDetailApiInCardServices = false
    var enableChangePrimaryAccount = false
    var enableCheckboxInActivateTcPage = false
    var enableConnectIpsInSecondOrder = false
    var enableConnectIpsInSendMoney = false
    var enableContentTypeImageInImageUpload = false
    var enableDateRangeInEmiStartDate = false
    var enableDateWithTimeInStatementChildRow = false
    var enableDefaultEmailInForms = false
    var enableDepositTypeBankBranchInCardRequest = false
    var enableDownloadInvoiceFromServer = false
    var enableDownloadReceiptBtnInTxnComplete = false
    var enableDrAndCrInFullStatement = false
    var enableFixedDepositAccounts = false
    var enableCardNumberLimit = 0
    var enableDepositRequestTypeInFDRequest = false
    var dishHomeMerchants = listOf("DISH_HOME_TV", "DISH_HOME")

    /**
     * ----------------LOGIN----------------
     */
    var displayDialogLoading = false
    var enableDeviceRootedCheck = false
    var enableContactDetailsInLogin = false

    var enableAddCardInCardList: Boolean = false
    var enableCardRequestInAccountsAllCase: Boolean = true
    var enableFcyLcyInOwnAccountTransfer: Boolean = true
    var enableFdOpenInAccounts: Boolean = true
    var enableFDOpenInAccountsAllCase: Boolean = false
    var enableCardRequestInAccounts: Boolean = true
    var enableCurveToolbarInScanOrShare: Boolean = false

    var displayInvHistoryInDashboard: Boolean = false
    var dynamixEnabled: Boolean = false
    var enableDynamicNotificationPreference: Boolean = false

    var enableConsentInOwnAccountTransfer: Boolean = false

    var enableFillBranchBasedOnAccountSelection: Boolean = false

    var dynamicMenuGroupVisibleCount: Int = 0

    var removeFabFromDashboardBottomNavigationBar: Boolean = false

    var enableMiniStatementInAccounts: Boolean = false

    var enabledLoanInDashboard: Boolean = false

    var forceUpdate: Boolean = false

    var enableAllSecurityQuestionsView = false

    var enableSelfRegProposalWeb = false

    var enableAdvanceAutoMobileBankingRenew = false

    var enableAdditionalInformationInLoan = false

    var bacServerTm: String? = null

    var enableFestivalThemes = false

    var enableAccountRenewal = false


    /**
     * Stays null until setRoadBlockTimer is called. That setter takes a non-null Long, so once set
     * it cannot go back to null through this object.
     */
    var roadBlockTimer: Long? = null
        private set

    var statementCard: Boolean = false


    /**
     * Only setActivityMap writes this. Until then it is empty, so every code lookup returns null.
     */
    var activityMap: Map<String, Class<out AppCompatActivity>> = emptyMap()
        private set

    var fragmentMap: Map<String, Class<out Fragment>> = emptyMap()

    var cardAccountOperations: List<Menu> = emptyList()
        private set

    var amountCardPayable: Map<String, List<String>> = emptyMap()
        private set

    /**
     * Unlike cardAccountOperations, this starts as null rather than an empty list, and its setter
     * also accepts null. Readers must handle both null and empty.
     */
    var bankAccountOperations: MutableList<Menu>? = null
        private set


    var dynamicFormDataUrl: String = ""
        private set

    var displayRemitInSendMoneyDefault = true
        private set

    /**
     * Defaults to 8 until setDigipassTransactionPinCount runs. That setter stores any Int without
     * a range check.
     */
    var digipassTransactionPinCount = 8
        private set

    var dynamicFormConfigMenus: List<String> = emptyList()
        private set

    var disableUserInputEmailInForms = true
        private set

    var bankingHoursStartTime = ""
        private set

    var bankingHoursEndTime = ""
        private set

    var activationSmsWaitTime = 30
        private set

    var displayStatementInDashboard = true
        private set

    var bankXpDynamicFormCodes: List<String> = emptyList()
        private set

    var creditCardPaymentCode = "CCP"
        private set

    var disableFilterInTrendChart = false
        private set

    var loginFeatureMenus: List<String> = emptyList()

    var amountSuggestionDisableMenus: List<String> = emptyList()
        private set

    var allowIBFTInChequeDepositEvoucher: Boolean = true
        private set

    var digiBankUrl: String = ""
        private set

    /**
     * Starts with four entries whose values hold icons only, with null titles.
     * setBottomNavigationBarInformation merges into this map instead of replacing it.
     */
    var bottomNavigationBarInformation: Map<String, BottomNavBarInformation> = defaultNavigationBarInformation()
        private set

    var savePaymentTransferExclusionList: List<String> = emptyList()

    var brandHeightInStatementReceiptAndTransactionReceipt: String = ""
        private set

    var brandWidthInStatementReceiptAndTransactionReceipt: String = ""
        private set

    var enableTermsAndConditionInCCmsCardServices: List<String> = emptyList()


    var nqrRemarksLength: Int = 15

    /**
     * Builds a new map on each call, so the default entries are not shared with any earlier
     * result.
     */
    private fun defaultNavigationBarInformation(): MutableMap<String, BottomNavBarInformation> {
        return mutableMapOf(
            "dashboard" to BottomNavBarInformation(R.drawable.baseline_dashboard_24),
            "services" to BottomNavBarInformation(R.drawable.ic_services),
            "referral" to BottomNavBarInformation(R.drawable.ic_menu_referral_program),
            "menus" to BottomNavBarInformation(R.drawable.ic_more)
        )
    }

    /**
     * ----------------Foneloan----------------
     */
    var enableFoneloanQrPayment: Boolean = false
        private set

    var enableFoneloanQrIconScanPay: Boolean = false
        private set

    var enableFoneloanPrepay: Boolean = false
        private set

    var disableFoneloanInAppIntro: Boolean = false
        private set
    var disableFoneloanV2cardInMyAccount: Boolean = false
        private set

    /**
     * ----------------Error Handling----------------
     *
     */

    var disableErrorHandlerActivity: Boolean = false
        private set

    var disableInAppScreenshot: Boolean = false
        private set

    var disableAccountDetailsMasking: Boolean = false
        private set

    var cardServiceEnabled: Boolean = false
    var cardModuleEnabled: Boolean = false
    var ccmsMenuGroupItemSelection = false

    var createPinInVerifyOTP: Boolean = false

    var enableAllowNumericKeyboardInput: Boolean = true

    var enableAllowInputInAmountField: Boolean = true

    var enableDynamicHighLightInNumberedRecords = false

    var enableOTPHandshake: Boolean = true


    var festivalThemesImageURL: String = ""

    var digibankPaymentOtpUrl: String = ""
        private set

    var disableReportProblemInTxnFailed: Boolean = false
        private set

    var activityPgMode: Boolean = false

    var enableCCMSDebitCardRequest: Boolean = false
    var enableCCMSCardsOnly: Boolean = false

    var disableEmailEditInForms: Boolean = false
        private set

    var ccmsCardOperations: List<String> = emptyList()
        private set

    var forceNepaliFontInEnglishMode = false

    var enablePushNotificationChannels = false

    var cardsTabTitleList: List<String> = emptyList()
        private set

    var allowExcelDownload = false
        private set
    var allowPdfDownload = false
        private set

    var enableAssetBundleStrings = true
    var cardAsFdAccountTypeCode = ""

    var enableActivationOtpVerify = false

    /**
     * Computed on every read, so it follows later calls to setDirectoryName. For example, "images"
     * gives "images/coverImage". When directoryName is null, string interpolation produces
     * "null/coverImage".
     */
    val coverImageDirectory: String
        get() = "$directoryName/coverImage"

    var enableGrantPermissionInDashboardHeader = false
    var enableLogoutInDashboardHeader = false
    var enableAutoSubBrandingLogo = false
    var enableCalculatorInAmount = false

    var enableInternetBankingModule = false

    var enableTransactionReceiptAutoSave = false
    var enableEasyCollectInMerchantPayment = false
    var disableBnplModule = false

    var customerFeatureList: List<String> = emptyList()
        private set

    var crossBorderInitialVpaStatus = ""
        private set

    var crossBorderConsentMode = ""
        private set

    var languageSwitchConfig = false

    var enableAccountBalanceFetchedInDashboard = true
        private set

    var enableQRPayInSendMoney = false
    var preferImportStatementOverStatementGeneration = false

    var displayTermsAndConditionFeatureList: List<String> = emptyList()
        private set

    var allowPushNotificationToAllUsers = false

    var casExternalLibEnabled = false
    var casExternalLibPackageName: String = ""
    var casExternalLibClassName: String = ""

    var chatBotUrl: String = ""
        private set

    var mockApi = false

    var enabledCardList = false
    var enableCCMSCardSet = false

    var coverImageName: String? = null
        private set

    var setPrimaryAccountFromPostLogin = false

    var directoryName: String? = null
        private set

    var emailOTPRequestUrl: String? = null
        private set

    var fileName: String? = null
        private set

    var removeLocaleStringFromBackEndCalls = false
    var alwaysDisplayCreditCardsInAccounts = false


    /**
     * The same name is used for the function and the property. Qualifying the target with the
     * object name makes the assignment write the property, not call this function again.
     */
    @JvmName("setPrimaryAccountFromPostLogin")
    fun setPrimaryAccountFromPostLogin(value: Boolean) =
        apply {
            ApplicationConfiguration.setPrimaryAccountFromPostLogin = value
        }

    @JvmName("setFileName")
    fun setFileName(value: String?) =
        apply {
            ApplicationConfiguration.fileName = value
        }

    @JvmName("setDirectoryName")
    fun setDirectoryName(value: String?) =
        apply {
            ApplicationConfiguration.directoryName = value
        }

    @JvmName("setCoverImageName")
    fun setCoverImageName(value: String?) =
        apply {
            ApplicationConfiguration.coverImageName = value
        }

    /**
     * In this setter and the ones below, the parameter shadows the property. The this. qualifier
     * makes the assignment target the object's property.
     */
    @JvmName("setEnableAllSecurityQuestionsView")
    fun setEnableAllSecurityQuestionsView(enableAllSecurityQuestionsView: Boolean) =
        apply {
            this.enableAllSecurityQuestionsView = enableAllSecurityQuestionsView
        }

    @JvmName("setRoadBlockTimer")
    fun setRoadBlockTimer(roadBlockTimer: Long) =
        apply {
            this.roadBlockTimer = roadBlockTimer
        }


    @JvmName("setCardModuleEnabled")
    fun setCardModuleEnabled(cardModuleEnabled: Boolean) =
        apply {
            this.cardModuleEnabled = cardModuleEnabled
        }

    @JvmName("setCardServiceEnabled")
    fun setCardServiceEnabled(cardServiceEnabled: Boolean) =
        apply {
            this.cardServiceEnabled = cardServiceEnabled
        }


    @JvmName("setStatementCard")
    fun setStatementCard(statementCard: Boolean) =
        apply {
            this.statementCard = statementCard
        }

    /**
     * Unlike the other setters, this one returns Unit and cannot be chained. The caller's map is
     * stored as-is without a copy, so later changes to that map show through activityMap.
     */
    @JvmName("setActivityMap")
    fun setActivityMap(activityMap: MutableMap<String, Class<out AppCompatActivity>>) {
        this.activityMap = activityMap
    }

    /**
     * Returns null for any code with no entry, including every code before setActivityMap has run.
     */
    fun getActivityFromCode(code: String): Class<out AppCompatActivity>? {
        return activityMap[code]
    }

    @JvmName("setFragmentMap")
    fun setFragmentMap(fragmentMap: Map<String, Class<out Fragment>>) =
        apply {
            this.fragmentMap = fragmentMap
        }

    /**
     * The list is stored as given, not copied. Later changes the caller makes to it are visible
     * here even though the property is typed as a read-only List. The same holds for the other
     * list and map setters below.
     */
    @JvmName("setCardAccountOperations")
    fun setCardAccountOperations(cardAccountOperations: MutableList<Menu>) =
        apply {
            this.cardAccountOperations = cardAccountOperations
        }

    @JvmName("setAmountCardPayable")
    fun setAmountCardPayable(amountCardPayable: MutableMap<String, List<String>>) =
        apply {
            this.amountCardPayable = amountCardPayable
        }

    @JvmName("setBankAccountOperations")
    fun setBankAccountOperations(bankAccountOperations: MutableList<Menu>?) =
        apply {
            this.bankAccountOperations = bankAccountOperations
        }

    @JvmName("setDynamicMenuGroupVisibleCount")
    fun setDynamicMenuGroupVisibleCount(dynamicMenuGroupVisibleCount: Int) =
        apply {
            this.dynamicMenuGroupVisibleCount = dynamicMenuGroupVisibleCount
        }

    @JvmName("setEnableChangePrimaryAccount")
    fun setEnableChangePrimaryAccount(enableChangePrimaryAccount: Boolean) =
        apply {
            this.enableChangePrimaryAccount = enableChangePrimaryAccount
        }

    @JvmName("setDynamicFormDataUrl")
    fun setDynamicFormDataUrl(dynamicFormDataUrl: String) =
        apply {
            this.dynamicFormDataUrl = dynamicFormDataUrl
        }

    @JvmName("setDisplayRemitInSendMoneyDefault")
    fun setDisplayRemitInSendMoneyDefault(displayRemitInSendMoneyDefault: Boolean) =
        apply {
            this.displayRemitInSendMoneyDefault = displayRemitInSendMoneyDefault
        }

    @JvmName("setDigipassTransactionPinCount")
    fun setDigipassTransactionPinCount(digipassTransactionPinCount: Int) =
        apply {
            this.digipassTransactionPinCount = digipassTransactionPinCount
        }

    @JvmName("setDynamicFormConfigMenus")
    fun setDynamicFormConfigMenus(dynamicFormConfigMenus: MutableList<String>) =
        apply {
            this.dynamicFormConfigMenus = dynamicFormConfigMenus
        }

    @JvmName("setDisableUserInputEmailInForms")
    fun setDisableUserInputEmailInForms(disableUserInputEmailInForms: Boolean) =
        apply {
            this.disableUserInputEmailInForms = disableUserInputEmailInForms
        }

    @JvmName("setBankingHoursStartTime")
    fun setBankingHoursStartTime(bankingHoursStartTime: String) =
        apply {
            this.bankingHoursStartTime = bankingHoursStartTime
        }

    @JvmName("setBankingHoursEndTime")
    fun setBankingHoursEndTime(bankingHoursEndTime: String) =
        apply {
            this.bankingHoursEndTime = bankingHoursEndTime
        }

    @JvmName("setCreditCardPaymentCode")
    fun setCreditCardPaymentCode(creditCardPaymentCode: String) =
        apply {
            this.creditCardPaymentCode = creditCardPaymentCode
        }

    @JvmName("setDisableFilterInTrendChart")
    fun setDisableFilterInTrendChart(disableFilterInTrendChart: Boolean) =
        apply {
            this.disableFilterInTrendChart = disableFilterInTrendChart
        }


    @JvmName("setLoginFeatureMenus")
    fun setLoginFeatureMenus(loginFeatureMenus: MutableList<String>) =
        apply {
            this.loginFeatureMenus = loginFeatureMenus
        }

    @JvmName("setAmountSuggestionDisableMenus")
    fun setAmountSuggestionDisableMenus(amountSuggestionDisableMenus: MutableList<String>) =
        apply {
            this.amountSuggestionDisableMenus = amountSuggestionDisableMenus
        }

    @JvmName("setAllowIBFTInChequeDepositEvoucher")
    fun setAllowIBFTInChequeDepositEvoucher(allowIBFTInChequeDepositEvoucher: Boolean) =
        apply {
            this.allowIBFTInChequeDepositEvoucher = allowIBFTInChequeDepositEvoucher
        }

    @JvmName("setDigiBankUrl")
    fun setDigiBankUrl(digiBankUrl: String) =
        apply {
            this.digiBankUrl = digiBankUrl
        }

    /**
     * Copies the current map, then overwrites it with the given entries. Keys already present keep
     * their values unless the argument has the same key, and no key can be removed this way. For
     * example, passing only "services" replaces that entry's icon and title and leaves the
     * dashboard, referral and menus defaults in place.
     */
    @JvmName("setBottomNavigationBarInformation")
    fun setBottomNavigationBarInformation(bottomNavigationBarInformation: Map<String, BottomNavBarInformation>) =
        apply {
            this.bottomNavigationBarInformation = this.bottomNavigationBarInformation.toMutableMap().apply { this.putAll(bottomNavigationBarInformation) }
        }

    @JvmName("setBankXpDynamicFormCodes")
    fun setBankXpDynamicFormCodes(bankXpDynamicFormCodes: MutableList<String>) =
        apply {
            this.bankXpDynamicFormCodes = bankXpDynamicFormCodes
        }

    @JvmName("setDisplayStatementInDashboard")
    fun setDisplayStatementInDashboard(displayStatementInDashboard: Boolean) =
        apply {
            this.displayStatementInDashboard = displayStatementInDashboard
        }

    @JvmName("setSavePaymentTransferExclusionList")
    fun setSavePaymentTransferExclusionList(savePaymentTransferExclusionList: MutableList<String>) =
        apply {
            this.savePaymentTransferExclusionList = savePaymentTransferExclusionList
        }

    @JvmName("setBrandHeightInStatementReceiptAndTransactionReceipt")
    fun setBrandHeightInStatementReceiptAndTransactionReceipt(brandHeightInStatementReceiptAndTransactionReceipt: String) =
        apply {
            this.brandHeightInStatementReceiptAndTransactionReceipt = brandHeightInStatementReceiptAndTransactionReceipt
        }

    @JvmName("setBrandWidthInStatementReceiptAndTransactionReceipt")
    fun setBrandWidthInStatementReceiptAndTransactionReceipt(brandWidthInStatementReceiptAndTransactionReceipt: String) =
        apply {
            this.brandWidthInStatementReceiptAndTransactionReceipt = brandWidthInStatementReceiptAndTransactionReceipt
        }

    @JvmName("setEnableTermsAndConditionInCCmsCardServices")
    fun setEnableTermsAndConditionInCCmsCardServices(enableTermsAndConditionInCCmsCardServices: MutableList<String>) =
        apply {
            this.enableTermsAndConditionInCCmsCardServices = enableTermsAndConditionInCCmsCardServices
        }

    @JvmName("setEnableVideoTutorialInAccountRecovery")
    fun setEnableVideoTutorialInAccountRecovery(enableVideoTutorialInAccountRecovery: Boolean) =
        apply {
            this.enableVideoTutorialInAccountRecovery = enableVideoTutorialInAccountRecovery
        }

    @JvmName("setEnabledCoverUploadInOnboarding")
    fun setEnabledCoverUploadInOnboarding(enabledCoverUploadInOnboarding: Boolean) =
        apply {
            this.enabledCoverUploadInOnboarding = enabledCoverUploadInOnboarding
        }

    @JvmName("setRemoveFabFromDashboardBottomNavigationBar")
    fun setRemoveFabFromDashboardBottomNavigationBar(removeFabFromDashboardBottomNavigationBar: Boolean) =
        apply {
            this.removeFabFromDashboardBottomNavigationBar = removeFabFromDashboardBottomNavigationBar
        }

    fun setFestivalThemesImageURL(festivalThemesImageURL: String) =
        apply {
            this.festivalThemesImageURL = festivalThemesImageURL
        }

    @JvmName("setDigibankPaymentOtpUrl")
    fun setDigibankPaymentOtpUrl(digibankPaymentOtpUrl: String) =
        apply {
            this.digibankPaymentOtpUrl = digibankPaymentOtpUrl
        }

    @JvmName("setNqrRemarksLength")
    fun setNqrRemarksLength(nqrRemarksLength: Int) =
        apply {
            this.nqrRemarksLength = nqrRemarksLength
        }

    lateinit var defaultLanguageCode: String

    @JvmName("setCcmsCardOperations")
    fun setCcmsCardOperations(ccmsCardOperations: MutableList<String>) =
        apply {
            this.ccmsCardOperations = ccmsCardOperations
        }

    @JvmName("setCardsTabTitleList")
    fun setCardsTabTitleList(cardsTabTitleList: MutableList<String>) =
        apply {
            this.cardsTabTitleList = cardsTabTitleList
        }

    @JvmName("setCustomerFeatureList")
    fun setCustomerFeatureList(customerFeatureList: MutableList<String>) =
        apply {
            this.customerFeatureList = customerFeatureList
        }

    @JvmName("setCrossBorderInitialVpaStatus")
    fun setCrossBorderInitialVpaStatus(crossBorderInitialVpaStatus: String) =
        apply {
            this.crossBorderInitialVpaStatus = crossBorderInitialVpaStatus
        }

    @JvmName("setCrossBorderConsentMode")
    fun setCrossBorderConsentMode(crossBorderConsentMode: String) =
        apply {
            this.crossBorderConsentMode = crossBorderConsentMode
        }
    @JvmName("setEnableAccountBalanceFetchedInDashboard")
    fun setEnableAccountBalanceFetchedInDashboard(enableAccountBalanceFetchedInDashboard: Boolean) =
        apply {
            this.enableAccountBalanceFetchedInDashboard = enableAccountBalanceFetchedInDashboard
        }

    fun setDisplayTermsAndConditionFeatureList(displayTermsAndConditionFeatureList: MutableList<String>) =
        apply {
            this.displayTermsAndConditionFeatureList = displayTermsAndConditionFeatureList
        }

    @JvmName("setChatBotUrl")
    fun setChatBotUrl(chatBotUrl: String) =
        apply {
            this.chatBotUrl = chatBotUrl
        }

}


/**
 * icon holds a drawable resource id such as R.drawable.ic_more. title is optional and null by
 * default. Being a data class, two instances are equal when both icon and title match.
 */
data class BottomNavBarInformation(
    val icon: Int,
    val title: String? = null
)
