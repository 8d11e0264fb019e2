/*
 * Keeps one process-wide set of app settings in a Kotlin object: endpoint URLs and identifiers,
 * feature switches, numeric limits, menu and account-operation lists, and maps from codes to
 * Activity and Fragment classes. Startup code writes values through setters, most of which return
 * the object so calls can be chained, and screens read them back through properties, get and is
 * functions, or the code lookups. Fields come in three kinds: non-null values with a declared
 * default, nullable Booleans whose readers either fold null into a stored fallback or require an
 * earlier set, and lateinit values that must be assigned before any read. Every write replaces the
 * previous value for all readers, and the init block at the end runs once, on first access to the
 * object.
 */
package com.dalbetra.banksmart.android.core.domain.configuration

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayout
import com.google.gson.internal.LinkedTreeMap
import java.util.ArrayList
import java.util.Date


/**
 * Being an object, it has one instance, created on first access. At that moment every property
 * initializer runs in source order and then the init block at the end, so defaults such as the
 * bottom navigation map exist before any setter can be called.
 */
object ApplicationConfiguration {

    /**
     * Null until setShortCode runs. That setter takes a non-null String, so after the first call
     * this can no longer become null through this object.
     */
    var shortCode: String? = null
        private set

    /**
     * Same rule as shortCode: setMiddlewareUrl is the only writer, and it accepts only non-null
     * values.
     */
    var middlewareUrl: String? = null
        private set

    /**
     * Written only by setDatabaseName, which rejects null at compile time, so null here means that
     * setter has not run yet.
     */
    var databaseName: String? = null
        private set

    /**
     * Unlike the three fields above, setAppId accepts null, so this can be cleared again.
     * fileProvider interpolates it directly, so with appId null the result is the text
     * "null.file-provider".
     */
    var appId: String? = null
        private set

    /**
     * The map is keyed by code and is the one getFragmentFromCode searches.
     *
     * Starts empty and is replaced wholesale by assignment. Lookups for unregistered keys find no
     * fragment class.
     */
    var fragmentMap: Map<String, Class<out Fragment>> = emptyMap()

    /**
     * Readable both as this property and through isEnableExitApplicationOnTheINternetError(). Both
     * return the same stored value, which setEnableExitApplicationOnTheINternetError writes.
     */
    var enableExitApplicationOnTheINternetError: Boolean = false
        private set

    /**
     * Private set, so only setStatementCard in this object changes it. It defaults to false.
     */
    var statementCard: Boolean = false
        private set

    /**
     * Read through two functions, getLoanStatementCard and isLoanStatementCardEnabled, which
     * return the same field. setLoanStatementCard is its only writer.
     */
    private var loanStatementCard: Boolean = false

    /**
     * Public setter, so any caller may assign it directly. shouldEnableAutoSms also returns true
     * when the deprecated autoSmsEnabled is set, so turning this off alone does not make that
     * function return false.
     */
    var enableAutoSMS: Boolean = false

    /**
     * Private. getEnabledCoverUploadInOnboarding and setEnabledCoverUploadInOnboarding are its
     * only accessors.
     */
    private var enabledCoverUploadInOnboarding: Boolean = false

    private var enableVideoTutorialInAccountRecovery: Boolean = false

    /**
     * isNestedMenuEnabled() returns this same field, so the property and the function cannot
     * disagree.
     */
    var nestedMenuEnabled: Boolean = false
        private set

    /**
     * isSubscriptionMenuEnabled is a read-only alias of this field, and setSubscriptionMenuEnabled
     * is its only writer.
     */
    var subscriptionMenuEnabled: Boolean = false
        private set

    /**
     * isWebViewInListMenusEnabled() returns this same field, and setEnableWebViewInListMenusView
     * writes it.
     */
    var enableWebViewInListMenusView: Boolean = false
        private set

    /**
     * Written only through setDebugMode. It defaults to false.
     */
    var isDebugMode: Boolean = false
        private set

    /**
     * The init block calls setEnableLocalization(false) on first access, which matches the
     * declared default. Because any outside call to a member first initializes the object, that
     * init call always runs before a caller's value and cannot override it.
     */
    var isEnableLocalization: Boolean = false
        private set

    var isEnableOnBoarding: Boolean = false
        private set

    /**
     * Has two writers: direct assignment through the public setter, and setEnableKyc, which stores
     * into this field.
     */
    var isKycEnabled: Boolean = false

    /**
     * No setter function in this object writes it, so callers assign the property directly.
     */
    var isDisableAppCache: Boolean = false

    /**
     * setTenureInfoFields replaces the whole list reference. Old and new entries are never merged.
     */
    var tenureInfoFields: List<String> = emptyList()
        private set

    /**
     * Private. getHideGraph reads it and setHideGraph writes it.
     */
    private var hideGraph: Boolean = false

    /**
     * Public and unchecked: any Int, including zero or a negative value, is stored exactly as
     * assigned.
     */
    var maxImageUploadSize: Int = 1000

    /**
     * An Int with default 0. Any Int may be assigned directly, and nothing here restricts the
     * range.
     */
    var dashboardGraphMode: Int = 0

    /**
     * isWalletFundTransferEnabled() returns the same field, and setEnableWalletFundTransfer writes
     * it.
     */
    var enableWalletFundTransfer: Boolean = false
        private set

    /**
     * Kept private so it can only be read and written through the two functions below and
     * setEnableMiniStatement. It defaults
     * to true, so the feature is on unless it is explicitly turned off.
     */
    private var enableMiniStatement: Boolean = true
    fun isMiniStatementEnabled(): Boolean {
        return enableMiniStatement
    }
    /**
     * Returns Unit, unlike setEnableMiniStatement, which writes the same field but returns the
     * object so it can be chained.
     */
    fun setMiniStatementEnabled(isEnabled: Boolean) {
        enableMiniStatement = isEnabled
    }

    /**
     * Replaced as a whole by setPrimaryBankAccountOperations. It starts as an empty list rather
     * than null, so readers never see null here.
     */
    var primaryBankAccountOperations: List<Menu> = emptyList()
        private set

    /**
     * A separate list from loanAccountOperations further down. Each has its own setter and getter,
     * and setting one leaves the other untouched.
     */
    private var loanAccountAdditionalOperations: List<Menu> = emptyList()

    /**
     * Defaults to true. Two readers give the same result, getHideBankNameInQrFT and
     * hideBankNameInQrFT(), and setHideBankNameInQrFT is the writer.
     */
    private var hideBankNameInQrFT: Boolean = true

    /**
     * Defaults to "en" until setLocale stores another code. The value is kept as given, with no
     * validation.
     */
    var locale: String = "en"
        private set

    /**
     * Public and true by default. No setter function writes it, so it is assigned directly.
     */
    var shouldDisplayFonepayOnLogin: Boolean = true

    var enableCountryCodeInUsername: Boolean = false
        private set

    /**
     * Tri-state Boolean. isEnabledTermsAndConditionInKyc turns null into false and stores that
     * false, while setEnableTermsAndConditionInKyc writes a definite value.
     */
    var enableTermsAndConditionInKyc: Boolean? = null
        private set

    /**
     * Empty until setPlayStoreTestPassword runs. The private setter keeps code outside this object
     * from writing it.
     */
    var playStoreTestPassword: String = ""
        private set

    var playStoreTestUsername: String = ""
        private set

    /**
     * Defaults to true, so it stays on unless setEnableFixedDepositAccounts(false) is called.
     */
    var enableFixedDepositAccounts: Boolean = true
        private set

    /**
     * Replaced as a whole by setLoginPermissions. It is empty by default.
     */
    var loginPermissions: List<String> = emptyList()
        private set

    /**
     * Starts true, and setEnableCurveToolbarInScanOrShare is its only writer.
     */
    var enableCurveToolbarInScanOrShare: Boolean = true
        private set

    /**
     * Private. shouldLoadQuickLinkIconsRemotely and getLoadQuickLinkIconsRemotely both return it,
     * and setLoadQuickLinkIconsRemotely writes it.
     */
    private var loadQuickLinkIconsRemotely: Boolean = false

    var splashImagePath: String = ""
        private set

    var loginFeatureMenus: List<String> = emptyList()
        private set

    /**
     * Empty until setModSignUrl runs. It is separate from modSignUrlMap, which has its own setter.
     */
    var modSignUrl: String = ""
        private set

    /**
     * Null until setPackageName runs. The setter takes a non-null String.
     */
    var packageName: String? = null
        private set

    var enableAdvanceAutoMobileBankingRenew: Boolean = false

    /**
     * Defaults to 4. setGridMenuSpanCount stores any Int unchecked, including 0.
     */
    var gridMenuSpanCount: Int = 4
        private set

    /**
     * Empty until setMerchantOfferUrl runs. The visible count for merchant offers is configured
     * separately.
     */
    var merchantOfferUrl: String = ""
        private set

    /**
     * Defaults to true, and only setSendDeviceIdInHeader changes it.
     */
    var sendDeviceIdInHeader: Boolean = true
        private set

    /**
     * Private set, written by setEnableFdOpenInAccounts. enableFDOpenInAccountsAllCase has its own
     * setter.
     */
    var enableFdOpenInAccounts: Boolean = false
        private set

    var enableAppTermsAndCondition: Boolean = false

    /**
     * Public list, written directly or by setQuickAccKycTypes. It is separate from the private
     * quickAccKycData list, which has its own setter.
     */
    var quickAccTypesKyc: List<String> = emptyList()

    var urlList: List<String> = emptyList()
        private set

    /**
     * Null until setNepsEnabled runs; isNepsEnabled reads null as false and stores it. The setter
     * takes a non-null Boolean, so once set the value can never
     * return to null.
     */
    var enableNeps: Boolean? = null

    /**
     * Tri-state with a false fallback. isEnabledTermsAndConditionInAppointment stores false on the
     * first read if nothing was set.
     */
    var enableTermsAndConditionInAppointment: Boolean? = null
        private set

    /**
     * A 30-second OTP timer applies when no value is configured.
     *
     * Defaults to 30 until setOtpTimerInSeconds is called.
     */
    var otpTimerInSeconds: Int = 30
        private set

    /**
     * Tri-state. isEnabledInterestAmountInFDT stores and returns false while it is still null, and
     * setEnableInterestAmountInFDT writes a definite value.
     */
    var enableInterestAmountInFDT: Boolean? = null
        private set

    var enableDynamicNotificationPreference: Boolean = false
        private set

    /**
     * Defaults to 0 and is changed only by setDynamicMenuGroupVisibleCount, which stores any Int
     * unchecked.
     */
    var dynamicMenuGroupVisibleCount: Int = 0
        private set

    var shouldExpandDashboardAnalyticsGraph: Boolean = false

    /**
     * Public. It is also written by setOldPreferenceKey, whose name differs from this field's.
     */
    var oldPreferenceName: String = ""

    var dashboardCompleteKycDownloadWebView: Boolean = false

    var enableDownloadInvoiceFromServer: Boolean = false
        private set

    var roadBlockUrl: String = ""
        private set

    var roadBlockerLearnMoreNavUrl: String = ""
        private set

    /**
     * An Int despite the enable prefix, starting at 16. It is public, so any value may be
     * assigned.
     */
    var enableCardNumberLimit: Int = 16

    var detectNqrIdentifierSecond: Boolean = false

    /**
     * Tri-state. isEnabledTermsAndConditionInECash stores false if it is read before its setter
     * runs.
     */
    var enableTermsAndConditionInECash: Boolean? = null
        private set

    var enableVpnCheckStatus: Boolean = false
        private set

    var enableCCMSCardsOnly: Boolean = false

    var enableCCMSDebitCardRequest: Boolean = false

    var isSkipRoadBlockerInLogin: Boolean = false

    /**
     * Public list with a two-element default. Assigning a new list replaces both default entries
     * rather than adding to them.
     */
    var dishHomeMerchants: List<String> = listOf("DISH_HOME_TV", "DISH_HOME")

    var festivalThemesImageURL: String = ""
        private set

    /**
     * Tri-state. isEnabledFixedDepositTermsAndCondition stores false if it is read while unset.
     */
    var enableFixedDepositTermsAndCondition: Boolean? = null
        private set

    var enableFestivalThemes: Boolean = false
        private set

    /**
     * Private. It is written by setFestiveThemeFoneLoanImageUrl, which spells Url differently, and
     * read by getFestiveThemeFoneLoanImageURL.
     */
    private var festiveThemeFoneLoanImageURL: String = ""

    var enableCountryChangeConsent: Boolean = false
        private set

    var hideBalanceData: Boolean = false
        private set

    /**
     * Tri-state with false as the fallback, applied by isEnabledRemitInSendMoney.
     */
    var enableRemitInSendMoney: Boolean? = null
        private set

    /**
     * Tri-state with a false fallback in isEnabledEmailAddressInCardRequest.
     */
    var enableEmailAddressInCardRequest: Boolean? = null
        private set

    var removeFabFromDashboardBottomNavigationBar: Boolean = false
        private set

    /**
     * Tri-state whose fallback is true: the isEnableEmailAddressInFDT getter stores true on the
     * first read when unset.
     */
    var enableEmailAddressInFDT: Boolean? = null
        private set

    /**
     * Private. setLoanDetailsInformationTagOrder replaces it, and
     * getLoanDetailsInformationTagOrder returns it as is.
     */
    private var loanDetailsInformationTagOrder: List<String> = emptyList()

    /**
     * Public nullable, so any caller may set it back to null. isDisabledCardInGenericForm then
     * stores false again on its next read.
     */
    var disableCardInGenericForm: Boolean? = null

    /**
     * Same public tri-state pattern. isDisabledStepViewInGenericForm folds null into false and
     * stores it.
     */
    var disableStepViewInGenericForm: Boolean? = null

    var enableContentTypeImageInImageUpload: Boolean = false
        private set

    /**
     * Public. setOpenOnlineDematAccount also writes it, so either path replaces the same URL.
     */
    var openOnlineDematAccountUrl: String = ""

    var sendStatementReceiptInEmail: Boolean = false
        private set

    /**
     * isStatementAsc is a read-only alias, and setStatementAsc is the only writer.
     */
    var statementAsc: Boolean = false
        private set

    var disableEmailEditInForms: Boolean = false

    var enableChangePrimaryAccount: Boolean = false
        private set

    var enableNeedHelpInRecovery: Boolean = false

    /**
     * Tri-state. isEnabledGoToFonepay stores false on the first read if setEnableGoToFonepay has
     * not run.
     */
    var enableGoToFonepay: Boolean? = null
        private set

    /**
     * Defaults to the menu group code "LOGIN_BOTTOM". setLoginBottomMenuGroup replaces it with any
     * string, including an empty one.
     */
    var loginBottomMenuGroup: String = "LOGIN_BOTTOM"
        private set

    var enableAdditionalDeclarationCbInApplyLoan: Boolean = false

    var enableDefaultEmailInForms: Boolean = false
        private set

    /**
     * Starts true, and only setEnableDepositRequestTypeInFDRequest changes it.
     */
    var enableDepositRequestTypeInFDRequest: Boolean = true
        private set

    var enableConnectIpsInSendMoney: Boolean = false
        private set

    var enableCheckboxInActivateTcPage: Boolean = false
        private set

    /**
     * Empty until setInAppUpdateMode runs. inAppUpdateData below has its own setter, so either can
     * be set without the other.
     */
    var inAppUpdateMode: String = ""
        private set

    var inAppUpdateData: List<String> = emptyList()
        private set

    var dynamixEnabled: Boolean = false

    var genericFdV3Fields: List<String> = emptyList()
        private set

    /**
     * Public nullable with three readers. isEnabledInterestRateInBankAccounts applies !! and so
     * needs a prior assignment, isInterestRateInBankAccountsEnabled passes null through, and the
     * property itself is readable directly.
     */
    var enableInterestRateInBankAccounts: Boolean? = null

    /**
     * Private nullable. setFonepayLoadMoreUrl accepts null, so it can be cleared, and
     * getFonepayLoadMoreUrl returns it unchanged.
     */
    private var fonepayLoadMoreUrl: String? = null

    var enableAllTxnEnabledAccounts: Boolean = false

    var enableConsentInOwnAccountTransfer: Boolean = false
        private set

    var enableAccountNameFetching: Boolean = false

    /**
     * Kotlin code assigns the property as usual. Because of the annotation, Java callers see the
     * setter under the name setEnableActivationKYC.
     */
    @set:JvmName("setEnableActivationKYC")
    var enableActivationKyc: Boolean = false

    /**
     * Defaults to 0. setLoginPhoneNumberLength stores any Int without checking it.
     */
    var loginPhoneNumberLength: Int = 0
        private set

    var enablePurposeTypesinEsewaRemit: Boolean = false

    var roadBlockerLoginTitles: List<String> = emptyList()
        private set

    var hideMenuInStatement: Boolean = false
        private set

    /**
     * Tri-state, read through isIncomeExpensesChartEnabled, a property whose getter stores false
     * on the first read when unset.
     */
    var enableIncomeExpensesChart: Boolean? = null
        private set

    /**
     * Nullable Uri. Its setter returns Unit rather than the object and accepts null, so the value
     * can be cleared.
     */
    var foneloanBnplQrDeeplinkData: Uri? = null
        private set

    var enableAdditionalInformationInLoan: Boolean = false

    /**
     * Starts at 0; the init block at the end of this object sets it to the time of first access,
     * and later writes replace it.
     */
    var lastActivityTimestamp: Long = 0L

    /**
     * Empty until setReceiverNameInputDigits stores a string.
     */
    var receiverNameInputDigits: String = ""
        private set

    /**
     * Tri-state with a false fallback in isEnabledTermsAndConditionInEVoucher.
     */
    var enableTermsAndConditionInEVoucher: Boolean? = null
        private set

    /**
     * Public flag with no setter function, so it is assigned directly.
     */
    var disableReportProblemInTxnFailed: Boolean = false

    var enableDrAndCrInFullStatement: Boolean = false
        private set

    var enableAddCardInCardList: Boolean = false

    /**
     * Tri-state with a false fallback in isEnabledRemarksInIRemit.
     */
    var enableRemarksInIRemit: Boolean? = null
        private set

    /**
     * Same tri-state again: null until setFormAmountCardEnabled runs or isFormAmountCardEnabled
     * first reads it as false.
     */
    var enableFormAmountCard: Boolean? = null

    var enableDateWithTimeInStatementChildRow: Boolean = false
        private set

    var enableBankAPIV2QuickAccountOpen: Boolean = false

    /**
     * Private set, written by setEnableFDOpenInAccountsAllCase.
     */
    var enableFDOpenInAccountsAllCase: Boolean = false
        private set

    /**
     * Tri-state. setEnableNoteInFDT writes it, and isEnabledNoteInFDT stores false when it is
     * unset.
     */
    var enableNoteInFDT: Boolean? = null
        private set

    var statementGroupClosingBalance: Boolean = false

    var enableCardRequestInAccounts: Boolean = false

    var enableSavedScheduledPaymentDetection: Boolean = false

    /**
     * Public nullable. isEnabledAccountHeaders applies !! to it, so something must assign a
     * non-null value before that function is called.
     */
    var enableAccountHeaders: Boolean? = null

    var enableConnectIpsInSecondOrder: Boolean = false
        private set

    var enableScheduleTransferCheckBox: Boolean = false

    /**
     * Tri-state whose fallback is true. isEnabledECashInSendMoney stores true on the first read if
     * setEnableECashInSendMoney has not run.
     */
    var enableECashInSendMoney: Boolean? = null
        private set

    var enableDateRangeInEmiStartDate: Boolean = false
        private set

    var hideMinimumAmountDueInCard: Boolean = false
        private set

    var enableNewRegistrationConfirmation: Boolean = false

    /**
     * Private set. isEnabledTakeATourInOnboarding applies !! with no fallback, so
     * setEnableTakeATourInOnboarding must run before it is read.
     */
    var enableTakeATourInOnboarding: Boolean? = null
        private set

    /**
     * Public tri-state. isAcceptRejectInPaymentAuthorizationEnabled stores false when it finds
     * null.
     */
    var enableAcceptRejectInPaymentAuthorization: Boolean? = null

    var enableCalculatorInAmount: Boolean = false

    var enableDisclaimerInLoanAgainstFD: Boolean = false
        private set

    /**
     * Like enableTakeATourInOnboarding: isEnabledProfileUploadInOnboarding uses !!, so
     * setEnableProfileUploadInOnboarding must run first.
     */
    var enableProfileUploadInOnboarding: Boolean? = null
        private set

    var enableAccountRenewal: Boolean = false

    /**
     * Public tri-state, read by the property isEnabledBannerServiceInLoginPage, which stores false
     * when it finds null.
     */
    var enableBannerServiceInLoginPage: Boolean? = null

    var isEnabledEmailVerification: Boolean = false

    /**
     * Public tri-state. isEnableAmountSymbolInTransactions stores false on the first read when
     * unset.
     */
    var enableAmountSymbolInTransactions: Boolean? = null

    /**
     * Private set, written by setEnableCardRequestInAccountsAllCase.
     */
    var enableCardRequestInAccountsAllCase: Boolean = false
        private set

    var enableCardDetailApiInCardServices: Boolean = false

    var enableAllSecurityQuestionsView: Boolean = false
        private set

    var showIntervalLabelInFd: Boolean = false
        private set

    var displayCardDetails: Boolean = false

    /**
     * Private set. setEnableWalkthrough writes it, and getEnableWalkthrough returns the same value
     * as this property.
     */
    var isEnableWalkthrough: Boolean = false
        private set

    var disableFoneloanV2cardInMyAccount: Boolean = false

    var disableFoneloanInAppIntro: Boolean = false

    /**
     * Tri-state whose fallback is true, stored by the isEnabledPromoCodeInMerchantPayment getter
     * on the first read.
     */
    var enablePromoCodeInMerchantPayment: Boolean? = null
        private set

    /**
     * Private. getEnableViewAllDashboardMoreServies and getEnableViewAllDashboardMoreServices both
     * return it, and setEnableViewAllDashboardMoreServices writes it.
     */
    private var enableViewAllDashboardMoreServies: Boolean = false

    /**
     * Unlike cardAccountOperations, this starts as null rather than an empty list, and its setter
     * also accepts null. Readers must handle both null and empty.
     *
     * Nullable, whereas the other account operation lists default to empty. Null therefore means
     * never assigned (or cleared), which is a different state from an empty list.
     */
    var bankAccountOperations: List<Menu>? = null
        private set

    var disableCCMSCreditCardOperationsAndDetails: Boolean = false

    var displayInvHistoryInDashboard: Boolean = false

    var enableATMCardDigitInActivationAndForgotPassword: Boolean = false

    var enableBankAccountListWithBalance: Boolean = false

    var enableBankDepositCashPickupInEsewaRemit: Boolean = false

    var enableBankDepositCashPickupInIRemit: Boolean = false

    var enableCardListV2: Boolean = false

    /**
     * Tri-state with false as the stored fallback in isEnabledCreditCardAccounts.
     */
    var enableCreditCardAccounts: Boolean? = null
        private set

    var enableDepositTypeBankBranchInCardRequest: Boolean = false
        private set

    /**
     * Tri-state whose fallback is true, set by the isEnableDepositTypeInFDT getter on the first
     * read.
     */
    var enableDepositTypeInFDT: Boolean? = null
        private set

    var enableDownloadReceiptBtnInTxnComplete: Boolean = false
        private set

    var enableFcyLcyInOwnAccountTransfer: Boolean = false
        private set

    var enableFillBranchBasedOnAccountSelection: Boolean = false
        private set

    /**
     * Public tri-state, read by isEnabledTermsAndConditionInRecurringDeposit, whose name orders
     * the words differently.
     */
    var enableRecurringDepositTermsAndCondition: Boolean? = null

    /**
     * Tri-state with a false fallback in isEnabledRemarksInTopup.
     */
    var enableRemarksInTopup: Boolean? = null
        private set

    var enableSocialNetworkInCustomerCare: Boolean = false

    var enableUserProfileDetailsCustomizationApi: Boolean = false
        private set

    /**
     * Public. It is also written by setEnableOpenOnlineDemat, whose name does not match the field.
     */
    var openDematInLogin: Boolean = false

    /**
     * Keys of bottomNavigationBarInformation. defaultNavigationBarInformation fills exactly these
     * three, and callers of setBottomNavigationBarInformation use them to replace a single entry.
     */
    const val KEY_ACCOUNT_DASHBOARD = "ACCOUNT_DASHBOARD"
    const val KEY_NON_ACCOUNT_DASHBOARD = "NON_ACCOUNT_DASHBOARD"
    const val KEY_LOGIN = "LOGIN"

    /**
     * setQuickLinkExclusionList appends both codes to every list it stores.
     */
    const val SETUP_FONETAG = "SETUP_FONETAG"
    const val EMI = "EMI"

    /**
     * Builds a fresh mutable map on each call, with one entry per screen key. Each entry holds
     * BottomNavBarInformation defaults: icon 0, no title, 5 items and the FAB at index 2. It reads
     * only constants, so calling it from a property initializer works wherever the other
     * properties sit.
     */
    private fun defaultNavigationBarInformation(): Map<String, BottomNavBarInformation> {
        return mutableMapOf<String, BottomNavBarInformation>().apply {
            put(
                KEY_LOGIN,
                BottomNavBarInformation()
            )
            put(
                KEY_ACCOUNT_DASHBOARD,
                BottomNavBarInformation()
            )
            put(
                KEY_NON_ACCOUNT_DASHBOARD,
                BottomNavBarInformation()
            )
        }
    }

    /**
     * Null until setSplashDuration or getSplashDuration assigns it. See getSplashDuration for the
     * fallback.
     */
    private var splashDuration: Long? = null
    /**
     * Computed on each read from kycEnableCustomer, so a later setKycEnableCustomer call changes
     * the result with no other step. With kycEnableCustomer = ["ACCOUNT", "WALLET"], this is true,
     * the non-account property is false and the wallet property is true.
     */
    val showKycInAccountHolderDashboard: Boolean
        get() = getShowKycInDashboard("ACCOUNT")
    val showKycInNonAccountHolderDashboard: Boolean
        get() = getShowKycInDashboard("NOACCOUNT")
    val showKycInWalletUserDashboard: Boolean
        get() = getShowKycInDashboard("WALLET")

    // Flags left unset fall back to their default the first time they are read

    fun getSplashDuration(): Long {
        // The first call with nothing set stores 1500 and returns it. After
        // setSplashDuration(3000), it returns 3000. Both paths write the same field, so a setter
        // call made after the first read still wins.
        if (splashDuration == null) {
            splashDuration = 1500L
        }
        return splashDuration!!
    }

    /**
     * Shares its name with the field; Kotlin tells them apart because this is called with
     * parentheses. Unlike getHasPrivilegedStatus, which returns false without writing, this stores
     * false into the field when it finds null.
     */
    fun hasPrivilegedStatus(): Boolean {
        if (hasPrivilegedStatus == null) {
            hasPrivilegedStatus = false
        }
        return hasPrivilegedStatus!!
    }

    /**
     * First of a run of readers with the same shape: if the field is null, store the fallback,
     * then return it with !!. Storing the fallback means later reads skip the null branch until a
     * setter writes a definite value, which replaces the stored fallback.
     */
    fun isAcceptRejectInPaymentAuthorizationEnabled(): Boolean {
        if (enableAcceptRejectInPaymentAuthorization == null) {
            enableAcceptRejectInPaymentAuthorization = false
        }
        return enableAcceptRejectInPaymentAuthorization!!
    }

    fun isDisabledCardInGenericForm(): Boolean {
        if (disableCardInGenericForm == null) {
            disableCardInGenericForm = false
        }
        return disableCardInGenericForm!!
    }

    fun isDisabledStepViewInGenericForm(): Boolean {
        if (disableStepViewInGenericForm == null) {
            disableStepViewInGenericForm = false
        }
        return disableStepViewInGenericForm!!
    }

    fun isEnableAmountSymbolInTransactions(): Boolean {
        if (enableAmountSymbolInTransactions == null) {
            enableAmountSymbolInTransactions = false
        }
        return enableAmountSymbolInTransactions!!
    }

    /**
     * One of the few readers whose fallback is true rather than false, so an unset flag reads as
     * on.
     */
    val isEnableDepositTypeInFDT: Boolean get() {
        if (enableDepositTypeInFDT == null) {
            enableDepositTypeInFDT = true
        }
        return enableDepositTypeInFDT!!
    }

    /**
     * Also falls back to true, so setEnableEmailAddressInFDT(false) is needed to make it read
     * false.
     */
    val isEnableEmailAddressInFDT: Boolean get() {
        if (enableEmailAddressInFDT == null) {
            enableEmailAddressInFDT = true
        }
        return enableEmailAddressInFDT!!
    }

    val isEnabledBannerServiceInLoginPage: Boolean get() {
        if (enableBannerServiceInLoginPage == null) {
            enableBannerServiceInLoginPage = false
        }
        return enableBannerServiceInLoginPage!!
    }

    /**
     * Stores false when unset. From then on it returns the definite value that
     * setEnableCreditCardAccounts writes.
     */
    fun isEnabledCreditCardAccounts(): Boolean {
        if (enableCreditCardAccounts == null) {
            enableCreditCardAccounts = false
        }
        return enableCreditCardAccounts!!
    }

    /**
     * Falls back to true, unlike most readers in this run.
     */
    fun isEnabledECashInSendMoney(): Boolean {
        if (enableECashInSendMoney == null) {
            enableECashInSendMoney = true
        }
        return enableECashInSendMoney!!
    }

    fun isEnabledEmailAddressInCardRequest(): Boolean {
        if (enableEmailAddressInCardRequest == null) {
            enableEmailAddressInCardRequest = false
        }
        return enableEmailAddressInCardRequest!!
    }

    fun isEnabledFixedDepositTermsAndCondition(): Boolean {
        if (enableFixedDepositTermsAndCondition == null) {
            enableFixedDepositTermsAndCondition = false
        }
        return enableFixedDepositTermsAndCondition!!
    }

    /**
     * A property with a custom getter, but it writes the field on the first read in the same way
     * as the function readers.
     */
    val isEnabledGoToFonepay: Boolean get() {
        if (enableGoToFonepay == null) {
            enableGoToFonepay = false
        }
        return enableGoToFonepay!!
    }

    fun isEnabledInterestAmountInFDT(): Boolean {
        if (enableInterestAmountInFDT == null) {
            enableInterestAmountInFDT = false
        }
        return enableInterestAmountInFDT!!
    }

    fun isEnabledNoteInFDT(): Boolean {
        if (enableNoteInFDT == null) {
            enableNoteInFDT = false
        }
        return enableNoteInFDT!!
    }

    /**
     * Falls back to true, so this reads true until setEnablePromoCodeInMerchantPayment(false) is
     * called.
     */
    val isEnabledPromoCodeInMerchantPayment: Boolean get() {
        if (enablePromoCodeInMerchantPayment == null) {
            enablePromoCodeInMerchantPayment = true
        }
        return enablePromoCodeInMerchantPayment!!
    }

    fun isEnabledRemarksInIRemit(): Boolean {
        if (enableRemarksInIRemit == null) {
            enableRemarksInIRemit = false
        }
        return enableRemarksInIRemit!!
    }

    fun isEnabledRemarksInTopup(): Boolean {
        if (enableRemarksInTopup == null) {
            enableRemarksInTopup = false
        }
        return enableRemarksInTopup!!
    }

    fun isEnabledRemitInSendMoney(): Boolean {
        if (enableRemitInSendMoney == null) {
            enableRemitInSendMoney = false
        }
        return enableRemitInSendMoney!!
    }

    fun isEnabledTermsAndConditionInAppointment(): Boolean {
        if (enableTermsAndConditionInAppointment == null) {
            enableTermsAndConditionInAppointment = false
        }
        return enableTermsAndConditionInAppointment!!
    }

    fun isEnabledTermsAndConditionInECash(): Boolean {
        if (enableTermsAndConditionInECash == null) {
            enableTermsAndConditionInECash = false
        }
        return enableTermsAndConditionInECash!!
    }

    fun isEnabledTermsAndConditionInEVoucher(): Boolean {
        if (enableTermsAndConditionInEVoucher == null) {
            enableTermsAndConditionInEVoucher = false
        }
        return enableTermsAndConditionInEVoucher!!
    }

    fun isEnabledTermsAndConditionInKyc(): Boolean {
        if (enableTermsAndConditionInKyc == null) {
            enableTermsAndConditionInKyc = false
        }
        return enableTermsAndConditionInKyc!!
    }

    fun isEnabledTermsAndConditionInRecurringDeposit(): Boolean {
        if (enableRecurringDepositTermsAndCondition == null) {
            enableRecurringDepositTermsAndCondition = false
        }
        return enableRecurringDepositTermsAndCondition!!
    }

    fun isFormAmountCardEnabled(): Boolean {
        if (enableFormAmountCard == null) {
            enableFormAmountCard = false
        }
        return enableFormAmountCard!!
    }

    val isIncomeExpensesChartEnabled: Boolean get() {
        if (enableIncomeExpensesChart == null) {
            enableIncomeExpensesChart = false
        }
        return enableIncomeExpensesChart!!
    }

    val isNepsEnabled: Boolean get() {
        if (enableNeps == null) {
            enableNeps = false
        }
        return enableNeps!!
    }

    /**
     * apply runs the assignment on the object and returns it, so this chains like the other
     * setters. The public property can also be assigned directly, with the same effect.
     */
    fun withEnableAllTxnEnabledAccounts(enableAllTxnEnabledAccounts: Boolean) = apply {
        this.enableAllTxnEnabledAccounts = enableAllTxnEnabledAccounts
    }

    /**
     * Assigns a property declared elsewhere in this object. Object members are resolved regardless
     * of declaration order, so the reference compiles wherever it sits.
     */
    fun withCrossBorderConsentMode(crossBorderConsentMode: String) = apply {
        // Writes the same field as setCrossBorderConsentMode, so whichever runs last decides the
        // value.
        this.crossBorderConsentMode = crossBorderConsentMode
    }

    fun withDisableEmailEditInForms(disableEmailEditInForms: Boolean) = apply {
        // disableEmailEditInForms is public, so this has the same effect as assigning it directly.
        this.disableEmailEditInForms = disableEmailEditInForms
    }

    fun setQuickLinkExclusionList(quickLinkExclusionList: List<String>) = apply {
        // Copies the argument first, so the two appends below do not change the caller's list.
        val list = quickLinkExclusionList.toMutableList()
        // Appends without a duplicate check. An input of ["A", "EMI"] becomes ["A", "EMI", "EMI",
        // "SETUP_FONETAG"], and an empty input becomes ["EMI", "SETUP_FONETAG"].
        list.add(EMI)
        list.add(SETUP_FONETAG)
        this.quickLinkExclusionList = list
    }

    fun withBankingHoursEndTime(bankingHoursEndTime: String) = apply {
        // Same field as setBankingHoursEndTime. The value is stored as given, without parsing.
        this.bankingHoursEndTime = bankingHoursEndTime
    }

    private fun getShowKycInDashboard(type: String): Boolean {
        // The isEmpty check returns false early, which contains would also return for an empty
        // list. Matching is exact and case-sensitive, so "account" does not match "ACCOUNT".
        return if (kycEnableCustomer.isEmpty()) false else kycEnableCustomer.contains(type)
    }


    /**
     * lateinit field. Any read before assignment throws UninitializedPropertyAccessException, and
     * isBaseUrlInitialized lets callers check first.
     *
     * Every lateinit property in this object must be assigned before its first read. Otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var baseUrl: String
    /**
     * Private set, so its chained setter is the only writer in this object.
     */
    lateinit var banksmartUrl: String
        private set
    /**
     * cardUrl and casbaUrl are public lateinit with no setter function here, so they are assigned
     * directly, and the object has no isInitialized check for them.
     */
    lateinit var cardUrl: String
    lateinit var casbaUrl: String
    /**
     * bankName, deviceId, buildNumber and bankCode each have a private setter, and the chained set
     * function for each is its only writer.
     */
    lateinit var bankName: String
        private set
    lateinit var deviceId: String
        private set
    lateinit var buildNumber: String
        private set
    lateinit var bankCode: String
        private set

    /**
     * Public values with plain defaults and no setter functions. mBankingEnabled is the only one
     * of these three Booleans that starts true.
     */
    var demoAppChoice = false
    var mBankingEnabled = true
    var onboardingEnabled = false
    /**
     * Nullable array that stays null until it is assigned directly.
     */
    var bottomNavigationBarMenus: Array<String>? = null

    /**
     * Still read by shouldEnableAutoSms, so while this is set, that function returns true whatever
     * enableAutoSMS holds.
     */
    @Deprecated(message = "Use enableAutoSMS instead")
    var autoSmsEnabled = false

    var dynamicNavigation = false

    var releaseBuild = false

    /**
     * The suppression silences the warning from reading the deprecated field. The result is true
     * if either flag is true: enableAutoSMS false with autoSmsEnabled true gives true.
     */
    @Suppress("DEPRECATION")
    fun shouldEnableAutoSms() = enableAutoSMS || autoSmsEnabled

    /**
     * ----------------LOGIN----------------
     */
    var displayDialogLoading = false
    /**
     * Written by setEnableCheckDeviceRooted, whose name differs from the field, or by direct
     * assignment.
     */
    var enableDeviceRootedCheck = false
    /**
     * Private set, so only setEnableContactDetailsInLogin writes it.
     */
    var enableContactDetailsInLogin = false
        private set

    var enableMiniStatementInAccounts: Boolean = false

    var enabledLoanInDashboard: Boolean = false

    var forceUpdate: Boolean = false

    var enableSelfRegProposalWeb = false

    /**
     * Public nullable string with no setter function. It is null until assigned.
     */
    var bacServerTm: String? = null

    /**
     * Null means no timer has been configured, and getRoadBlockTimer passes that null through.
     *
     * Stays null until setRoadBlockTimer is called. That setter takes a non-null Long, so once set
     * it cannot go back to null through this object.
     */
    var roadBlockTimer: Long? = null
        private set

    /**
     * Starts empty, so any lookup returns null until the whole map is assigned. Reassigning
     * replaces the map rather than merging into it.
     *
     * Only setActivityMap writes this. Until then it is empty, so every code lookup returns null.
     */
    var activityMap: Map<String, Class<out AppCompatActivity>> = emptyMap()
        private set

    /**
     * setCardAccountOperations stores the MutableList it receives without copying, so the caller
     * still holds a mutable reference to the same list.
     */
    var cardAccountOperations: List<Menu> = emptyList()
        private set

    /**
     * Two setters write this map: setAmountCardPayable, which takes a MutableMap, and
     * setAmountPayableCard, which takes a Map. Both replace the whole map.
     */
    var amountCardPayable: Map<String, List<String>> = emptyMap()
        private set

    var dynamicFormDataUrl: String = ""
        private set

    var displayRemitInSendMoneyDefault = true
        private set

    /**
     * Defaults to 8. setDigipassTransactionPinCount stores any Int unchecked.
     */
    var digipassTransactionPinCount = 8
        private set

    var dynamicFormConfigMenus: List<String> = emptyList()
        private set

    /**
     * Defaults to true, so it stays on unless setDisableUserInputEmailInForms(false) is called.
     */
    var disableUserInputEmailInForms = true
        private set

    /**
     * Both banking-hours values are stored as plain strings and never parsed here, and an empty
     * string is the unset state. bankingHoursEndTime has two writers, withBankingHoursEndTime and
     * setBankingHoursEndTime.
     */
    var bankingHoursStartTime = ""
        private set

    var bankingHoursEndTime = ""
        private set

    /**
     * Defaults to 30. setActivationSmsWaitTime stores any Int without checks.
     */
    var activationSmsWaitTime = 30
        private set

    var displayStatementInDashboard = true
        private set

    var bankXpDynamicFormCodes: List<String> = emptyList()
        private set

    /**
     * Defaults to the code "CCP" until setCreditCardPaymentCode replaces it.
     */
    var creditCardPaymentCode = "CCP"
        private set

    var disableFilterInTrendChart = false
        private set

    var amountSuggestionDisableMenus: List<String> = emptyList()
        private set

    /**
     * Defaults to true, and only setAllowIBFTInChequeDepositEvoucher changes it.
     */
    var allowIBFTInChequeDepositEvoucher: Boolean = true
        private set

    var digiBankUrl: String = ""
        private set

    /**
     * Computed once, by calling defaultNavigationBarInformation() when the object is first
     * initialized.
     *
     * Starts with the LOGIN, ACCOUNT_DASHBOARD and NON_ACCOUNT_DASHBOARD entries, each holding
     * default values.
     * setBottomNavigationBarInformation merges into this map instead of replacing it.
     */
    var bottomNavigationBarInformation: Map<String, BottomNavBarInformation> = defaultNavigationBarInformation()
        private set

    /**
     * Written by both setBrandWidthInStatementReceiptAndTransactionReceipt and
     * setWidthInStatementReceiptAndTransactionReceipt, so the last call wins. The string is stored
     * as given.
     */
    var brandWidthInStatementReceiptAndTransactionReceipt: String = ""
        private set

    /**
     * ----------------Foneloan----------------
     */
    var enableFoneloanQrPayment: Boolean = false
        private set

    var enableFoneloanQrIconScanPay: Boolean = false
        private set

    var enableFoneloanPrepay: Boolean = false
        private set

    /**
     * ----------------Error Handling----------------
     *
     */

    var disableErrorHandlerActivity: Boolean = false

    /**
     * disableInAppScreenshot and disableAccountDetailsMasking are public, start false and are
     * assigned directly.
     */
    var disableInAppScreenshot: Boolean = false

    var disableAccountDetailsMasking: Boolean = false

    var cardServiceEnabled: Boolean = false
        private set
    var cardModuleEnabled: Boolean = false
        private set
    var ccmsMenuGroupItemSelection = false

    var createPinInVerifyOTP: Boolean = false

    var enableAllowNumericKeyboardInput: Boolean = true

    var enableAllowInputInAmountField: Boolean = true

    var enableDynamicHighLightInNumberedRecords = false

    /**
     * Starts true, so it is on until it is assigned false.
     */
    var enableOTPHandshake: Boolean = true

    var digibankPaymentOtpUrl: String = ""
        private set

    var activityPgMode: Boolean = false

    /**
     * Replaced by setCcmsCardOperations with the MutableList it receives, stored without copying.
     */
    var ccmsCardOperations: List<String> = emptyList()
        private set

    var forceNepaliFontInEnglishMode = false

    var enablePushNotificationChannels = false

    var cardsTabTitleList: List<String> = emptyList()
        private set

    /**
     * Excel and PDF download each have their own flag and setter, and both start false.
     */
    var allowExcelDownload = false
        private set
    var allowPdfDownload = false
        private set

    var enableAssetBundleStrings = true
    var cardAsFdAccountTypeCode = ""

    var enableActivationOtpVerify = false

    /**
     * Built on every read from directoryName, so it follows later setDirectoryName calls. With
     * directoryName "files" this is "files/coverImage". With directoryName null it is
     * "null/coverImage", because string templates print null as text.
     */
    val coverImageDirectory: String
        get() = "$directoryName/coverImage"

    var enableGrantPermissionInDashboardHeader = false
    var enableLogoutInDashboardHeader = false
    var enableAutoSubBrandingLogo = false

    var enableInternetBankingModule = false

    var enableTransactionReceiptAutoSave = false
    var enableEasyCollectInMerchantPayment = false
    var disableBnplModule = false

    var customerFeatureList: List<String> = emptyList()
        private set

    /**
     * Private set, written only by setCrossBorderInitialVpaStatus.
     */
    var crossBorderInitialVpaStatus = ""
        private set

    /**
     * Two writers, withCrossBorderConsentMode and setCrossBorderConsentMode, both store the given
     * string.
     */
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

    /**
     * Three public values with no setter functions: a flag, then a package name and a class name,
     * both of which start empty.
     */
    var casExternalLibEnabled = false
    var casExternalLibPackageName: String = ""
    var casExternalLibClassName: String = ""

    var chatBotUrl: String = ""
        private set

    var mockApi = false

    var enabledCardList = false
    var enableCCMSCardSet = false

    /**
     * Declared null, but the init block sets it to "cover_image" on first access.
     * setCoverImageName can later store null again.
     */
    var coverImageName: String? = null
        private set

    /**
     * A property whose name starts with set. The function below shares the name, and Kotlin tells
     * them apart because the function is called with parentheses.
     */
    var setPrimaryAccountFromPostLogin = false

    /**
     * Base path for coverImageDirectory, linkedImageDirectory, getReceiptDirectory,
     * getProfileImageDirectory and getUserMediaDirectory. While this is unset, all of them start
     * with "null".
     */
    var directoryName: String? = null
        private set

    var emailOTPRequestUrl: String? = null

    /**
     * Private set. setFileName, which accepts null, is the only writer.
     */
    var fileName: String? = null
        private set

    var removeLocaleStringFromBackEndCalls = false
    var alwaysDisplayCreditCardsInAccounts = false

    @JvmName("setPrimaryAccountFromPostLogin")
    fun setPrimaryAccountFromPostLogin(value: Boolean) =
        apply {
            // Assigns the Boolean property of the same name, and apply hands back the object so
            // the call chains.
            ApplicationConfiguration.setPrimaryAccountFromPostLogin = value
        }

    @JvmName("setFileName")
    fun setFileName(value: String?) =
        apply {
            // Accepts null, so a caller can clear the file name. apply returns the object.
            ApplicationConfiguration.fileName = value
        }

    @JvmName("setDirectoryName")
    fun setDirectoryName(value: String?) =
        apply {
            // Accepts null, and the directory getters then build paths that start with "null".
            ApplicationConfiguration.directoryName = value
        }

    @JvmName("setCoverImageName")
    fun setCoverImageName(value: String?) =
        apply {
            // Overwrites the "cover_image" value that the init block stored, and accepts null.
            ApplicationConfiguration.coverImageName = value
        }

    @JvmName("setEnableAllSecurityQuestionsView")
    fun setEnableAllSecurityQuestionsView(enableAllSecurityQuestionsView: Boolean) =
        apply {
            // Private set, so this is the only way to change the flag from outside the object.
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
     * Plain map lookup on activityMap. Only an exact, case-sensitive key match returns a class;
     * anything else returns null, including a code registered only in fragmentMap.
     */
    fun getActivityFromCode(code: String): Class<out AppCompatActivity>? {
        return activityMap[code]
    }

    @JvmName("setFragmentMap")
    fun setFragmentMap(fragmentMap: Map<String, Class<out Fragment>>) =
        apply {
            // fragmentMap is a public var, so this and direct assignment both replace it.
            this.fragmentMap = fragmentMap
        }

    @JvmName("setCardAccountOperations")
    fun setCardAccountOperations(cardAccountOperations: MutableList<Menu>) =
        apply {
            // Stores the caller's MutableList as a read-only List reference, without taking a
            // copy.
            this.cardAccountOperations = cardAccountOperations
        }

    @JvmName("setAmountCardPayable")
    fun setAmountCardPayable(amountCardPayable: MutableMap<String, List<String>>) =
        apply {
            // Replaces the whole map. setAmountPayableCard writes the same field.
            this.amountCardPayable = amountCardPayable
        }

    @JvmName("setBankAccountOperations")
    fun setBankAccountOperations(bankAccountOperations: MutableList<Menu>?) =
        apply {
            // Accepts null, so bankAccountOperations can be cleared back to its unset state.
            this.bankAccountOperations = bankAccountOperations
        }

    @JvmName("setDynamicMenuGroupVisibleCount")
    fun setDynamicMenuGroupVisibleCount(dynamicMenuGroupVisibleCount: Int) =
        apply {
            // Stores any Int, including 0 or a negative value, with no range check.
            this.dynamicMenuGroupVisibleCount = dynamicMenuGroupVisibleCount
        }

    @JvmName("setEnableChangePrimaryAccount")
    fun setEnableChangePrimaryAccount(enableChangePrimaryAccount: Boolean) =
        apply {
            this.enableChangePrimaryAccount = enableChangePrimaryAccount
        }

    /**
     * Replaces the empty default. The URL string is stored without validation.
     */
    @JvmName("setDynamicFormDataUrl")
    fun setDynamicFormDataUrl(dynamicFormDataUrl: String) =
        apply {
            this.dynamicFormDataUrl = dynamicFormDataUrl
        }

    /**
     * The field starts true, so passing false is the only way to turn it off.
     */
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
            // Replaces the list reference rather than merging with earlier values.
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
            // Stores the string as is. This object never parses the banking hours.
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

    /**
     * Private set, so only this function changes the trend chart filter flag.
     */
    @JvmName("setDisableFilterInTrendChart")
    fun setDisableFilterInTrendChart(disableFilterInTrendChart: Boolean) =
        apply {
            this.disableFilterInTrendChart = disableFilterInTrendChart
        }

    /**
     * Stores the caller's MutableList as the login feature menu list, without copying it.
     */
    @JvmName("setLoginFeatureMenus")
    fun setLoginFeatureMenus(loginFeatureMenus: MutableList<String>) =
        apply {
            this.loginFeatureMenus = loginFeatureMenus
        }

    @JvmName("setAllowIBFTInChequeDepositEvoucher")
    fun setAllowIBFTInChequeDepositEvoucher(allowIBFTInChequeDepositEvoucher: Boolean) =
        apply {
            this.allowIBFTInChequeDepositEvoucher = allowIBFTInChequeDepositEvoucher
        }

    /**
     * Replaces the empty default URL with the given string.
     */
    @JvmName("setDigiBankUrl")
    fun setDigiBankUrl(digiBankUrl: String) =
        apply {
            this.digiBankUrl = digiBankUrl
        }

    /**
     * Copies the current map, then overwrites it with the given entries. Keys already present keep
     * their values unless the argument has the same key, and no key can be removed this way. For
     * example, passing only "LOGIN" replaces that entry and leaves the ACCOUNT_DASHBOARD and
     * NON_ACCOUNT_DASHBOARD defaults in place.
     */
    @JvmName("setBottomNavigationBarInformation")
    fun setBottomNavigationBarInformation(bottomNavigationBarInformation: Map<String, BottomNavBarInformation>) =
        apply {
            this.bottomNavigationBarInformation = this.bottomNavigationBarInformation.toMutableMap().apply { this.putAll(bottomNavigationBarInformation) }
        }

    /**
     * displayStatementInDashboard starts true, and this function is how it is turned off.
     */
    @JvmName("setDisplayStatementInDashboard")
    fun setDisplayStatementInDashboard(displayStatementInDashboard: Boolean) =
        apply {
            this.displayStatementInDashboard = displayStatementInDashboard
        }

    @JvmName("setSavePaymentTransferExclusionList")
    fun setSavePaymentTransferExclusionList(savePaymentTransferExclusionList: MutableList<String>) =
        apply {
            // savePaymentTransferExclusionList is private. getSavePaymentTransferExclusionList
            // returns whatever list this last stored.
            this.savePaymentTransferExclusionList = savePaymentTransferExclusionList
        }

    @JvmName("setBrandHeightInStatementReceiptAndTransactionReceipt")
    fun setBrandHeightInStatementReceiptAndTransactionReceipt(brandHeightInStatementReceiptAndTransactionReceipt: String) =
        apply {
            // Writes the same private field as
            // setHeightInFullStatementReceiptAndTransactionReceipt.
            // getBrandHeightInStatementReceiptAndTransactionReceipt returns the last value
            // written.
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
            // Despite the flag-like name, the field holds a list of strings and is replaced as a
            // whole.
            this.enableTermsAndConditionInCCmsCardServices = enableTermsAndConditionInCCmsCardServices
        }

    @JvmName("setEnableVideoTutorialInAccountRecovery")
    fun setEnableVideoTutorialInAccountRecovery(enableVideoTutorialInAccountRecovery: Boolean) =
        apply {
            // Private field. This setter and getEnableVideoTutorialInAccountRecovery are its only
            // accessors.
            this.enableVideoTutorialInAccountRecovery = enableVideoTutorialInAccountRecovery
        }

    @JvmName("setEnabledCoverUploadInOnboarding")
    fun setEnabledCoverUploadInOnboarding(enabledCoverUploadInOnboarding: Boolean) =
        apply {
            this.enabledCoverUploadInOnboarding = enabledCoverUploadInOnboarding
        }

    /**
     * Private set with this function as the only writer. The field defaults to false.
     */
    @JvmName("setRemoveFabFromDashboardBottomNavigationBar")
    fun setRemoveFabFromDashboardBottomNavigationBar(removeFabFromDashboardBottomNavigationBar: Boolean) =
        apply {
            this.removeFabFromDashboardBottomNavigationBar = removeFabFromDashboardBottomNavigationBar
        }

    fun setFestivalThemesImageURL(festivalThemesImageURL: String) =
        apply {
            // Unlike its neighbours, this setter has no @JvmName annotation. It still writes the
            // field and returns the object through apply.
            this.festivalThemesImageURL = festivalThemesImageURL
        }

    /**
     * Stores the URL as given, replacing the empty default.
     */
    @JvmName("setDigibankPaymentOtpUrl")
    fun setDigibankPaymentOtpUrl(digibankPaymentOtpUrl: String) =
        apply {
            this.digibankPaymentOtpUrl = digibankPaymentOtpUrl
        }

    @JvmName("setNqrRemarksLength")
    fun setNqrRemarksLength(nqrRemarksLength: Int) =
        apply {
            // Replaces the default of 15 with any Int, unchecked.
            this.nqrRemarksLength = nqrRemarksLength
        }

    /**
     * Public lateinit with no setter function in this object, so it must be assigned directly
     * before its first read.
     */
    lateinit var defaultLanguageCode: String

    /**
     * Stores the caller's MutableList without copying it.
     */
    @JvmName("setCcmsCardOperations")
    fun setCcmsCardOperations(ccmsCardOperations: MutableList<String>) =
        apply {
            this.ccmsCardOperations = ccmsCardOperations
        }

    /**
     * Replaces the tab title list with the caller's MutableList reference.
     */
    @JvmName("setCardsTabTitleList")
    fun setCardsTabTitleList(cardsTabTitleList: MutableList<String>) =
        apply {
            this.cardsTabTitleList = cardsTabTitleList
        }

    /**
     * Replaces the feature list as a whole, so earlier entries are dropped.
     */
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
    /**
     * The field starts true, and this setter is its only writer.
     */
    @JvmName("setEnableAccountBalanceFetchedInDashboard")
    fun setEnableAccountBalanceFetchedInDashboard(enableAccountBalanceFetchedInDashboard: Boolean) =
        apply {
            this.enableAccountBalanceFetchedInDashboard = enableAccountBalanceFetchedInDashboard
        }

    fun setDisplayTermsAndConditionFeatureList(displayTermsAndConditionFeatureList: MutableList<String>) =
        apply {
            this.displayTermsAndConditionFeatureList = displayTermsAndConditionFeatureList
        }

    /**
     * Replaces the empty default URL.
     */
    @JvmName("setChatBotUrl")
    fun setChatBotUrl(chatBotUrl: String) =
        apply {
            this.chatBotUrl = chatBotUrl
        }

    /**
     * Built on each read from appId. With appId "com.sample.app" this is
     * "com.sample.app.file-provider".
     */
    val fileProvider
        get() = "$appId.file-provider"
    // Flags
    var enableFoneloanV2: Boolean = false
        private set
    var enableFonetag: Boolean = false
        private set
    var enableForgotPasswordInLogin: Boolean = false
        private set
    var enableFtHistorySavedScheduleInSendMoney: Boolean = false
        private set
    var enableFullAccountDetailsCardInMyAccounts: Boolean = false
        private set
    var enableImageFieldInReportProblemPublic: Boolean = false
        private set
    var enableImageOnlyOfferPager: Boolean = false
        private set
    var enableInAppReview: Boolean = false
        private set
    var enableKhaltiQr: Boolean = false
        private set
    /**
     * Despite the "enable" prefix, this is an Int, not a flag, and it starts at 0. Its setter
     * stores any Int as given, including negative numbers, with no range check.
     *
     * Despite the enable prefix this is an Int, not a Boolean, and it starts at 0.
     */
    var enableKycValidateUnderAge: Int = 0
        private set
    var enableLastLoginTime: Boolean = false
        private set
    var enableLinkNewWalletInLinkServices: Boolean = false
        private set
    var enableLinkedWalletInMyAccount: Boolean = false
        private set
    var enableLoanAccounts: Boolean = false
        private set
    var enableLogoutBtnInToolbar: Boolean = false
        private set
    var enableMaskedCardDetails: Boolean = false
        private set
    var enableMenuInCreditCardForEmi: Boolean = false
        private set
    var enableMobileBankingBlockThroughSms: Boolean = false
        private set
    var enableMobileTxnOtpAmount: Boolean = false
        private set
    var enableMoreSectionInUserProfile: Boolean = false
        private set
    var enableMultipleLoyaltyRewardPoints: Boolean = false
        private set
    var enableNPCIPayment: Boolean = false
        private set
    var enableNQRPayment: Boolean = false
        private set
    var enableNbCardModule: Boolean = false
        private set
    var enableNeaAdvancePayment: Boolean = false
        private set
    var enableNeedHelpInLogin: Boolean = false
        private set
    var enableNotificationLinkAcknowledgeAPI: Boolean = false
        private set
    var enableNpiFundTransfer: Boolean = false
        private set
    var enableNpsFundTransfer: Boolean = false
        private set
    var enablePaymentHistorySavedScheduleInPayment: Boolean = false
        private set
    var enablePostCreditCardData: Boolean = false
        private set
    var enablePreDisplayBiometricInAuthentication: Boolean = false
        private set
    var enablePreferencesInProfile: Boolean = false
        private set
    var enableProfileCharacter: Boolean = false
        private set
    var enableRdOpenInAccounts: Boolean = false
        private set
    var enableReceiverNameInAllCaseForScheduleTransfer: Boolean = false
        private set
    var enableRecurringDepositAccounts: Boolean = false
        private set
    var enableRestrictCloneApp: Boolean = false
        private set
    var enableRetirementFundAccounts: Boolean = false
        private set
    var enableRouteToIndividualSendMoneyForm: Boolean = false
        private set
    var enableRouteToWebViewFromProductDetails: Boolean = false
        private set
    var enableSchedulePaymentCheckbox: Boolean = false
        private set
    var enableScheduleTransfer: Boolean = false
        private set
    var enableSeenLayerInNotification: Boolean = false
        private set
    var enableShareBtnInAccountDetails: Boolean = false
        private set
    var enableSkipIntermediateBiometricAuthView: Boolean = false
        private set
    var enableSkipRoadBlocker: Boolean = false
        private set
    var enableSmartQrPayment: Boolean = false
        private set
    var enableSmsActivationControl: Boolean = false
        private set
    var enableSmsResetDeviceControl: Boolean = false
        private set
    var enableSpecialOfferBannerInSendMoney: Boolean = false
        private set
    var enableStatusBadgeInMyAccount: Boolean = false
        private set
    var enableStepByStepBackOnWebViewPage: Boolean = false
        private set
    var enableSupportInDashboardToolbar: Boolean = false
        private set
    var enableTapInfoViewHint: Boolean = false
        private set
    var enableTermsAndConditionInChequeBookRequest: Boolean = false
        private set
    var enableTermsAndConditionInForgotPassword: Boolean = false
        private set
    var enableToolbarBackIconInMyAccountV3: Boolean = false
        private set
    var enableToolbarBackIconInScanOrShare: Boolean = false
        private set
    var enableUnlinkFonetag: Boolean = false
        private set
    /**
     * Starts true. isEnabledSmsMode() returns the same field, and setEnableSmsMode writes it.
     */
    var enableSmsMode: Boolean = true
        private set
    var enableTermsAndConditionInBalanceCertificate: Boolean = true
        private set
    var enableSchedulePayment: Boolean = true
        private set
    var enableLimitInFixedDepositTenure: Boolean = true
        private set
    var enableNepsActions: Boolean = true
        private set
    var enableQuickLinksToggleBtn: Boolean = true
        private set
    var enableSearchInDashboard: Boolean = true
        private set
    var enableIconTint: Boolean = true
        private set
    var enableRewardPoints: Boolean = true
        private set
    /**
     * This Int starts at 18. Its setter also stores any Int unchecked, so a value of 0 or
     * below is kept exactly as passed.
     *
     * This is an Int that starts at 18, not a Boolean toggle.
     */
    var enableMinimumAgeInQuickAccountOpening: Int = 18
        private set
    var enableShareViaQRandText: Boolean = true
        private set
    var enablePaymentFTBottomSheetInvoiceVariant: Boolean = true
        private set
    var enableMultipleAccountsInScanAndShare: Boolean = true
        private set
    var enableOfferBannerInDashboard: Boolean = true
        private set
    /**
     * A list despite the enable prefix. setEnableTermsAndConditionInCCmsCardServices replaces it.
     */
    var enableTermsAndConditionInCCmsCardServices: List<String> = emptyList()
        private set
    var enableForgotPasswordInAccountRecovery: Boolean = true
        private set
    var enableFonetagInLoginBottom: Boolean = true
        private set
    var enablePersonalInfoInCCMSCardReplace: Boolean = true
        private set
    var enableInterestRateInLoanAccount: Boolean = true
        private set
    var enableReverseOrderCardStatement: Boolean = true
        private set
    var enableP2pPaymentGenericFlow: Boolean = true
        private set
    var enablePanValidationInFD: Boolean = true
        private set
    var enableTellerQrScanFromGallery: Boolean = true
        private set

    /**
     * Ends with a file-name prefix rather than a slash. With directoryName "files" it gives
     * "files/linkedAccounts/linked_account_".
     */
    val linkedImageDirectory
        get() = "$directoryName/linkedAccounts/linked_account_"

    fun getFragmentFromCode(code: String): Class<out Fragment>? {
        // Lookup in fragmentMap. It returns null for any code that is not registered, and for
        // every code before fragmentMap is assigned.
        return fragmentMap[code]
    }


    fun getEnableTxnDisputeInReportProblem() = enableTxnDisputeInReportProblem

    fun getEnableTxnPinOnNonAcReg() = enableTxnPinOnNonAcReg

    fun getEnableTxnPinValidateInAppResumeState() = enableTxnPinValidateInAppResumeState

    fun getEnableVideoTutorialInAccountRecovery() = enableVideoTutorialInAccountRecovery

    fun getEnableViewAllDashboardMoreServies() = enableViewAllDashboardMoreServies

    fun getEnableWalletRegistration() = enableWalletRegistration

    fun getEnabledCoverUploadInOnboarding() = enabledCoverUploadInOnboarding

    fun getFestiveThemeFoneLoanImageURL() = festiveThemeFoneLoanImageURL

    fun getFetchRegisteredAccountsInShareQRInfo() = fetchRegisteredAccountsInShareQRInfo

    fun getFetchSecurityQuestionsAnswersWithMpin() = fetchSecurityQuestionsAnswersWithMpin

    /**
     * Returns the nullable fixed deposit list, the same value as getFixedDepositOperationsList.
     */
    fun getFixedDepositAccountOperations() = fixedDepositAccountOperations

    fun getFonepayLoadMoreUrl() = fonepayLoadMoreUrl

    /**
     * Same field as hideBankNameInQrFT(), so the two functions return identical values.
     */
    fun getHideBankNameInQrFT() = hideBankNameInQrFT

    /**
     * Same field as isHideChequeBookRequestButtonInBankAccount.
     */
    fun getHideChequeBookRequestButtonInBankAccount() = hideChequeBookRequestButtonInBankAccount

    fun getHideGraph() = hideGraph

    fun getLoadQuickLinkIconsRemotely() = loadQuickLinkIconsRemotely

    /**
     * Returns only the additional loan operations. getLoanAccountOperations returns the separate
     * main list.
     */
    fun getLoanAccountAdditionalOperations() = loanAccountAdditionalOperations

    fun getLoanDetailsInformationTagOrder() = loanDetailsInformationTagOrder

    fun getLoanStatementCard() = loanStatementCard

    /**
     * Private. isActivityVisible() reads it and setActivityVisible writes it. The function shares
     * the field's name, and Kotlin tells them apart by the call syntax.
     */
    private var isActivityVisible: Boolean = false
    private var isEnableFonepayOtp: Boolean = false
    private var isEnableLoginInFonepayPayment: Boolean = false
    private var isEnableSecurityQuestionNonAccountHolder: Boolean = false
    private var isEnableTxnLimit: Boolean = false
    /**
     * isEnabledForexV2() reads it and setEnableForexV2 writes it.
     */
    private var isEnabledForexV2: Boolean = false
    /**
     * Unset until setmBaseMenuConfig runs, so every read before that throws.
     *
     * The same lateinit rule covers preferenceName, versionCode, nbCardUrl, quickMerchantUrl and
     * the three notification group strings. Their getters throw if they are called before the
     * matching value is set.
     */
    private lateinit var mBaseMenuConfig: BaseMenuConfig
    private lateinit var nbCardUrl: String
    private lateinit var notificationGroupKey: String
    private lateinit var notificationGroupMessage: String
    private lateinit var notificationGroupTitle: String
    private lateinit var preferenceName: String
    /**
     * Starts at 0 until setPrimaryColor runs. It is stored and returned unchanged.
     */
    private var primaryColor: Int = 0
    /**
     * Unlike the neighbouring operation lists, this one is nullable and starts as null rather than
     * empty. Readers therefore see two different states: never assigned (null) and assigned with
     * no menus (empty).
     *
     * Starts as null, unlike the other operation lists, which start empty; its setter accepts
     * only a non-null list.
     *
     * Nullable, unlike the other account-operation lists. getPrivilegAccountOperations returns
     * null when the list was never set, so callers must handle both null and empty.
     */
    private var privilegAccountOperations: List<Menu>? = null
    private var promoBannerRotate: Boolean = false
    /**
     * Starts as null rather than an empty list, so an exclusion check has to handle a list that
     * was never assigned.
     *
     * Stays null until setQuickLinkExclusionList is called, and only that setter can assign it, so
     * a non-null value always ends with EMI and SETUP_FONETAG.
     *
     * These three quick-link lists are also nullable and are returned as null until assigned.
     */
    private var quickLinkExclusionList: List<String>? = null
    private var quickLinksInitialOrderList: List<String>? = null
    private var quickLinksLocalMenuList: List<String>? = null
    /**
     * Both visible counts start at 0 and have their own setters, which store any Int unchecked.
     */
    private var quickLinksViewVisibleCount: Int = 0
    private var quickLinksVisibleCount: Int = 0
    private lateinit var quickMerchantUrl: String
    /**
     * Null until setReceiptIcon runs. That setter takes a non-null Drawable, so getReceiptIcon
     * returns null only before the first call.
     */
    private var receiptIcon: Drawable? = null
    private var shouldExpandDashboardQuickLinks: Boolean = false
    private var showDematDetailInProfile: Boolean = false
    private lateinit var versionCode: String
    private var visibleAllStatusInCards: Boolean = false
    private var walletEnabled: Boolean = false
    /**
     * Starts true, so isEnableSecurityQuestion() returns true until
     * setEnableSecurityQuestion(false) is called.
     */
    private var isEnableSecurityQuestion: Boolean = true
    /**
     * Defaults to 300. setSessionTimeoutDuration stores any Long unchecked.
     */
    private var sessionTimeoutDuration: Long = 300L
    private var needHelpInRecoveryUrl: String = ""
    /**
     * Default order string, used until setTransactionButtonOrder replaces it.
     *
     * Default ordering token, returned by getTransactionButtonOrder until replaced.
     */
    private var transactionButtonOrder: String = "TRANSACTION_SAVE_GO_BACK"
    /**
     * Built once, when the object is first initialized, by calling LinkedTreeMap(). Later assignments
     * replace it outright.
     *
     * Starts empty. setModSignUrlMap swaps in the passed map as a whole, so entries from an
     * earlier call do not survive a later one.
     *
     * Starts as an empty LinkedTreeMap rather than null, so getModSignUrlMap always returns a map.
     */
    private var modSignUrlMap: Map<String, String> = LinkedTreeMap()
    private var modSignBankAccountOperations: String = ""
    private var showPolicyForMenuCodes: List<String> = emptyList()
    // Show terms and condition in double fd
    private var showTermsAndConditionInDoubleFd: Boolean = true
    private var specialMerchantExclusionList: List<String> = emptyList()
    private var recurringDepositAccountOperations: List<Menu> = emptyList()
    private var searchMenuCodeExclusionList: List<String> = emptyList()
    /**
     * Separate from the public quickAccTypesKyc list: setQuickAccKycData writes this one, and
     * setQuickAccKycTypes writes that one.
     */
    private var quickAccKycData: List<String> = emptyList()
    private var myAppointmentFields: List<String> = emptyList()
    private var savePaymentTransferExclusionList: List<String> = emptyList()
    private var nonPrivilegeWebUrl: String = ""
    private var remoteMenuIcons: List<String> = emptyList()
    private var roadBlockDashboardUrl: String = ""
    private var scanPayNewImplDevices: List<String> = emptyList()
    /**
     * Defaults to 15 until overwritten.
     *
     * The remarks length stays 15 unless configured otherwise.
     */
    private var nqrRemarksLength: Int = 15
    private var smsVerificationNewDevices: List<String> = emptyList()
    private var privacyPoliciesUrl: String = ""
    /**
     * Same as the tab exclusion list: a java.util.ArrayList that is exposed as a read-only List.
     *
     * Starts as a mutable ArrayList, while most other lists start as emptyList().
     */
    private var popularSearchMenuList: List<String> = ArrayList()
    /**
     * Initialized to an empty list and never null.
     */
    private var personalizeQrPayChannelList: List<LinkedTreeMap<String, Any>> = emptyList()
    private var newUserVerificationURL: String = ""
    private var oldUserVerificationURL: String = ""
    private var newUserNextVerificationURL: String = ""
    private var monthYearPickerDateFormat: String = ""
    private var nepsCardsOperations: List<String> = emptyList()
    private var modeOfTransferInSendMoneyViewOrder: List<String> = emptyList()
    private var usernameFieldRegex: String = ""
    private var retirementFundAccountOperations: List<Menu> = emptyList()
    private var tellerQrImageSelectionFromGalleryMessage: String = ""
    /**
     * Declared null, then set to "profile_image" by the init block. setProfileImageName can later
     * store null.
     */
    private var profileImageName: String? = null

    /**
     * True once baseUrl has been assigned. A lateinit cannot return to unassigned, so this stays
     * true for the rest of the process.
     */
    val isBaseUrlInitialized: Boolean get() = ::baseUrl.isInitialized

    fun getmBaseMenuConfig(): BaseMenuConfig = mBaseMenuConfig

    fun isEnableSecurityQuestion(): Boolean = isEnableSecurityQuestion

    /**
     * Applies !! to a public nullable field that starts null, so enableAccountHeaders must be
     * assigned first. Unlike the tri-state readers above, this stores no fallback.
     */
    fun isEnabledAccountHeaders(): Boolean = enableAccountHeaders!!

    fun isEnableLoginInFonepayPayment(): Boolean = isEnableLoginInFonepayPayment

    fun isEnableFonepayOtp(): Boolean = isEnableFonepayOtp

    fun isEnableSecurityQuestionNonAccountHolder(): Boolean = isEnableSecurityQuestionNonAccountHolder

    fun isActivityVisible(): Boolean = isActivityVisible

    /**
     * Returns the object explicitly rather than through apply. Both forms chain the same way.
     */
    fun setActivityVisible(isActivityVisible: Boolean): ApplicationConfiguration {
        this.isActivityVisible = isActivityVisible
        return this
    }

    fun getReceiptIcon(): Drawable? = receiptIcon

    fun getPreferenceName(): String = preferenceName

    fun getVersionCode(): String = versionCode

    fun getPrimaryColor(): Int = primaryColor

    fun getSessionTimeoutDuration(): Long = sessionTimeoutDuration

    /**
     * Built on each read from directoryName. With "files" it gives "files/receipts/receipt_",
     * which ends in an underscore, so it is a name prefix rather than a directory.
     */
    fun getReceiptDirectory(): String = "$directoryName/receipts/receipt_"

    /**
     * With directoryName "files", these give "files/myProfile" and "files/user_media".
     */
    fun getProfileImageDirectory(): String = "$directoryName/myProfile"

    fun getUserMediaDirectory(): String = "$directoryName/user_media"

    fun getProfileImageName(): String? = profileImageName

    fun isEnableExitApplicationOnTheINternetError(): Boolean = enableExitApplicationOnTheINternetError

    /**
     * Reads a field declared further down. Declaration order does not matter for member access
     * inside the object.
     */
    fun isStyleGuideEnabled(): Boolean = isStyleGuideEnabled

    fun getPrivilegAccountOperations(): List<Menu>? = privilegAccountOperations

    fun getRecurringDepositAccountOperations(): List<Menu> = recurringDepositAccountOperations

    fun getRetirementFundAccountOperations(): List<Menu> = retirementFundAccountOperations

    fun getNeedHelpInRecoveryUrl(): String = needHelpInRecoveryUrl

    fun getPromoBannerRotate(): Boolean = promoBannerRotate

    fun getTransactionButtonOrder(): String = transactionButtonOrder

    fun getShowPolicyForMenuCodes(): List<String> = showPolicyForMenuCodes

    val isStatementAsc: Boolean get() = statementAsc

    fun getShowTermsAndConditionInDoubleFd(): Boolean = showTermsAndConditionInDoubleFd

    fun getSpecialMerchantExclusionList(): List<String> = specialMerchantExclusionList

    fun getSearchMenuCodeExclusionList(): List<String> = searchMenuCodeExclusionList

    fun getQuickAccKycData(): List<String> = quickAccKycData

    fun isHideBalanceData(): Boolean = hideBalanceData

    fun getMyAppointmentFields(): List<String> = myAppointmentFields

    fun getSavePaymentTransferExclusionList(): List<String> = savePaymentTransferExclusionList

    fun getNonPrivilegeWebUrl(): String = nonPrivilegeWebUrl

    fun getModSignUrlMap(): Map<String, String> = modSignUrlMap

    fun getRemoteMenuIcons(): List<String> = remoteMenuIcons

    fun getRoadBlockDashboardUrl(): String = roadBlockDashboardUrl

    fun getModSignBankAccountOperations(): String = modSignBankAccountOperations

    fun getScanPayNewImplDevices(): List<String> = scanPayNewImplDevices

    fun getNqrRemarksLength(): Int = nqrRemarksLength

    fun getSmsVerificationNewDevices(): List<String> = smsVerificationNewDevices

    fun getPrivacyPoliciesUrl(): String = privacyPoliciesUrl

    fun getPopularSearchMenuList(): List<String> = popularSearchMenuList

    fun getWalletEnabled(): Boolean = walletEnabled

    fun getPersonalizeQrPayChannelList(): List<LinkedTreeMap<String, Any>> = personalizeQrPayChannelList

    fun getNewUserVerificationURL(): String = newUserVerificationURL

    fun getOldUserVerificationURL(): String = oldUserVerificationURL

    fun getNewUserNextVerificationURL(): String = newUserNextVerificationURL

    val isEnabledAppTermsAndCondition: Boolean get() = enableAppTermsAndCondition

    /**
     * Needs enableInterestRateInBankAccounts set first, since it applies !! without a fallback.
     * isInterestRateInBankAccountsEnabled returns the nullable value instead.
     */
    fun isEnabledInterestRateInBankAccounts(): Boolean = enableInterestRateInBankAccounts!!

    fun getMonthYearPickerDateFormat(): String = monthYearPickerDateFormat

    fun getQuickLinksLocalMenuList(): List<String>? = quickLinksLocalMenuList

    fun getQuickLinksViewVisibleCount(): Int = quickLinksViewVisibleCount

    fun getQuickLinksVisibleCount(): Int = quickLinksVisibleCount

    fun getQuickLinkExclusionList(): List<String>? = quickLinkExclusionList

    fun getQuickLinksInitialOrderList(): List<String>? = quickLinksInitialOrderList

    fun getShouldExpandDashboardQuickLinks(): Boolean = shouldExpandDashboardQuickLinks

    fun getNepsCardsOperations(): List<String> = nepsCardsOperations

    fun getVisibleAllStatusInCards(): Boolean = visibleAllStatusInCards

    fun getModeOfTransferInSendMoneyViewOrder(): List<String> = modeOfTransferInSendMoneyViewOrder

    fun getUsernameFieldRegex(): String = usernameFieldRegex

    fun isEnabledSmsMode(): Boolean = enableSmsMode

    fun isEnabledForexV2(): Boolean = isEnabledForexV2

    /**
     * Reads isTestApi, which only setTestApi writes.
     */
    fun isTestApi(): Boolean = isTestApi

    fun getTellerQrImageSelectionFromGalleryMessage(): String = tellerQrImageSelectionFromGalleryMessage

    fun isEnableTxnLimit(): Boolean = isEnableTxnLimit

    fun isEnabledNpiFundTransfer(): Boolean = enableNpiFundTransfer

    fun isEnabledNpsFundTransfer(): Boolean = enableNpsFundTransfer

    /**
     * No fallback here, unlike the tri-state readers near the top; this returns exactly what the
     * setter last stored.
     */
    fun isEnabledTakeATourInOnboarding(): Boolean = enableTakeATourInOnboarding!!

    fun isEnabledProfileUploadInOnboarding(): Boolean = enableProfileUploadInOnboarding!!

    fun getShowDematDetailInProfile(): Boolean = showDematDetailInProfile

    val isSubscriptionMenuEnabled: Boolean get() = subscriptionMenuEnabled

    fun isVisibleEditMenuButtonDefaultInQuickLinks(): Boolean = isVisibleEditMenuButtonDefaultInQuickLinks

    fun getNbCardUrl(): String = nbCardUrl

    fun getNotificationGroupKey(): String = notificationGroupKey

    fun getNotificationGroupMessage(): String = notificationGroupMessage

    fun getNotificationGroupTitle(): String = notificationGroupTitle

    fun getQuickMerchantUrl(): String = quickMerchantUrl

    fun setActivityMap(activityMap: Map<String, Class<out AppCompatActivity>>): ApplicationConfiguration {
        this.activityMap = activityMap
        return this
    }

    /**
     * Same field as setAmountCardPayable, but this one takes a read-only Map.
     */
    fun setAmountPayableCard(payableMap: Map<String, List<String>>): ApplicationConfiguration {
        amountCardPayable = payableMap
        return this
    }

    /**
     * Replaces the suggestion exclusion list as a whole.
     */
    fun setAmountSuggestionDisableMenus(amountSuggestionDisableMenus: List<String>): ApplicationConfiguration {
        this.amountSuggestionDisableMenus = amountSuggestionDisableMenus
        return this
    }

    fun setAllowExcelDownload(allowExcelDownload: Boolean): ApplicationConfiguration {
        this.allowExcelDownload = allowExcelDownload
        return this
    }

    fun setAllowPdfDownload(allowPdfDownload: Boolean): ApplicationConfiguration {
        this.allowPdfDownload = allowPdfDownload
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

    fun setBanksmartUrl(banksmartUrl: String): ApplicationConfiguration {
        this.banksmartUrl = banksmartUrl
        return this
    }

    fun setActivationSmsWaitTime(activationSmsWaitTime: Int): ApplicationConfiguration {
        this.activationSmsWaitTime = activationSmsWaitTime
        return this
    }

    /**
     * The only identity setter here that accepts null.
     */
    fun setAppId(appId: String?): ApplicationConfiguration {
        ApplicationConfiguration.appId = appId
        return this
    }

    fun setDatabaseName(databaseName: String): ApplicationConfiguration {
        ApplicationConfiguration.databaseName = databaseName
        return this
    }

    /**
     * Assigns the lateinit deviceId. Its private setter makes this the only way to write it from
     * outside.
     */
    fun setDeviceId(deviceId: String): ApplicationConfiguration {
        ApplicationConfiguration.deviceId = deviceId
        return this
    }

    fun setBuildNumber(buildNumber: String): ApplicationConfiguration {
        ApplicationConfiguration.buildNumber = buildNumber
        return this
    }

    fun setDebugMode(isDebugMode: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.isDebugMode = isDebugMode
        return this
    }

// Feature-flag configuration: private fields held in this object,
// each with a fluent setter that stores a new value and returns the
// configuration itself.
    /**
     * Every field lives in this one object, so all callers share one set of values. A setter
     * called from anywhere changes what every other caller sees, and calling the same setter twice keeps only the last value. Each setter writes
     * exactly one field and reads no other field, so a chain of setters can run in any order.
     */



        private var enableReportProblemInTxnComplete: Boolean? = null
        private var enableServiceRequestDepositType: Boolean? = null
        private var enableWalletInLinkService: Boolean = false
        private var enablePreDefinedTransactionInNotes: Boolean = false
        private var enablePayMerchant: Boolean = false
        private var enableSchoolWalletInMerchantList: Boolean = false
        private var enableWalletInMerchantList: Boolean = false
        private var enableBottomNavigations: Boolean = false
        private var isEnabledXpressPaySuccess: Boolean = false
        private var enableSalarySaverAccounts: Boolean = false
        private var enablePayLabAlert: Boolean = false
        private var enablePreDefinedTransactionInReceiptNotes: Boolean = false
        private var enableToAccountHintInOwnAccountTransfer: Boolean = false
        private var enableSchemeIdInLoanAgainstFd: Boolean = false
        private var enableOtherMobileInRechargeBottomSheet: Boolean = false
        private var enableQrGenerateSection: Boolean = false
        private var enableQrGenerateSectionInQrScanner: Boolean = false
        private var enableUserMobileInConnectIpsTxnForm: Boolean = false
        private var enableNeaBillPayment: Boolean = false
        private var enablePaySchool: Boolean = false
        private var enableNeaDueAmountInBillDetails: Boolean = true
        private var enablePayMerchantV2: Boolean = false
        private var enableSchemeIdInFixedDeposit: Boolean = false
        private var isInterestRateEditable: Boolean = false
        private var leastFoneloanAmount: Long = -1
        private var maximumFoneloanAmount: Long = -1
        private var enablePreDefinedTerminalIdInPayMerchant: Boolean = false

    /**
     * Every setter follows the same pattern: it stores the value and returns this, so calls can be
     * chained on the object.
     */
    fun setEnableForexV2(value: Boolean): ApplicationConfiguration {
        // Writes the private field that isEnabledForexV2() returns.
        isEnabledForexV2 = value
        return this
    }

    /**
     * Writes the public isEnabledEmailVerification field. The setter's name drops the d.
     */
    fun setEnableEmailVerification(value: Boolean): ApplicationConfiguration {
        isEnabledEmailVerification = value
        return this
    }

    /**
     * Writes a flag whose default is true, so false is the value that changes it.
     */
    fun setEnableMultipleAccountsInScanAndShare(value: Boolean): ApplicationConfiguration {
        enableMultipleAccountsInScanAndShare = value
        return this
    }

    /**
     * Same field as setMiniStatementEnabled. This form returns the object for chaining.
     */
    fun setEnableMiniStatement(value: Boolean): ApplicationConfiguration {
        enableMiniStatement = value
        return this
    }

    /**
     * Same field that the property enableExitApplicationOnTheINternetError and
     * isEnableExitApplicationOnTheINternetError() both return.
     */
    fun setEnableExitApplicationOnTheINternetError(value: Boolean): ApplicationConfiguration {
        enableExitApplicationOnTheINternetError = value
        return this
    }

    fun setEnableForgotPasswordInLogin(value: Boolean): ApplicationConfiguration {
        enableForgotPasswordInLogin = value
        return this
    }

    fun setEnableContactDetailsInLogin(value: Boolean): ApplicationConfiguration {
        enableContactDetailsInLogin = value
        return this
    }

    fun setEnableForgotPasswordInAccountRecovery(value: Boolean): ApplicationConfiguration {
        enableForgotPasswordInAccountRecovery = value
        return this
    }

    fun setEnableMaskedCardDetails(value: Boolean): ApplicationConfiguration {
        enableMaskedCardDetails = value
        return this
    }

    fun setEnableLogoutBtnInToolbar(value: Boolean): ApplicationConfiguration {
        enableLogoutBtnInToolbar = value
        return this
    }

    /**
     * Writes a flag that starts true.
     */
    fun setEnableInterestRateInLoanAccount(value: Boolean): ApplicationConfiguration {
        enableInterestRateInLoanAccount = value
        return this
    }

    fun setEnableLastLoginTime(value: Boolean): ApplicationConfiguration {
        enableLastLoginTime = value
        return this
    }

    fun setEnableCountryChangeConsent(value: Boolean): ApplicationConfiguration {
        enableCountryChangeConsent = value
        return this
    }

    fun setEnableLinkedWalletInMyAccount(value: Boolean): ApplicationConfiguration {
        enableLinkedWalletInMyAccount = value
        return this
    }

    fun setEnableLinkNewWalletInLinkServices(value: Boolean): ApplicationConfiguration {
        enableLinkNewWalletInLinkServices = value
        return this
    }

    fun setEnableFonepayOtp(value: Boolean): ApplicationConfiguration {
        isEnableFonepayOtp = value
        return this
    }

    fun setEnableDisclaimerInLoanAgainstFD(value: Boolean): ApplicationConfiguration {
        enableDisclaimerInLoanAgainstFD = value
        return this
    }

    fun setEnableFullAccountDetailsCardInMyAccounts(value: Boolean): ApplicationConfiguration {
        enableFullAccountDetailsCardInMyAccounts = value
        return this
    }

    /**
     * Writes enableDeviceRootedCheck, whose name differs from this setter's.
     */
    fun setEnableCheckDeviceRooted(value: Boolean): ApplicationConfiguration {
        enableDeviceRootedCheck = value
        return this
    }

    /**
     * Stores into a private nullable field that starts null. Once set, this object never writes
     * null to it again.
     */
    fun setEnableReportProblemInTxnComplete(value: Boolean): ApplicationConfiguration {
        enableReportProblemInTxnComplete = value
        return this
    }

    /**
     * After this call, isEnabledGoToFonepay returns the value given here instead of falling back
     * to false.
     */
    fun setEnableGoToFonepay(value: Boolean): ApplicationConfiguration {
        enableGoToFonepay = value
        return this
    }

    fun setEnableFixedDepositTermsAndCondition(value: Boolean): ApplicationConfiguration {
        enableFixedDepositTermsAndCondition = value
        return this
    }

    fun setEnableKhaltiQr(value: Boolean): ApplicationConfiguration {
        enableKhaltiQr = value
        return this
    }

    fun setEnableConnectIpsInSendMoney(value: Boolean): ApplicationConfiguration {
        enableConnectIpsInSendMoney = value
        return this
    }

    fun setEnableConnectIpsInSecondOrder(value: Boolean): ApplicationConfiguration {
        enableConnectIpsInSecondOrder = value
        return this
    }

    fun setEnableImageOnlyOfferPager(value: Boolean): ApplicationConfiguration {
        enableImageOnlyOfferPager = value
        return this
    }

    fun setEnableLoginInFonepayPayment(value: Boolean): ApplicationConfiguration {
        isEnableLoginInFonepayPayment = value
        return this
    }

    /**
     * Stores into a private nullable field. After the first call, it never holds null again.
     */
    fun setEnableServiceRequestDepositType(value: Boolean): ApplicationConfiguration {
        enableServiceRequestDepositType = value
        return this
    }

    fun setEnableFcyLcyInOwnAccountTransfer(value: Boolean): ApplicationConfiguration {
        enableFcyLcyInOwnAccountTransfer = value
        return this
    }

    fun setEnableMobileTxnOtpAmount(value: Boolean): ApplicationConfiguration {
        enableMobileTxnOtpAmount = value
        return this
    }

    fun setEnableFDOpenInAccountsAllCase(value: Boolean): ApplicationConfiguration {
        enableFDOpenInAccountsAllCase = value
        return this
    }

    fun setEnableWalletInLinkService(value: Boolean): ApplicationConfiguration {
        enableWalletInLinkService = value
        return this
    }

    fun setEnablePreDefinedTransactionInNotes(value: Boolean): ApplicationConfiguration {
        enablePreDefinedTransactionInNotes = value
        return this
    }

    fun setEnableDownloadReceiptBtnInTxnComplete(value: Boolean): ApplicationConfiguration {
        enableDownloadReceiptBtnInTxnComplete = value
        return this
    }

    fun setEnableCurveToolbarInScanOrShare(value: Boolean): ApplicationConfiguration {
        enableCurveToolbarInScanOrShare = value
        return this
    }

    fun setEnableLimitInFixedDepositTenure(value: Boolean): ApplicationConfiguration {
        enableLimitInFixedDepositTenure = value
        return this
    }

    fun setEnableImageFieldInReportProblemPublic(value: Boolean): ApplicationConfiguration {
        enableImageFieldInReportProblemPublic = value
        return this
    }

    fun setEnableDepositTypeBankBranchInCardRequest(value: Boolean): ApplicationConfiguration {
        enableDepositTypeBankBranchInCardRequest = value
        return this
    }

    fun setEnableFillBranchBasedOnAccountSelection(value: Boolean): ApplicationConfiguration {
        enableFillBranchBasedOnAccountSelection = value
        return this
    }

    fun setEnableDateWithTimeInStatementChildRow(value: Boolean): ApplicationConfiguration {
        enableDateWithTimeInStatementChildRow = value
        return this
    }

    fun setEnableMenuInCreditCardForEmi(value: Boolean): ApplicationConfiguration {
        enableMenuInCreditCardForEmi = value
        return this
    }

    /**
     * enableFixedDepositAccounts starts true, so false is the value that changes it from its
     * default.
     */
    fun setEnableFixedDepositAccounts(value: Boolean): ApplicationConfiguration {
        enableFixedDepositAccounts = value
        return this
    }

    fun setEnableMobileBankingBlockThroughSms(value: Boolean): ApplicationConfiguration {
        enableMobileBankingBlockThroughSms = value
        return this
    }

    fun setEnablePayMerchant(value: Boolean): ApplicationConfiguration {
        enablePayMerchant = value
        return this
    }

    fun setEnableLoanAccounts(value: Boolean): ApplicationConfiguration {
        enableLoanAccounts = value
        return this
    }

    fun setEnableInAppReview(value: Boolean): ApplicationConfiguration {
        enableInAppReview = value
        return this
    }

    /**
     * Replaces the tri-state value, and isEnabledCreditCardAccounts returns it from then on.
     */
    fun setEnableCreditCardAccounts(value: Boolean): ApplicationConfiguration {
        enableCreditCardAccounts = value
        return this
    }

    fun setEnableSchoolWalletInMerchantList(value: Boolean): ApplicationConfiguration {
        enableSchoolWalletInMerchantList = value
        return this
    }

    fun setEnableWalletInMerchantList(value: Boolean): ApplicationConfiguration {
        enableWalletInMerchantList = value
        return this
    }

    fun setEnableBottomNavigations(value: Boolean): ApplicationConfiguration {
        enableBottomNavigations = value
        return this
    }

    fun setEnableCardRequestInAccountsAllCase(value: Boolean): ApplicationConfiguration {
        enableCardRequestInAccountsAllCase = value
        return this
    }

    /**
     * Writes isEnabledXpressPaySuccess.
     */
    fun setEnableXpressPaySuccess(value: Boolean): ApplicationConfiguration {
        isEnabledXpressPaySuccess = value
        return this
    }

    fun setEnableSalarySaverAccounts(value: Boolean): ApplicationConfiguration {
        enableSalarySaverAccounts = value
        return this
    }

    /**
     * After this, isEnabledEmailAddressInCardRequest returns the given value instead of its false
     * fallback.
     */
    fun setEnableEmailAddressInCardRequest(value: Boolean): ApplicationConfiguration {
        enableEmailAddressInCardRequest = value
        return this
    }

    /**
     * The reader for this field falls back to true, so only passing false here makes it read
     * false.
     */
    fun setEnableEmailAddressInFDT(value: Boolean): ApplicationConfiguration {
        enableEmailAddressInFDT = value
        return this
    }

    fun setEnablePayLabAlert(value: Boolean): ApplicationConfiguration {
        enablePayLabAlert = value
        return this
    }

    fun setEnablePreDefinedTransactionInReceiptNotes(value: Boolean): ApplicationConfiguration {
        enablePreDefinedTransactionInReceiptNotes = value
        return this
    }

    fun setEnableCheckboxInActivateTcPage(value: Boolean): ApplicationConfiguration {
        enableCheckboxInActivateTcPage = value
        return this
    }

    fun setEnableToAccountHintInOwnAccountTransfer(value: Boolean): ApplicationConfiguration {
        enableToAccountHintInOwnAccountTransfer = value
        return this
    }

    fun setEnableSchemeIdInLoanAgainstFd(value: Boolean): ApplicationConfiguration {
        enableSchemeIdInLoanAgainstFd = value
        return this
    }

    fun setEnableDateRangeInEmiStartDate(value: Boolean): ApplicationConfiguration {
        enableDateRangeInEmiStartDate = value
        return this
    }

    fun setEnableOtherMobileInRechargeBottomSheet(value: Boolean): ApplicationConfiguration {
        enableOtherMobileInRechargeBottomSheet = value
        return this
    }

    fun setEnableCountryCodeInUsername(value: Boolean): ApplicationConfiguration {
        enableCountryCodeInUsername = value
        return this
    }

    fun setEnableConsentInOwnAccountTransfer(value: Boolean): ApplicationConfiguration {
        enableConsentInOwnAccountTransfer = value
        return this
    }

    fun setEnableQrGenerateSection(value: Boolean): ApplicationConfiguration {
        enableQrGenerateSection = value
        return this
    }

    fun setEnableQrGenerateSectionInQrScanner(value: Boolean): ApplicationConfiguration {
        enableQrGenerateSectionInQrScanner = value
        return this
    }

    fun setEnableFoneloanQrIconScanPay(value: Boolean): ApplicationConfiguration {
        enableFoneloanQrIconScanPay = value
        return this
    }

    fun setEnableMoreSectionInUserProfile(value: Boolean): ApplicationConfiguration {
        enableMoreSectionInUserProfile = value
        return this
    }

    fun setEnableUserMobileInConnectIpsTxnForm(value: Boolean): ApplicationConfiguration {
        enableUserMobileInConnectIpsTxnForm = value
        return this
    }

    fun setEnableIconTint(value: Boolean): ApplicationConfiguration {
        enableIconTint = value
        return this
    }

    fun setEnableNeaBillPayment(value: Boolean): ApplicationConfiguration {
        enableNeaBillPayment = value
        return this
    }

    fun setEnableDynamicNotificationPreference(value: Boolean): ApplicationConfiguration {
        enableDynamicNotificationPreference = value
        return this
    }

    fun setEnableDefaultEmailInForms(value: Boolean): ApplicationConfiguration {
        enableDefaultEmailInForms = value
        return this
    }

    fun setEnableFonetagInLoginBottom(value: Boolean): ApplicationConfiguration {
        enableFonetagInLoginBottom = value
        return this
    }

    fun setEnableDepositRequestTypeInFDRequest(value: Boolean): ApplicationConfiguration {
        enableDepositRequestTypeInFDRequest = value
        return this
    }

    fun setEnableKycValidateUnderAge(value: Int): ApplicationConfiguration {
        enableKycValidateUnderAge = value
        return this
    }

    fun setEnableMinimumAgeInQuickAccountOpening(value: Int): ApplicationConfiguration {
        enableMinimumAgeInQuickAccountOpening = value
        return this
    }

    fun setEnableDrAndCrInFullStatement(value: Boolean): ApplicationConfiguration {
        enableDrAndCrInFullStatement = value
        return this
    }

    fun setEnablePaySchool(value: Boolean): ApplicationConfiguration {
        enablePaySchool = value
        return this
    }

    fun setEnableNeaDueAmountInBillDetails(value: Boolean): ApplicationConfiguration {
        enableNeaDueAmountInBillDetails = value
        return this
    }

    fun setEnableInterestAmountInFDT(value: Boolean): ApplicationConfiguration {
        enableInterestAmountInFDT = value
        return this
    }

    /**
     * After this, isIncomeExpensesChartEnabled returns the given value rather than the false
     * fallback.
     */
    fun setEnableIncomeExpensesChart(value: Boolean): ApplicationConfiguration {
        enableIncomeExpensesChart = value
        return this
    }

    fun setEnableFoneloanPrepay(value: Boolean): ApplicationConfiguration {
        enableFoneloanPrepay = value
        return this
    }

    /**
     * Calling this first initializes the object if needed, so the init block's own
     * setEnableLocalization(false) always runs before a caller's value and cannot override it.
     */
    fun setEnableLocalization(value: Boolean): ApplicationConfiguration {
        isEnableLocalization = value
        return this
    }

    fun setEnableFoneloanV2(value: Boolean): ApplicationConfiguration {
        enableFoneloanV2 = value
        return this
    }

    fun setEnableFestivalThemes(value: Boolean): ApplicationConfiguration {
        enableFestivalThemes = value
        return this
    }

    fun setEnableFoneloanQrPayment(value: Boolean): ApplicationConfiguration {
        enableFoneloanQrPayment = value
        return this
    }

    /**
     * Writes isKycEnabled, which also has a public setter.
     */
    fun setEnableKyc(value: Boolean): ApplicationConfiguration {
        isKycEnabled = value
        return this
    }

    fun setEnableContentTypeImageInImageUpload(value: Boolean): ApplicationConfiguration {
        enableContentTypeImageInImageUpload = value
        return this
    }

    fun setEnableDownloadInvoiceFromServer(value: Boolean): ApplicationConfiguration {
        enableDownloadInvoiceFromServer = value
        return this
    }

    fun setEnableFonetag(value: Boolean): ApplicationConfiguration {
        enableFonetag = value
        return this
    }

    fun setEnablePayMerchantV2(value: Boolean): ApplicationConfiguration {
        enablePayMerchantV2 = value
        return this
    }

    /**
     * Passing false is the only way to make isEnableDepositTypeInFDT read false, since its
     * fallback is true.
     */
    fun setEnableDepositTypeInFDT(value: Boolean): ApplicationConfiguration {
        enableDepositTypeInFDT = value
        return this
    }

    /**
     * Passing false is the only way to make isEnabledECashInSendMoney read false, since its
     * fallback is true.
     */
    fun setEnableECashInSendMoney(value: Boolean): ApplicationConfiguration {
        enableECashInSendMoney = value
        return this
    }

    fun setEnableFtHistorySavedScheduleInSendMoney(value: Boolean): ApplicationConfiguration {
        enableFtHistorySavedScheduleInSendMoney = value
        return this
    }

    fun setEnableSchemeIdInFixedDeposit(value: Boolean): ApplicationConfiguration {
        enableSchemeIdInFixedDeposit = value
        return this
    }

    /**
     * Writes isInterestRateEditable. The setter's name does not follow the field's.
     */
    fun setEditInterestRate(value: Boolean): ApplicationConfiguration {
        isInterestRateEditable = value
        return this
    }

    fun setEnableFdOpenInAccounts(value: Boolean): ApplicationConfiguration {
        enableFdOpenInAccounts = value
        return this
    }

    fun setLeastFoneloanAmount(value: Long): ApplicationConfiguration {
        leastFoneloanAmount = value
        return this
    }

    fun setMaximumFoneloanAmount(value: Long): ApplicationConfiguration {
        maximumFoneloanAmount = value
        return this
    }

    fun setEnablePreDefinedTerminalIdInPayMerchant(value: Boolean): ApplicationConfiguration {
        enablePreDefinedTerminalIdInPayMerchant = value
        return this
    }

// This section of ApplicationConfiguration holds a run of private feature flags, with fluent setters that store each flag and return the same object.

    /**
     * Every setter here writes a field of this object. Calling it from anywhere changes the value
     * all callers see. Each returns this so
     * calls chain, e.g. setEnableTxnLimit(true).setEnableSmsMode(false). The last call for a flag
     * wins, and the value stays until another call replaces it or the process ends.
     */
    fun setEnableTxnLimit(isEnableTxnLimit: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        // Also called from the init block with false. As with setEnableLocalization, object
        // initialization always comes before an outside call, so the caller's value wins.
        ApplicationConfiguration.isEnableTxnLimit = isEnableTxnLimit
        return this
    }

    fun setEnableSecurityQuestion(isEnableSecurityQuestion: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.isEnableSecurityQuestion = isEnableSecurityQuestion
        return this
    }

    fun setEnableSecurityQuestionNonAccountHolder(isEnableSecurityQuestionNonAccountHolder: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.isEnableSecurityQuestionNonAccountHolder = isEnableSecurityQuestionNonAccountHolder
        return this
    }

    fun setEnableOnBoarding(isEnableOnBoarding: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.isEnableOnBoarding = isEnableOnBoarding
        return this
    }

    /**
     * enableSmsMode starts true, so false is the value that changes it.
     */
    fun setEnableSmsMode(enableSmsMode: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSmsMode = enableSmsMode
        return this
    }

    fun setEnableSearchInDashboard(enableSearchInDashboard: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSearchInDashboard = enableSearchInDashboard
        return this
    }

    fun setEnableQuickLinksToggleBtn(enableQuickLinksToggleBtn: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableQuickLinksToggleBtn = enableQuickLinksToggleBtn
        return this
    }

    fun setEnableRouteToIndividualSendMoneyForm(
        enableRouteToIndividualSendMoneyForm: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRouteToIndividualSendMoneyForm = enableRouteToIndividualSendMoneyForm
        return this
    }

    /**
     * Writes a private field declared near the end of this object, which getEnableTxnPinOnNonAcReg
     * reads back.
     */
    fun setEnableTxnPinOnNonAcReg(enableTxnPinOnNonAcReg: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTxnPinOnNonAcReg = enableTxnPinOnNonAcReg
        return this
    }

    fun setEnableSeenLayerInNotification(enableSeenLayerInNotification: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSeenLayerInNotification = enableSeenLayerInNotification
        return this
    }

    fun setEnableNotificationLinkAcknowledgeAPI(
        enableNotificationLinkAcknowledgeAPI: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNotificationLinkAcknowledgeAPI = enableNotificationLinkAcknowledgeAPI
        return this
    }

    /**
     * Writes a field that starts true.
     */
    fun setEnableTxnDisputeInReportProblem(enableTxnDisputeInReportProblem: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTxnDisputeInReportProblem = enableTxnDisputeInReportProblem
        return this
    }

    fun setEnableSkipIntermediateBiometricAuthView(
        enableSkipIntermediateBiometricAuthView: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSkipIntermediateBiometricAuthView = enableSkipIntermediateBiometricAuthView
        return this
    }

    fun setEnableSmsActivationControl(enableSmsActivationControl: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSmsActivationControl = enableSmsActivationControl
        return this
    }

    fun setEnableSmsResetDeviceControl(enableSmsResetDeviceControl: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSmsResetDeviceControl = enableSmsResetDeviceControl
        return this
    }

    fun setEnableSkipRoadBlocker(enableSkipRoadBlocker: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSkipRoadBlocker = enableSkipRoadBlocker
        return this
    }

    fun setEnableRestrictCloneApp(enableRestrictCloneApp: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRestrictCloneApp = enableRestrictCloneApp
        return this
    }

    fun setEnableScheduleTransfer(enableScheduleTransfer: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableScheduleTransfer = enableScheduleTransfer
        return this
    }

    fun setEnableSchedulePayment(enableSchedulePayment: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSchedulePayment = enableSchedulePayment
        return this
    }

    fun setEnableSchedulePaymentCheckbox(enableSchedulePaymentCheckbox: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSchedulePaymentCheckbox = enableSchedulePaymentCheckbox
        return this
    }

    /**
     * Note the different casing: this setter ends in Checkbox, and the field ends in CheckBox.
     */
    fun setEnableScheduleTransferCheckbox(enableScheduleTransferCheckBox: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableScheduleTransferCheckBox = enableScheduleTransferCheckBox
        return this
    }

    fun setEnablePaymentHistorySavedScheduleInPayment(
        enablePaymentHistorySavedScheduleInPayment: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enablePaymentHistorySavedScheduleInPayment =
            enablePaymentHistorySavedScheduleInPayment
        return this
    }

    fun setEnableReceiverNameInAllCaseForScheduleTransfer(
        enableReceiverNameInAllCaseForScheduleTransfer: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableReceiverNameInAllCaseForScheduleTransfer =
            enableReceiverNameInAllCaseForScheduleTransfer
        return this
    }

    fun setEnablePreDisplayBiometricInAuthentication(
        enablePreDisplayBiometricInAuthentication: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enablePreDisplayBiometricInAuthentication =
            enablePreDisplayBiometricInAuthentication
        return this
    }

    fun setEnableSmartQrPayment(enableSmartQrPayment: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSmartQrPayment = enableSmartQrPayment
        return this
    }

    fun setEnableNpsFundTransfer(enableNpsFundTransfer: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNpsFundTransfer = enableNpsFundTransfer
        return this
    }

    fun setEnableNpiFundTransfer(enableNpiFundTransfer: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNpiFundTransfer = enableNpiFundTransfer
        return this
    }

    fun setEnableRouteToWebViewFromProductDetails(
        enableRouteToWebViewFromProductDetails: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRouteToWebViewFromProductDetails = enableRouteToWebViewFromProductDetails
        return this
    }

    fun setEnableStatusBadgeInMyAccount(enableStatusBadgeInMyAccount: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableStatusBadgeInMyAccount = enableStatusBadgeInMyAccount
        return this
    }

    fun setEnableToolbarBackIconInMyAccountV3(enableToolbarBackIconInMyAccountV3: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableToolbarBackIconInMyAccountV3 = enableToolbarBackIconInMyAccountV3
        return this
    }

    fun setEnableToolbarBackIconInScanOrShare(enableToolbarBackIconInScanOrShare: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableToolbarBackIconInScanOrShare = enableToolbarBackIconInScanOrShare
        return this
    }

    fun setEnablePreferencesInProfile(enablePreferencesInProfile: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enablePreferencesInProfile = enablePreferencesInProfile
        return this
    }

    fun setEnableProfileCharacter(enableProfileCharacter: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableProfileCharacter = enableProfileCharacter
        return this
    }

    /**
     * After this, isEnabledProfileUploadInOnboarding reads a non-null value.
     */
    fun setEnableProfileUploadInOnboarding(
        enableProfileUploadInOnboarding: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableProfileUploadInOnboarding = enableProfileUploadInOnboarding
        return this
    }

    fun setEnableTellerQrScanFromGallery(enableTellerQrScanFromGallery: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTellerQrScanFromGallery = enableTellerQrScanFromGallery
        return this
    }

    fun setEnableRdOpenInAccounts(enableRdOpenInAccounts: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRdOpenInAccounts = enableRdOpenInAccounts
        return this
    }

    fun setEnableRecurringDepositAccounts(enableRecurringDepositAccounts: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRecurringDepositAccounts = enableRecurringDepositAccounts
        return this
    }

    /**
     * Writes enableRecurringDepositTermsAndCondition. The setter orders the words differently from
     * the field.
     */
    fun setEnableTermsAndConditionInRecurringDeposit(
        enableRecurringDepositTermsAndCondition: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRecurringDepositTermsAndCondition = enableRecurringDepositTermsAndCondition
        return this
    }

    fun setEnableNbCardModule(enableNbCardModule: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNbCardModule = enableNbCardModule
        return this
    }

    fun setEnableRewardPoints(enableRewardPoints: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRewardPoints = enableRewardPoints
        return this
    }

    fun setEnableMultipleLoyaltyRewardPoints(
        enableMultipleLoyaltyRewardPoints: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableMultipleLoyaltyRewardPoints = enableMultipleLoyaltyRewardPoints
        return this
    }

    fun setEnableRetirementFundAccounts(enableRetirementFundAccounts: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRetirementFundAccounts = enableRetirementFundAccounts
        return this
    }

    fun setEnableStepByStepBackOnWebViewPage(enableStepByStepBackOnWebViewPage: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableStepByStepBackOnWebViewPage = enableStepByStepBackOnWebViewPage
        return this
    }

    fun setEnableShareBtnInAccountDetails(enableShareBtnInAccountDetails: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableShareBtnInAccountDetails = enableShareBtnInAccountDetails
        return this
    }

    /**
     * Replaces the true fallback that isEnabledPromoCodeInMerchantPayment would otherwise store.
     */
    fun setEnablePromoCodeInMerchantPayment(
        enablePromoCodeInMerchantPayment: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enablePromoCodeInMerchantPayment = enablePromoCodeInMerchantPayment
        return this
    }

    fun setEnableShareViaQRandText(enableShareViaQRandText: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableShareViaQRandText = enableShareViaQRandText
        return this
    }

    fun setEnableTapInfoViewHint(enableTapInfoViewHint: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTapInfoViewHint = enableTapInfoViewHint
        return this
    }

    fun setEnableSpecialOfferBannerInSendMoney(
        enableSpecialOfferBannerInSendMoney: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSpecialOfferBannerInSendMoney = enableSpecialOfferBannerInSendMoney
        return this
    }

    fun setEnableReverseOrderCardStatement(enableReverseOrderCardStatement: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableReverseOrderCardStatement = enableReverseOrderCardStatement
        return this
    }

    fun setEnableTermsAndConditionInBalanceCertificate(
        enableTermsAndConditionInBalanceCertificate: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInBalanceCertificate =
            enableTermsAndConditionInBalanceCertificate
        return this
    }

    /**
     * Writes openDematInLogin. The setter name does not follow the field name.
     */
    fun setEnableOpenOnlineDemat(openDematInLogin: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.openDematInLogin = openDematInLogin
        return this
    }

    fun setEnablePanValidationInFD(enablePanValidationInFD: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enablePanValidationInFD = enablePanValidationInFD
        return this
    }

    /**
     * Replaces the false fallback of isEnabledNoteInFDT with a definite value.
     */
    fun setEnableNoteInFDT(enableNoteInFDT: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNoteInFDT = enableNoteInFDT
        return this
    }

    fun setEnableNeedHelpInLogin(enableNeedHelpInLogin: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNeedHelpInLogin = enableNeedHelpInLogin
        return this
    }

    fun setEnableNQRPayment(enableNQRPayment: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNQRPayment = enableNQRPayment
        return this
    }

    fun setEnableNPCIPayment(enableNPCIPayment: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNPCIPayment = enableNPCIPayment
        return this
    }

    fun setEnablePostCreditCardData(enablePostCreditCardData: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enablePostCreditCardData = enablePostCreditCardData
        return this
    }

    fun setEnablePersonalInfoInCCMSCardReplace(
        enablePersonalInfoInCCMSCardReplace: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enablePersonalInfoInCCMSCardReplace = enablePersonalInfoInCCMSCardReplace
        return this
    }

    fun setEnablePaymentFTBottomSheetInvoiceVariant(
        enablePaymentFTBottomSheetInvoiceVariant: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enablePaymentFTBottomSheetInvoiceVariant =
            enablePaymentFTBottomSheetInvoiceVariant
        return this
    }

    fun setEnableP2pPaymentGenericFlow(enableP2pPaymentGenericFlow: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableP2pPaymentGenericFlow = enableP2pPaymentGenericFlow
        return this
    }

    /**
     * After this, isEnabledRemitInSendMoney returns the given value rather than its false
     * fallback.
     */
    fun setEnableRemitInSendMoney(
        enableRemitInSendMoney: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRemitInSendMoney = enableRemitInSendMoney
        return this
    }

    /**
     * This goes through the fully qualified object path, but it is the same field the
     * shorter ApplicationConfiguration.x form would reach. Note that the field name uses a
     * lower-case "in", unlike the setter and its parameter.
     */
    fun setEnablePurposeTypesInEsewaRemit(
        enablePurposeTypesinEsewaRemit: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration.enablePurposeTypesinEsewaRemit =
            enablePurposeTypesinEsewaRemit
        return this
    }

    fun setEnableRemarksInIRemit(
        enableRemarksInIRemit: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRemarksInIRemit = enableRemarksInIRemit
        return this
    }

    fun setEnableRemarksInTopup(
        enableRemarksInTopup: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRemarksInTopup = enableRemarksInTopup
        return this
    }

    fun setEnableTermsAndConditionInForgotPassword(
        enableTermsAndConditionInForgotPassword: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        // This uses the fully qualified object path, but it writes the same shared field as
        // every other setter. The default is false.
        com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration.enableTermsAndConditionInForgotPassword =
            enableTermsAndConditionInForgotPassword
        return this
    }

    fun setEnableTermsAndConditionInKyc(
        enableTermsAndConditionInKyc: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInKyc = enableTermsAndConditionInKyc
        return this
    }

    /**
     * The backing field starts null; see the Boolean? fields of this object.
     */
    fun setEnableTermsAndConditionInAppointment(
        enableTermsAndConditionInAppointment: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInAppointment = enableTermsAndConditionInAppointment
        return this
    }

    /**
     * The backing field starts null; see the Boolean? fields of this object.
     */
    fun setEnableTermsAndConditionInECash(
        enableTermsAndConditionInECash: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInECash = enableTermsAndConditionInECash
        return this
    }

    /**
     * The backing field starts null; see the Boolean? fields of this object.
     */
    fun setEnableTermsAndConditionInEVoucher(
        enableTermsAndConditionInEVoucher: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInEVoucher = enableTermsAndConditionInEVoucher
        return this
    }

    fun setEnableTermsAndConditionInChequeBookRequest(
        enableTermsAndConditionInChequeBookRequest: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInChequeBookRequest =
            enableTermsAndConditionInChequeBookRequest
        return this
    }

    fun setEnableNepsActions(
        enableNepsActions: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNepsActions = enableNepsActions
        return this
    }

    fun setEnableSupportInDashboardToolbar(
        enableSupportInDashboardToolbar: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSupportInDashboardToolbar = enableSupportInDashboardToolbar
        return this
    }

    /**
     * After this, isEnabledTakeATourInOnboarding can read the field without meeting null.
     */
    fun setEnableTakeATourInOnboarding(
        enableTakeATourInOnboarding: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTakeATourInOnboarding = enableTakeATourInOnboarding
        return this
    }

    fun setEnableOfferBannerInDashboard(
        enableOfferBannerInDashboard: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableOfferBannerInDashboard = enableOfferBannerInDashboard
        return this
    }

    fun setEnableNeaAdvancePayment(
        enableNeaAdvancePayment: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableNeaAdvancePayment = enableNeaAdvancePayment
        return this
    }

    /** End of Setter **/

        /**
         * This section holds (1) Private Static Boolean Variable and (2) Setter of each
         */
        /**
         * Initializers run once, when the object is first initialized in the process. Any
         * setter call made after that overwrites the value for the rest of the process. Most flags
         * are non-null with mixed defaults; for example this one is true, while isEnableTxnLimit
         * above it is false.
         */

        private var enableTxnPinOnNonAcReg = false
        /**
         * Starts true, so getEnableTxnDisputeInReportProblem returns true until
         * setEnableTxnDisputeInReportProblem(false) is called.
         */
        private var enableTxnDisputeInReportProblem = true





    /**
     * Nullable Boolean with a null default, so it has three states. Null means nothing has been
     * assigned and is distinct from false, and each reader has to decide how to treat it. The same
     * holds for every other nullable Boolean in this object.
     *
     * Tri-state: null means setHasPrivilegedStatus was never called. getHasPrivilegedStatus folds
     * null into false, so callers cannot tell "unset" from "false".
     */
    private var hasPrivilegedStatus: Boolean? = null

    fun getHasPrivilegedStatus() = hasPrivilegedStatus ?: false
    /**
     * isEnableWalkthrough is also a public property, so this returns the same value as reading it.
     */
    fun getEnableWalkthrough() = isEnableWalkthrough
    /**
     * Same field as getEnableViewAllDashboardMoreServies; only the spelling of the name differs.
     */
    fun getEnableViewAllDashboardMoreServices() = enableViewAllDashboardMoreServies
    /**
     * Starts as an empty list, and setLoanAccountOperations replaces it.
     */
    private var loanAccountOperations = emptyList<Menu>()
    /**
     * Nullable like the list of privileged operations, so null and empty mean different things
     * here as well.
     *
     * Unlike loanAccountOperations, which starts as an empty list, this starts null.
     * getFixedDepositOperationsList therefore returns null until setFixedDepositAccountOperations
     * is called.
     */
    private var fixedDepositAccountOperations: List<Menu>? = null
    private var foneLoanBaseUrl: String? = null
    /**
     * Defaults to 8. setMerchantOfferViewVisibleCount stores any Int unchecked.
     */
    private var merchantOfferViewVisibleCount = 8

    private var fonepayRewardUrl: String? = null

    fun getFonepayRewardUrl() = fonepayRewardUrl
    fun getMerchantOfferViewVisibleCount() = merchantOfferViewVisibleCount

    fun getFoneLoanBaseUrl() = foneLoanBaseUrl

    private var enableTxnPinValidateInAppResumeState = false
    private var enableWalletRegistration = false
    private var fetchRegisteredAccountsInShareQRInfo = false
    private var enableV3AccountsAPI = false
    private var fetchSecurityQuestionsAnswersWithMpin = false
    /**
     * Drives showKycInAccountHolderDashboard and its two siblings through getShowKycInDashboard,
     * which looks for "ACCOUNT", "NOACCOUNT" and "WALLET" in this list.
     */
    private var kycEnableCustomer = emptyList<String>()
    /**
     * Map from codes to layout lists, empty until setLayoutCodes replaces it. getLayoutCodes
     * returns it unchanged.
     */
    private var layoutCodes: Map<String, List<DynamicLayout>> = emptyMap<String, List<DynamicLayout>>()
    private var brandHeightInStatementReceiptAndTransactionReceipt = ""

    fun getBrandHeightInStatementReceiptAndTransactionReceipt(): String =
        brandHeightInStatementReceiptAndTransactionReceipt

    private var fk: String? = null
    fun getFk(): String? = fk

    /**
     * Empty until setEncodedReleaseAppPackageId stores a value, which is stored and returned as
     * given.
     */
    var encodedReleaseAppPackageId = ""
        private set
    /**
     * The default is a java.util.ArrayList exposed through the read-only List type, so callers
     * cannot add to it through this property without casting.
     *
     * Default is a fresh ArrayList, exposed only as a read-only List. The setter replaces the
     * reference with the caller's list instead of adding to it.
     */
    private var fundTransferTabMenuExclusionList: List<String> = arrayListOf<String>()
    /**
     * Both dispute intervals default to 30, and each setter stores any Int unchecked.
     */
    private var maxDisputeTxnDaysInterval = 30
    private var maxDisputeCreationDaysInterval = 30

    fun getFundTransferTabMenuExclusionList(): List<String> = fundTransferTabMenuExclusionList
    fun getMaxDisputeTxnDaysInterval() = maxDisputeTxnDaysInterval
    fun getMaxDisputeCreationDaysInterval() = maxDisputeCreationDaysInterval

    private var foneloanBnplQrEmiTypesTitles = emptyList<String>()

    fun getKycEnableCustomer(): List<String> = this.kycEnableCustomer
    fun getLoanAccountOperations(): List<Menu> = loanAccountOperations

    private var hideChequeBookRequestButtonInBankAccount = false

    /**
     * Same field as getHideChequeBookRequestButtonInBankAccount.
     */
    fun isHideChequeBookRequestButtonInBankAccount(): Boolean =
        hideChequeBookRequestButtonInBankAccount

    /**
     * Same field as getLoadQuickLinkIconsRemotely.
     */
    fun shouldLoadQuickLinkIconsRemotely(): Boolean = this.loadQuickLinkIconsRemotely
    fun getLayoutCodes(): Map<String, List<DynamicLayout>> = this.layoutCodes
    fun hideBankNameInQrFT(): Boolean = this.hideBankNameInQrFT
    /**
     * Returns false when no EnableFields has been set, and otherwise the result of getEnable for
     * the field name. The elvis turns any null from the chain into false.
     */
    fun getEnableField(field: String): Boolean = enableFields?.getEnable(field) ?: false
    fun isFetchRegisteredAccountsInShareQRInfo() = fetchRegisteredAccountsInShareQRInfo
    fun getEnableFields(): EnableFields? = this.enableFields
    /**
     * Accepts null, after which getEnableField returns false for every name.
     */
    fun setEnableFields(enableFields: EnableFields?): ApplicationConfiguration {
        this.enableFields = enableFields
        return this
    }

    fun shouldFetchSecurityQuestionsAnswersWithMpin(): Boolean =
        this.fetchSecurityQuestionsAnswersWithMpin

    fun getFoneloanBnplQrEmiTypesTitles(): List<String> = this.foneloanBnplQrEmiTypesTitles
    fun getEnableV3AccountsAPI(): Boolean = this.enableV3AccountsAPI
    /**
     * Returns the nullable field as it is. Unlike isEnabledInterestRateInBankAccounts, it does not
     * require an earlier set.
     */
    fun isInterestRateInBankAccountsEnabled(): Boolean? = this.enableInterestRateInBankAccounts
    fun isVpnCheckStatusEnabled(): Boolean = this.enableVpnCheckStatus
    fun isTxnPinValidationInAppResumeStateAllowed(): Boolean =
        this.enableTxnPinValidateInAppResumeState

    fun isUserProfileDetailsCustomizationApiEnabled(): Boolean =
        this.enableUserProfileDetailsCustomizationApi

    fun isAppTermsAndConditionEnabled(): Boolean = this.enableAppTermsAndCondition
    fun isNeedHelpInRecoveryEnabled(): Boolean = this.enableNeedHelpInRecovery
    fun isWalletRegistrationEnabled(): Boolean = this.enableWalletRegistration
    fun isWebViewInListMenusEnabled() = this.enableWebViewInListMenusView

    fun isEnableNewRegistrationConfirmation(): Boolean = this.enableNewRegistrationConfirmation
    fun isWalletFundTransferEnabled(): Boolean = this.enableWalletFundTransfer
    /**
     * walkthrough, currencySymbol and inAppFeedbackConfig are declared just below and start null.
     * These getters return them unchanged.
     */
    fun getWalkthrough(): Walkthrough? = this.walkthrough

    fun isUnlinkFonetagEnabled() = enableUnlinkFonetag

    fun isNestedMenuEnabled(): Boolean = this.nestedMenuEnabled
    fun isLoanStatementCardEnabled(): Boolean = this.loanStatementCard

    fun getCurrencySymbol(): String? = this.currencySymbol
    fun getInAppFeedbackConfig(): InAppFeedbackConfig? = this.inAppFeedbackConfig

    private var walkthrough: Walkthrough? = null
    private var currencySymbol: String? = null

    private var inAppFeedbackConfig: InAppFeedbackConfig? = null
    private var enableFields: EnableFields? = null
    fun getFixedDepositOperationsList() = this.fixedDepositAccountOperations

    fun setEnableTxnPinValidateInAppResumeState(enableTxnPinValidateInAppResumeState: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableTxnPinValidateInAppResumeState = enableTxnPinValidateInAppResumeState
        return this
    }

    fun setEnableUnlinkFonetag(enableUnlinkFonetag: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableUnlinkFonetag = enableUnlinkFonetag
        return this
    }

    fun setEnableUserProfileDetailsCustomizationApi(enableUserProfileDetailsCustomizationApi: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableUserProfileDetailsCustomizationApi =
            enableUserProfileDetailsCustomizationApi
        return this
    }

    fun setEnableV3AccountsAPI(enableV3AccountsAPI: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableV3AccountsAPI = enableV3AccountsAPI
        return this
    }

    /**
     * Writes the field that both spellings of the getter read.
     */
    fun setEnableViewAllDashboardMoreServices(enableViewAllDashboardMoreServies: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableViewAllDashboardMoreServies = enableViewAllDashboardMoreServies
        return this
    }

    fun setEnableVpnCheckStatus(enableVpnCheckStatus: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableVpnCheckStatus = enableVpnCheckStatus
        return this
    }

    fun setEnableWalkthrough(isEnableWalkthrough: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.isEnableWalkthrough = isEnableWalkthrough
        return this
    }

    fun setEnableWalletFundTransfer(enableWalletFundTransfer: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableWalletFundTransfer = enableWalletFundTransfer
        return this
    }

    fun setEnableWalletRegistration(enableWalletRegistration: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableWalletRegistration = enableWalletRegistration
        return this
    }

    fun setEnableWebViewInListMenusView(enableWebViewInListMenusView: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableWebViewInListMenusView = enableWebViewInListMenusView
        return this
    }

    fun setEnabledAppTermsAndCondition(enableAppTermsAndCondition: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableAppTermsAndCondition = enableAppTermsAndCondition
        return this
    }

    /**
     * Once this runs, isEnabledInterestRateInBankAccounts returns without meeting null.
     */
    fun setEnabledInterestRateInBankAccounts(enabled: Boolean): ApplicationConfiguration {
        enableInterestRateInBankAccounts = enabled
        return this
    }

    fun setEncodedReleaseAppPackageId(encodedReleaseAppPackageId: String): ApplicationConfiguration {
        ApplicationConfiguration.encodedReleaseAppPackageId = encodedReleaseAppPackageId
        return this
    }

    fun setExpandDashboardAnalyticGraph(shouldExpandDashboardAnalyticsGraph: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.shouldExpandDashboardAnalyticsGraph = shouldExpandDashboardAnalyticsGraph
        return this
    }

    fun setExpandDashboardQuickLinks(shouldExpandDashboardQuickLinks: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.shouldExpandDashboardQuickLinks = shouldExpandDashboardQuickLinks
        return this
    }

    fun setFestiveThemeFoneLoanImageUrl(festiveThemeFoneLoanImageURL: String): ApplicationConfiguration {
        ApplicationConfiguration.festiveThemeFoneLoanImageURL = festiveThemeFoneLoanImageURL
        return this
    }

    fun setFetchRegisteredAccountsInShareQRInfo(fetchRegisteredAccountsInShareQRInfo: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.fetchRegisteredAccountsInShareQRInfo = fetchRegisteredAccountsInShareQRInfo
        return this
    }

    fun setFetchSecurityQuestionsAnswersWithMpin(fetchSecurityQuestionsAnswersWithMpin: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.fetchSecurityQuestionsAnswersWithMpin = fetchSecurityQuestionsAnswersWithMpin
        return this
    }

    /**
     * Takes a non-null list, so after this getFixedDepositOperationsList no longer returns null.
     */
    fun setFixedDepositAccountOperations(fixedDepositAccountOperations: List<Menu>): ApplicationConfiguration {
        ApplicationConfiguration.fixedDepositAccountOperations = fixedDepositAccountOperations
        return this
    }

    fun setFk(fk: String?): ApplicationConfiguration {
        ApplicationConfiguration.fk = fk
        return this
    }

    fun setFoneLoanBaseUrl(foneLoanBaseUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.foneLoanBaseUrl = foneLoanBaseUrl
        return this
    }

    /**
     * Returns Unit rather than the object, so it cannot sit in the middle of a setter chain.
     */
    fun setFoneloanBnplQrDeeplinkData(foneloanBnplQrDeeplinkData: Uri?) {
        ApplicationConfiguration.foneloanBnplQrDeeplinkData = foneloanBnplQrDeeplinkData
    }

    fun setFoneloanBnplQrEmiTypesTitles(foneloanBnplQrEmiTypesTitles: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.foneloanBnplQrEmiTypesTitles = foneloanBnplQrEmiTypesTitles
        return this
    }

    fun setFonepayLoadMoreUrl(fonepayLoadMoreUrl: String?): ApplicationConfiguration {
        ApplicationConfiguration.fonepayLoadMoreUrl = fonepayLoadMoreUrl
        return this
    }

    fun setFonepayRewardUrl(fonepayRewardUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.fonepayRewardUrl = fonepayRewardUrl
        return this
    }

    /**
     * Writes the tri-state enableFormAmountCard, replacing any false that an earlier read stored.
     */
    fun setFormAmountCardEnabled(enabled: Boolean): ApplicationConfiguration {
        enableFormAmountCard = enabled
        return this
    }

    fun setFundTransferTabMenuExclusionList(fundTransferTabMenuExclusionList: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.fundTransferTabMenuExclusionList = fundTransferTabMenuExclusionList
        return this
    }

    fun setGenericFdV3Fields(genericFdV3Fields: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.genericFdV3Fields = genericFdV3Fields
        return this
    }

    fun setGridMenuSpanCount(gridMenuSpanCount: Int): ApplicationConfiguration {
        ApplicationConfiguration.gridMenuSpanCount = gridMenuSpanCount
        return this
    }

    /**
     * Writes the tri-state, so both hasPrivilegedStatus() and getHasPrivilegedStatus then return
     * this value.
     */
    fun setHasPrivilegedStatus(enabled: Boolean): ApplicationConfiguration {
        hasPrivilegedStatus = enabled
        return this
    }

    /**
     * Same field as setBrandHeightInStatementReceiptAndTransactionReceipt.
     */
    fun setHeightInFullStatementReceiptAndTransactionReceipt(height: String): ApplicationConfiguration {
        brandHeightInStatementReceiptAndTransactionReceipt = height
        return this
    }

    fun setHideBalanceData(hideBalanceData: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.hideBalanceData = hideBalanceData
        return this
    }

    fun setHideBankNameInQrFT(hideBankNameInQrFT: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.hideBankNameInQrFT = hideBankNameInQrFT
        return this
    }

    fun setHideChequeBookRequestButtonInBankAccount(hideChequeBookRequestButtonInBankAccount: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.hideChequeBookRequestButtonInBankAccount =
            hideChequeBookRequestButtonInBankAccount
        return this
    }

    fun setHideGraph(hideGraph: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.hideGraph = hideGraph
        return this
    }

    fun setHideMenuInStatement(hideMenuInStatement: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.hideMenuInStatement = hideMenuInStatement
        return this
    }

    fun setHideMinimumAmountDueInCard(hideMinimumAmountDueInCard: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.hideMinimumAmountDueInCard = hideMinimumAmountDueInCard
        return this
    }

    fun setInAppUpdateData(inAppUpdateData: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.inAppUpdateData = inAppUpdateData
        return this
    }

    fun setInAppUpdateMode(inAppUpdateMode: String): ApplicationConfiguration {
        ApplicationConfiguration.inAppUpdateMode = inAppUpdateMode
        return this
    }

    /**
     * The showKyc properties read this list on every access, so their results change as soon as
     * this returns.
     */
    fun setKycEnableCustomer(kycEnableCustomer: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.kycEnableCustomer = kycEnableCustomer
        return this
    }

    fun setLayoutCodes(layoutCodes: Map<String, List<DynamicLayout>>): ApplicationConfiguration {
        ApplicationConfiguration.layoutCodes = layoutCodes
        return this
    }

    fun setLoadQuickLinkIconsRemotely(loadQuickLinkIconsRemotely: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.loadQuickLinkIconsRemotely = loadQuickLinkIconsRemotely
        return this
    }

    fun setLoanAccountAdditionalOperations(loanAccountAdditionalOperations: List<Menu>): ApplicationConfiguration {
        ApplicationConfiguration.loanAccountAdditionalOperations = loanAccountAdditionalOperations
        return this
    }

    fun setLoanAccountOperations(loanAccountOperations: List<Menu>): ApplicationConfiguration {
        ApplicationConfiguration.loanAccountOperations = loanAccountOperations
        return this
    }

    fun setLoanDetailsInformationTagOrder(loanDetailsInformationTagOrder: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.loanDetailsInformationTagOrder = loanDetailsInformationTagOrder
        return this
    }

    fun setLoanStatementCard(loanStatementCard: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.loanStatementCard = loanStatementCard
        return this
    }

    fun setLocale(locale: String): ApplicationConfiguration {
        ApplicationConfiguration.locale = locale
        return this
    }

    fun setLoginBottomMenuGroup(loginBottomMenuGroup: String): ApplicationConfiguration {
        ApplicationConfiguration.loginBottomMenuGroup = loginBottomMenuGroup
        return this
    }

    fun setLoginPermissions(loginPermissions: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.loginPermissions = loginPermissions
        return this
    }

    fun setLoginPhoneNumberLength(loginPhoneNumberLength: Int): ApplicationConfiguration {
        ApplicationConfiguration.loginPhoneNumberLength = loginPhoneNumberLength
        return this
    }

    fun setMaxDisputeCreationDaysInterval(maxDisputeCreationDaysInterval: Int): ApplicationConfiguration {
        ApplicationConfiguration.maxDisputeCreationDaysInterval = maxDisputeCreationDaysInterval
        return this
    }

    fun setMaxDisputeTxnDaysInterval(maxDisputeTxnDaysInterval: Int): ApplicationConfiguration {
        ApplicationConfiguration.maxDisputeTxnDaysInterval = maxDisputeTxnDaysInterval
        return this
    }

    fun setMerchantOfferUrl(merchantOfferUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.merchantOfferUrl = merchantOfferUrl
        return this
    }

    fun setMerchantOfferViewVisibleCount(merchantOfferViewVisibleCount: Int): ApplicationConfiguration {
        ApplicationConfiguration.merchantOfferViewVisibleCount = merchantOfferViewVisibleCount
        return this
    }

    fun setMiddlewareUrl(middlewareUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.middlewareUrl = middlewareUrl
        return this
    }

    fun setModSignBankAccountOperations(modSignBankAccountOperations: String): ApplicationConfiguration {
        ApplicationConfiguration.modSignBankAccountOperations = modSignBankAccountOperations
        return this
    }

    fun setModSignUrl(modSignUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.modSignUrl = modSignUrl
        return this
    }

    fun setModSignUrlMap(modSignUrlMap: Map<String, String>): ApplicationConfiguration {
        ApplicationConfiguration.modSignUrlMap = modSignUrlMap
        return this
    }

    fun setModeOfTransferInSendMoneyViewOrder(modeOfTransferInSendMoneyViewOrder: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.modeOfTransferInSendMoneyViewOrder = modeOfTransferInSendMoneyViewOrder
        return this
    }

    fun setMonthYearPickerDateFormat(monthYearPickerDateFormat: String): ApplicationConfiguration {
        ApplicationConfiguration.monthYearPickerDateFormat = monthYearPickerDateFormat
        return this
    }

    fun setMyAppointmentFields(myAppointmentFields: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.myAppointmentFields = myAppointmentFields
        return this
    }

    fun setNbCardUrl(nbCardUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.nbCardUrl = nbCardUrl
        return this
    }

    /**
     * Writes the flag only. setNeedHelpInRecoveryUrl below sets the URL separately.
     */
    fun setNeedHelpInRecovery(enableNeedHelpInRecovery: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableNeedHelpInRecovery = enableNeedHelpInRecovery
        return this
    }

    fun setNeedHelpInRecoveryUrl(url: String): ApplicationConfiguration {
        needHelpInRecoveryUrl = url
        return this
    }

    fun setNepsCardsOperations(nepsCardsOperations: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.nepsCardsOperations = nepsCardsOperations
        return this
    }

    fun setNepsEnabled(enabled: Boolean): ApplicationConfiguration {
        enableNeps = enabled
        return this
    }

    fun setNestedMenuEnabled(nestedMenuEnabled: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.nestedMenuEnabled = nestedMenuEnabled
        return this
    }

    fun setNewRegistrationConfirmation(enableNewRegistrationConfirmation: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableNewRegistrationConfirmation = enableNewRegistrationConfirmation
        return this
    }

// Holds configuration values as shared state and exposes chained setters for them.

    /**
     * Every field lives in this one object, so all callers share one set of values: a setter
     * called from anywhere changes what every other caller sees, and the last write wins.
     */

        // Menu Configuration
        private var isStyleGuideEnabled: Boolean = false


        private var isVisibleEditMenuButtonDefaultInQuickLinks: Boolean = false
        private var isTestApi: Boolean = false

        //Kyc Verification Configuration

    /**
     * Each setter returns this so calls can be chained. The value goes to the shared field.
     */
    fun setNewUserNextVerificationURL(newUserNextVerificationURL: String): ApplicationConfiguration {
        ApplicationConfiguration.newUserNextVerificationURL = newUserNextVerificationURL
        return this
    }

    fun setNewUserVerificationUrl(newUserVerificationURL: String): ApplicationConfiguration {
        ApplicationConfiguration.newUserVerificationURL = newUserVerificationURL
        return this
    }

    fun setNonPrivilegeWebUrl(nonPrivilegeWebUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.nonPrivilegeWebUrl = nonPrivilegeWebUrl
        return this
    }

    fun setNotificationGroupKey(notificationGroupKey: String): ApplicationConfiguration {
        ApplicationConfiguration.notificationGroupKey = notificationGroupKey
        return this
    }

    fun setNotificationGroupMessage(notificationGroupMessage: String): ApplicationConfiguration {
        ApplicationConfiguration.notificationGroupMessage = notificationGroupMessage
        return this
    }

    fun setNotificationGroupTitle(notificationGroupTitle: String): ApplicationConfiguration {
        ApplicationConfiguration.notificationGroupTitle = notificationGroupTitle
        return this
    }

    /**
     * Writes oldPreferenceName. The setter says Key where the field says Name.
     */
    fun setOldPreferenceKey(oldPreferenceName: String): ApplicationConfiguration {
        ApplicationConfiguration.oldPreferenceName = oldPreferenceName
        return this
    }

    fun setOldUserVerificationURL(oldUserVerificationURL: String): ApplicationConfiguration {
        ApplicationConfiguration.oldUserVerificationURL = oldUserVerificationURL
        return this
    }

    /**
     * The parameter name differs from the field, so the bare name resolves to the object's field.
     * Setters whose parameter shares the field's name need the object-name prefix, because the
     * parameter shadows the field.
     */
    fun setOpenOnlineDematAccount(url: String): ApplicationConfiguration {
        openOnlineDematAccountUrl = url
        return this
    }

    fun setOtpTimerInSeconds(otpTimerInSeconds: Int): ApplicationConfiguration {
        ApplicationConfiguration.otpTimerInSeconds = otpTimerInSeconds
        return this
    }

    fun setPackageName(packageName: String): ApplicationConfiguration {
        ApplicationConfiguration.packageName = packageName
        return this
    }

    /**
     * Stores the list of LinkedTreeMap entries as given. The entries are neither copied nor
     * checked.
     */
    fun setPersonalizeQrPayChannelList(personalizeQrPayChannelList: List<LinkedTreeMap<String, Any>>): ApplicationConfiguration {
        ApplicationConfiguration.personalizeQrPayChannelList = personalizeQrPayChannelList
        return this
    }

    /**
     * The bare assignment reaches the field because the parameter is named password, not
     * playStoreTestPassword.
     */
    fun setPlayStoreTestPassword(password: String): ApplicationConfiguration {
        playStoreTestPassword = password
        return this
    }

    /**
     * The bare assignment reaches the field because the parameter is named username.
     */
    fun setPlayStoreTestUsername(username: String): ApplicationConfiguration {
        playStoreTestUsername = username
        return this
    }

    /**
     * Replaces the ArrayList default with the caller's list.
     */
    fun setPopularSearchMenuList(popularSearchMenuList: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.popularSearchMenuList = popularSearchMenuList
        return this
    }

    fun setPreferenceName(preferenceName: String): ApplicationConfiguration {
        ApplicationConfiguration.preferenceName = preferenceName
        return this
    }

    fun setPrimaryBankAccountOperations(
        primaryBankAccountOperations: List<Menu>,
    ): ApplicationConfiguration {
        ApplicationConfiguration.primaryBankAccountOperations = primaryBankAccountOperations
        return this
    }

    fun setPrimaryColor(primaryColor: Int): ApplicationConfiguration {
        ApplicationConfiguration.primaryColor = primaryColor
        return this
    }

    fun setPrivacyPoliciesUrl(privacyPoliciesUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.privacyPoliciesUrl = privacyPoliciesUrl
        return this
    }

    /**
     * Takes a non-null list, so after this getPrivilegAccountOperations no longer returns null.
     */
    fun setPrivilegAccountOperations(privilegAccountOperations: List<Menu>): ApplicationConfiguration {
        ApplicationConfiguration.privilegAccountOperations = privilegAccountOperations
        return this
    }

    /**
     * Returns Unit, not the object, and accepts null. It overwrites the "profile_image" name that
     * the init block set.
     */
    fun setProfileImageName(profileImageName: String?) {
        ApplicationConfiguration.profileImageName = profileImageName
    }

    fun setPromoBannerRotate(promoBannerRotate: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.promoBannerRotate = promoBannerRotate
        return this
    }

    fun setQuickAccKycData(quickAccKycData: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.quickAccKycData = quickAccKycData
        return this
    }

    /**
     * Writes quickAccTypesKyc. The setter and its parameter say KycTypes where the field says
     * TypesKyc.
     */
    fun setQuickAccKycTypes(quickAccKycTypes: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.quickAccTypesKyc = quickAccKycTypes
        return this
    }

    fun setQuickLinksInitialOrderList(quickLinksInitialOrderList: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.quickLinksInitialOrderList = quickLinksInitialOrderList
        return this
    }

    fun setQuickLinksLocalMenuList(quickLinksLocalMenuList: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.quickLinksLocalMenuList = quickLinksLocalMenuList
        return this
    }

    fun setQuickLinksViewVisibleCount(quickLinksViewVisibleCount: Int): ApplicationConfiguration {
        ApplicationConfiguration.quickLinksViewVisibleCount = quickLinksViewVisibleCount
        return this
    }

    fun setQuickLinksVisibleCount(quickLinksVisibleCount: Int): ApplicationConfiguration {
        ApplicationConfiguration.quickLinksVisibleCount = quickLinksVisibleCount
        return this
    }

    fun setQuickMerchantUrl(quickMerchantUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.quickMerchantUrl = quickMerchantUrl
        return this
    }

    /**
     * Requires a non-null Drawable, so the icon cannot be cleared back to null through this
     * object.
     */
    fun setReceiptIcon(receiptIcon: Drawable): ApplicationConfiguration {
        ApplicationConfiguration.receiptIcon = receiptIcon
        return this
    }

    fun setReceiverNameInputDigits(receiverNameInputDigits: String): ApplicationConfiguration {
        ApplicationConfiguration.receiverNameInputDigits = receiverNameInputDigits
        return this
    }

    fun setRecurringDepositAccountOperations(recurringDepositAccountOperations: List<Menu>): ApplicationConfiguration {
        ApplicationConfiguration.recurringDepositAccountOperations = recurringDepositAccountOperations
        return this
    }

    fun setRemoteMenuIcons(remoteMenuIcons: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.remoteMenuIcons = remoteMenuIcons
        return this
    }

    fun setRetirementFundAccountOperations(retirementFundAccountOperations: List<Menu>): ApplicationConfiguration {
        ApplicationConfiguration.retirementFundAccountOperations = retirementFundAccountOperations
        return this
    }

    fun setRoadBlockDashboardUrl(roadBlockDashboardUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.roadBlockDashboardUrl = roadBlockDashboardUrl
        return this
    }

    fun setRoadBlockUrl(roadBlockUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.roadBlockUrl = roadBlockUrl
        return this
    }

    fun setRoadBlockerLearnMoreNavUrl(roadBlockerLearnMoreNavUrl: String): ApplicationConfiguration {
        ApplicationConfiguration.roadBlockerLearnMoreNavUrl = roadBlockerLearnMoreNavUrl
        return this
    }

    fun setRoadBlockerLoginTitles(roadBlockerLoginTitles: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.roadBlockerLoginTitles = roadBlockerLoginTitles
        return this
    }

    fun setSavedScheduledPaymentDetection(enableSavedScheduledPaymentDetection: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableSavedScheduledPaymentDetection = enableSavedScheduledPaymentDetection
        return this
    }

    fun setScanPayNewImplDevices(scanPayNewImplDevices: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.scanPayNewImplDevices = scanPayNewImplDevices
        return this
    }

    fun setSearchMenuCodeExclusionList(searchMenuCodeExclusionList: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.searchMenuCodeExclusionList = searchMenuCodeExclusionList
        return this
    }

    fun setSendDeviceIdInHeader(sendDeviceIdInHeader: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.sendDeviceIdInHeader = sendDeviceIdInHeader
        return this
    }

    fun setSendStatementReceiptInEmail(sendStatementReceiptInEmail: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.sendStatementReceiptInEmail = sendStatementReceiptInEmail
        return this
    }

    /**
     * Replaces the 300 default, and any Long is stored.
     */
    fun setSessionTimeoutDuration(sessionTimeoutDuration: Long): ApplicationConfiguration {
        ApplicationConfiguration.sessionTimeoutDuration = sessionTimeoutDuration
        return this
    }

    fun setShortCode(shortCode: String): ApplicationConfiguration {
        ApplicationConfiguration.shortCode = shortCode
        return this
    }

    fun setShowDematDetailInProfile(showDematDetailInProfile: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.showDematDetailInProfile = showDematDetailInProfile
        return this
    }

    fun setShowIntervalLabelInFd(showIntervalLabelInFd: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.showIntervalLabelInFd = showIntervalLabelInFd
        return this
    }

    fun setShowPolicyForMenuCodes(showPolicyForMenuCodes: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.showPolicyForMenuCodes = showPolicyForMenuCodes
        return this
    }

    fun setShowTermsAndConditionInDoubleFd(
        showTermsAndConditionInDoubleFd: Boolean,
    ): ApplicationConfiguration {
        ApplicationConfiguration.showTermsAndConditionInDoubleFd = showTermsAndConditionInDoubleFd
        return this
    }

    fun setSkipRoadBlockerInLogin(isSkipRoadBlockerInLogin: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.isSkipRoadBlockerInLogin = isSkipRoadBlockerInLogin
        return this
    }

    fun setSocialNetworkInCustomerCare(enableSocialNetworkInCustomerCare: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.enableSocialNetworkInCustomerCare = enableSocialNetworkInCustomerCare
        return this
    }

    fun setSpecialMerchantExclusionList(specialMerchantExclusionList: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.specialMerchantExclusionList = specialMerchantExclusionList
        return this
    }

    /**
     * Overrides the 1500 fallback that getSplashDuration would store, even if that getter has
     * already run.
     */
    fun setSplashDuration(duration: Long): ApplicationConfiguration {
        ApplicationConfiguration.splashDuration = duration
        return this
    }

    fun setSplashImagePath(splashImagePath: String): ApplicationConfiguration {
        ApplicationConfiguration.splashImagePath = splashImagePath
        return this
    }

    fun setStatementAsc(statementAsc: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.statementAsc = statementAsc
        return this
    }

    fun setStyleGuideEnabled(isStyleGuideEnabled: Boolean): ApplicationConfiguration {
        // The also block only assigns the argument to the field; it behaves the same as
        // a plain assignment.
        isStyleGuideEnabled.also { ApplicationConfiguration.isStyleGuideEnabled = it }
        return this
    }

    fun setSubscriptionMenuEnabled(subscriptionMenuEnabled: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.subscriptionMenuEnabled = subscriptionMenuEnabled
        return this
    }

    fun setTellerQrImageSelectionFromGalleryMessage(
        tellerQrImageSelectionFromGalleryMessage: String,
    ): ApplicationConfiguration {
        ApplicationConfiguration.tellerQrImageSelectionFromGalleryMessage =
            tellerQrImageSelectionFromGalleryMessage
        return this
    }

    fun setTenureInfoFields(tenureInfoFields: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.tenureInfoFields = tenureInfoFields
        return this
    }

    fun setTestApi(isTestApi: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.isTestApi = isTestApi
        return this
    }

    /**
     * Replaces the default ordering token with any string. The value is not checked against known
     * orders.
     */
    fun setTransactionButtonOrder(transactionButtonOrder: String): ApplicationConfiguration {
        ApplicationConfiguration.transactionButtonOrder = transactionButtonOrder
        return this
    }

    fun setUrlList(urlList: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.urlList = urlList
        return this
    }

    fun setUsernameFieldRegex(usernameFieldRegex: String): ApplicationConfiguration {
        ApplicationConfiguration.usernameFieldRegex = usernameFieldRegex
        return this
    }

    fun setVersionCode(versionCode: String): ApplicationConfiguration {
        ApplicationConfiguration.versionCode = versionCode
        return this
    }

    fun setVisibleAllStatusInCards(visibleAllStatusInCards: Boolean): ApplicationConfiguration {
        ApplicationConfiguration.visibleAllStatusInCards = visibleAllStatusInCards
        return this
    }

    fun setVisibleEditMenuButtonDefaultInQuickLinks(
        isVisibleEditMenuButtonDefaultInQuickLinks: Boolean,
    ): ApplicationConfiguration {
        ApplicationConfiguration.isVisibleEditMenuButtonDefaultInQuickLinks =
            isVisibleEditMenuButtonDefaultInQuickLinks
        return this
    }

    fun setWalletEnabled(walletEnabled: Boolean): ApplicationConfiguration {
        // Same also-assignment form as setStyleGuideEnabled; it only writes the field.
        walletEnabled.also { ApplicationConfiguration.walletEnabled = it }
        return this
    }

    /**
     * Same field as setBrandWidthInStatementReceiptAndTransactionReceipt.
     */
    fun setWidthInStatementReceiptAndTransactionReceipt(width: String): ApplicationConfiguration {
        brandWidthInStatementReceiptAndTransactionReceipt = width
        return this
    }

    /**
     * Replaces any earlier config, so the object keeps only the last one passed.
     */
    fun setmBaseMenuConfig(baseMenuConfig: BaseMenuConfig): ApplicationConfiguration {
        ApplicationConfiguration.mBaseMenuConfig = baseMenuConfig
        return this
    }

    /**
     * This setter has no "set" prefix but still writes the field and returns this for
     * chaining.
     */
    fun smsVerificationNewDevices(smsVerificationNewDevices: List<String>): ApplicationConfiguration {
        ApplicationConfiguration.smsVerificationNewDevices = smsVerificationNewDevices
        return this
    }

    /**
     * Property initializers and init run in source order on first access to the object, so every
     * property above is set before this block. lastActivityTimestamp therefore records the epoch
     * milliseconds of that first access. profileImageName and coverImageName start null and are
     * assigned here.
     */
    init {
        // Runs after every property initializer and stores false, which equals the declared
        // default of isEnableTxnLimit.
        setEnableTxnLimit(false)
        setEnableLocalization(false)
        setEnableLocalization(false)
        lastActivityTimestamp = Date().time
        profileImageName = "profile_image"
        coverImageName = "cover_image"
    }
}

/**
 * icon holds a drawable resource id such as R.drawable.ic_more. title is optional and null by
 * default. totalBottomNavigationItems and fabButtonMenuPosition give the bar's item count and the
 * index of its FAB menu. Being a data class, two instances are equal when all four values match.
 */
data class BottomNavBarInformation(
    val icon: Int = 0,
    val title: String? = null,
    val totalBottomNavigationItems: Int = 5,
    val fabButtonMenuPosition: Int = 2
)

/**
 * A top-level read-only list of two codes, outside the object and independent of its state.
 * Nothing in this file writes it.
 */
val availableNotificationAuth: List<String> = listOf("TA", "ACCOUNT_LINK")
