package com.dalbetra.banksmart.android.core.domain.configuration

import androidx.fragment.app.Fragment
import com.dalbetra.banksmart.android.core.view.dynamiclayout.DynamicLayout
import collections.CollectionConverter

object ApplicationConfiguration {

    /**
     * Built on every read, so it always follows the current appId. For example, an appId of "a.b"
     * gives "a.b.file-provider".
     */
    val fileProvider
        get() = "$appId.file-provider"
    // Flags
    var enableFoneloanV2: Boolean = false
        /**
         * Every flag below can be read anywhere but set only inside this object. Until that
         * happens, the initial value shown on each line is the one callers see.
         */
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
    var enableNeedHelpInRecovery: Boolean = false
        private set
    var enableNewRegistrationConfirmation: Boolean = false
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
    var enablePurposeTypesinEsewaRemit: Boolean = false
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
    var enableSavedScheduledPaymentDetection: Boolean = false
        private set
    var enableSchedulePaymentCheckbox: Boolean = false
        private set
    var enableScheduleTransfer: Boolean = false
        private set
    var enableScheduleTransferCheckBox: Boolean = false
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
    var enableSocialNetworkInCustomerCare: Boolean = false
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
     * From here down most flags start switched on, while the ones above start switched off. Moving
     * a flag between the two groups changes its default behaviour.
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
    var enableMiniStatement: Boolean = true
        private set
    /**
     * This is a list of strings, not a Boolean, and it starts out empty.
     */
    var enableTermsAndConditionInCCmsCardServices: List<String> = CollectionConverter.emptyList()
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
     * Built on every read from directoryName. The result ends in a file-name prefix rather than a
     * slash, so "d" gives "d/linkedAccounts/linked_account_".
     */
    val linkedImageDirectory
        get() = "$directoryName/linkedAccounts/linked_account_"

    /**
     * Returns null when no entry matches the code. Keys are matched exactly, including case, and
     * the lookup uses the same map that getFragmentMap exposes.
     */
    fun getFragmentFromCode(code: String): Class<out Fragment>? {
        return fragmentMap[code]
    }

    /**
     * The map is keyed by code and is the one getFragmentFromCode searches.
     */
    fun getFragmentMap(): Map<String, Class<out Fragment>> {
        return fragmentMap
    }

    /**
     * Each code maps to a list of DynamicLayout entries.
     */
    fun getLayoutCodes(): Map<String, List<DynamicLayout>> {
        return layoutCodes
    }

    /**
     * Each getter from here down is an expression body, so it reads the field at call time and
     * never caches an earlier value.
     */
    fun getFonepayRewardUrl() = fonepayRewardUrl

    fun getMiddlewareUrl() = middlewareUrl

    fun getEnableTxnDisputeInReportProblem() = enableTxnDisputeInReportProblem

    fun getEnableTxnPinOnNonAcReg() = enableTxnPinOnNonAcReg

    fun getEnableTxnPinValidateInAppResumeState() = enableTxnPinValidateInAppResumeState

    fun getEnableUserProfileDetailsCustomizationApi() = enableUserProfileDetailsCustomizationApi

    fun getEnableV3AccountsAPI() = enableV3AccountsAPI

    fun getEnableVideoTutorialInAccountRecovery() = enableVideoTutorialInAccountRecovery

    fun getEnableViewAllDashboardMoreServies() = enableViewAllDashboardMoreServies

    fun getEnableVpnCheckStatus() = enableVpnCheckStatus

    fun getEnableWalletFundTransfer() = enableWalletFundTransfer

    fun getEnableWalletRegistration() = enableWalletRegistration

    fun getEnableWebViewInListMenusView() = enableWebViewInListMenusView

    fun getEnabledCoverUploadInOnboarding() = enabledCoverUploadInOnboarding

    fun getEncodedReleaseAppPackageId() = encodedReleaseAppPackageId

    fun getFestivalThemesImageURL() = festivalThemesImageURL

    fun getFestiveThemeFoneLoanImageURL() = festiveThemeFoneLoanImageURL

    fun getFetchRegisteredAccountsInShareQRInfo() = fetchRegisteredAccountsInShareQRInfo

    fun getFetchSecurityQuestionsAnswersWithMpin() = fetchSecurityQuestionsAnswersWithMpin

    fun getFixedDepositAccountOperations() = fixedDepositAccountOperations

    fun getFk() = fk

    fun getFoneLoanBaseUrl() = foneLoanBaseUrl

    fun getFoneloanBnplQrDeeplinkData() = foneloanBnplQrDeeplinkData

    fun getFoneloanBnplQrEmiTypesTitles() = foneloanBnplQrEmiTypesTitles

    fun getFonepayLoadMoreUrl() = fonepayLoadMoreUrl

    fun getFundTransferTabMenuExclusionList() = fundTransferTabMenuExclusionList

    fun getGenericFdV3Fields() = genericFdV3Fields

    fun getGridMenuSpanCount() = gridMenuSpanCount

    fun getHideBankNameInQrFT() = hideBankNameInQrFT

    fun getHideChequeBookRequestButtonInBankAccount() = hideChequeBookRequestButtonInBankAccount

    fun getHideGraph() = hideGraph

    fun getHideMenuInStatement() = hideMenuInStatement

    fun getHideMinimumAmountDueInCard() = hideMinimumAmountDueInCard

    fun getInAppUpdateData() = inAppUpdateData

    fun getInAppUpdateMode() = inAppUpdateMode

    fun getKycEnableCustomer() = kycEnableCustomer

    fun getLastActivityTimestamp() = lastActivityTimestamp

    fun getLoadQuickLinkIconsRemotely() = loadQuickLinkIconsRemotely

    fun getLoanAccountAdditionalOperations() = loanAccountAdditionalOperations

    fun getLoanAccountOperations() = loanAccountOperations

    fun getLoanDetailsInformationTagOrder() = loanDetailsInformationTagOrder

    fun getLoanStatementCard() = loanStatementCard

    fun getLocale() = locale

    fun getLoginBottomMenuGroup() = loginBottomMenuGroup

    fun getLoginFeatureMenus() = loginFeatureMenus

    fun getLoginPermissions() = loginPermissions

    fun getLoginPhoneNumberLength() = loginPhoneNumberLength

    fun getMaxDisputeCreationDaysInterval() = maxDisputeCreationDaysInterval

    fun getMaxDisputeTxnDaysInterval() = maxDisputeTxnDaysInterval

    fun getMaxImageUploadSize() = maxImageUploadSize

    fun getMerchantOfferUrl() = merchantOfferUrl

    fun getMerchantOfferViewVisibleCount() = merchantOfferViewVisibleCount
}
