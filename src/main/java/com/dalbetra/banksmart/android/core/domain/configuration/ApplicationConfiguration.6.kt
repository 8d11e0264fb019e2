package com.dalbetra.banksmart.android.core.domain.configuration

// Feature-flag configuration: private fields held in a companion object,
// each with a fluent setter that stores a new value and returns the
// configuration itself.
class ApplicationConfiguration {
    /**
     * Every field lives in the companion object, so all ApplicationConfiguration instances share
     * one set of values. A setter called through any instance changes what every other instance
     * sees, and calling the same setter twice keeps only the last value. Each setter writes
     * exactly one field and reads no other field, so a chain of setters can run in any order.
     */
    companion object {
        private var isEnabledEmailVerification: Boolean = false
        private var isEnabledForexV2: Boolean = false

        /**
         * These three flags default to true, unlike most fields in this object. A call with false
         * is needed to turn them off.
         */
        private var enableMultipleAccountsInScanAndShare: Boolean = true
        private var enableMiniStatement: Boolean = true
        private var enableForgotPasswordInAccountRecovery: Boolean = true

        private var enableExitApplicationOnTheINternetError: Boolean = false
        private var enableDisclaimerInLoanAgainstFD: Boolean = false
        private var enableForgotPasswordInLogin: Boolean = false
        private var enableContactDetailsInLogin: Boolean = false

        private var enableChangePrimaryAccount: Boolean = false
        private var enableMaskedCardDetails: Boolean = false
        private var enableLogoutBtnInToolbar: Boolean = false
        /**
         * This flag defaults to true, unlike the false defaults around it.
         */
        private var enableInterestRateInLoanAccount: Boolean = true

        private var enableLastLoginTime: Boolean = false
        private var enableCountryChangeConsent: Boolean = false

        private var isEnableFonepayOtp: Boolean = false
        private var enableLinkNewWalletInLinkServices: Boolean = false
        private var enableLinkedWalletInMyAccount: Boolean = false

        private var enableFullAccountDetailsCardInMyAccounts: Boolean = false
        private var enableDeviceRootedCheck: Boolean = false
        /**
         * These Boolean? flags start as null, which is a third state separate from false: nothing
         * has ever been set. Their setters only accept a non-null Boolean, so once a flag is set
         * it holds true or false and cannot return to null through this class.
         */
        private var enableReportProblemInTxnComplete: Boolean? = null
        private var enableGoToFonepay: Boolean? = null
        private var enableFixedDepositTermsAndCondition: Boolean? = null
        private var enableConnectIpsInSendMoney: Boolean = false
        private var enableConnectIpsInSecondOrder: Boolean = false
        private var enableKhaltiQr: Boolean = false
        private var enableImageOnlyOfferPager: Boolean = false
        private var isEnableLoginInFonepayPayment: Boolean = false
        /**
         * This flag is also nullable and starts as null. Its setter takes a non-null Boolean, so
         * null here always means that setEnableServiceRequestDepositType was never called.
         */
        private var enableServiceRequestDepositType: Boolean? = null
        private var enableMobileTxnOtpAmount: Boolean = false
        private var enableFcyLcyInOwnAccountTransfer: Boolean = false
        private var enableFDOpenInAccountsAllCase: Boolean = false
        private var enableWalletInLinkService: Boolean = false
        private var enablePreDefinedTransactionInNotes: Boolean = false
        private var enableDownloadReceiptBtnInTxnComplete: Boolean = false
        /**
         * These two flags default to true, and the next true default is
         * enableFixedDepositAccounts.
         */
        private var enableCurveToolbarInScanOrShare: Boolean = true
        private var enableLimitInFixedDepositTenure: Boolean = true
        private var enableImageFieldInReportProblemPublic: Boolean = false
        private var enableDepositTypeBankBranchInCardRequest: Boolean = false
        private var enableFillBranchBasedOnAccountSelection: Boolean = false
        private var enableDateWithTimeInStatementChildRow: Boolean = false
        private var enableMenuInCreditCardForEmi: Boolean = false
        private var enableFixedDepositAccounts: Boolean = true
        private var enableMobileBankingBlockThroughSms: Boolean = false
        private var enablePayMerchant: Boolean = false
        private var enableLoanAccounts: Boolean = false
        private var enableInAppReview: Boolean = false
        /**
         * This flag is nullable and starts as null, and the same rule applies: after
         * setEnableCreditCardAccounts runs once, the value is never null again.
         */
        private var enableCreditCardAccounts: Boolean? = null
        private var enableSchoolWalletInMerchantList: Boolean = false
        private var enableWalletInMerchantList: Boolean = false
        private var enableBottomNavigations: Boolean = false
        private var enableCardRequestInAccountsAllCase: Boolean = false
        private var isEnabledXpressPaySuccess: Boolean = false
        private var enableSalarySaverAccounts: Boolean = false
        /**
         * Both email-address flags start as null and leave that state only through their own
         * setters. Setting one does not touch the other.
         */
        private var enableEmailAddressInCardRequest: Boolean? = null
        private var enableEmailAddressInFDT: Boolean? = null
        private var enablePayLabAlert: Boolean = false
        private var enablePreDefinedTransactionInReceiptNotes: Boolean = false
        private var enableToAccountHintInOwnAccountTransfer: Boolean = false
        private var enableSchemeIdInLoanAgainstFd: Boolean = false
        private var enableDateRangeInEmiStartDate: Boolean = false
        private var enableOtherMobileInRechargeBottomSheet: Boolean = false
        private var enableConsentInOwnAccountTransfer: Boolean = false
        private var enableQrGenerateSection: Boolean = false
        private var enableQrGenerateSectionInQrScanner: Boolean = false
        private var enableFoneloanQrIconScanPay: Boolean = false
        private var enableMoreSectionInUserProfile: Boolean = false
        private var enableUserMobileInConnectIpsTxnForm: Boolean = false
        /**
         * enableIconTint defaults to true.
         */
        private var enableIconTint: Boolean = true
        private var enableNeaBillPayment: Boolean = false
        private var enableDynamicNotificationPreference: Boolean = false
        private var enableCountryCodeInUsername: Boolean = false
        private var enableDefaultEmailInForms: Boolean = false
        /**
         * Both flags here default to true, and enableNeaDueAmountInBillDetails below does as well.
         */
        private var enableFonetagInLoginBottom: Boolean = true
        private var enableDepositRequestTypeInFDRequest: Boolean = true
        /**
         * Despite the "enable" prefix, this is an Int, not a flag, and it starts at 0. Its setter
         * stores any Int as given, including negative numbers, with no range check.
         */
        private var enableKycValidateUnderAge: Int = 0
        /**
         * This Int starts at 18. Its setter also stores any Int unchecked, so a value of 0 or
         * below is kept exactly as passed.
         */
        private var enableMinimumAgeInQuickAccountOpening: Int = 18
        private var enableDrAndCrInFullStatement: Boolean = false
        private var enablePaySchool: Boolean = false
        private var enableNeaDueAmountInBillDetails: Boolean = true
        /**
         * Both flags here start as null rather than false, and each can be set only through its
         * own setter.
         */
        private var enableInterestAmountInFDT: Boolean? = null
        private var enableIncomeExpensesChart: Boolean? = null
        private var enableFoneloanPrepay: Boolean = false
        private var isEnableLocalization: Boolean = false
        private var enableFoneloanV2: Boolean = false
        private var enableFestivalThemes: Boolean = false
        private var enableFoneloanQrPayment: Boolean = false
        private var isKycEnabled: Boolean = false
        private var enableContentTypeImageInImageUpload: Boolean = false
        private var enableDownloadInvoiceFromServer: Boolean = false
        private var enableFonetag: Boolean = false
        private var enablePayMerchantV2: Boolean = false
        /**
         * These two flags start as null, and their setters take only a non-null Boolean.
         */
        private var enableDepositTypeInFDT: Boolean? = null
        private var enableECashInSendMoney: Boolean? = null
        private var enableFtHistorySavedScheduleInSendMoney: Boolean = false
        private var enableSchemeIdInFixedDeposit: Boolean = false
        private var isInterestRateEditable: Boolean = false
        private var enableFdOpenInAccounts: Boolean = false
        /**
         * Both amount limits start at -1 and stay -1 until their setters run. The setters do not
         * compare the two values, so a least amount larger than the maximum is stored without
         * complaint. For example, calling setLeastFoneloanAmount(5000) and then
         * setMaximumFoneloanAmount(1000) keeps 5000 and 1000.
         */
        private var leastFoneloanAmount: Long = -1
        private var maximumFoneloanAmount: Long = -1
        private var enablePreDefinedTerminalIdInPayMerchant: Boolean = false
        private var enableCheckboxInActivateTcPage: Boolean = false
    }

    /**
     * Every setter follows the same pattern: it stores the value and returns this, so calls can be
     * chained on one instance. Because the storage is shared, the instance they return has no
     * state of its own.
     */
    fun setEnableForexV2(value: Boolean): ApplicationConfiguration {
        isEnabledForexV2 = value
        return this
    }

    fun setEnableEmailVerification(value: Boolean): ApplicationConfiguration {
        isEnabledEmailVerification = value
        return this
    }

    fun setEnableMultipleAccountsInScanAndShare(value: Boolean): ApplicationConfiguration {
        enableMultipleAccountsInScanAndShare = value
        return this
    }

    fun setEnableMiniStatement(value: Boolean): ApplicationConfiguration {
        enableMiniStatement = value
        return this
    }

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

    fun setEnableChangePrimaryAccount(value: Boolean): ApplicationConfiguration {
        enableChangePrimaryAccount = value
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

    /**
     * This setter writes isEnableFonepayOtp, which has an "is" prefix that the setter name lacks.
     */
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
     * This setter name differs from the field it writes: setEnableCheckDeviceRooted stores into
     * enableDeviceRootedCheck.
     */
    fun setEnableCheckDeviceRooted(value: Boolean): ApplicationConfiguration {
        enableDeviceRootedCheck = value
        return this
    }

    /**
     * This setter moves enableReportProblemInTxnComplete from null to a definite value.
     */
    fun setEnableReportProblemInTxnComplete(value: Boolean): ApplicationConfiguration {
        enableReportProblemInTxnComplete = value
        return this
    }

    /**
     * This setter moves enableGoToFonepay from null to a definite value.
     */
    fun setEnableGoToFonepay(value: Boolean): ApplicationConfiguration {
        enableGoToFonepay = value
        return this
    }

    /**
     * This setter moves enableFixedDepositTermsAndCondition from null to a definite value.
     */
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

    /**
     * This setter writes isEnableLoginInFonepayPayment, not a field whose name matches the setter.
     */
    fun setEnableLoginInFonepayPayment(value: Boolean): ApplicationConfiguration {
        isEnableLoginInFonepayPayment = value
        return this
    }

    /**
     * This setter writes one of the nullable flags, and after it runs the field is never null.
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
     * This setter writes one of the nullable flags. After it runs, enableCreditCardAccounts is
     * true or false and never null again.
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
     * This setter writes isEnabledXpressPaySuccess.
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
     * This setter moves enableEmailAddressInCardRequest out of its null starting state for good.
     */
    fun setEnableEmailAddressInCardRequest(value: Boolean): ApplicationConfiguration {
        enableEmailAddressInCardRequest = value
        return this
    }

    /**
     * This setter moves enableEmailAddressInFDT out of its null starting state for good.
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

    /**
     * The value is stored as given, and 0, negative numbers and Int.MAX_VALUE are all accepted.
     */
    fun setEnableKycValidateUnderAge(value: Int): ApplicationConfiguration {
        enableKycValidateUnderAge = value
        return this
    }

    /**
     * No lower or upper bound is enforced, so this replaces the default of 18 with whatever is
     * passed.
     */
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

    /**
     * This setter moves enableInterestAmountInFDT from null to a definite value.
     */
    fun setEnableInterestAmountInFDT(value: Boolean): ApplicationConfiguration {
        enableInterestAmountInFDT = value
        return this
    }

    /**
     * This setter moves enableIncomeExpensesChart from null to a definite value.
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
     * This setter writes isEnableLocalization.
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
     * This setter writes isKycEnabled, a field whose name does not match the setter name.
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
     * This setter moves enableDepositTypeInFDT from null to a definite value.
     */
    fun setEnableDepositTypeInFDT(value: Boolean): ApplicationConfiguration {
        enableDepositTypeInFDT = value
        return this
    }

    /**
     * This setter moves enableECashInSendMoney from null to a definite value.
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
     * This setter name does not follow the setEnable pattern. It writes isInterestRateEditable.
     */
    fun setEditInterestRate(value: Boolean): ApplicationConfiguration {
        isInterestRateEditable = value
        return this
    }

    fun setEnableFdOpenInAccounts(value: Boolean): ApplicationConfiguration {
        enableFdOpenInAccounts = value
        return this
    }

    /**
     * The value is stored unchecked. Passing -1 puts the field back to its starting value, and
     * nothing here keeps it at or below maximumFoneloanAmount.
     */
    fun setLeastFoneloanAmount(value: Long): ApplicationConfiguration {
        leastFoneloanAmount = value
        return this
    }

    /**
     * The value is stored unchecked. Passing -1 puts the field back to its starting value, and
     * nothing here keeps it at or above leastFoneloanAmount.
     */
    fun setMaximumFoneloanAmount(value: Long): ApplicationConfiguration {
        maximumFoneloanAmount = value
        return this
    }

    fun setEnablePreDefinedTerminalIdInPayMerchant(value: Boolean): ApplicationConfiguration {
        enablePreDefinedTerminalIdInPayMerchant = value
        return this
    }
}
