package com.dalbetra.banksmart.android.core.domain.configuration

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayout
import java.util.ArrayList
import no.g_2

/**
 * A single process-wide instance whose properties are all plain mutable vars with no
 * synchronization, so a write on one thread has no guaranteed visibility on another. Nothing here
 * persists the values; they return to these defaults whenever the process restarts.
 */
object ApplicationConfiguration {

    var bankCode: String? = null

    var shortCode: String? = null

    var middlewareUrl: String? = null

    var databaseName: String? = null

    var deviceId: String? = null

    var fk: String? = null

    var buildNumber: String? = null

    var versionCode: String? = null

    var appId: String? = null

    var foneLoanBaseUrl: String? = null

    var quickMerchantUrl: String? = null

    var nbCardUrl: String? = null

    var cardUrl: String? = null

    var casbaUrl: String? = null

    var banksmartUrl: String? = null

    var baseUrl: String? = null

    /**
     * Nullable Boolean with a null default, so it has three states. Null means nothing has been
     * assigned and is distinct from false, and each reader has to decide how to treat it. The same
     * holds for every other nullable Boolean in this object.
     */
    var hasPrivilegedStatus: Boolean? = null

    /**
     * Starts empty, so any lookup returns null until the whole map is assigned. Reassigning
     * replaces the map rather than merging into it.
     */
    var activityMap: Map<String, Class<out AppCompatActivity>> = emptyMap()

    var fragmentMap: Map<String, Class<out Fragment>> = emptyMap()

    var enableSmsResetDeviceControl: Boolean = false

    var enableSmsActivationControl: Boolean = false

    var profileImageName: String? = null

    var coverImageName: String? = null

    var enableExitApplicationOnTheINternetError: Boolean = false

    var statementCard: Boolean = false

    var loanStatementCard: Boolean = false

    var enableFonetag: Boolean = false

    var enableAutoSMS: Boolean = false

    var enableNpiFundTransfer: Boolean = false

    var enabledCoverUploadInOnboarding: Boolean = false

    var enableFullAccountDetailsCardInMyAccounts: Boolean = false

    var enableVideoTutorialInAccountRecovery: Boolean = false

    var enableProfileCharacter: Boolean = false

    var walletEnabled: Boolean = false

    var enableToolbarBackIconInScanOrShare: Boolean = false

    var enableToolbarBackIconInMyAccountV3: Boolean = false

    var nestedMenuEnabled: Boolean = false

    var subscriptionMenuEnabled: Boolean = false

    var enableWebViewInListMenusView: Boolean = false

    var enableLogoutBtnInToolbar: Boolean = false

    var enableShareBtnInAccountDetails: Boolean = false

    var enableStatusBadgeInMyAccount: Boolean = false

    var isStyleGuideEnabled: Boolean = false

    var isDebugMode: Boolean = false

    var isEnableLocalization: Boolean = false

    var isEnableOnBoarding: Boolean = false

    var isEnableSecurityQuestion: Boolean = true

    var isEnableTaltaTix: Boolean = false

    var sessionTimeoutDuration: Long = 300L

    var primaryColor: Int = 0

    var isKycEnabled: Boolean = false

    var receiptIcon: Drawable? = null

    var isDisableAppCache: Boolean = false

    var tenureInfoFields: List<String> = emptyList()

    var allowPdfDownload: Boolean = false

    var allowExcelDownload: Boolean = false

    var hideGraph: Boolean = false

    var maxImageUploadSize: Int = 1000

    var enableNeaAdvancePayment: Boolean = false

    var dashboardGraphMode: Int = 0

    var enableWalletRegistration: Boolean = false

    var enableWalletFundTransfer: Boolean = false

    /**
     * Kept private so it can only be read and written through the two functions below. It defaults
     * to true, so the feature is on unless it is explicitly turned off.
     */
    private var enableMiniStatement: Boolean = true
    /**
     * Returns the stored flag as is, which is true until the setter is called.
     */
    fun isMiniStatementEnabled(): Boolean {
        return enableMiniStatement
    }
    /**
     * Stores the value as given, with no check, and overwrites any earlier call.
     */
    fun setMiniStatementEnabled(isEnabled: Boolean) {
        enableMiniStatement = isEnabled
    }
    var enableSmsMode: Boolean = true

    var primaryBankAccountOperations: List<Menu> = emptyList()

    var loanAccountOperations: List<Menu> = emptyList()

    /**
     * Unlike the neighbouring operation lists, this one is nullable and starts as null rather than
     * empty. Readers therefore see two different states: never assigned (null) and assigned with
     * no menus (empty).
     */
    var privilegAccountOperations: List<Menu>? = null

    var loanAccountAdditionalOperations: List<Menu> = emptyList()

    /**
     * Nullable like the list of privileged operations, so null and empty mean different things
     * here as well.
     */
    var fixedDepositAccountOperations: List<Menu>? = null

    var cardAccountOperations: List<Menu> = emptyList()

    var needHelpInRecoveryUrl: String = ""

    var amountCardPayable: Map<String, List<String>> = emptyMap()

    var hideBankNameInQrFT: Boolean = true

    var locale: String = "en"

    var shouldDisplayFonepayOnLogin: Boolean = true

    var enableCountryCodeInUsername: Boolean = false

    var enableTermsAndConditionInKyc: Boolean? = null

    var preferenceName: String? = null

    var enableTermsAndConditionInBalanceCertificate: Boolean = true

    var playStoreTestPassword: String = ""

    var playStoreTestUsername: String = ""

    var enableFixedDepositAccounts: Boolean = true

    /**
     * Starts as null rather than an empty list, so an exclusion check has to handle a list that
     * was never assigned.
     */
    var quickLinkExclusionList: List<String>? = null

    var dynamicFormDataUrl: String = ""

    var displayRemitInSendMoneyDefault: Boolean = true

    var loginPermissions: List<String> = emptyList()

    var digipassTransactionPinCount: Int = 8

    var dynamicFormConfigMenus: List<String> = emptyList()

    var disableUserInputEmailInForms: Boolean = true

    var enableSchedulePayment: Boolean = true

    var bankingHoursStartTime: String = ""

    var bankingHoursEndTime: String = ""

    var activationSmsWaitTime: Int = 30

    var enableCurveToolbarInScanOrShare: Boolean = true

    var loadQuickLinkIconsRemotely: Boolean = false

    var kycEnableCustomer: List<String> = emptyList()

    var displayStatementInDashboard: Boolean = true

    var bankXpDynamicFormCodes: List<String> = emptyList()

    var transactionButtonOrder: String = "TRANSACTION_SAVE_GO_BACK"

    var creditCardPaymentCode: String = "CCP"

    var layoutCodes: Map<String, List<DynamicLayout>> = emptyMap()

    var splashImagePath: String = ""

    var loginFeatureMenus: List<String> = emptyList()

    var modSignUrl: String = ""

    /**
     * Built once, when the object is first initialized, by calling g_2(). Later assignments
     * replace it outright.
     */
    var modSignUrlMap: Map<String, String> = g_2()

    var showDematDetailInProfile: Boolean = false

    var packageName: String? = null

    var enableAdvanceAutoMobileBankingRenew: Boolean = false

    var directoryName: String? = null

    var modSignBankAccountOperations: String = ""

    var gridMenuSpanCount: Int = 4

    var enableLimitInFixedDepositTenure: Boolean = true

    var showPolicyForMenuCodes: List<String> = emptyList()

    var merchantOfferUrl: String = ""

    var showTermsAndConditionInDoubleFd: Boolean = true

    var sendDeviceIdInHeader: Boolean = true

    var specialMerchantExclusionList: List<String> = emptyList()

    var enableNepsActions: Boolean = true

    var enableQuickLinksToggleBtn: Boolean = true

    var amountSuggestionDisableMenus: List<String> = emptyList()

    var enableInAppReview: Boolean = false

    var recurringDepositAccountOperations: List<Menu> = emptyList()

    var enableRecurringDepositAccounts: Boolean = false

    var enableRdOpenInAccounts: Boolean = false

    var enableFdOpenInAccounts: Boolean = false

    var enableAppTermsAndCondition: Boolean = false

    var searchMenuCodeExclusionList: List<String> = emptyList()

    var enableSearchInDashboard: Boolean = true

    var merchantOfferViewVisibleCount: Int = 8

    var enableTxnDisputeInReportProblem: Boolean = true

    var enableSeenLayerInNotification: Boolean = false

    var quickAccTypesKyc: List<String> = emptyList()

    var quickAccKycData: List<String> = emptyList()

    var urlList: List<String> = emptyList()

    var enableNeps: Boolean? = null

    var enableIconTint: Boolean = true

    var myAppointmentFields: List<String> = emptyList()

    var enableTermsAndConditionInAppointment: Boolean? = null

    var allowIBFTInChequeDepositEvoucher: Boolean = true

    var isEnableFonepayOtp: Boolean = false

    var enableRetirementFundAccounts: Boolean = false

    var digiBankUrl: String = ""

    /**
     * Computed once, by calling defaultNavigationBarInformation() when the object is first
     * initialized. Assigning a new map replaces every entry, so a caller that wants to change a
     * single tab has to supply the full map.
     */
    var bottomNavigationBarInformation: Map<String, BottomNavBarInformation> = defaultNavigationBarInformation()

    var otpTimerInSeconds: Int = 30

    var enableInterestAmountInFDT: Boolean? = null

    var enableRewardPoints: Boolean = true

    var enableMinimumAgeInQuickAccountOpening: Int = 18

    var enableDynamicNotificationPreference: Boolean = false

    var dynamicMenuGroupVisibleCount: Int = 0

    var shouldExpandDashboardQuickLinks: Boolean = false

    var shouldExpandDashboardAnalyticsGraph: Boolean = false

    var enableShareViaQRandText: Boolean = true

    var visibleAllStatusInCards: Boolean = false

    var oldPreferenceName: String = ""

    var savePaymentTransferExclusionList: List<String> = emptyList()

    var dashboardCompleteKycDownloadWebView: Boolean = false

    var brandHeightInStatementReceiptAndTransactionReceipt: String = ""

    var brandWidthInStatementReceiptAndTransactionReceipt: String = ""

    var nonPrivilegeWebUrl: String = ""

    var enablePaymentFTBottomSheetInvoiceVariant: Boolean = true

    var enableMultipleAccountsInScanAndShare: Boolean = true

    var enableDownloadInvoiceFromServer: Boolean = false

    var remoteMenuIcons: List<String> = emptyList()

    var enableOfferBannerInDashboard: Boolean = true

    var roadBlockUrl: String = ""

    var roadBlockerLearnMoreNavUrl: String = ""

    var roadBlockDashboardUrl: String = ""

    var roadBlockTimer: Long? = null

    var scanPayNewImplDevices: List<String> = emptyList()

    var enableCardNumberLimit: Int = 16

    var encodedReleaseAppPackageId: String = ""

    var enableTermsAndConditionInCCmsCardServices: List<String> = emptyList()

    var nqrRemarksLength: Int = 15

    var detectNqrIdentifierSecond: Boolean = false

    var enableTermsAndConditionInECash: Boolean? = null

    var enableVpnCheckStatus: Boolean = false

    var smsVerificationNewDevices: List<String> = emptyList()

    var privacyPoliciesUrl: String = ""

    var enableCCMSCardsOnly: Boolean = false

    var enableCCMSDebitCardRequest: Boolean = false

    var enableFonetagInLoginBottom: Boolean = true

    var enablePersonalInfoInCCMSCardReplace: Boolean = true

    var isSkipRoadBlockerInLogin: Boolean = false

    /**
     * Holds two codes by default. Assigning a list replaces these two rather than adding to them,
     * so a caller that still needs them must include them.
     */
    var dishHomeMerchants: List<String> = listOf("DISH_HOME_TV", "DISH_HOME")

    /**
     * The default is a java.util.ArrayList exposed through the read-only List type, so callers
     * cannot add to it through this property without casting.
     */
    var fundTransferTabMenuExclusionList: List<String> = ArrayList()

    var maxDisputeTxnDaysInterval: Int = 30

    var maxDisputeCreationDaysInterval: Int = 30

    /**
     * Same as the tab exclusion list: a java.util.ArrayList that is exposed as a read-only List.
     */
    var popularSearchMenuList: List<String> = ArrayList()

    var festivalThemesImageURL: String = ""

    var enableFixedDepositTermsAndCondition: Boolean? = null

    /**
     * Declared nullable but initialized to an empty list, so it is null only if null is explicitly
     * assigned.
     */
    var personalizeQrPayChannelList: List<g_2<String, Any>>? = emptyList()

    var ccmsCardOperations: List<String> = emptyList()

    var enableFestivalThemes: Boolean = false

    var festiveThemeFoneLoanImageURL: String = ""

    var newUserVerificationURL: String = ""

    var oldUserVerificationURL: String = ""

    var newUserNextVerificationURL: String = ""

    var enablePaymentHistorySavedScheduleInPayment: Boolean = false

    var quickLinksViewVisibleCount: Int = 0

    var enableCountryChangeConsent: Boolean = false

    var enableMaskedCardDetails: Boolean = false

    var hideBalanceData: Boolean = false

    var quickLinksVisibleCount: Int = 0

    var enableInterestRateInLoanAccount: Boolean = true

    var cardsTabTitleList: List<String> = emptyList()

    var enableRemitInSendMoney: Boolean? = null

    var enableEmailAddressInCardRequest: Boolean? = null


    var removeFabFromDashboardBottomNavigationBar: Boolean = false

    var enableEmailAddressInFDT: Boolean? = null

    var loanDetailsInformationTagOrder: List<String> = emptyList()

    var enableReverseOrderCardStatement: Boolean = true

    var enableTapInfoViewHint: Boolean = false

    var disableCardInGenericForm: Boolean? = null

    var disableStepViewInGenericForm: Boolean? = null

    var enableContentTypeImageInImageUpload: Boolean = false

    var customerFeatureList: List<String> = emptyList()

    var monthYearPickerDateFormat: String = ""

    var openOnlineDematAccountUrl: String = ""

    var sendStatementReceiptInEmail: Boolean = false

    var enableP2pPaymentGenericFlow: Boolean = true

    var statementAsc: Boolean = false

    var crossBorderInitialVpaStatus: String = ""

    var crossBorderConsentMode: String = ""

    var disableEmailEditInForms: Boolean = false

    var nepsCardsOperations: List<String> = emptyList()

    var disableInAppScreenshot: Boolean = false

    var enableChangePrimaryAccount: Boolean = false

    var modeOfTransferInSendMoneyViewOrder: List<String> = emptyList()

    var enableAccountBalanceFetchedInDashboard: Boolean = true

    var enableNeedHelpInRecovery: Boolean = false

    var usernameFieldRegex: String = ""

    var enableGoToFonepay: Boolean? = null

    var loginBottomMenuGroup: String = "LOGIN_BOTTOM"

    var enableAdditionalDeclarationCbInApplyLoan: Boolean = false

    var enableLinkedWalletInMyAccount: Boolean = false

    var enablePanValidationInFD: Boolean = true

    var enableDefaultEmailInForms: Boolean = false

    var enableDepositRequestTypeInFDRequest: Boolean = true

    var enableConnectIpsInSendMoney: Boolean = false

    var displayTermsAndConditionFeatureList: List<String> = emptyList()

    var enableCheckboxInActivateTcPage: Boolean = false

    var inAppUpdateMode: String = ""

    var inAppUpdateData: List<String> = emptyList()

    var dynamixEnabled: Boolean = false

    var genericFdV3Fields: List<String> = emptyList()

    var enableTermsAndConditionInForgotPassword: Boolean = false

    var enableSpecialOfferBannerInSendMoney: Boolean = false

    var enableUnlinkFonetag: Boolean = false

    var enableNeedHelpInLogin: Boolean = false

    var enableInterestRateInBankAccounts: Boolean? = null

    var enableLinkNewWalletInLinkServices: Boolean = false

    var retirementFundAccountOperations: List<Menu> = emptyList()

    var fetchRegisteredAccountsInShareQRInfo: Boolean = false

    var fonepayLoadMoreUrl: String? = null

    var enableAllTxnEnabledAccounts: Boolean = false

    var enableKhaltiQr: Boolean = false

    var enableRouteToWebViewFromProductDetails: Boolean = false

    var enableConsentInOwnAccountTransfer: Boolean = false

    var enableAccountNameFetching: Boolean = false

    var enableActivationKyc: Boolean = false

    var loginPhoneNumberLength: Int = 0

    /**
     * Because this lives in a process-wide object, a single flag is shared by every screen.
     * Whichever caller writes last determines the value all readers see.
     */
    var isActivityVisible: Boolean = false

    var enablePurposeTypesinEsewaRemit: Boolean = false

    var enablePostCreditCardData: Boolean = false

    var roadBlockerLoginTitles: List<String> = emptyList()

    var hideMenuInStatement: Boolean = false

    var foneloanBnplQrEmiTypesTitles: List<String> = emptyList()

    var hideChequeBookRequestButtonInBankAccount: Boolean = false

    var enablePreferencesInProfile: Boolean = false

    var notificationGroupTitle: String? = null

    var enableIncomeExpensesChart: Boolean? = null

    /**
     * A Uri stored here stays until it is overwritten or the process ends, so a reader may see a
     * value left over from an earlier flow.
     */
    var foneloanBnplQrDeeplinkData: Uri? = null

    var enableAdditionalInformationInLoan: Boolean = false

    /**
     * Starts at 0 until a value is written, so code that compares against it sees zero when
     * nothing has been recorded.
     */
    var lastActivityTimestamp: Long = 0L

    var receiverNameInputDigits: String = ""

    var disableErrorHandlerActivity: Boolean = false

    var chatBotUrl: String = ""

    var enableTermsAndConditionInEVoucher: Boolean? = null

    var enableTermsAndConditionInChequeBookRequest: Boolean = false

    var disableReportProblemInTxnFailed: Boolean = false

    var enableTellerQrScanFromGallery: Boolean = true

    var tellerQrImageSelectionFromGalleryMessage: String = ""

    var enableImageFieldInReportProblemPublic: Boolean = false

    var enableDrAndCrInFullStatement: Boolean = false

    var enableSchedulePaymentCheckbox: Boolean = false

    var enableImageOnlyOfferPager: Boolean = false

    var enableAddCardInCardList: Boolean = false

    var enableReceiverNameInAllCaseForScheduleTransfer: Boolean = false

    var enableRemarksInIRemit: Boolean? = null

    var enableFormAmountCard: Boolean? = null

    var enableDateWithTimeInStatementChildRow: Boolean = false

    var enableBankAPIV2QuickAccountOpen: Boolean = false

    var enableNQRPayment: Boolean = false

    var enableFDOpenInAccountsAllCase: Boolean = false

    var enableNoteInFDT: Boolean? = null

    var enableLastLoginTime: Boolean = false

    var statementGroupClosingBalance: Boolean = false

    var enableCardRequestInAccounts: Boolean = false

    var enableSavedScheduledPaymentDetection: Boolean = false

    var disableFilterInTrendChart: Boolean = false

    var enableScheduleTransfer: Boolean = false

    var enableSupportInDashboardToolbar: Boolean = false

    var enableRestrictCloneApp: Boolean = false

    var enableAccountHeaders: Boolean? = null

    var enableConnectIpsInSecondOrder: Boolean = false

    var enableScheduleTransferCheckBox: Boolean = false

    var isEnableLoginInFonepayPayment: Boolean = false

    var enableECashInSendMoney: Boolean? = null

    var enableSmartQrPayment: Boolean = false

    var enableDateRangeInEmiStartDate: Boolean = false

    var hideMinimumAmountDueInCard: Boolean = false

    var enableNewRegistrationConfirmation: Boolean = false

    var enableTakeATourInOnboarding: Boolean? = null

    var enableAcceptRejectInPaymentAuthorization: Boolean? = null

    var enableCalculatorInAmount: Boolean = false

    var enableDisclaimerInLoanAgainstFD: Boolean = false

    var enableMobileBankingBlockThroughSms: Boolean = false

    var enableProfileUploadInOnboarding: Boolean? = null

    var enableAccountRenewal: Boolean = false

    var enableNotificationLinkAcknowledgeAPI: Boolean = false

    var enableDeviceRootedCheck: Boolean = false

    var enableBannerServiceInLoginPage: Boolean? = null

    var enableTxnPinOnNonAcReg: Boolean = false

    var enableMenuInCreditCardForEmi: Boolean = false

    var isEnabledEmailVerification: Boolean = false

    var enableMobileTxnOtpAmount: Boolean = false

    var enableAmountSymbolInTransactions: Boolean? = null

    var enableCardRequestInAccountsAllCase: Boolean = false

    var enableTxnPinValidateInAppResumeState: Boolean = false

    var enableForgotPasswordInAccountRecovery: Boolean = true

    var enableForgotPasswordInLogin: Boolean = false

    var enableCardDetailApiInCardServices: Boolean = false

    var isEnabledForexV2: Boolean = false

    var fonepayRewardUrl: String? = null

    var enableAllSecurityQuestionsView: Boolean = false

    var showIntervalLabelInFd: Boolean = false

    var displayCardDetails: Boolean = false

    var enableStepByStepBackOnWebViewPage: Boolean = false

    var quickLinksLocalMenuList: List<String>? = null

    var quickLinksInitialOrderList: List<String>? = null

    var isEnableWalkthrough: Boolean = false

    var splashDuration: Long? = null

    var enableFoneloanQrPayment: Boolean = false

    var enableFoneloanV2: Boolean = false

    var enableFoneloanPrepay: Boolean = false

    var disableFoneloanV2cardInMyAccount: Boolean = false

    var enableFoneloanQrIconScanPay: Boolean = false

    var enableSkipIntermediateBiometricAuthView: Boolean = false

    var enablePreDisplayBiometricInAuthentication: Boolean = false

    var disableFoneloanInAppIntro: Boolean = false

    var enableNPCIPayment: Boolean = false

    var enablePromoCodeInMerchantPayment: Boolean? = null

    var enableSkipRoadBlocker: Boolean = false

    var enableContactDetailsInLogin: Boolean = false

    var enableNbCardModule: Boolean = false

    var isEnableSecurityQuestionNonAccountHolder: Boolean = false

    var enableViewAllDashboardMoreServies: Boolean = false

    var fetchSecurityQuestionsAnswersWithMpin: Boolean = false

    /**
     * Nullable and null until assigned, so every read has to handle the case where no config has
     * been set.
     */
    var mBaseMenuConfig: BaseMenuConfig? = null

    /**
     * Nullable, whereas the other account operation lists default to empty. Null therefore means
     * never assigned, which is a different state from an empty list.
     */
    var bankAccountOperations: List<Menu>? = null

    var bankName: String? = null

    var disableAccountDetailsMasking: Boolean = false

    var disableCCMSCreditCardOperationsAndDetails: Boolean = false

    var displayDialogLoading: Boolean = false

    var displayInvHistoryInDashboard: Boolean = false

    var enableATMCardDigitInActivationAndForgotPassword: Boolean = false

    var enableBankAccountListWithBalance: Boolean = false

    var enableBankDepositCashPickupInEsewaRemit: Boolean = false

    var enableBankDepositCashPickupInIRemit: Boolean = false

    var enableCardListV2: Boolean = false

    var enableCreditCardAccounts: Boolean? = null

    var enableDepositTypeBankBranchInCardRequest: Boolean = false

    var enableDepositTypeInFDT: Boolean? = null

    var enableDownloadReceiptBtnInTxnComplete: Boolean = false

    var enableFcyLcyInOwnAccountTransfer: Boolean = false

    var enableFillBranchBasedOnAccountSelection: Boolean = false

    var enableFtHistorySavedScheduleInSendMoney: Boolean = false

    var enableKycValidateUnderAge: Int = 0

    var enableLoanAccounts: Boolean = false

    var enableMoreSectionInUserProfile: Boolean = false

    var enableMultipleLoyaltyRewardPoints: Boolean = false

    var enableNpsFundTransfer: Boolean = false

    var enableRecurringDepositTermsAndCondition: Boolean? = null

    var enableRemarksInTopup: Boolean? = null

    var enableRouteToIndividualSendMoneyForm: Boolean = false

    var enableSocialNetworkInCustomerCare: Boolean = false

    var enableUserProfileDetailsCustomizationApi: Boolean = false

    var enableV3AccountsAPI: Boolean = false

    var isTestApi: Boolean = false

    var isVisibleEditMenuButtonDefaultInQuickLinks: Boolean = false

    var notificationGroupKey: String? = null

    var notificationGroupMessage: String? = null

    var openDematInLogin: Boolean = false

    var promoBannerRotate: Boolean = false

}
