package com.dalbetra.banksmart.android.core.domain.configuration

import android.net.Uri
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayout
import no.LinkedStringMap
import xq.CollectionConverter
import xq.MapConverter

/**
 * Single process-wide instance: every setter writes into this one object, so a value set anywhere
 * is what every later reader sees. Nothing resets a value except calling its setter again. Setters
 * return the object itself so calls can be chained. The one exception is
 * setFoneloanBnplQrDeeplinkData, which returns Unit and therefore ends a chain.
 */
object ApplicationConfiguration {
    private var shouldExpandDashboardAnalyticsGraph = false

    private var shouldExpandDashboardQuickLinks = false
    var maxImageUploadSize = 1000
    /**
     * Tri-state: null means setHasPrivilegedStatus was never called. getHasPrivilegedStatus folds
     * null into false, so callers cannot tell "unset" from "false".
     */
    private var hasPrivilegedStatus: Boolean? = null
    private var loginPhoneNumberLength = 0
    var hideMenuInStatement = false
    var hideMinimumAmountDueInCard = false
    var hideGraph = false
    var hideBalanceData = false
    var isEnableWalkthrough = false
    /**
     * Default of 4 applies until setGridMenuSpanCount is called. The setter stores whatever Int it
     * is given, with no range applied here.
     */
    private var gridMenuSpanCount = 4

    fun getGridMenuSpanCount() = gridMenuSpanCount
    fun getHasPrivilegedStatus() = hasPrivilegedStatus ?: false
    fun getEnableWalkthrough() = isEnableWalkthrough
    fun getEnableViewAllDashboardMoreServices() = enableViewAllDashboardMoreServies
    /**
     * Starts as an empty list, so getLoanAccountOperations never returns null. Compare
     * fixedDepositAccountOperations, which starts null.
     */
    private var loanAccountOperations = CollectionConverter.emptyList<Menu>()
    var loanAccountAdditionalOperations = CollectionConverter.emptyList<Menu>()
    /**
     * Unlike loanAccountOperations, which starts as an empty list, this starts null.
     * getFixedDepositOperationsList therefore returns null until setFixedDepositAccountOperations
     * is called.
     */
    private var fixedDepositAccountOperations: List<Menu>? = null
    private var nbCardUrl: String? = null
    var enableViewAllDashboardMoreServies = false
    /**
     * Null until set. setFoneLoanBaseUrl, setMiddlewareUrl and setFonepayRewardUrl accept only
     * non-null strings, so these three values can go from null to a value but never back to null.
     */
    private var foneLoanBaseUrl: String? = null
    var loadQuickLinkIconsRemotely = false
    private var merchantOfferUrl = ""
    /**
     * Default of 8 holds until setMerchantOfferViewVisibleCount overrides it. Like the span count,
     * any Int passed in is stored unchanged.
     */
    private var merchantOfferViewVisibleCount = 8

    private var fonepayRewardUrl: String? = null

    fun getFonepayRewardUrl() = fonepayRewardUrl
    fun getMerchantOfferViewVisibleCount() = merchantOfferViewVisibleCount

    fun getMiddlewareUrl() = middlewareUrl
    fun getFoneLoanBaseUrl() = foneLoanBaseUrl
    fun getNepsCardsOperations() = nepsCardsOperations

    private var enableUnlinkFonetag = false
    private var needHelpInRecoveryUrl = ""
    private var nestedMenuEnabled = false
    /**
     * Null until setNepsEnabled runs, and isNepsEnabled passes that null straight through, so
     * callers must handle it. The setter takes a non-null Boolean, so once set the value can never
     * return to null.
     */
    private var enableNeps: Boolean? = null
    private var middlewareUrl: String? = null
    var loanStatementCard = false
    private var enableVpnCheckStatus = false
    var fonepayLoadMoreUrl: String? = null
    /**
     * Same tri-state as enableNeps: isInterestRateInBankAccountsEnabled returns null until
     * setEnabledInterestRateInBankAccounts is called, and never null afterwards.
     */
    private var enableInterestRateInBankAccounts: Boolean? = null
    private var enableTxnPinValidateInAppResumeState = false
    private var enableUserProfileDetailsCustomizationApi = false
    private var enableAppTermsAndCondition = false
    private var enableNeedHelpInRecovery = false
    private var enableWalletRegistration = false
    private var enableWebViewInListMenusView = false
    private var enableNewRegistrationConfirmation = false
    private var enableWalletFundTransfer = false
    private var fetchRegisteredAccountsInShareQRInfo = false
    /**
     * Same tri-state again: isFormAmountCardEnabled returns Boolean? and stays null until
     * setFormAmountCardEnabled runs.
     */
    private var enableFormAmountCard: Boolean? = null
    private var enableV3AccountsAPI = false
    private var foneloanBnplQrDeeplinkData: Uri? = null
    /**
     * Defaults to true, unlike the other hide flags. The bank name in QR fund transfer therefore
     * stays hidden unless setHideBankNameInQrFT(false) is called.
     */
    var hideBankNameInQrFT = true
    private var fetchSecurityQuestionsAnswersWithMpin = false
    /**
     * Default "en" until setLocale is called. The new string is stored without any check on its
     * format.
     */
    private var locale = "en"
    private var loginPermissions = CollectionConverter.emptyList<String>()
    private var kycEnableCustomer = CollectionConverter.emptyList<String>()
    /**
     * Starts as an empty map. setLayoutCodes replaces the whole map rather than merging new codes
     * into the existing entries.
     */
    private var layoutCodes: Map<String, List<DynamicLayout>> = MapConverter.emptyMap<String, List<DynamicLayout>>()
    private var modSignUrl = ""
    /**
     * Starts empty. setModSignUrlMap swaps in the passed map as a whole, so entries from an
     * earlier call do not survive a later one.
     */
    private var modSignUrlMap: Map<String, String> = LinkedStringMap<String>()
    private var modSignBankAccountOperations = ""
    var myAppointmentFields = CollectionConverter.emptyList<String>()
    private var brandHeightInStatementReceiptAndTransactionReceipt = ""

    fun getBrandHeightInStatementReceiptAndTransactionReceipt(): String =
        brandHeightInStatementReceiptAndTransactionReceipt

    /**
     * setFk accepts null, so this value can be cleared again after being set.
     */
    private var fk: String? = null
    fun getFk(): String? = fk

    /**
     * Readable from anywhere but writable only through setEncodedReleaseAppPackageId, which keeps
     * the chaining style.
     */
    var encodedReleaseAppPackageId = ""
        private set
    /**
     * Default is a fresh ArrayList, exposed only as a read-only List. The setter replaces the
     * reference with the caller's list instead of adding to it.
     */
    private var fundTransferTabMenuExclusionList: List<String> = arrayListOf<String>()
    /**
     * Both dispute intervals default to 30 and are replaced as given by their setters. No bounds
     * are enforced in this object.
     */
    private var maxDisputeTxnDaysInterval = 30
    private var maxDisputeCreationDaysInterval = 30

    fun getFundTransferTabMenuExclusionList(): List<String> = fundTransferTabMenuExclusionList
    fun getMaxDisputeTxnDaysInterval() = maxDisputeTxnDaysInterval
    fun getMaxDisputeCreationDaysInterval() = maxDisputeCreationDaysInterval

    var festiveThemeFoneLoanImageURL = ""

    var loanDetailsInformationTagOrder = CollectionConverter.emptyList<String>()
    var monthYearPickerDateFormat = ""
    private var nepsCardsOperations = CollectionConverter.emptyList<String>()
    private var modeOfTransferInSendMoneyViewOrder = CollectionConverter.emptyList<String>()
    /**
     * Default group name used until setLoginBottomMenuGroup replaces it. Any string passed in,
     * including an empty one, is stored as is.
     */
    var loginBottomMenuGroup = "LOGIN_BOTTOM"
    private var inAppUpdateMode = ""
    private var inAppUpdateData = CollectionConverter.emptyList<String>()
    private var genericFdV3Fields = CollectionConverter.emptyList<String>()
    private var foneloanBnplQrEmiTypesTitles = CollectionConverter.emptyList<String>()
    var lastActivityTimestamp: Long = 0

    fun getInAppUpdateMode() = inAppUpdateMode
    fun getInAppUpdateData() = inAppUpdateData
    fun getLoginPermissions(): List<String> = this.loginPermissions
    fun getKycEnableCustomer(): List<String> = this.kycEnableCustomer
    fun getMerchantOfferUrl(): String = this.merchantOfferUrl
    fun getModSignUrl(): String = this.modSignUrl
    fun getModSignUrlMap(): Map<String, String> = this.modSignUrlMap
    fun getModSignBankAccountOperations(): String = this.modSignBankAccountOperations
    fun getLoanAccountOperations(): List<Menu> = loanAccountOperations

    private var hideChequeBookRequestButtonInBankAccount = false

    fun isHideChequeBookRequestButtonInBankAccount(): Boolean =
        hideChequeBookRequestButtonInBankAccount

    fun shouldLoadQuickLinkIconsRemotely(): Boolean = this.loadQuickLinkIconsRemotely
    fun getLayoutCodes(): Map<String, List<DynamicLayout>> = this.layoutCodes
    fun getLocale(): String = this.locale
    fun hideBankNameInQrFT(): Boolean = this.hideBankNameInQrFT
    /**
     * Returns false whenever enableFields is null, whether it was never set or was cleared.
     * Otherwise the answer comes from EnableFields.getEnable for that field name.
     */
    fun getEnableField(field: String): Boolean = enableFields?.getEnable(field) ?: false
    fun isFetchRegisteredAccountsInShareQRInfo() = fetchRegisteredAccountsInShareQRInfo
    fun getEnableFields(): EnableFields? = this.enableFields
    /**
     * Accepts null, which clears the fields and makes every getEnableField call return false.
     */
    fun setEnableFields(enableFields: EnableFields?): ApplicationConfiguration {
        this.enableFields = enableFields
        return this
    }

    fun shouldFetchSecurityQuestionsAnswersWithMpin(): Boolean =
        this.fetchSecurityQuestionsAnswersWithMpin

    fun getFoneloanBnplQrDeeplinkData(): Uri? = this.foneloanBnplQrDeeplinkData

    fun getFoneloanBnplQrEmiTypesTitles(): List<String> = this.foneloanBnplQrEmiTypesTitles
    fun getEnableV3AccountsAPI(): Boolean = this.enableV3AccountsAPI
    fun isInterestRateInBankAccountsEnabled(): Boolean? = this.enableInterestRateInBankAccounts
    fun isVpnCheckStatusEnabled(): Boolean = this.enableVpnCheckStatus
    fun isTxnPinValidationInAppResumeStateAllowed(): Boolean =
        this.enableTxnPinValidateInAppResumeState

    fun isUserProfileDetailsCustomizationApiEnabled(): Boolean =
        this.enableUserProfileDetailsCustomizationApi

    fun isAppTermsAndConditionEnabled(): Boolean = this.enableAppTermsAndCondition
    fun getLoginPhoneNumberLength(): Int = this.loginPhoneNumberLength
    fun isNeedHelpInRecoveryEnabled(): Boolean = this.enableNeedHelpInRecovery
    fun isWalletRegistrationEnabled(): Boolean = this.enableWalletRegistration
    fun isWebViewInListMenusEnabled() = this.enableWebViewInListMenusView

    fun isEnableNewRegistrationConfirmation(): Boolean = this.enableNewRegistrationConfirmation
    fun isWalletFundTransferEnabled(): Boolean = this.enableWalletFundTransfer
    fun getWalkthrough(): Walkthrough? = this.walkthrough

    fun isUnlinkFonetagEnabled() = enableUnlinkFonetag

    fun isNestedMenuEnabled(): Boolean = this.nestedMenuEnabled
    fun getNeedHelpInRecoveryUrl(): String = this.needHelpInRecoveryUrl
    fun isNepsEnabled(): Boolean? = this.enableNeps
    fun isLoanStatementCardEnabled(): Boolean = this.loanStatementCard
    fun isFormAmountCardEnabled() = this.enableFormAmountCard

    fun getModeOfTransferInSendMoneyViewOrder() = this.modeOfTransferInSendMoneyViewOrder
    fun getCurrencySymbol(): String? = this.currencySymbol
    fun getInAppFeedbackConfig(): InAppFeedbackConfig? = this.inAppFeedbackConfig

    private var walkthrough: Walkthrough? = null
    private var currencySymbol: String? = null

    private var inAppFeedbackConfig: InAppFeedbackConfig? = null
    private var enableFields: EnableFields? = null
    fun getGenericFdV3Fields() = this.genericFdV3Fields
    fun getFixedDepositOperationsList() = this.fixedDepositAccountOperations

    fun setEnableTxnPinValidateInAppResumeState(enableTxnPinValidateInAppResumeState: Boolean): ApplicationConfiguration {
        // Qualified with the object name because the parameter has the same name as the property.
        // An unqualified assignment would target the read-only parameter and not compile. Setters
        // whose parameter has a different name, such as enabled, url or height, assign without the
        // qualifier.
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
     * Returns Unit rather than ApplicationConfiguration, so this call cannot sit in the middle of
     * a setter chain. It also accepts null, which clears the stored Uri.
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

    fun setHasPrivilegedStatus(enabled: Boolean): ApplicationConfiguration {
        hasPrivilegedStatus = enabled
        return this
    }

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

    /**
     * Stores the caller's list reference as given; no copy is made here. If the caller keeps a
     * mutable list and changes it later, readers here see the change. The other list and map
     * setters behave the same way.
     */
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
}
