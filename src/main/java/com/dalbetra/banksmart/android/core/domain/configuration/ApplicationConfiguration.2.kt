package com.dalbetra.banksmart.android.core.domain.configuration

import androidx.fragment.app.Fragment
import java.util.Date

object ApplicationConfiguration {

    const val KEY_ACCOUNT_DASHBOARD = "ACCOUNT_DASHBOARD"
    const val KEY_NON_ACCOUNT_DASHBOARD = "NON_ACCOUNT_DASHBOARD"
    const val KEY_LOGIN = "LOGIN"

    const val SETUP_FONETAG = "SETUP_FONETAG"
    const val EMI = "EMI"

    /**
     * Builds a new map on every call, with one default BottomNavBarInformation for each of the
     * login, account and non-account dashboard keys.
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
     * Starts empty and is replaced wholesale by assignment. Lookups for unregistered keys find no
     * fragment class.
     */
    var fragmentMap = mapOf<String, Class<out Fragment?>>()
    private var splashDuration: Long? = null
    var roadBlockTimer: Long? = null
    /**
     * These getters are recomputed on every read, so they follow the current contents of
     * kycEnableCustomer rather than a cached value.
     */
    val showKycInAccountHolderDashboard: Boolean
        get() = getShowKycInDashboard("ACCOUNT")
    val showKycInNonAccountHolderDashboard: Boolean
        get() = getShowKycInDashboard("NOACCOUNT")
    val showKycInWalletUserDashboard: Boolean
        get() = getShowKycInDashboard("WALLET")
    /**
     * An empty string means no end time has been supplied through withBankingHoursEndTime.
     */
    var bankingHoursEndTime: String = ""

    private var kycEnableCustomer = listOf<String>()
    var loginFeatureMenus: List<String> = listOf()
    var savePaymentTransferExclusionList: List<String> = listOf()
    /**
     * Stays null until setQuickLinkExclusionList is called, and only that setter can assign it, so
     * a non-null value always ends with EMI and SETUP_FONETAG.
     */
    var quickLinkExclusionList: MutableList<String>? = null
        private set

    var disableEmailEditInForms: Boolean = false
    var enableAllTxnEnabledAccounts: Boolean = false
    var enableVideoTutorialInAccountRecovery: Boolean = false
    var enabledCoverUploadInOnboarding: Boolean = false
    var removeFabFromDashboardBottomNavigationBar: Boolean = false
    var statementCard: Boolean = false

    // Flags left unset fall back to their default the first time they are read
    private var disableCardInGenericForm: Boolean? = null
    private var disableStepViewInGenericForm: Boolean? = null
    private var enableAcceptRejectInPaymentAuthorization: Boolean? = null
    private var enableAmountSymbolInTransactions: Boolean? = null
    private var enableBannerServiceInLoginPage: Boolean? = null
    private var enableCreditCardAccounts: Boolean? = null
    private var enableDepositTypeInFDT: Boolean? = null
    private var enableECashInSendMoney: Boolean? = null
    private var enableEmailAddressInCardRequest: Boolean? = null
    private var enableEmailAddressInFDT: Boolean? = null
    private var enableFixedDepositTermsAndCondition: Boolean? = null
    private var enableFormAmountCard: Boolean? = null
    private var enableGoToFonepay: Boolean? = null
    private var enableIncomeExpensesChart: Boolean? = null
    private var enableInterestAmountInFDT: Boolean? = null
    private var enableNeps: Boolean? = null
    private var enableNoteInFDT: Boolean? = null
    private var enablePromoCodeInMerchantPayment: Boolean? = null
    private var enableRecurringDepositTermsAndCondition: Boolean? = null
    private var enableRemarksInIRemit: Boolean? = null
    private var enableRemarksInTopup: Boolean? = null
    private var enableRemitInSendMoney: Boolean? = null
    private var enableTermsAndConditionInAppointment: Boolean? = null
    private var enableTermsAndConditionInECash: Boolean? = null
    private var enableTermsAndConditionInEVoucher: Boolean? = null
    private var enableTermsAndConditionInKyc: Boolean? = null
    private var hasPrivilegedStatus: Boolean? = null

    /**
     * Falls back to 1500 ms on the first read and stores it, so later reads return the stored
     * value without the null check taking effect.
     */
    fun getSplashDuration(): Long {
        if (splashDuration == null) {
            splashDuration = 1500L
        }
        return splashDuration!!
    }

    fun hasPrivilegedStatus(): Boolean {
        if (hasPrivilegedStatus == null) {
            hasPrivilegedStatus = false
        }
        return hasPrivilegedStatus!!
    }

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
     * Unlike most flags in this object, this one defaults to true when unset.
     */
    fun isEnableDepositTypeInFDT(): Boolean {
        if (enableDepositTypeInFDT == null) {
            enableDepositTypeInFDT = true
        }
        return enableDepositTypeInFDT!!
    }

    /**
     * Defaults to true when unset.
     */
    fun isEnableEmailAddressInFDT(): Boolean {
        if (enableEmailAddressInFDT == null) {
            enableEmailAddressInFDT = true
        }
        return enableEmailAddressInFDT!!
    }

    fun isEnabledBannerServiceInLoginPage(): Boolean {
        if (enableBannerServiceInLoginPage == null) {
            enableBannerServiceInLoginPage = false
        }
        return enableBannerServiceInLoginPage!!
    }

    fun isEnabledCreditCardAccounts(): Boolean {
        if (enableCreditCardAccounts == null) {
            enableCreditCardAccounts = false
        }
        return enableCreditCardAccounts!!
    }

    /**
     * Defaults to true when unset.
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

    fun isEnabledGoToFonepay(): Boolean {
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
     * Defaults to true when unset.
     */
    fun isEnabledPromoCodeInMerchantPayment(): Boolean {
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

    fun isIncomeExpensesChartEnabled(): Boolean {
        if (enableIncomeExpensesChart == null) {
            enableIncomeExpensesChart = false
        }
        return enableIncomeExpensesChart!!
    }

    fun isNepsEnabled(): Boolean {
        if (enableNeps == null) {
            enableNeps = false
        }
        return enableNeps!!
    }

    /**
     * Each with-style setter returns the object itself via apply, so configuration calls can be
     * chained.
     */
    fun withEnableAllTxnEnabledAccounts(enableAllTxnEnabledAccounts: Boolean) = apply {
        this.enableAllTxnEnabledAccounts = enableAllTxnEnabledAccounts
    }

    /**
     * Assigns a property declared further down. Object members are resolved regardless of
     * declaration order, so the forward reference compiles.
     */
    fun withCrossBorderConsentMode(crossBorderConsentMode: String) = apply {
        this.crossBorderConsentMode = crossBorderConsentMode
    }

    fun withDisableEmailEditInForms(disableEmailEditInForms: Boolean) = apply {
        this.disableEmailEditInForms = disableEmailEditInForms
    }

    /**
     * Copies the caller's list, so the argument is never modified, then always appends EMI and
     * SETUP_FONETAG. For example ["A"] becomes ["A", "EMI", "SETUP_FONETAG"]. Each call replaces
     * the previous list rather than adding to it, and an entry the caller already passed appears
     * twice.
     */
    fun setQuickLinkExclusionList(quickLinkExclusionList: List<String>) = apply {
        val list = quickLinkExclusionList.toMutableList()
        list.add(EMI)
        list.add(SETUP_FONETAG)
        this.quickLinkExclusionList = list
    }

    fun withBankingHoursEndTime(bankingHoursEndTime: String) = apply {
        this.bankingHoursEndTime = bankingHoursEndTime
    }

    /**
     * An empty customer list always gives false. Otherwise the type must match an entry exactly,
     * including case.
     */
    private fun getShowKycInDashboard(type: String): Boolean {
        return if (kycEnableCustomer.isEmpty()) false else kycEnableCustomer.contains(type)
    }

    var enableTermsAndConditionInCCmsCardServices = listOf<String>()

    /**
     * Defaults to 15 until overwritten.
     */
    var nqrRemarksLength: Int = 15
    var festivalThemesImageURL: String = ""
    var crossBorderConsentMode: String = ""
    private var lastActivityTimestamp: Long = 0
    var profileImageName: String
    var coverImageName: String

    /**
     * Property initializers and init run in source order on first access to the object, so every
     * property above is set before this block. lastActivityTimestamp therefore records the epoch
     * milliseconds of that first access. profileImageName and coverImageName have no initializer
     * and must be assigned here.
     */
    init {
        setEnableTaltaTix(false)
        setEnableLocalization(false)
        setEnableLocalization(false)
        lastActivityTimestamp = Date().time
        profileImageName = "profile_image"
        coverImageName = "cover_image"
    }
}
