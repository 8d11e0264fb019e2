package com.dalbetra.banksmart.android.core.domain.configuration

// This file holds one section of the ApplicationConfiguration class: a run of private static feature flags in its companion object, with fluent setters that store each flag and return the same instance.
class ApplicationConfiguration {

    /**
     * Every setter here writes a companion-object field, not instance state. Calling it on any
     * ApplicationConfiguration instance changes the value all instances see. Each returns this so
     * calls chain, e.g. setEnableTaltaTix(true).setEnableSmsMode(false). The last call for a flag
     * wins, and the value stays until another call replaces it or the process ends.
     */
    fun setEnableTaltaTix(isEnableTaltaTix: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.isEnableTaltaTix = isEnableTaltaTix
        return this
    }

    /**
     * The stored default is true, so leaving this call out keeps the flag on. Only an explicit
     * false turns it off.
     */
    fun setEnableSecurityQuestion(isEnableSecurityQuestion: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.isEnableSecurityQuestion = isEnableSecurityQuestion
        return this
    }

    /**
     * This flag is kept apart from isEnableSecurityQuestion. Neither setter reads or changes the
     * other, so each must be set on its own.
     */
    fun setEnableSecurityQuestionNonAccountHolder(isEnableSecurityQuestionNonAccountHolder: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.isEnableSecurityQuestionNonAccountHolder = isEnableSecurityQuestionNonAccountHolder
        return this
    }

    fun setEnableOnBoarding(isEnableOnBoarding: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.isEnableOnBoarding = isEnableOnBoarding
        return this
    }

    /**
     * This defaults to true, unlike most flags in this class.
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
     * This is independent of setEnableTaltaTix; setting one does not imply the other.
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

    /**
     * The SMS activation and SMS reset-device flags are separate fields from enableSmsMode.
     * Turning enableSmsMode off does not clear either of them.
     */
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

    /**
     * The scheduled-transfer flag and its checkbox flag are stored separately. Neither setter
     * touches the other, so enabling the checkbox alone leaves enableScheduleTransfer at its
     * default false.
     */
    fun setEnableScheduleTransfer(enableScheduleTransfer: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableScheduleTransfer = enableScheduleTransfer
        return this
    }

    /**
     * This defaults to true while its checkbox flag defaults to false. Left untouched, the payment
     * flag is on and the checkbox flag is off.
     */
    fun setEnableSchedulePayment(enableSchedulePayment: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSchedulePayment = enableSchedulePayment
        return this
    }

    fun setEnableSchedulePaymentCheckbox(enableSchedulePaymentCheckbox: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableSchedulePaymentCheckbox = enableSchedulePaymentCheckbox
        return this
    }

    /**
     * The setter name spells Checkbox, but the parameter and field spell CheckBox. Search by the
     * field spelling to find every read.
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

    /**
     * The Nps and Npi flags differ by one letter but are two separate fields.
     */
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
     * The backing field is a Boolean? that starts as null. This setter takes a non-null Boolean,
     * so after any call the field can never be null again.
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

    /**
     * Opening RD from accounts and the RD accounts flag are separate fields. Setting one does not
     * set the other.
     */
    fun setEnableRdOpenInAccounts(enableRdOpenInAccounts: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRdOpenInAccounts = enableRdOpenInAccounts
        return this
    }

    fun setEnableRecurringDepositAccounts(enableRecurringDepositAccounts: Boolean): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRecurringDepositAccounts = enableRecurringDepositAccounts
        return this
    }

    /**
     * The setter name and the field name differ. This writes
     * enableRecurringDepositTermsAndCondition, which is a Boolean? starting at null.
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
     * The backing field is a nullable Boolean that starts at null. After this call it holds a
     * plain true or false for the rest of the process.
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
     * The setter is named for online demat, but the field it writes is openDematInLogin. Search by
     * the field name to find where the value is read.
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
     * The backing field starts null. A call here, even with false, replaces that null permanently.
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
     * The backing field is Boolean? starting null. After this setter runs, "never configured" can
     * no longer be told apart from false.
     */
    fun setEnableRemitInSendMoney(
        enableRemitInSendMoney: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRemitInSendMoney = enableRemitInSendMoney
        return this
    }

    /**
     * This goes through the fully qualified Companion path, but it is the same static field the
     * shorter ApplicationConfiguration.x form would reach. Note that the field name uses a
     * lower-case "in", unlike the setter and its parameter.
     */
    fun setEnablePurposeTypesInEsewaRemit(
        enablePurposeTypesinEsewaRemit: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration.Companion.enablePurposeTypesinEsewaRemit =
            enablePurposeTypesinEsewaRemit
        return this
    }

    /**
     * The backing field starts null, and this setter can only replace it with a non-null value.
     */
    fun setEnableRemarksInIRemit(
        enableRemarksInIRemit: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRemarksInIRemit = enableRemarksInIRemit
        return this
    }

    /**
     * The backing field starts null, and this setter can only replace it with a non-null value.
     */
    fun setEnableRemarksInTopup(
        enableRemarksInTopup: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableRemarksInTopup = enableRemarksInTopup
        return this
    }

    fun setEnableTermsAndConditionInForgotPassword(
        enableTermsAndConditionInForgotPassword: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        // This uses the fully qualified Companion path, but it writes the same shared field as
        // every other setter. The default is false.
        com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration.Companion.enableTermsAndConditionInForgotPassword =
            enableTermsAndConditionInForgotPassword
        return this
    }

    /**
     * The backing field is Boolean? starting null. One call fixes it to a non-null value, which
     * later calls can change but never reset to null.
     */
    fun setEnableTermsAndConditionInKyc(
        enableTermsAndConditionInKyc: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInKyc = enableTermsAndConditionInKyc
        return this
    }

    /**
     * The backing field starts null; see the Boolean? group in the companion.
     */
    fun setEnableTermsAndConditionInAppointment(
        enableTermsAndConditionInAppointment: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInAppointment = enableTermsAndConditionInAppointment
        return this
    }

    /**
     * The backing field starts null; see the Boolean? group in the companion.
     */
    fun setEnableTermsAndConditionInECash(
        enableTermsAndConditionInECash: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInECash = enableTermsAndConditionInECash
        return this
    }

    /**
     * The backing field starts null; see the Boolean? group in the companion.
     */
    fun setEnableTermsAndConditionInEVoucher(
        enableTermsAndConditionInEVoucher: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTermsAndConditionInEVoucher = enableTermsAndConditionInEVoucher
        return this
    }

    /**
     * Unlike its neighbouring terms-and-condition flags, this one is a non-null Boolean with a
     * false default.
     */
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
     * The backing field starts null. After this call it is a plain true or false.
     */
    fun setEnableTakeATourInOnboarding(
        enableTakeATourInOnboarding: Boolean
    ): com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration {
        ApplicationConfiguration.enableTakeATourInOnboarding = enableTakeATourInOnboarding
        return this
    }

    /**
     * This defaults to true, so omitting the call leaves the flag on.
     */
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

    companion object {
        /**
         * This section holds (1) Private Static Boolean Variable and (2) Setter of each
         */
        private var isEnableTaltaTix = false
        /**
         * Initializers run once, when the companion is first initialized in the process. Any
         * setter call made after that overwrites the value for the rest of the process. Most flags
         * are non-null with mixed defaults; for example this one is true, while isEnableTaltaTix
         * above it is false.
         */
        private var isEnableSecurityQuestion = true
        private var isEnableSecurityQuestionNonAccountHolder = false
        private var isEnableOnBoarding = false

        /**
         * enableSmsMode, enableSearchInDashboard and enableQuickLinksToggleBtn all start true.
         */
        private var enableSmsMode = true
        private var enableSearchInDashboard = true
        private var enableQuickLinksToggleBtn = true
        private var enableRouteToIndividualSendMoneyForm = false
        private var enableTxnPinOnNonAcReg = false
        private var enableSeenLayerInNotification = false
        private var enableNotificationLinkAcknowledgeAPI = false
        private var enableTxnDisputeInReportProblem = true
        private var enableSkipIntermediateBiometricAuthView = false

        private var enableSmsActivationControl = false
        private var enableSmsResetDeviceControl = false

        private var enableSkipRoadBlocker = false
        private var enableRestrictCloneApp = false
        /**
         * The checkbox field keeps the CheckBox spelling, which differs from its setter's name.
         */
        private var enableScheduleTransferCheckBox = false
        private var enableScheduleTransfer = false
        private var enableSchedulePaymentCheckbox = false
        /**
         * This is the only default-true flag in the schedule group.
         */
        private var enableSchedulePayment = true
        private var enablePaymentHistorySavedScheduleInPayment = false
        private var enableReceiverNameInAllCaseForScheduleTransfer = false
        private var enablePreDisplayBiometricInAuthentication = false
        private var enableSmartQrPayment = false
        private var enableNpsFundTransfer = false
        private var enableNpiFundTransfer = false
        private var enableRouteToWebViewFromProductDetails = false
        private var enableStatusBadgeInMyAccount = false
        private var enableToolbarBackIconInMyAccountV3 = false
        private var enableToolbarBackIconInScanOrShare = false
        private var enablePreferencesInProfile = false
        private var enableProfileCharacter = false
        /**
         * This is the first Boolean? flag in the list. null stays distinct from an explicit false
         * only until the setter is called.
         */
        private var enableProfileUploadInOnboarding: Boolean? = null
        private var enableTellerQrScanFromGallery = true
        private var enableRecurringDepositAccounts = false
        private var enableRdOpenInAccounts = false
        /**
         * This field is written by setEnableTermsAndConditionInRecurringDeposit, whose name does
         * not match the field.
         */
        private var enableRecurringDepositTermsAndCondition: Boolean? = null
        private var enableNbCardModule = false
        private var enableRewardPoints = true
        private var enableMultipleLoyaltyRewardPoints = false
        private var enableRetirementFundAccounts = false
        private var enableStepByStepBackOnWebViewPage = false
        private var enableShareBtnInAccountDetails = false
        /**
         * This flag starts null rather than false.
         */
        private var enablePromoCodeInMerchantPayment: Boolean? = null
        private var enableShareViaQRandText = true
        private var enableTapInfoViewHint = false
        private var enableSpecialOfferBannerInSendMoney = false
        private var enableReverseOrderCardStatement = true

        /**
         * This defaults to true.
         */
        private var enableTermsAndConditionInBalanceCertificate = true

        /**
         * This field is written by setEnableOpenOnlineDemat, not by a setter named after the
         * field.
         */
        private var openDematInLogin = false
        private var enablePanValidationInFD = true
        /**
         * This flag starts null rather than false.
         */
        private var enableNoteInFDT: Boolean? = null
        private var enableNeedHelpInLogin = false
        private var enableNQRPayment = false
        private var enableNPCIPayment = false
        private var enablePostCreditCardData = false
        private var enablePersonalInfoInCCMSCardReplace = true

        private var enablePaymentFTBottomSheetInvoiceVariant = true
        private var enableP2pPaymentGenericFlow = true

        /**
         * The remittance-related flags here mix nullable fields starting null with a non-null
         * false default. Check each type before treating null as false.
         */
        private var enableRemitInSendMoney: Boolean? = null
        /**
         * The lower-case "in" is part of this field's name. Its setter is
         * setEnablePurposeTypesInEsewaRemit.
         */
        private var enablePurposeTypesinEsewaRemit = false
        private var enableRemarksInIRemit: Boolean? = null
        private var enableRemarksInTopup: Boolean? = null

        private var enableTermsAndConditionInForgotPassword = false

        /**
         * These terms-and-condition flags start null. The cheque-book flag between them is
         * non-null and false.
         */
        private var enableTermsAndConditionInAppointment: Boolean? = null
        private var enableTermsAndConditionInECash: Boolean? = null
        private var enableTermsAndConditionInEVoucher: Boolean? = null
        private var enableTermsAndConditionInChequeBookRequest = false
        private var enableTermsAndConditionInKyc: Boolean? = null

        private var enableNepsActions = true

        private var enableSupportInDashboardToolbar = false

        /**
         * This flag starts null rather than false.
         */
        private var enableTakeATourInOnboarding: Boolean? = null

        private var enableOfferBannerInDashboard = true
        private var enableNeaAdvancePayment = false
    }
}
