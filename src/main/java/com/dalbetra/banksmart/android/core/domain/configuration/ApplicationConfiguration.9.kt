package com.dalbetra.banksmart.android.core.domain.configuration

import android.graphics.drawable.Drawable
import com.dalbetra.banksmart.android.core.config.BaseMenuConfig
import com.dalbetra.banksmart.android.core.domain.model.Menu
import java.util.ArrayList

// Holds configuration values as shared state and exposes chained setters for them.
class ApplicationConfiguration {

    /**
     * Every field lives in this companion object, so all instances share one set of values: a
     * setter called on any instance changes what every other instance sees, and the last write
     * wins.
     */
    companion object {

        /**
         * Stays null until setPackageName is called; the setter takes only a non-null value, so
         * once set it can't be cleared back to null.
         */
        private var packageName: String? = null
        private var versionCode: String? = null
        /**
         * Defaults to 300 (5 * 60) until setSessionTimeoutDuration replaces it.
         */
        private var sessionTimeoutDuration: Long = 5 * 60
        private var tenureInfoFields: List<String> = emptyList()
        private var shortCode: String? = null
        private var preferenceName: String? = null
        private var showIntervalLabelInFd: Boolean = false
        private var showDematDetailInProfile: Boolean = false
        private var sendStatementReceiptInEmail: Boolean = false
        /**
         * Holds 0 until setPrimaryColor is called.
         */
        private var primaryColor: Int = 0
        /**
         * A Drawable kept here stays reachable for as long as this class is loaded.
         */
        private var receiptIcon: Drawable? = null
        // Menu Configuration
        private var mBaseMenuConfig: BaseMenuConfig? = null
        private var primaryBankAccountOperations: List<Menu> = emptyList()
        /**
         * Starts as null, unlike the other operation lists, which start empty; its setter accepts
         * only a non-null list.
         */
        private var privilegAccountOperations: List<Menu>? = null
        private var walletEnabled: Boolean = false
        private var playStoreTestUsername: String = ""
        private var playStoreTestPassword: String = ""
        /**
         * Default order string, used until setTransactionButtonOrder replaces it.
         */
        private var transactionButtonOrder: String = "TRANSACTION_SAVE_GO_BACK"
        private var splashImagePath: String = ""
        private var isStyleGuideEnabled: Boolean = false
        private var subscriptionMenuEnabled: Boolean = false

        private var notificationGroupTitle: String? = null
        private var notificationGroupKey: String? = null
        private var notificationGroupMessage: String? = null
        /**
         * All list setters store the caller's list reference as given, without copying it.
         */
        private var showPolicyForMenuCodes: List<String> = emptyList()

        // Show terms and condition in double fd
        private var showTermsAndConditionInDoubleFd: Boolean = true
        private var statementAsc: Boolean = false
        private var visibleAllStatusInCards = false

        private var sendDeviceIdInHeader: Boolean = true
        private var specialMerchantExclusionList: List<String> = emptyList()
        private var recurringDepositAccountOperations: List<Menu> = emptyList()
        private var enableSavedScheduledPaymentDetection: Boolean = false
        /**
         * Null until setSplashDuration is called; the setter takes a non-null Long, so it can't be
         * cleared again.
         */
        private var splashDuration: Long? = null
        private var searchMenuCodeExclusionList: List<String> = emptyList()
        private var quickAccTypesKyc: List<String> = emptyList()
        private var quickAccKycData: List<String> = emptyList()
        private var remoteMenuIcons: List<String> = emptyList()
        /**
         * This and quickLinksLocalMenuList start as null, not empty, so an unset list and an empty
         * one stay distinguishable.
         */
        private var quickLinksInitialOrderList: List<String>? = null
        private var quickLinksLocalMenuList: List<String>? = null
        private var quickLinksVisibleCount: Int = 0
        private var quickLinksViewVisibleCount: Int = 0
        private var promoBannerRotate: Boolean = false
        private var urlList: List<String> = emptyList()

        /**
         * Defaults to 30 until setOtpTimerInSeconds is called.
         */
        private var otpTimerInSeconds: Int = 30
        private var isVisibleEditMenuButtonDefaultInQuickLinks: Boolean = false
        /**
         * Some optional strings here start as "" and others as null, so a check for "not set" has
         * to match the field's own default.
         */
        private var oldPreferenceName: String? = ""
        private var brandWidthInStatementReceiptAndTransactionReceipt: String = ""
        private var nonPrivilegeWebUrl: String? = ""
        private var roadBlockUrl: String? = ""
        private var roadBlockerLearnMoreNavUrl: String? = ""
        private var roadBlockDashboardUrl: String? = ""
        private var scanPayNewImplDevices: List<String>? = emptyList()
        private var smsVerificationNewDevices: List<String>? = emptyList()
        private var isSkipRoadBlockerInLogin: Boolean = false
        private var quickMerchantUrl: String? = null
        private var privacyPoliciesUrl: String? = ""
        /**
         * Starts as a mutable ArrayList, while most other lists start as emptyList().
         */
        private var popularSearchMenuList: List<String>? = ArrayList()
        private var enableSocialNetworkInCustomerCare: Boolean = false
        private var personalizeQrPayChannelList: List<Pair<String, Any>> = emptyList()
        private var isTestApi: Boolean = false

        //Kyc Verification Configuration
        private var newUserVerificationURL: String? = ""
        private var oldUserVerificationURL: String? = ""
        private var newUserNextVerificationURL: String? = ""

        private var openOnlineDematAccountUrl: String? = ""
        private var usernameFieldRegex: String = ""
        private var retirementFundAccountOperations: List<Menu>? = emptyList()
        private var roadBlockerLoginTitles: List<String>? = emptyList()
        private var receiverNameInputDigits: String? = ""
        private var tellerQrImageSelectionFromGalleryMessage: String? = ""
        /**
         * Null by default; setProfileImageName is the one setter that accepts null.
         */
        private var profileImageName: String? = null
    }

    /**
     * Each setter returns this so calls can be chained on one instance. The value still goes to
     * the shared companion field.
     */
    fun setNewUserNextVerificationURL(newUserNextVerificationURL: String): ApplicationConfiguration {
        Companion.newUserNextVerificationURL = newUserNextVerificationURL
        return this
    }

    fun setNewUserVerificationUrl(newUserVerificationURL: String): ApplicationConfiguration {
        Companion.newUserVerificationURL = newUserVerificationURL
        return this
    }

    fun setNonPrivilegeWebUrl(nonPrivilegeWebUrl: String): ApplicationConfiguration {
        Companion.nonPrivilegeWebUrl = nonPrivilegeWebUrl
        return this
    }

    fun setNotificationGroupKey(notificationGroupKey: String): ApplicationConfiguration {
        Companion.notificationGroupKey = notificationGroupKey
        return this
    }

    fun setNotificationGroupMessage(notificationGroupMessage: String): ApplicationConfiguration {
        Companion.notificationGroupMessage = notificationGroupMessage
        return this
    }

    fun setNotificationGroupTitle(notificationGroupTitle: String): ApplicationConfiguration {
        Companion.notificationGroupTitle = notificationGroupTitle
        return this
    }

    /**
     * The name says "Key" but the value goes to oldPreferenceName.
     */
    fun setOldPreferenceKey(oldPreferenceName: String): ApplicationConfiguration {
        Companion.oldPreferenceName = oldPreferenceName
        return this
    }

    fun setOldUserVerificationURL(oldUserVerificationURL: String): ApplicationConfiguration {
        Companion.oldUserVerificationURL = oldUserVerificationURL
        return this
    }

    /**
     * The parameter name differs from the field, so the bare name resolves to the companion field.
     * Setters whose parameter shares the field's name need the Companion prefix, because the
     * parameter shadows the field.
     */
    fun setOpenOnlineDematAccount(url: String): ApplicationConfiguration {
        openOnlineDematAccountUrl = url
        return this
    }

    fun setOtpTimerInSeconds(otpTimerInSeconds: Int): ApplicationConfiguration {
        Companion.otpTimerInSeconds = otpTimerInSeconds
        return this
    }

    fun setPackageName(packageName: String): ApplicationConfiguration {
        Companion.packageName = packageName
        return this
    }

    fun setPersonalizeQrPayChannelList(personalizeQrPayChannelList: List<Pair<String, Any>>): ApplicationConfiguration {
        Companion.personalizeQrPayChannelList = personalizeQrPayChannelList
        return this
    }

    /**
     * The bare assignment reaches the companion field because the parameter is named password, not
     * playStoreTestPassword.
     */
    fun setPlayStoreTestPassword(password: String): ApplicationConfiguration {
        playStoreTestPassword = password
        return this
    }

    /**
     * The bare assignment reaches the companion field because the parameter is named username.
     */
    fun setPlayStoreTestUsername(username: String): ApplicationConfiguration {
        playStoreTestUsername = username
        return this
    }

    fun setPopularSearchMenuList(popularSearchMenuList: List<String>): ApplicationConfiguration {
        Companion.popularSearchMenuList = popularSearchMenuList
        return this
    }

    fun setPreferenceName(preferenceName: String): ApplicationConfiguration {
        Companion.preferenceName = preferenceName
        return this
    }

    fun setPrimaryBankAccountOperations(
        primaryBankAccountOperations: List<Menu>,
    ): ApplicationConfiguration {
        Companion.primaryBankAccountOperations = primaryBankAccountOperations
        return this
    }

    fun setPrimaryColor(primaryColor: Int): ApplicationConfiguration {
        Companion.primaryColor = primaryColor
        return this
    }

    fun setPrivacyPoliciesUrl(privacyPoliciesUrl: String): ApplicationConfiguration {
        Companion.privacyPoliciesUrl = privacyPoliciesUrl
        return this
    }

    fun setPrivilegAccountOperations(privilegAccountOperations: List<Menu>): ApplicationConfiguration {
        Companion.privilegAccountOperations = privilegAccountOperations
        return this
    }

    /**
     * Returns Unit, not this, so it can't be used inside a setter chain and must be called on its
     * own. It is also the one setter that takes null.
     */
    fun setProfileImageName(profileImageName: String?) {
        Companion.profileImageName = profileImageName
    }

    fun setPromoBannerRotate(promoBannerRotate: Boolean): ApplicationConfiguration {
        Companion.promoBannerRotate = promoBannerRotate
        return this
    }

    fun setQuickAccKycData(quickAccKycData: List<String>): ApplicationConfiguration {
        Companion.quickAccKycData = quickAccKycData
        return this
    }

    /**
     * The name says "KycTypes" but the value goes to quickAccTypesKyc.
     */
    fun setQuickAccKycTypes(quickAccKycTypes: List<String>): ApplicationConfiguration {
        Companion.quickAccTypesKyc = quickAccKycTypes
        return this
    }

    fun setQuickLinksInitialOrderList(quickLinksInitialOrderList: List<String>): ApplicationConfiguration {
        Companion.quickLinksInitialOrderList = quickLinksInitialOrderList
        return this
    }

    fun setQuickLinksLocalMenuList(quickLinksLocalMenuList: List<String>): ApplicationConfiguration {
        Companion.quickLinksLocalMenuList = quickLinksLocalMenuList
        return this
    }

    fun setQuickLinksViewVisibleCount(quickLinksViewVisibleCount: Int): ApplicationConfiguration {
        Companion.quickLinksViewVisibleCount = quickLinksViewVisibleCount
        return this
    }

    fun setQuickLinksVisibleCount(quickLinksVisibleCount: Int): ApplicationConfiguration {
        Companion.quickLinksVisibleCount = quickLinksVisibleCount
        return this
    }

    fun setQuickMerchantUrl(quickMerchantUrl: String): ApplicationConfiguration {
        Companion.quickMerchantUrl = quickMerchantUrl
        return this
    }

    fun setReceiptIcon(receiptIcon: Drawable): ApplicationConfiguration {
        Companion.receiptIcon = receiptIcon
        return this
    }

    fun setReceiverNameInputDigits(receiverNameInputDigits: String): ApplicationConfiguration {
        Companion.receiverNameInputDigits = receiverNameInputDigits
        return this
    }

    fun setRecurringDepositAccountOperations(recurringDepositAccountOperations: List<Menu>): ApplicationConfiguration {
        Companion.recurringDepositAccountOperations = recurringDepositAccountOperations
        return this
    }

    fun setRemoteMenuIcons(remoteMenuIcons: List<String>): ApplicationConfiguration {
        Companion.remoteMenuIcons = remoteMenuIcons
        return this
    }

    fun setRetirementFundAccountOperations(retirementFundAccountOperations: List<Menu>): ApplicationConfiguration {
        Companion.retirementFundAccountOperations = retirementFundAccountOperations
        return this
    }

    fun setRoadBlockDashboardUrl(roadBlockDashboardUrl: String): ApplicationConfiguration {
        Companion.roadBlockDashboardUrl = roadBlockDashboardUrl
        return this
    }

    fun setRoadBlockUrl(roadBlockUrl: String): ApplicationConfiguration {
        Companion.roadBlockUrl = roadBlockUrl
        return this
    }

    fun setRoadBlockerLearnMoreNavUrl(roadBlockerLearnMoreNavUrl: String): ApplicationConfiguration {
        Companion.roadBlockerLearnMoreNavUrl = roadBlockerLearnMoreNavUrl
        return this
    }

    fun setRoadBlockerLoginTitles(roadBlockerLoginTitles: List<String>): ApplicationConfiguration {
        Companion.roadBlockerLoginTitles = roadBlockerLoginTitles
        return this
    }

    /**
     * Writes enableSavedScheduledPaymentDetection; the setter name drops the "enable" prefix.
     */
    fun setSavedScheduledPaymentDetection(enableSavedScheduledPaymentDetection: Boolean): ApplicationConfiguration {
        Companion.enableSavedScheduledPaymentDetection = enableSavedScheduledPaymentDetection
        return this
    }

    fun setScanPayNewImplDevices(scanPayNewImplDevices: List<String>): ApplicationConfiguration {
        Companion.scanPayNewImplDevices = scanPayNewImplDevices
        return this
    }

    fun setSearchMenuCodeExclusionList(searchMenuCodeExclusionList: List<String>): ApplicationConfiguration {
        Companion.searchMenuCodeExclusionList = searchMenuCodeExclusionList
        return this
    }

    fun setSendDeviceIdInHeader(sendDeviceIdInHeader: Boolean): ApplicationConfiguration {
        Companion.sendDeviceIdInHeader = sendDeviceIdInHeader
        return this
    }

    fun setSendStatementReceiptInEmail(sendStatementReceiptInEmail: Boolean): ApplicationConfiguration {
        Companion.sendStatementReceiptInEmail = sendStatementReceiptInEmail
        return this
    }

    /**
     * The value is stored as given; no range is checked, so zero or a negative value is kept.
     */
    fun setSessionTimeoutDuration(sessionTimeoutDuration: Long): ApplicationConfiguration {
        Companion.sessionTimeoutDuration = sessionTimeoutDuration
        return this
    }

    fun setShortCode(shortCode: String): ApplicationConfiguration {
        Companion.shortCode = shortCode
        return this
    }

    fun setShowDematDetailInProfile(showDematDetailInProfile: Boolean): ApplicationConfiguration {
        Companion.showDematDetailInProfile = showDematDetailInProfile
        return this
    }

    fun setShowIntervalLabelInFd(showIntervalLabelInFd: Boolean): ApplicationConfiguration {
        Companion.showIntervalLabelInFd = showIntervalLabelInFd
        return this
    }

    fun setShowPolicyForMenuCodes(showPolicyForMenuCodes: List<String>): ApplicationConfiguration {
        Companion.showPolicyForMenuCodes = showPolicyForMenuCodes
        return this
    }

    fun setShowTermsAndConditionInDoubleFd(
        showTermsAndConditionInDoubleFd: Boolean,
    ): ApplicationConfiguration {
        Companion.showTermsAndConditionInDoubleFd = showTermsAndConditionInDoubleFd
        return this
    }

    fun setSkipRoadBlockerInLogin(isSkipRoadBlockerInLogin: Boolean): ApplicationConfiguration {
        Companion.isSkipRoadBlockerInLogin = isSkipRoadBlockerInLogin
        return this
    }

    /**
     * Writes enableSocialNetworkInCustomerCare; the setter name drops the "enable" prefix.
     */
    fun setSocialNetworkInCustomerCare(enableSocialNetworkInCustomerCare: Boolean): ApplicationConfiguration {
        Companion.enableSocialNetworkInCustomerCare = enableSocialNetworkInCustomerCare
        return this
    }

    fun setSpecialMerchantExclusionList(specialMerchantExclusionList: List<String>): ApplicationConfiguration {
        Companion.specialMerchantExclusionList = specialMerchantExclusionList
        return this
    }

    /**
     * Takes a non-null Long, so the field can go from null to a value but never back to null.
     */
    fun setSplashDuration(duration: Long): ApplicationConfiguration {
        Companion.splashDuration = duration
        return this
    }

    fun setSplashImagePath(splashImagePath: String): ApplicationConfiguration {
        Companion.splashImagePath = splashImagePath
        return this
    }

    fun setStatementAsc(statementAsc: Boolean): ApplicationConfiguration {
        Companion.statementAsc = statementAsc
        return this
    }

    fun setStyleGuideEnabled(isStyleGuideEnabled: Boolean): ApplicationConfiguration {
        // The also block only assigns the argument to the companion field; it behaves the same as
        // a plain assignment.
        isStyleGuideEnabled.also { Companion.isStyleGuideEnabled = it }
        return this
    }

    fun setSubscriptionMenuEnabled(subscriptionMenuEnabled: Boolean): ApplicationConfiguration {
        Companion.subscriptionMenuEnabled = subscriptionMenuEnabled
        return this
    }

    fun setTellerQrImageSelectionFromGalleryMessage(
        tellerQrImageSelectionFromGalleryMessage: String,
    ): ApplicationConfiguration {
        Companion.tellerQrImageSelectionFromGalleryMessage =
            tellerQrImageSelectionFromGalleryMessage
        return this
    }

    fun setTenureInfoFields(tenureInfoFields: List<String>): ApplicationConfiguration {
        Companion.tenureInfoFields = tenureInfoFields
        return this
    }

    fun setTestApi(isTestApi: Boolean): ApplicationConfiguration {
        Companion.isTestApi = isTestApi
        return this
    }

    fun setTransactionButtonOrder(transactionButtonOrder: String): ApplicationConfiguration {
        Companion.transactionButtonOrder = transactionButtonOrder
        return this
    }

    fun setUrlList(urlList: List<String>): ApplicationConfiguration {
        Companion.urlList = urlList
        return this
    }

    /**
     * The pattern is stored as a string and is not compiled or checked here, so an invalid pattern
     * is accepted.
     */
    fun setUsernameFieldRegex(usernameFieldRegex: String): ApplicationConfiguration {
        Companion.usernameFieldRegex = usernameFieldRegex
        return this
    }

    fun setVersionCode(versionCode: String): ApplicationConfiguration {
        Companion.versionCode = versionCode
        return this
    }

    fun setVisibleAllStatusInCards(visibleAllStatusInCards: Boolean): ApplicationConfiguration {
        Companion.visibleAllStatusInCards = visibleAllStatusInCards
        return this
    }

    fun setVisibleEditMenuButtonDefaultInQuickLinks(
        isVisibleEditMenuButtonDefaultInQuickLinks: Boolean,
    ): ApplicationConfiguration {
        Companion.isVisibleEditMenuButtonDefaultInQuickLinks =
            isVisibleEditMenuButtonDefaultInQuickLinks
        return this
    }

    fun setWalletEnabled(walletEnabled: Boolean): ApplicationConfiguration {
        // Same also-assignment form as setStyleGuideEnabled; it only writes the companion field.
        walletEnabled.also { Companion.walletEnabled = it }
        return this
    }

    /**
     * The bare assignment reaches brandWidthInStatementReceiptAndTransactionReceipt because the
     * parameter is named width. The setter name drops "brand".
     */
    fun setWidthInStatementReceiptAndTransactionReceipt(width: String): ApplicationConfiguration {
        brandWidthInStatementReceiptAndTransactionReceipt = width
        return this
    }

    /**
     * The odd casing of the name follows the field mBaseMenuConfig.
     */
    fun setmBaseMenuConfig(baseMenuConfig: BaseMenuConfig): ApplicationConfiguration {
        Companion.mBaseMenuConfig = baseMenuConfig
        return this
    }

    /**
     * This setter has no "set" prefix but still writes the companion field and returns this for
     * chaining.
     */
    fun smsVerificationNewDevices(smsVerificationNewDevices: List<String>): ApplicationConfiguration {
        Companion.smsVerificationNewDevices = smsVerificationNewDevices
        return this
    }
}
