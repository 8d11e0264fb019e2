/*
 * Builds a table of menu definitions keyed by string code, along with several lists of codes, and
 * answers lookups against that table. The companion object holds the codes that screens, menus and
 * routes are compared with. Construction makes six setup calls in a fixed order: the feature and
 * data-package merchant sets, the icon-menu hook, the menu table (setMenus, which ends by calling
 * setMoreMenus), the toolbar-less list and the proxy menu types. addOverrideMenus later merges
 * server menus over built-ins that have the same key. getMenu, the submenu builders and the fixed
 * list builders then read the merged table, and they throw for any code that was never stored.
 */
package com.dalbetra.banksmart.android.core.config

import android.content.Context
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import com.dalbetra.android.biometrics.BiometricUtils
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.Menu

/**
 * Every companion member but FORGOT_PASSWORD_USERNAME is a compile-time String constant. Inside a subclass body they can
 * be used without qualification, but code elsewhere must name BaseMenuConfig. Only the string
 * value counts in any comparison against these keys, so two names with one value are the same key.
 */
/**
 * Open so a subclass can extend it. The table is held in a protected field, so only a subclass can
 * reach it directly; other code goes through the members this class exposes.
 */
/**
 * Holds the built-in menu definitions, keyed by code. The class is open so that a subclass can
 * supply its own set through setMoreMenus.
 */
@Suppress("WeakerAccess", "MemberVisibilityCanBePrivate", "LoopToCallChain", "UNUSED")
open class BaseMenuConfig {
    /**
     * Every entry but FORGOT_PASSWORD_USERNAME is a compile-time const. Callers get the string copied in at build time, so
     * changing a value only reaches callers that are recompiled. Where two values in this object are
     * equal, a value read back (for example in a `when`) can only ever reach
     * the first matching branch.
     */
    companion object {
        //Screens Parameter
        const val ALL_BANK_ACCOUNTS = "DEPOSIT"
        /**
         * Codes below are compared as exact, case-sensitive strings. Most values are upper case
         * with underscores. Some are lower case (CHANGE_LOGIN_PASSWORD, the MONEY_REQUEST group)
         * or camelCase (FORGOT_PASSWORD_OTP, the SECURITY_QUESTIONS group), and a few contain a
         * hyphen or a space. A caller that normalises case or punctuation before comparing will
         * not match those. Many values also differ from their names; BALANCE_CERTIFICATE, for
         * example, holds "BAL_CERT". Search by value when tracing where a code is used.
         */
        const val ASBA_STATUS = "ASBA_STATUS"
        const val ATM_CARD_CAPTURE_REQUEST = "ATM_CARD_CAPTURE_REQUEST"
        const val BALANCE_CERTIFICATE = "BAL_CERT"
        const val BANBATIKA_SPOT = "BANBATIKA_SPOT"
        const val BANBATIKA_SPOT_PAYMENT = "BANBATIKA_SPOT_PAYMENT"
        const val BANBATIKA_TICKET = "BANBATIKA_TICKET"
        const val BANBATIKA_TICKET_PAYMENT = "BANBATIKA_TICKET_PAYMENT"
        const val BANK_ACCOUNTS = "BANK_ACCOUNTS"
        /**
         * setMenus stores the Bank Transfer entry under the literal "NPI", which equals this
         * value, next to the separate NPI_TRANSFER and NPI_INSTANT keys. The map key is a literal
         * rather than this constant. Changing the value here leaves that entry where it is, and
         * getMenu(BANK_TRANSFER_USING_NPI) would then throw a NullPointerException.
         */
        const val BANK_TRANSFER_USING_NPI = "NPI"
        const val BANKING_HOUR = "BHOUR"
        const val CHANGE_EMAIL_ADDRESS = "CHANGE_EMAIL_ADDRESS"
        const val CALENDAR = "CALENDAR"
        const val CANCEL_REQUEST = "CANCEL_REQUEST"
        const val CARD = "CARD"
        const val CARD_BLOCK_REQ = "CARD_BLOCK_REQ"
        const val CARD_BLOCK_REQUEST = "CARD_BLOCK_REQUEST"
        const val CARD_BLOCK_WITH_TYPE = "CARD_BLOCK_WITH_TYPE"
        const val CARDLESS_WITHDRAW = "CLW"
        /**
         * "CLW_CUSTOM" is also written as a literal in setFeatureMerchants, so this code is in
         * featureMerchants from construction. The two spellings are independent. A new value here
         * would not be found in featureMerchants, which would still hold the old string.
         * CARDLESS_WITHDRAW's plain "CLW" is not in that set.
         */
        const val CARDLESS_WITHDRAW_THROUGH_MIDDLEWARE = "CLW_CUSTOM"
        const val CASH_DEPOSIT = "CASH_DEPOSIT"
        const val CHEQUE_DEPOSIT = "CHEQUE_DEPOSIT"
        const val CCMS_CARDS = "CCMS_CARDS"
        const val CCMS_CARD_UNBLOCK_REQUEST = "CCMS_CARD_UNBLOCK_REQUEST"
        const val CCMS_CARD_BLOCK_REQUEST = "CCMS_CARD_BLOCK_REQUEST"
        const val CCMS_APPLY_DEBIT_CARD = "CCMS_APPLY_DEBIT_CARD"
        const val CCMS_DEBIT_CARD_REQUEST = "CCMS_DEBIT_CARD_REQUEST"
        const val CCMS_V2_CARD_BLOCK = "CCMS_V2_CARD_BLOCK"
        const val CCMS_V2_CARD_UNBLOCK = "CCMS_V2_CARD_UNBLOCK"
        const val CCMS_V2_CARD_RE_PIN = "CCMS_V2_CARD_RE_PIN"
        const val CCMS_V2_CARD_STATEMENT = "CCMS_V2_CARD_STATEMENT"
        const val CCMS_V2_CARD_PIN_REFRESH = "CCMS_V2_CARD_PIN_REFRESH"
        const val CARD_LIST = "CARD_LIST"
        const val CARD_RENEW = "CARD_RENEW"
        const val CARD_REQUEST_MENU = "CARD_REQUEST_MENU"
        const val CARD_SERVICES = "CARD_SERVICES"
        const val CONFIRMATION_ACTIVITY = "CONFIRMATION_ACTIVITY"
        const val CONFIRMATION_INFO_ACTIVITY = "CONFIRMATION_INFO_ACTIVITY"
        const val CASH_CHEQUE_DEPOSIT_MENU = "CASH_CHEQUE_DEPOSIT_MENU"
        const val CARD_REQUEST = "CARD_REQUEST"
        const val CARD_LAST_TEN_TRANSACTIONS = "CARD_LAST_TEN_TRANSACTIONS"
        const val CARD_SEND_EMAIL_STATEMENT = "CARD_SEND_EMAIL_STATEMENT"
        const val CHEQUE_BOOKS = "CHEQUE_BOOKS"
        const val CHEQUE_BOOK_REQUEST = "CR"
        const val CHEQUE_REQUEST = "CHEQUE_REQUEST"
        const val CHEQUE_DETAILS = "CHQ_DETAIL"
        const val CHEQUE_STOP = "CHEQUE_STOP"
        const val CONTACT_PICKER_ACTIVITY = "CONTACT_PICKER_ACTIVITY"
        const val CLIENT_LIABILITY_REPORT = "CLIENT_LIABILITY_REPORT"
        /**
         * CREDIT_CARDS holds "CARD", the same value as CARD above, so both names select one key.
         * The base table has no Menu under "CARD". getMenu with either name throws unless an
         * override or a subclass stores one; getMenuOrNull returns null instead.
         */
        const val CREDIT_CARDS = "CARD"
        const val CREDIT_SCORE_DETAILS = "CREDIT_SCORE_DETAILS"
        const val CREDIT_SCORE_UNDERSTAND = "CREDIT_SCORE_UNDERSTAND"
        const val CREDIT_SCORE_GRAPH = "CREDIT_SCORE_GRAPH"
        /**
         * "CRI" is the eighth and last code that getMenuConfig asks for. Nothing in setMenus or
         * setMoreMenus is stored under it. That list can only be built after addOverrideMenus or a
         * subclass has added an entry for this code and for each of the seven codes before it.
         */
        const val CREDIT_CARD_INQUIRY = "CRI"
        /**
         * setMenus stores the Block Card entry under "CCS" and the Card Payment entry under "CCP"
         * (the next value), both as literals. As a result, getMenu(CREDIT_CARD_STOP) and
         * getMenu(CREDIT_CARD_PAYMENT) succeed on the base table alone, as does
         * getMenu(CREDIT_CARD_STATEMENT).
         */
        const val CREDIT_CARD_STOP = "CCS"
        const val CREDIT_CARD_PAYMENT = "CCP"
        const val CHANGE_LANGUAGE_AFTER_SPLASH = "CHANGE_LANGUAGE_AFTER_SPLASH"
        const val CHANGE_LANGUAGE = "CHANGE_LANGUAGE"
        const val CHANGE_SECURITY_QUESTION = "CHANGE_SECURITY_QUESTION"
        const val CHANGE_SECURITY_IMAGE = "CHANGE_SECURITY_IMAGE"
        const val CHANGE_PREFERENCE = "CHANGE_PREFERENCE"
        /**
         * "CTP" is the second code in the "SCT" branch of getSubMenu(context, code), and
         * setMoreMenus stores the Change Transaction PIN entry under that literal. The constant,
         * the branch literal and the map key are three separate spellings of one string. They must
         * change together, or the settings submenu throws when it reaches this code.
         */
        const val CHANGE_TXN_PASSWORD = "CTP"
        /**
         * These three names declare String explicitly and hold lower-case values. The explicit
         * type changes nothing, because a const val initialised from a string literal is already a
         * String. Comparison is exact, so the upper-case spelling of any of these values is a
         * different key.
         */
        const val CHANGE_LOGIN_PASSWORD: String = "change_login_password"
        const val CHANGE_LOGIN_TXN_PASSWORD: String = "change_login_txn_password"
        const val CHANGE_EXPIRED_TXN_PASSWORD: String = "change_expired_txn_password"
        const val CHANGE_PRIMARY_BANK_ACCOUNT = "CPACC"
        const val CLW_FEATURE_DISABLED = "CLW_FEATURE_DISABLED"
        const val COMPLAIN = "CMP"
        const val COMPLAIN_REQUEST = "CMPLNT"
        const val COMPLAIN_WITHOUT_LOGIN = "CMPWL"
        const val CONTAINER_ACTIVITY = "CONTAINER_ACTIVITY"
        const val CONTAINER_ACTIVITY_WITH_TOOLBAR = "CONTAINER_ACTIVITY_WITH_TOOLBAR"
        const val CONTAINER_ACTIVITY_WITHOUT_TOOLBAR = "CONTAINER_ACTIVITY_WITHOUT_TOOLBAR"
        const val CUSTOM_QUICK_LINKS = "CUSTOM_QUICK_LINKS"
        const val CROSS_BORDER_SETTINGS = "CROSS_BORDER"
        const val CROSS_BORDER_FT = "CROSS_BORDER_FT"
        const val CROSS_BORDER_FROM_SEND_MONEY_SETTINGS = "CROSS_BORDER_FROM_SEND_MONEY_SETTINGS"
        const val CONNECT_IPS = "CONNECT_IPS"
        const val CONVERGENT_OFFLINE = "COFF"
        const val CONVERGENT_OFFLINE_LOGGED_OUT = "COFF_LOGGED_OUT"
        const val CONVERGENT_PAYMENT_CONFIRMATION = "CONVERGENT_PAYMENT_CONFIRMATION"
        /**
         * setFeatureMerchants adds the literal "CIPS", which equals this value, so this payment
         * code is a feature merchant from construction. CONNECT_IPS on the line above holds
         * "CONNECT_IPS" and is not in that set.
         */
        const val CONNECT_IPS_PAYMENT = "CIPS"
        /**
         * setMoreMenus stores the App Settings entry under "APP_SETTINGS", this value, not under
         * the constant's name. The "SCT" settings submenu fetches it by the same literal. It is
         * fifth in that list when the fingerprint pair is included and third when it is not.
         */
        const val APPLICATION_SETTINGS = "APP_SETTINGS"
        const val CONTACT_US = "CONTACT_US"
        const val CUSTOMER_SUPPORT = "CUSTOMER_SUPPORT"
        const val CUSTOMER_REGISTRATION = "CUSTOMER_REGISTRATION"
        /**
         * setMenus stores a Card Statement entry under this exact value, next to CCS and CCP.
         * NB_CARD_STATEMENT is a separate entry with the same labels and icon.
         */
        const val CREDIT_CARD_STATEMENT = "CREDIT_CARD_STATEMENT"
        const val CREDIT_CARD_STATEMENT_SERVER = "CREDIT_CARD_STATEMENT_SERVER"
        const val CLEAR_CACHE = "CLEAR_CACHE"
        const val CHAT_BOT = "CHATBOT"
        const val CONVERT_TO_EMI = "CONVERT_TO_EMI"
        const val CREDIT_CARD_EMI = "CREDIT_CARD_EMI"
        const val CREDIT_CARD_DISABLE_TXN = "CREDIT_CARD_DISABLE_TXN"
        const val CREDIT_CARD_ENABLE_TXN = "CREDIT_CARD_ENABLE_TXN"
        /**
         * Four CARD_WEB_ values follow. setMenus stores entries under CARD_WEB_BLOCK,
         * CARD_WEB_UNBLOCK and CARD_WEB_PIN_RESET, and all three are among the six actions
         * getSubMenu returns for CREDIT_CARD_SETTINGS. CARD_WEB_PIN_ACTIVATE, held by
         * CREDIT_CARD_ACTIVATE, has no entry in the base table, so getMenu on it throws unless it
         * is supplied.
         */
        const val CREDIT_CARD_BLOCK = "CARD_WEB_BLOCK"
        const val CREDIT_CARD_RESET_PIN = "CARD_WEB_PIN_RESET"
        const val CREDIT_CARD_ACTIVATE = "CARD_WEB_PIN_ACTIVATE"
        const val CREDIT_CARD_UNBLOCK = "CARD_WEB_UNBLOCK"
        /**
         * CREDIT_CARD_SETTINGS is the one code for which getSubMenu(code) and
         * getCardSettingsSubMenu return a non-empty list in this class. For any other code both
         * return an empty list. They compare against the literal "CREDIT_CARD_SETTINGS", so this
         * value and those literals must stay equal.
         */
        const val CREDIT_CARD_SETTINGS = "CREDIT_CARD_SETTINGS"
        const val CREDIT_CARD_DEACTIVATE = "CREDIT_CARD_DEACTIVATE"
        /**
         * CREDIT_CARD_RESET_PIN_COUNT and DEBIT_CARD_RESET_PIN_COUNT are distinct keys. Only this
         * one has an entry in the base table, where it is the sixth and last action in the
         * CREDIT_CARD_SETTINGS submenu.
         */
        const val CREDIT_CARD_RESET_PIN_COUNT = "CREDIT_CARD_RESET_PIN_COUNT"
        const val CREDIT_CARD_TXN_HISTORY = "CREDIT_CARD_TXN_HISTORY"
        const val DATA_PACKAGE = "DATA_PACKAGE"
        const val DATA_PACK_LIST = "DATA_PACK_LIST"
        const val DATA_PACK_FORM = "DATA_PACK_FORM"
        const val DIGIPASS = "DIGIPASS"
        const val DIGITAL_CHEQUE_ISSUE = "DIGITAL_CHEQUE_ISSUE"
        const val DIGITAL_CHEQUE = "DIGITAL_CHEQUE"
        const val DISH_HOME = "DISH_HOME"
        const val DISH_HOME_PACKAGE_BOTTOMSHEET = "DISH_HOME_PACKAGE_BOTTOMSHEET"
        const val DISH_HOME_PAYMENT = "DISH_HOME_PAYMENT"
        const val DISH_HOME_TV = "DISH_HOME_TV"
        const val DISH_HOME_TV_PAYMENT = "DISH_HOME_TV_PAYMENT"
        const val DEMAT_PAYMENT_FORM = "DEMAT_PAYMENT_FORM"
        /**
         * The value uses a hyphen where the surrounding values use underscores.
         * setFeatureMerchants adds this hyphenated string as a literal, so it is a feature
         * merchant from construction. It is a different key from DMAT ("DEMAT") and from
         * DEMAT_PAYMENT_FORM.
         */
        const val DEMAT_PAYMENT = "DEMAT-PAYMENT"
        /**
         * The four MG_CONTAINER values differ only by suffix ("", "_NC", "_PUBLIC", "_NC_PUBLIC"),
         * so each is its own key. A prefix test on "MG_CONTAINER" would match all four, while
         * exact comparison keeps them apart. DYNAMIC_MENU_GROUP_CONTAINER_PUBLIC_ALTERNATIVE does
         * not share that prefix.
         */
        const val DYNAMIC_MENU_GROUP_CONTAINER = "MG_CONTAINER"
        const val DYNAMIC_MENU_GROUP_CONTAINER_NO_CARD = "MG_CONTAINER_NC"
        const val DYNAMIC_MENU_GROUP_CONTAINER_PUBLIC = "MG_CONTAINER_PUBLIC"
        const val DYNAMIC_MENU_GROUP_CONTAINER_NO_CARD_PUBLIC = "MG_CONTAINER_NC_PUBLIC"
        const val DYNAMIC_MENU_GROUP_CONTAINER_PUBLIC_ALTERNATIVE = "DYNAMIC_MENU_GROUP_CONTAINER_PUBLIC_ALTERNATIVE"
        const val DYNAMIC_USER_BASIC_INFORMATION = "DYNAMIC_USER_BASIC_INFORMATION"
        const val DASHBOARD_ESERVICES_BANNER = "DASHBOARD_ESERVICES_BANNER"

        //Dashboard
        const val DASHBOARD_SAVE_MORE_WITH_BANK = "DASHBOARD_SAVE_MORE_WITH_BANK"
        const val DASHBOARD_QUICK_LINKS_EDIT = "DASHBOARD_QUICK_LINKS_EDIT"
        const val DASHBOARD_RESEND_EMAIL_SUCCESS = "DASHBOARD_RESEND_EMAIL_SUCCESS"
        const val DASHBOARD_OFFER_PAGER = "DASHBOARD_OFFER_PAGER"

        //Single Menu Item Result
        const val EVOUCHER = "EVOUCHER"
        const val DOLLAR_CARD = "DOLLAR_CARD"
        const val EMAIL_INFO_STATUS = "EMAIL_VERIFIED_STATUS"
        const val EXCHANGE_RATES = "EXCHANGE"
        const val EMI_CALCULATOR = "ECALC"
        const val EMI_LOAN = "EMI"

        //Re Structure Dashboard act
        const val DASHBOARD_DYNAMIC_ACCOUNT_CARD = "DASHBOARD_DYNAMIC_ACCOUNT_CARD"
        const val DASHBOARD_FUND_TRANSFER_MENU = "DASHBOARD_FUND_TRANSFER_MENU"
        const val DASHBOARD_PAYMENT_MENU = "DASHBOARD_PAYMENT_MENU"
        const val DASHBOARD_BANKING_SERVICES = "DASHBOARD_BANKING_SERVICES"
        const val DASHBOARD_FOR_YOU_MENU = "DASHBOARD_FOR_YOU_MENU"

        /**
         * The "INT_RATES" branch of getSubMenu(context, code) asks for this value first and
         * LOAN_INTEREST_RATES second. Neither has an entry in the base table. That branch throws
         * at its first lookup unless both have been supplied through addOverrideMenus or a
         * subclass.
         */
        const val DEPOSITS_INTEREST_RATES = "DEPOSITS_INT_RATES"
        //Debit card menus
        const val DEBIT_CARD_STOP = "DS"
        const val DEBIT_CARD_REPLACEMENT = "DEBIT_CARD_REPLACEMENT"
        const val DEBIT_CARD_PIN_REQUEST = "DEBIT_CARD_PIN_REQUEST"
        /**
         * The CREDIT_CARD_SETTINGS submenu starts with this code. setMenus stores it with the Card
         * Renewal Request labels and the cr_ic_card_renewal icon. None of the other debit card
         * codes in this group has a base entry.
         */
        const val DEBIT_CARD_RENEWAL_REQUEST = "DEBIT_CARD_RENEWAL_REQUEST"
        const val DEBIT_CARD_RESET_PIN_COUNT = "DEBIT_CARD_RESET_PIN_COUNT"
        const val DEBIT_CARD_UNBLOCK_CARD = "DEBIT_CARD_UNBLOCK_CARD"
        const val DEBIT_CARD_BLOCK_CARD = "DEBIT_CARD_BLOCK_CARD"
        const val DEBIT_CARD_STATEMENT_REQUEST = "DEBIT_CARD_STATEMENT_REQUEST"

        /**
         * "DEMAT" is the sixth code that getMenuConfig asks for, and nothing in the base table is
         * stored under it. It is a different key from DEMAT_PAYMENT's hyphenated "DEMAT-PAYMENT".
         */
        const val DMAT = "DEMAT"

        //Re restructure all product
        const val ALL_PUBLIC_MENU_V3 = "ALL_PUBLIC_MENU_V3"
        const val ALL_MENU_V3 = "ALL_MENU_V3"

        //Payment Menu Item Result
        const val GOVT_SERVICES = "GOVT_SERVICES"
        const val GOVT_SERVICES_PROFILE = "GOVT_SERVICES_PROFILE"

        // E commerce
        const val ECOMMERCE = "ECOMMERCE"

        //E commerce card menu
        const val ECOMM_CARD_ENABLE = "ECOMM_CARD_ENABLE"
        const val ECOMM_CARD_DISABLE = "ECOMM_CARD_DISABLE"

        //Simplified Home page menu
        const val ACCOUNT_BLOCK = "ACCOUNT_BLOCK"
        const val ACCOUNT_SETTINGS = "ACCOUNT_SETTINGS"
        const val ACCOUNT_ANALYTICS = "ACCOUNT_ANALYTICS"
        const val ACCOUNT_OPENING_REQUESTED = "ACCOUNT_OPENING_REQUESTED"
        const val ACCOUNT_ACCOUNTS = "ACCOUNT_ACCOUNTS"
        const val ACCOUNT_RECOVERY = "ACCOUNT_RECOVERY"
        const val ACCOUNT_RENEWAL_CONFIRMATION = "ACCOUNT_RENEWAL_CONFIRMATION"
        const val ACCOUNT_ONLINE_SERVICES = "ACCOUNT_ONLINE_SERVICES"
        const val ACCOUNT_HOLDER_REQUESST_SUCCESS = "ACCOUNT_HOLDER_REQUESST_SUCCESS"
        const val ACCOUNT_PRODUCTS = "ACCOUNT_PRODUCTS"
        const val ACCOUNT_PRODUCT_DETAILS = "ACCOUNT_PRODUCT_DETAILS"
        const val ACCOUNT_PAYMENTS = "ACCOUNT_PAYMENTS"
        const val ACCOUNTS_PAYMENT_ROUTE = "ACCOUNTS_PAYMENT_ROUTE"
        const val SETTINGS_TRANSFER_MENU = "SETTINGS_TRANSFER_MENU"
        const val ACCOUNT_SCANTO_PAY = "ACCOUNT_SCANTO_PAY"
        const val ACCOUNT_TRANSFER = "ACCOUNT_TRANSFER"
        const val ACCOUNT_TRANSFER_CONNECT_IPS = "ACCOUNT_TRANSFER_CONNECT_IPS"
        const val ACCOUNT_TRANSACTIONS = "ACCOUNT_TRANSACTIONS"
        const val ACCOUNT_HOME = "ACCOUNT_HOME"
        const val ACCOUNT_MORE = "ACCOUNT_MORE"
        const val GRADIENT_MAT_DASHBOARD = "GRADIENT_MAT_DASHBOARD"

        const val ALL_BANK_ACCOUNT_DETAILS = "ALL_BANK_ACCOUNT_DETAILS"
        const val DOWNLOAD_INVOICE = "DOWNLOAD_INVOICE"

        //Identifier based screen Loading
        const val DYNAMIC_FORM_ACTIVITY = "DYNAMIC_FORM_ACTIVITY"
        const val DYNAMIC_FORM_FIELD_INFO_ACTIVITY = "DYNAMIC_FORM_FIELD_INFO_ACTIVITY"

        //Credit card bnpl emi menus
        const val CARD_CAPTURE = "CARD_CAPTURE"
        const val CARD_BNPL_TRANSFER = "CARD_BNPL_TRANSFER"
        const val CARD_BNPL_REQUEST = "CARD_BNPL_REQUEST"

        //This variable is used to identify activity navigation
        const val ACTIVATION_USERNAME_ACTIVITY: String = "AUA"

        //Evoucher activity identifier
        const val CREATE_EVOUCHER = "CREATE_EVOUCHER"
        const val ALERT_MESSAGE_ACTIVITY = "ALERT_MESSAGE_ACTIVITY"

        const val ADVANCE_MOBILE_BANKING_RENEW = "ADVANCE_MB_RENEW"
        const val CARD_PAY_NOW = "CARD_PAY_NOW"

        //Customer profile details
        const val CUSTOMER_PROFILE_DETAILS = "CUSTOMER_PROFILE_DETAILS"
        const val ABOUT_BANK = "ABOUT"
        const val ABOUT_BANK_FULL = "ABOUT_BANK"
        const val ABOUT_US = "ABOUT_US"
        const val CARD_CVV = "CARD_CVV"
        /**
         * This constant takes its value from the member of the same name in
         * ConstantScreenActivityRouteKey. A const val can only be initialised with a compile-time
         * constant, so that member must itself be const. Both names then give one string, and a
         * change there reaches this file only when it is recompiled.
         */
        const val OPEN_URL_IN_CHROME = ConstantScreenActivityRouteKey.OPEN_URL_IN_CHROME

        //Easy bank route map
        const val EASY_BANK = "EASY_BANK"
        const val ACTION_SUCCESS: String = "ACTION_SUCCESS"
        const val APP_DIGITAL_DAKSHINA: String = "APP_DIGITAL_DAKSHINA"
        const val SAAN_TV_LOGIN: String = "SAAN_TV_LOGIN"

        //fd premature
        const val FIXED_DEPOSIT = "FD"
        const val FIXED_DEPOSIT_ACCOUNTS = "FIXED_DEPOSIT"
        const val FIXED_DEPOSIT_PREMATURE_CLOSURE = "FIXED_DEPOSIT_PREMATURE_CLOSURE"

        const val FIXED_DEPOSIT_TRANSFER = "FDT"

        //Fd Terms And Condition
        const val FIXED_DEPOSIT_TRANSFER_TERMS_AND_CONDITION = "FDT_TAC"
        const val FACEBOOK = "FACEBOOK"
        const val ESEWA = "EC"
        const val ESEWA_REMIT = "ESEWA_REMIT"
        const val ESEWA_REMIT_COLLECTOR = "ESEWA_REMIT_COLLECTOR"
        const val ESEWA_COLLECTOR_CONFIRM = "ESEWA_REMIT_COLLECTOR_CONFIRM"
        const val FAV_ACCOUNT = "FAV_ACCOUNT"
        const val DOUBLE_FIXED_DEPOSIT = "DOUBLE_FIXED_DEPOSIT"
        const val FD_RENEWAL = "FD_RENEWAL"
        const val DOWNLOAD_FD_CERTIFICATE = "DOWNLOAD_FD_CERTIFICATE"
        const val DOWNLOAD_RD_CERTIFICATE = "DOWNLOAD_RD_CERTIFICATE"

        //Key states
        const val KEY_STATE = "KEY_STATE"
        const val REMOVE_DEVICE_BINDING = "REMOVE_DEVICE_BINDING"
        const val EDIT_REMITTANCE = "EDIT_REMITTANCE"
        const val EDIT_REMITTANCE_BANK_TRANSFER = "EDIT_REMITTANCE_BANK_TRANSFER"
        const val EDIT_REMITTANCE_CASH_PICKUP = "EDIT_REMITTANCE_CASH_PICKUP"
        const val CUSTOMER_CARE = "CUSTOMER_CARE"
        const val CUSTOMER_CARE_FROM_FORGOT_PASSWORD = "CUSTOMER_CARE_FROM_FORGOT_PASSWORD"
        const val MAKE_PAYMENT = "MAKE_PAYMENT"
        const val RECEIVE_PAYMENT = "RECEIVE_PAYMENT"
        //Activity log
        const val ACTIVITY_LOG = "LOG"
        const val ALERT_LOG = "ALERT_LOG"
        const val ACTIVITY_DEVICE_LOG = "ACTIVITY_DEVICE_LOG"

        const val SUBSCRIBE_PUSH_NOTIFICATION = "SUBSCRIBE_PUSH_NOTIFICATION"

        //account registration
        const val ACTIVATION_SMS_VERIFICATION_USERNAME = "ACTIVATION_SMS_VERIFICATION_USERNAME"
        const val ACTIVATION_CUSTOMER_CARE = "ACTIVATION_CUSTOMER_CARE"
        const val ACTIVATION_SMS_PERMISSION = "ACTIVATION_SMS_PERMISSION"

        //Cheque request
        const val CHEQUE_DETAILS_ACTIVITY = "CHEQUE_DETAILS_ACTIVITY"
        /**
         * CHEQUE_EVOUCHER has a base entry, the first that setMenus stores, labelled Cheque
         * Deposit. CASH_EVOUCHER on the next line has none. The "CASH_CHEQUE_DEPOSIT_MENU" branch
         * asks for CASH_EVOUCHER first, so it throws before reaching the cheque entry unless the
         * cash code has been supplied.
         */
        const val CHEQUE_EVOUCHER = "CHEQUE_EVOUCHER"
        const val CASH_EVOUCHER = "CASH_EVOUCHER"

        //minimum balance
        const val IPO = "IPO"
        const val MINIMUM_BALANCE_ALERT_SETTINGS = "MINIMUM_BALANCE_ALERT_SETTINGS"
        const val TRANSACTION_ALERT_SETTINGS = "TRANSACTION_ALERT_SETTINGS"
        const val LOCATE_BANK = "LOCATE_BANK"

        //Dispute Report
        const val DISPUTE_TYPE = "DISPUTE"
        const val DISPUTE_LODGE = "DISPUTE_LODGE"
        const val DISPUTE_REPORTS = "DISPUTE_REPORTS"

        //Scan & Pay Custom FAB menu
        const val SCAN_TO_PAY_CUSTOM_FAB_MENU = "SCAN_TO_PAY_CUSTOM_FAB_MENU"
        const val REQUEST_MONEY = "REQUEST_MONEY"

        //Request Evoucher
        const val REQUEST_EVOUCHER_WITHOUT_LOGIN = "REQW"

        //Reopen Account
        const val REOPEN_ACC = "REOPEN_ACC"

        //Account Holder Request
        const val NEW_ACCOUNT_HOLDER_REQUEST = "ADD_A"

        //Linked Account
        const val ADD_LINKED_ACCOUNT = "ADD_LA"
        const val ADD_LINKED_ACCOUNT_QR_SCAN = "ALAQS"
        const val ADD_LINKED_RECIPIENT_QR_SCAN = "ALRQS"

        //Cheque Deposit
        const val MOBILE_CHEQUE_DEPOSIT = "MOBILE_CHEQUE_DEPOSIT"

        const val UNBLOCK_ATM_CARD = "UNBLOCK_ATM_CARD"
        const val STOP_ATM_CARD = "STOP_ATM_CARD"

        //Manual Upload Cheque
        const val MANUAL_MOBILE_CHEQUE_DEPOSIT = "MANUAL_CHEQUE_DEPOSIT"

        //CERTIFICATES
        const val RESERVED_BALANCE_CERTIFICATE = "RESERVED_BALANCE_CERTIFICATE"
        const val TDS_CERTIFICATE = "TDS_CERTIFICATE"

        const val QUICK_PAY_LIST = "QUICK_PAY_LIST"

        //MOBILE BANKING
        const val MOBILE_BANKING = "MOBILE_BANKING"
        const val MOBILE_BANKING_INQUIRY = "MOBILE_BANKING_INQUIRY"
        const val MOBILE_BANKING_ACCOUNT_STATUS = "MOBILE_BANKING_ACCOUNT_STATUS"
        const val MOBILE_BANKING_RENEW = "MOBILE_BANKING_RENEW"
        const val MOBILE_BANKING_HISTORY = "MOBILE_BANKING_HISTORY"

        //Saan Api Menu
        const val Saan_V2_BKASH = "SAAN_BKASH"
        const val Saan_V2_C2CTRANSFER = "FT_C2CTRANSFER"
        const val Saan_V2_C2ATRANSFER = "FT_C2ATRANSFER"
        const val Saan_V2_C2BTRANSFER = "FT_C2BTRANSFER"

        //Insurance
        const val INSURANCE = "INSURANCE"

        //Navigation Layout
        const val NAVIGATION_WEB_VIEW_ACTIVITY = "NAVIGATION_WEB_VIEW_ACTIVITY"
        const val HOME = "HOME"
        const val SAVE_MORE = "SAVE_MORE"

        const val FINGERPRINT_SETTINGS_MENU = "FPS"
        const val POST_SUBSCRIPTION_UPDATE = "POST_SUBSCRIPTION_UPDATE"

        //NOTIFICATION
        const val NOTIFICATION_LIST = "NOTIFICATION_LIST"

        //Biller Alias
        const val VIEW_EDIT_BILLER_ALIAS_LIST = "VIEW_EDIT_BILLER_ALIAS_LIST"

        /**
         * MENU_DEFAULT through MENU_WEB_VIEW_DEEP_LINK hold menu types rather than screen codes.
         * "WV" is the menuType passed by five entries in setMenus and five in setMoreMenus. "WVP"
         * and "WVPP" are the two values setProxyMenuTypes adds to proxyMenuTypes, so "WV" itself
         * is not a proxy type.
         */
        const val MENU_DEFAULT = "D"
        const val MENU_WEB_VIEW = "WV"
        const val MENU_MERCHANT = "M"
        const val MENU_MERCHANT_GROUP = "MG"
        /**
         * This value and MENU_WEB_VIEW_PROXY_PUBLIC are the two strings in proxyMenuTypes after
         * construction. setProxyMenuTypes writes them as literals, so a change here does not reach
         * that list.
         */
        const val MENU_WEB_VIEW_PROXY = "WVP"
        const val MENU_FEATURE = "F"
        const val MENU_WEB_VIEW_PROXY_PUBLIC = "WVPP"
        const val MENU_WEB_VIEW_DEEP_LINK = "WV_DEEP_LINK"

        /**
         * MENU_MERCAHNT holds "MENU_MERCHANT". MENU_MERCHANT, whose name differs by two swapped
         * letters, holds "M". The two names give different keys, so choose between them by value.
         */
        const val MENU_MERCAHNT     = "MENU_MERCHANT"
        const val MENU_FONELOAN     =   "MENU_FONELOAN"

        /**
         * LOAN_ACCOUNTS holds "LOAN", a separate key from LOAN_INQUIRY ("LOANINQ"), which is a
         * branch of getSubMenu(context, code). None of the LOAN values has a base entry except
         * LOAN_REQUEST and LOAN_STATEMENT's "LSTVIEW".
         */
        const val LOAN_ACCOUNTS = "LOAN"
        const val LINKED_ACCOUNTS = "LINKACC"
        const val LOG_OUT = "LOGOUT"
        /**
         * "STVIEW" is the one code the "STMT" branch of getSubMenu(context, code) returns, and it
         * has no entry in the base table. LOAN_STATEMENT's "LSTVIEW" is a different key, and
         * setMenus does fill it.
         */
        const val FULL_STATEMENT = "STVIEW"
        /**
         * "FT" is in featureMerchants from construction. It is also the first of the two codes the
         * "ATAT" branch of getSubMenu(context, code) returns. Many other values start with "FT_",
         * so only an exact match selects this one.
         */
        const val FUND_TRANSFER = "FT"

        const val LOGIN_ACTIVITY = "LOGIN"
        const val LOAN_AGAINST_FIXED_DEPOSIT = "LOAN_AGAINST_FIXED_DEPOSIT"
        const val MY_ACCOUNT = "MYACC"
        const val INTER_BANK_FUND_TRANSFER = "IBFT"
        const val INTERNAL_FUND_TRANSFER = "IFT"
        const val FT_OTP = "FT_OTP"
        const val INVOICE_HISTORY = "INV"
        const val LOCKER_FACILITY = "LOCKER_FACILITY"
        const val GPRS_AUTHENTICATION = "GPRS_AUTHENTICATION"
        const val GRID_WITHOUT_CARD = "GRID_WITHOUT_CARD"
        const val MEROBACHAT = "MEROBACHAT"

        /**
         * MONEY_REQUEST_MENU, MONEY_REQUEST_DETAIL and MONEY_REQUEST_HISTORY hold short upper-case
         * codes, while the four that follow hold lower-case words. MONEY_REQUEST ("money_request")
         * and MONEY_REQUEST_MENU ("MR") are therefore different keys despite the shared prefix.
         */
        const val  MONEY_REQUEST_MENU = "MR"
        const val MONEY_REQUEST_DETAIL = "MRD"
        const val MONEY_REQUEST_HISTORY = "MRH"
        const val MONEY_REQUEST = "money_request"
        const val MONEY_REQUEST_APPROVE = "money_request_approve"
        const val MONEY_REQUEST_REJECT = "money_request_reject"
        const val MONEY_REQUEST_APPROVE_REJECT = "money_request_approve_reject"
        const val LOCKER_MOD_SIGN_ACTIVITY = "LOCKER_MOD_SIGN_ACTIVITY"
        const val FT_OTP_OWN_ACCOUNT = "FT_OTP_OWN_ACCOUNT"
        const val LINKED_ACCOUNT_TRANSACTION_LIMIT = "LINKED_ACCOUNT_TRANSACTION_LIMIT"
        const val LOAD_WALLET = "LOAD_WALLET"
        const val LOAD_WALLET_WEB_VIEW = "LOAD_WALLET_WEB_VIEW"
        const val LOAD_ESEWA_THROUGH_QR = "LOAD_ESEWA_THROUGH_QR"
        const val LOAD_KHALTI_THROUGH_QR = "LOAD_KHALTI_THROUGH_QR"
        const val LOYALTY_STATEMENT = "LOYALTY_STATEMENT"
        const val LOYALTY_WV = "LOYALTY_WV"
        const val LAFD_MENU = "LAFD_MENU"
        const val LAFD_WV = "LAFD_WV"
        const val LAFD_REPAYMENT_REQUEST = "LAFD_REPAYMENT_REQUEST"

        /**
         * "ATAT" is written as a literal in three places: third in getMenuConfig, in
         * setFeatureMerchants, and as the "ATAT" branch of getSubMenu(context, code), which
         * returns the "FT" and "FTM" entries in that order. A new value here would match none of
         * them.
         */
        const val FUND_TRANSFER_MENU = "ATAT"
        const val FUND_TRANSFER_SCAN_TO_PAY = "FTSTP"
        const val LINKED_RECIPIENT_MENU = "LINKED_RECIPIENT_MENU"

        const val IREMIT_MENU = "IREMIT_MENU"
        const val LINKED_ACCOUNT_SELECTION_ACTIVITY = "LINKED_ACCOUNT_SELECTION_ACTIVITY"
        const val IREMIT_COLLECTOR = "VERIFY_IREMIT"
        const val IREMIT_COLLECTOR_NON_SUB_PARTNER = "IREMIT_COLLECTOR_NON_SUB_PARTNER"
        const val IREMIT_COLLECTOR_CONFIRM = "IREMIT_COLLECTOR_CONFIRM"
        const val LINK_ACCOUNT_REQUEST = "LINK_ACCOUNT_REQUEST"
        const val LINK_ACCOUNT_ENABLE_DISABLE = "LINK_ACCOUNT_ENABLE_DISABLE"
        const val IREMIT = "IREMIT"
        const val LIST_ACTIVITY_ROUTE_LOGIN = "LIST_ACTIVITY_ROUTE_LOGIN"

        const val HELP_DESK = "HELP_DESK"
        const val HELP_DESK_REPORT_PROBLEM = "HELP_DESK_REPORT_PROBLEM"

        /**
         * DEPOSIT_ACCOUNTS holds "DEPOSIT", the same value as ALL_BANK_ACCOUNTS at the top of this
         * object. Both names select one key, and no Menu in the base table is stored under it.
         */
        const val DEPOSIT_ACCOUNTS = "DEPOSIT"
        const val IME_REMIT = "IME_REMIT"
        const val IME_REMIT_VERIFICATION = "IME_REMIT_VERIFICATION"
        const val LOCALIZATION_ACTIIVTY_AFTER_SPLASH = "LOCALIZATION_ACTIIVTY_AFTER_SPLASH"

        const val INTEREST_RATES = "INT_RATES"
        const val LOAN_INTEREST_RATES = "LOAN_INT_RATES"
        const val FOREX = "FOREX"
        const val LIST_GRID_ACTIVITY = "LIST_GRID_ACTIVITY"

        const val KYC_INFO_STATUS = "KYC_INFO_STATUS"
        const val KYC_INFO_UPDATE = "KYC_INFO_UPDATE"
        const val KYC_INFO_VERIFIED = "KYC_INFO_VERIFIED"
        const val KYC_INFO_PENDING = "KYC_INFO_PENDING"
        const val KYC_NOT_VERIFIED = "KYC_NOT_VERIFIED"
        /**
         * INFO_MENU holds "INFO". INQUIRY_MENU on the next line and INQUIRY further down both hold
         * "INQ". That is the fourth code getMenuConfig asks for and a branch of
         * getSubMenu(context, code); neither "INFO" nor "INQ" has a base entry.
         */
        const val INFO_MENU = "INFO"
        const val INQUIRY_MENU = "INQ"

        const val KYC_FORM = "KYC_FORM"
        const val KYC_FORM_DOCUMENT = "KYC_FORM_DOCUMENT"
        const val KYC_FORM_ADDRESS = "KYC_FORM_ADDRESS"
        const val KYC_FORM_PERSONAL = "KYC_FORM_PERSONAL"
        const val KYC_FORM_PERSONAL_REVIEW = "KYC_FORM_PERSONAL_REVIEW"
        const val KYC_FORM_ADDRESS_REVIEW = "KYC_FORM_ADDRESS_REVIEW"
        const val KYC_FORM_DOCUMENT_REVIEW = "KYC_FORM_DOCUMENT_REVIEW"
        const val KYC_INFORMATION_HELP = "KYC_INFORMATION_HELP"

        const val NEPS_CARD_LIST = "NEPS_CARD_LIST"
        const val NEPS_ADD_CARD = "NEPS_ADD_CARD"
        const val NEPS_QR_PAYMENT = "NEPS_QR_PAYMENT"
        const val NEPS_CARD_GREEN_PIN = "NEPS_CARD_GREEN_PIN"
        const val NEPS_CARD_PIN_RESET = "NEPS_CARD_PIN_RESET"
        const val NEPS_CARD_UNBLOCK = "NEPS_CARD_UNBLOCK"
        const val NEPS_CARD_ACTIVATE = "NEPS_CARD_ACTIVATE"
        const val NEPS_CARD_BLOCK = "NEPS_CARD_BLOCK"
        const val NEPS_CARD_SERVICES = "NEPS_CARD_SERVICES"

        const val NON_ACCOUNT_BRANCHES_ATM = "NON_ACCOUNT_BRANCHES_ATM"
        const val NON_ACCOUNT_HOLDERDIGITAL_CHEQUE = "NON_ACCOUNT_HOLDERDIGITAL_CHEQUE"
        const val NON_ACCOUNT_CUSTOMER_CARE = "NON_ACCOUNT_CUSTOMER_CARE"
        const val NON_ACCOUNT_USER_PROFILE = "NON_ACCOUNT_USER_PROFILE"
        const val NON_ACCOUNT_SETTINGS = "NON_ACCOUNT_SETTINGS"

        const val LOGIN_PRODUCTS = "LOGIN_PRODUCTS"
        const val LOGIN_SAVE_MORE_WITH_BANK = "LOGIN_SAVE_MORE_WITH_BANK"
        const val LOGIN_START_YOUR_JOURNEY_WITH_US = "LOGIN_START_YOUR_JOURNEY_WITH_US"
        const val LOGIN_START_YOUR_JOURNEY_WITH_US_EXT = "LOGIN_START_YOUR_JOURNEY_WITH_US_EXT"
        const val LOGIN_SCANTO_PAY = "LOGIN_SCANTO_PAY"
        const val LOGIN_BRANCHES_ATM = "LOGIN_BRANCHES_ATM"
        const val LOGIN_GET_IN_TOUCH = "LOGIN_GET_IN_TOUCH"
        const val LOGIN_MORE = "LOGIN_MORE"
        const val LOGIN_TERMS_AND_CONDITION = "LOGIN_TERMS_AND_CONDITION"
        const val LOGIN_MORE_OTHERS = "LOGIN_MORE_OTHERS"

        const val NON_ACCOUNT_HOME = "NON_ACCOUNT_HOME"
        const val NON_ACCOUNT_MORE = "NON_ACCOUNT_MORE"
        const val NON_ACCOUNT_PRODUCTS = "NON_ACCOUNT_PRODUCTS"

        const val LOGIN_FORM_ACTIVITY = "LOGIN_FORM_ACTIVITY"
        const val LOGIN_PAYMENT_MENU = "LOGIN_PAYMENT_MENU"
        const val LOGIN_BANKING_SERVICES = "LOGIN_BANKING_SERVICES"
        const val LOGGED_IN_HOME = "LOGGED_IN_HOME"
        const val HOME_ACTIVITY = "HOME_ACTIVITY"

        const val LOGIN_FUND_TRANSFER_MENU = "LOGIN_FUND_TRANSFER_MENU"
        const val LOGIN_AUTHENTICATION = "LOGIN_AUTHENTICATION"
        const val LOGIN_DYNAMIC_ACTIVITY = "LOGIN_DYNAMIC_ACTIVITY"
        /**
         * "FPSL" is the key of the Fingerprint Login entry in setMoreMenus and the third code in
         * the "SCT" submenu. That submenu adds it only when
         * BiometricUtils.canEnrollFingerprint(context) returns true, together with
         * TXN_FINGERPRINT_SETUP's "FPST".
         */
        const val LOGIN_FINGERPRINT_SETUP = "FPSL"
        const val LOGIN_HOME = "LOGIN_HOME"
        const val LOGIN_MORE_MENU = "LOGIN_MORE_MENU"

        const val BANK_BRANCH_ATM_DEEP_LINK = "LOCATION_WV"

        const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
        const val FORGOT_PASSWORD_VERIFY_IMAGE = "FORGOT_PASSWORD_VERIFY_IMAGE"
        const val FORGOT_PASSWORD_UPDATE = "FORGOT_PASSWORD_UPDATE"
        /**
         * FORGOT_PASSWORD_OTP and FORGOT_PASSWORD_GET_SECURITY_QUESTIONS hold camelCase values,
         * while their neighbours hold upper-case ones. FORGOT_PASSWORD_USERNAME, declared near the
         * end of this object, is camelCase too. FORGOT_PASSWORD_USERNAME_OTP is upper case, so the
         * two username keys share no prefix under exact comparison.
         */
        const val FORGOT_PASSWORD_OTP = "forgotPasswordOtp"
        const val FORGOT_PASSWORD_GET_SECURITY_QUESTIONS = "forgotPasswordGetSecurityQuestions"
        const val FORGOT_PASSWORD_VERIFY_IMAGE_FAILURE = "FORGOT_PASSWORD_VERIFY_IMAGE_FAILURE"
        const val FORGOT_PASSWORD_SMS_PERMISSION = "FORGOT_PASSWORD_SMS_PERMISSION"
        const val FORGOT_PASSWORD_NO_IMAGE = "FORGOT_PASSWORD_NO_IMAGE"

        const val INVOICE_DETAILS = "INVOICE_DETAILS"

        const val CARD_BLOCK_CANCEL_UNBLOCK_MENU = "CBCUM"
        const val TRADING_MENU = "TRADING"
        const val TRADING_LIST = "TDL"
        const val TRADING_FRAGMENT = "TDF"
        const val TRADING_ORDER = "TDO"
        const val TRADING_OTP_VERIFY = "TRADING_OTP_VERIFY"
        const val TRADING_OTP_ONLY = "TRADING_OTP_ONLY"

        const val ESEWA_ACTIVATE_CARD = "ESEWA_ACTIVATE_CARD"
        const val ESEWA_CARD_BLOCK = "ESEWA_CARD_BLOCK"
        const val ESEWA_CARD_UNBLOCK = "ESEWA_CARD_UNBLOCK"
        const val ESEWA_CARD_PIN_RESET = "ESEWA_CARD_PIN_RESET"
        const val ESEWA_CARD_PIN_GREEN = "ESEWA_CARD_PIN_GREEN"
        const val ESEWA_ACTIVATE_E_PAYMENT = "ESEWA_ACTIVATE_E_PAYMENT"
        const val CARD_BLOCK_UNBLOCK_ESEWA_MOBILE_HINT = "CARD_BLOCK_UNBLOCK_ESEWA_MOBILE_HINT"

        const val KHANEPANI = "KHANEPANI"
        const val KHANEPANI_BILL_INQUIRY = "KHANEPANI_BILL_INQUIRY"
        const val KHANEPANI_BILL_PAYMENT = "KHANEPANI_BILL_PAYMENT"

        const val NEA = "NEA"
        const val NEA_BILL_PAYMENT = "NEA_PAYMENT"
        const val NEA_OFFLINE = "NEA_OFFLINE"

        const val MOBILE_TOPUP = "MBTOPUP"

        const val BANKING_SERVICE = "BANKING_SERVICE"

        const val MOBILE_REGISTERED_USER = "MOBILE_REGISTERED_USER"
        const val COOP_PAYMENT = "COOP_PAYMENT"
        const val LOAN_INQUIRY = "LOANINQ"
        const val FRAGMENT_LINKED_RECIPIENT = "FRAGMENT_LINKED_RECIPIENT"
        const val MERGED_PAYMENT = "MERGED_PAYMENT"

        const val PURCHASE_VOUCHER = "PURCHASE_VOUCHER"

        const val BENEFICIARY_GPRS_SCREEN = "BENEFICIARY_GPRS_SCREEN"
        const val NB_ADD_CARD = "NB_ADD_CARD"
        const val NB_RESET_PIN_CARD = "NB_RESET_PIN_CARD"
        const val NB_REMOVE_CARD = "NB_REMOVE_CARD"
        const val GENERIC_OTP_PAGE = "GENERIC_OTP_PAGE"
        const val NB_CARD_SERVICES = "NB_CARD_SERVICES"
        const val NB_ACTIVATE_EPAYMENT = "NB_ACTIVATE_EPAYMENT"
        const val NB_ACTIVATE_CARD = "NB_ACTIVATE_CARD"
        const val NB_DEACTIVATE_CARD = "NB_DEACTIVATE_CARD"
        const val NB_CARD_GREEN_PIN = "NB_CARD_GREEN_PIN"
        const val NB_VIRTUAL_CARD_APPLY = "NB_VIRTUAL_CARD_APPLY"
        const val NB_VIRTUAL_CARD_RELOAD = "NB_VIRTUAL_CARD_RELOAD"
        const val NB_VIRTUAL_CARD_EXPORT_DETAILS = "NB_VIRTUAL_CARD_EXPORT_DETAILS"
        const val NB_VIRTUAL_CARD_DETAILS = "NB_VIRTUAL_CARD_DETAILS"
        const val NB_VIRTUAL_CARD_TOPUP = "NB_VIRTUAL_CARD_TOPUP"
        const val NB_CARD_NOT_ACTIVATED_YET = "NB_CARD_NOT_ACTIVATED_YET"
        const val NB_ACCOUNT_NOT_ACTIVATED_YET = "NB_ACCOUNT_NOT_ACTIVATED_YET"
        const val NB_CARD_STATEMENT = "NB_CARD_STATEMENT"
        const val NB_CARD_MINI_STATEMENT = "NB_CARD_MINI_STATEMENT"
        const val NB_CARD_DETAILS = "NB_CARD_DETAILS"
        const val NB_CARD_HOME = "NB_CARD_HOME"
        const val NB_CARD_REALTIME_PAYMENT = "NB_CARD_REALTIME_PAYMENT"
        const val NB_CARD_USER_PROFILE = "NB_CARD_USER_PROFILE"
        const val NEED_HELP ="NEED_HELP"
        const val NOTIFICATION_WITH_ACTIVITY_LOG = "NOTIFICATION_WITH_ACTIVITY_LOG"
        const val LIST_ACTIVITY = "LIST_ACTIVITY"
        const val LIST_ACTIVITY_WITH_IMAGE = "LIST_ACTIVITY_WITH_IMAGE"
        const val NET_TRADING_ASSET = "NET_TRADING_ASSET"
        const val NCELL_DATA = "NCELL_DATA"
        const val BANGGOALL_SPN = "BANGGOALL_SPN"
        const val NAMASTEPAY = "NAMASTEPAY"
        const val REDIRECT_TO_FONELOAN_DEEP_LINK_HANDLER = "FONEHEALTH_DEEP_LINK_HANDLER"
        const val MISS_CALL_BANKING = "MISS_CALL_BANKING"
        const val EDU_FEE_MENU = "EFM"
        const val EDU_FEE_SELECT_INSTITUTE = "EFSI"
        const val EDU_FEE_ENTER_DETAILS = "EFED"
        const val EDU_FEE_SCHOLARSHIP = "EFS"
        const val EDU_FEE_ENROLL = "EFE"
        const val EDU_FEE_TRANSACTION_HISTORY = "EFTH"
        const val MERCHANT_TOP_UP_LIST = "MERCHANT_TOP_UP"

        const val FONEPAY_LOGIN = "FONEPAY_LOGIN"

        const val REFERRAL_DEEPLINK = "REFERRAL_DEEPLINK"
        const val FRAGMENT_RECENT_PAYMENT_DASHBOARD = "FRAGMENT_RECENT_PAYMENT_DASHBOARD"
        const val FRAGMENT_SAVED_PAYMENT_DASHBOARD = "FRAGMENT_SAVED_PAYMENT_DASHBOARD"
        const val FRAGMENT_MY_ACCOUNT = "FRAGMENT_MY_ACCOUNT"
        const val FT_VIEW_DETAILS = "FT_VIEW_DETAILS"

        const val LINK_MY_ACCOUNT = "LINK_MY_ACCOUNT"
        const val LINK_OD_AND_MINOR_ACCOUNT = "LINK_OD_AND_MINOR_ACCOUNT"

        const val FUND_TRANSFER_NEW = "FUND_TRANSFER_NEW"
        const val FUND_TRANSFER_FAVORITE_ACCOUNT = "FTFA"
        const val FUND_TRANSFER_FAVORITE_ACCOUNT_SAME_BANK =
            "FUND_TRANSFER_FAVORITE_ACCOUNT_SAME_BANK"
        const val FUND_TRANSFER_DIFF_BANK_ACCOUNT_TRANSFER =
            "FUND_TRANSFER_DIFF_BANK_ACCOUNT_TRANSFER"
        const val FUND_TRANSFER_SAME_BANK_ACCOUNT_TRANSFER =
            "FUND_TRANSFER_SAME_BANK_ACCOUNT_TRANSFER"
        const val FUND_TRANSFER_DIFF_BANK_MOBILE_NUMBER =
            "FUND_TRANSFER_DIFF_BANK_MOBILE_NUMBER"
        const val FUND_TRANSFER_SAME_BANK_MOBILE_NUMBER =
            "FUND_TRANSFER_SAME_BANK_MOBILE_NUMBER"
        const val FUND_TRANSFER_FAVORITE_MOBILE_DIFF_BANK =
            "FUND_TRANSFER_FAVORITE_MOBILE_DIFF_BANK"
        const val FUND_TRANSFER_FAVORITE_MOBILE_SAME_BANK =
            "FUND_TRANSFER_FAVORITE_MOBILE_SAME_BANK"
        const val FUND_TRANSFER_INSTANT_PAY = "FUND_TRANSFER_INSTANT_PAY"
        const val FUND_TRANSFER_SAME_BANK_NEW = "FUND_TRANSFER_SAME_BANK_NEW"

        const val FONELOAN_LOAN_ACCOUNT = "FONELOAN_LOAN_ACCOUNT"
        const val INSTAGRAM = "INSTAGRAM"
        const val ESAFA_KHAJA = "ESAFA_KHAJA"
        const val BACHAT_PATRA = "BACHAT_PATRA"

        const val CARD_LIST_ACTIVITY = "CARD_LIST_ACTIVITY"
        const val SET_FONE_TAG = "SET_FONE_TAG"
        const val FONEPAY_QUICK_PAYMENT = "FONEPAY_QUICK_PAYMENT"
        const val FONEPAY_DIRECT = "FONEPAY_DIRECT"
        const val ADD_MONEY_ACTIVITY = "ADD_MONEY_ACTIVITY"
        const val CASH_OUT_ACTIVITY = "CASH_OUT_ACTIVITY"
        const val BANK_ACCOUNT_LIST_ACTIVITY = "BANK_ACCOUNT_LIST_ACTIVITY"
        const val SUBMIT_FONE_TAG_FORM = "SUBMIT_FONE_TAG_FORM"
        const val ESEWA_CASHOUT = "ESEWA_CASHOUT"
        const val FONEPAY_QUICK_PAYMENTS = "FONEPAY_QUICK_PAYMENTS"
        const val FONEPAY_REWARD = "FONEPAY_REWARD"
        const val FONEPAY_REWARD_INFO = "FONEPAY_REWARD_INFO"
        const val REFERRED_USER_LIST = "REFERRED_USER_LIST"

        const val STATIC_SCREEN_DEEP_LINK   = "STATIC_SCREEN_DEEP_LINK"
        const val FONEPAY_WEBVIEW = "FONEPAY_WEBVIEW"
        const val FONEPAY_WEBVIEW_AFTER_LOGIN = "FONEPAY_WEBVIEW_AFTER_LOGIN"
        const val MERCHANT_OTP = "MERCHANT_OTP"
        const val MERCHANT_LIST_ACTIVITY = "MERCHANT_LIST_ACTIVITY"

        const val FONE_TAG_LINK_FAILURE = "FONE_TAG_LINK_FAILURE"
        const val FONE_TAG_LINK_SUCCESS = "FONE_TAG_LINK_SUCCESS"

        const val ALL_SERVICE = "ALL_SERVICE"
        const val FONEPAY_PAYMENT_TYPE = "FP"
        const val FONEPAY_PAYMENT = "FONEPAY_PAYMENT"

        const val FONE_TAG_FINGERPRINT_SETUP = "FONE_TAG_FINGERPRINT_SETUP"
        const val FONE_TAG_LINK_ACCOUNT = "FONE_TAG_LINK_ACCOUNT"

        const val FONE_TAG_QR_PAYMENT = "FONE_TAG_QR_PAYMENT"
        const val FONE_TAG_NFC_PAYMENT = "FONE_TAG_NFC_PAYMENT"
        const val FONE_TAG_ALL_SERVICES = "FONE_TAG_ALL_SERVICES"
        const val FAV_ACCOUNT_FONEPAY = "FAV_ACCOUNT_FONEPAY"

        const val LOGIN_PAYMENT = "LOGIN_PAYMENT"

        const val FONEPAY_AUTHENTICATION_PAYMENT_AFTER_LOGIN = "FPAP_AFTER_LOGIN"

        const val LOAN_REQUEST = "LOAN_REQUEST"
        const val FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER = "FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER"

        const val FONECREDIT_BNPL_FAVOURITE_MERCHANT_DEEP_LINK_HANDLER =
            "FONECREDIT_BNPL_FAVOURITE_MERCHANT_DEEP_LINK_HANDLER"
        const val FONECREDIT_BNPL_MY_ORDERS = "FONECREDIT_BNPL_MY_ORDERS"

        const val DOCUMENT_DOWNLOAD_HISTORY_SCREEN_DEEP_LINK_HANDLER =
            "DOCUMENT_HISTORY_DEEP_LINK_HANDLER"

        const val FONEPAY_AUTHENTICATION_PAYMENT = "FPAP"
        const val MERCHANT_OFFER = "MERCHANT_OFFER"
        const val MERCHANT_OFFER_DETAIL = "MERCHANT_OFFER_DETAIL"
        const val MERCHANT_OFFER_VIEW_ALL = "MERCHANT_OFFER_VIEW_ALL"
        /**
         * "LSTVIEW" is the key setMenus assigns twice, with the Loan Statement labels both times.
         * Unlike FULL_STATEMENT's "STVIEW" and LOAN_ACCOUNT_STATEMENT, it has a base entry.
         */
        const val LOAN_STATEMENT = "LSTVIEW"
        const val LOAN_ACCOUNT_STATEMENT = "LOAN_ACCOUNT_STATEMENT"

        /**
         * MERCAHNT_PAYMENT holds "MERCHANT_PAYMENT". The name and the value are spelt differently,
         * so searching for the name will not find places that use the string, and searching for
         * the string will not find uses of the name.
         */
        const val MERCAHNT_PAYMENT = "MERCHANT_PAYMENT"
        const val DYNAMIC_QR_HANDLER = "DYNAMIC_QR_HANDLER"

        const val GENERIC_FD_V3_FORM = "GENERIC_FD_V3_FORM"

        const val CASH_OUT_SUPERMARKET = "CASH_OUT_SUPERMARKET"
        const val CASH_OUT_ESEWA ="CASH_OUT_ESEWA"

        const val SCREEN_DESCRITPTION_DEEP_LINK_HANDLER = "SCREEN_DESCRIPTION_DEEP_LINK_HANDLER"

        const val SEARCH_ACTIVITY= "SEARCH_ACTIVITY"
        const val GLOBAL_SEARCH = "GLOBAL_SEARCH"

        const val MY_INFORMATION = "MY_INFORMATION"
        const val MY_SAVED_PAYMENTS = "MY_SAVED_PAYMENTS"
        const val MY_SAVED_SCHEDULE_TRANSFERS = "MY_SAVED_SCHEDULE_TRANSFERS"
        const val MAKE_APPOINTMENT = "MAKE_APPOINTMENT"
        const val MY_APPOINTMENTS = "MY_APPOINTMENTS"


        const val SMS_FORM = "SMS_FORM"

        const val SMS_NO_AUTH_FORM = "SMS_NO_AUTH"
        const val SMS_AUTHENTICATION = "SMS_AUTHENTICATION"

        const val NPI_TRANSFER = "NPI_TRANSFER"
        const val NPI_INSTANT = "NPI_INSTANT"

        const val NPS_TRANSFER = "NPS_TRANSFER"
        const val NPS_USING_ACCOUNT_NUMBER = "NPS_USING_ACCOUNT_NUMBER"
        const val NPS_USING_MOBILE_NUMBER = "NPS_USING_MOBILE_NUMBER"

        /**
         * SMART_PAYMENT ("SMP") and SMART_PAYMENT_FORM ("SMF") are short codes, while
         * SMART_QR_PAYMENT spells its name out. None of the three has a base entry.
         */
        const val SMART_PAYMENT = "SMP"
        const val SCAN_TO_PAY = "SCAN2PAY"
        const val SMART_PAYMENT_FORM = "SMF"
        const val SMART_QR_PAYMENT = "SMART_QR_PAYMENT"
        /**
         * "MER" is the second code getMenuConfig asks for. Despite the constant's name,
         * PAYMENTS_MENU, the string is three letters long and is shared with no other constant
         * here.
         */
        const val PAYMENTS_MENU = "MER"
        /**
         * "FTM" is in featureMerchants from construction and is the second code the "ATAT" submenu
         * returns, after "FT". SMS_REGISTERED_MOBILE_FUND_TRANSFER is a separate key, "SMS_FRT",
         * which the "SMS_FT" submenu returns last.
         */
        const val REGISTERED_MOBILE_FUND_TRANSFER = "FTM"
        const val SMS_REGISTERED_MOBILE_FUND_TRANSFER = "SMS_FRT"
        const val SMS_INTER_BANK_FUND_TRANSFER = "SMS_IBFT"
        const val SMS_INTERNAL_FUND_TRANSFER = "SMS_IFT"
        /**
         * "SMS_FT" is the second code getSmsMenus asks for. It is also a branch of
         * getSubMenu(context, code) that returns four entries in order: SMS_FT_FAV, SMS_IFT,
         * SMS_IBFT and SMS_FRT. None of them is in the base table.
         */
        const val SMS_FUND_TRANSFER_MENU = "SMS_FT"
        /**
         * SMS_ADD_BANK_ACCOUNT holds "ADD_BANK_ACCOUNT", while ADD_BANK_ACCOUNT itself holds "ABA"
         * a few lines down. The same crossing applies to SMS_ADD_FAV_ACCOUNT ("ADD_FAV_ACCOUNT")
         * against ADD_FAVOURITES ("AFA").
         */
        const val SMS_ADD_BANK_ACCOUNT = "ADD_BANK_ACCOUNT"
        const val SMS_ADD_FAV_ACCOUNT = "ADD_FAV_ACCOUNT"
        const val SMS_EDIT_FAV_ACCOUNT = "EDIT_FAV_ACCOUNT"
        const val SMS_EDIT_BANK_ACCOUNT = "EDIT_BANK_ACCOUNT"
        const val SMS_FT_FAV_FORM = "SMS_FT_FAV_FORM"
        const val ADD_BANK_ACCOUNT = "ABA"
        const val ADD_FAVOURITES = "AFA"

        const val REQUEST_MENU = "REQ"
        /**
         * "SR" is the second code in the "INQ" branch of getSubMenu(context, code).
         * RECOMMENDATION_REQUEST's "RR" is a separate key that no submenu in this class uses.
         */
        const val STATEMENT_REQUEST = "SR"
        const val RECOMMENDATION_REQUEST = "RR"

        const val CARD_ISSUE_REQUEST = "CIR"
        const val ACCOUNT_BALANCE = "ABQ"
        const val INDEX_BALANCE = "ISQ"
        const val SMS_RECHARGE_CARD = "SMS_RC"
        const val EXCHANGE_RATE_MENU = "EXE"

        /**
         * "STMT" is the first code getMenuConfig asks for, so with the base table alone
         * getMenuConfig throws on its first lookup. It is also a branch of getSubMenu(context,
         * code) that returns the single "STVIEW" entry.
         */
        const val STATEMENTS_MENU = "STMT"
        const val SMS_STATEMENTS_MENU = "SMS_STMT"
        const val SMS_STMT_REQ = "SMS_STMTREQ"

        /**
         * "SCT" selects the settings branch of getSubMenu(context, code). All six of its possible
         * codes have entries in setMoreMenus, so it is the one branch of that method that works on
         * the base table alone. SMS_SETTINGS_MENU on the next line is a different branch.
         */
        const val SETTINGS_MENU = "SCT"
        const val SMS_SETTINGS_MENU = "SMS_SETTINGS"
        const val PROFILE_MENUS = "PROFILE_MENUS"

        const val QR_TYPE_FUND_TRANSFER = "QR_TYPE_FUND_TRANSFER"
        const val QR_REGISTRATION = "QR_REG"

        const val FEEDBACK_MENU = "FBK"
        const val CALL = "CUSTOMER_CALL"

        const val ECONNECT_MOBILE_APP = "ECMA"
        const val ECONNECT_WEB = "ECW"
        const val MOBILE_BANK_T = "MBT"
        const val MOBILE_BANK_R = "MBR"
        const val INTERNET_BANKING = "IB"
        const val MERCHANT_WEBSITE = "MW"

        const val SMS_CC_BILL = "SMS_CC_BILL"

        const val SMS_COMPLAIN = "SMS_COMPLAIN"
        /**
         * SMS_INQ, SMS_FT, SMS_PAY and SMS_SETTINGS are the four codes getSmsMenus lists, in that
         * order, and each is also a branch of getSubMenu(context, code). None of them is stored in
         * the base table, so getSmsMenus throws on its first lookup unless all four are supplied.
         */
        const val SMS_INQUIRY_MENU = "SMS_INQ"
        const val SMS_PAYMENTS_MENU = "SMS_PAY"
        const val SMS_GRID_MENU = "SMS_GRID_MENU"
        const val SMS_BANKACCOUNT = "SMS_BANK_ACCOUNT"
        const val SMS_NT_TOPUP = "SMS_NT_TOPUP"
        const val SMS_CP = "SMS_CP"
        const val SMS_CHEQUE_REQ = "SMS_CBR"
        const val SMS_BANK_INFO = "SMS_BANK_INFO"

        const val SMS_BAL_INQ = "SMS_BAL_INQ"
        const val SMS_MINI_STMT = "SMS_MINI_STMT"
        const val SMS_NCELL_TOPUP = "SMS_NCELL_TOPUP"
        const val SMS_NT_PREPAID = "SMS_NT_PREPAID"
        const val SMS_NT_POSTPAID = "SMS_NT_POSTPAID"
        const val SMS_NT_ADSL = "SMS_NT_ADSL"
        const val SMS_NT_LANDLINE = "SMS_NT_LANDLINE"

        /**
         * CARD_LESS_WITHDRAWAL and CARDLESS_WITHDRAWAL_MANAGEMENT, further down, hold the same
         * string, so they select one key. CARDLESS_WITHDRAW ("CLW") is a different key.
         */
        const val CARD_LESS_WITHDRAWAL = "CARD_LESS_WITHDRAWAL"
        const val NATIONAL_INVESTMENT_BOND = "NIB"
        const val PRIVILEGE_COUNTER = "PRIVILEGE_COUNTER"
        const val PRIVILEGE_APPOINTMENTS = "PRIVILEGE_APPOINTMENTS"
        const val PRIVILEGE_BOOK_APPOINTMENT = "PRIVILEGE_BOOK_APPOINTMENT"
        const val PRIVILEGE_RESCHEDULE_APPOINTMENT = "PRIVILEGE_RESCHEDULE_APPOINTMENT"
        const val SUBSCRIPTION_INFO = "SUBSCRIPTION_INFO"
        const val PAYMENT_VIEW_DETAILS = "PAYMENT_VIEW_DETAILS"

        const val ETICKETING = "ETK"

        // SEND IREMIT
        const val SEND_REMIT = "SEND_IREMIT"
        const val REMITTANCE_TRANSFER = "REMITTANCE"

        const val WALLET_TRANSFER = "WT"
        const val CALL_LIST = "CLT"
        const val FT_HISTORY = "FTH"
        const val WALLET_INVOICE = "WALLET_INVOICE"
        const val TXN_LIMIT = "TXN_LIMIT"
        const val TXN_FINGERPRINT_SETUP = "FPST"
        const val SET_TXN_PIN = "SET_TXN_PIN"
        const val SHOW_POLICY = "SHOW_POLICY"
        const val WEB_TXN_LIMIT = "WEB_TXN_LIMITS"
        const val SAVE_RECIPIENT = "SAVE_RECIPIENT"
        const val IME_PAY = "IMP"
        const val E_SEWA = "ESW"
        const val IME_PAY_ACCOUNT = "IME_PAY_ACCOUNT"
        const val E_SEWA_ACCOUNT = "E_SEWA_ACCOUNT"

        const val SMS_LOAD_WALLETS = "SMS_LOAD_WALLETS"

        //      SMS_HOME_ACITIVTIES
        const val SMS_HOME_ACTIVITY = "SMS_HOME_ACTIVITY"
        const val SMS_HOME_CONNECTION_ACTIVITY = "SMS_HOME_CONNECTION_ACTIVITY"
        const val SMS_HOME_NO_CONNECTION_ACTIVITY = "SMS_HOME_NO_CONNECTION_ACTIVITY"
        const val SMS_AUTO_READ_REDIRECTION = "SMS_AUTO_READ_REDIRECTION"

        /**
         * FD_ACCOUNT repeats FIXED_DEPOSIT's "FD", the seventh code in getMenuConfig, so the two
         * names are interchangeable in any comparison.
         */
        const val FD_ACCOUNT = "FD"

        const val FEED_BACK = "FEEDBACK"
        const val DEBIT_CARD_MANAGEMENT = "DCMT"
        const val ESEWA_ACCOUNT_UBL = "ESE"

        /**
         * INQUIRY repeats INQUIRY_MENU's "INQ", so either name selects the "INQ" branch of
         * getSubMenu(context, code) and the fourth getMenuConfig slot.
         */
        const val INQUIRY = "INQ"
        const val ESEWA_WALLET = "ESB"
        const val CARDLESS_WITHDRAWAL_MANAGEMENT = "CARD_LESS_WITHDRAWAL"

        const val ENABLE_DISABLE_ECOMMERCE = "CCU"
        const val ONLINE_ECOMMERCE_ENABLE = "ONLINE_ECOMMERCE_ENABLE"
        const val ONLINE_ECOMMERCE_DISABLE = "ONLINE_ECOMMERCE_DISABLE"

        const val SET_REMINDER = "SET_REMINDER"

        const val BALANCE_ENQUIRY = "BALANCE_ENQUIRY"

        const val SMS_DIALOG = "SMS_DIALOG"
        /**
         * SECURITY_AWARENESS holds "SECURITY_TIPS". That string is a prefix of SECURITY_TIPS_SMS
         * on the next line, but the two are different keys under exact comparison.
         */
        const val SECURITY_AWARENESS = "SECURITY_TIPS"
        const val SECURITY_TIPS_SMS = "SECURITY_TIPS_SMS"
        const val VIBER = "VIBER"
        const val YOUTUBE = "YOUTUBE"
        const val TWITTER = "TWITTER"
        const val VIDEO_TUTORIAL = "VIDEO_TUTORIAL"

        // Self Linked Accounts
        const val SELF_LINKED_ACCOUNT = "FT_SELF"

        const val VIRTUAL_CARD_REQUEST = "VIRTUAL_CARD_REQUEST"

        const val OPEN_FD_ACCOUNT = "OPEN_FD_ACCOUNT"

        /**
         * CHANGE_PASSWORD and SETUP_PASSWORD, near the end of this object, both hold
         * "CHANGE_PASSWORD", so they select one key. CHANGE_LOGIN_PASSWORD and the "CP" entry
         * labelled Change Login Password are other keys.
         */
        const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
        const val REPORT_PROBLEM = "REPORT_PROBLEM"

        const val MOBILE_RECHARGE = "MOBILE_RECHARGE"

        const val MICRO_LOAN = "MICRO_LOAN"

        const val WALKTHROUGH = "WALKTHROUGH"

        const val VIEW_ALL_MERCHANT_OFFER_FRAGMENT = "VIEW_ALL_MERCHANT_OFFER_FRAGMENT"
        const val SPECIFIC_MERCHANT_OFFER_LIST = "SPECIFIC_MERCHANT_OFFER_LIST"

        const val APP_RATE = "APP_RATE"

        const val IME_PAY_WALLET = "IME_PAY_WALLET"

        const val REPORT_PROBLEM_V2 = "REPORT_PROBLEM_V2"

        const val VISA_CARD_REQUEST = "VISA_CARD_REQUEST"

        const val QR_AGENCY_BANKING = "QR_AGENCY_BANKING"

        const val RECURRING_ACCOUNT = "RCAO"
        /**
         * "OA" is a branch of getSubMenu(context, code) that returns ONLINE_CREDIT_CARD,
         * OPEN_NEW_ACCOUNT and OPEN_FD_ACCOUNT, in that order. None of those three has a base
         * entry. OPEN_ONLINE_ACCOUNT, the next value, does not select that branch.
         */
        const val ONLINE_ACCOUNTS = "OA"
        const val OPEN_ONLINE_ACCOUNT = "ONLINE_ACCOUNT"
        /**
         * "OD" is the second child in the "LOANINQ" branch of getSubMenu(context, code), after
         * EMI_LOAN's "EMI". Both need entries supplied before that branch can return.
         */
        const val OVERDRAFT_LOAN = "OD"

        // Special Account of Wallet
        const val KHALTI_WALLET_ACCOUNT = "KHALTI_ACCOUNT"

        const val ALERTS = "ALERTS"

        const val TRANSACTION_FAILURE = "TRANSACTION_FAILURE"
        const val TRANSACTION_DISPUTE = "TRANSACTION_DISPUTE"

        const val VIEW_SELECTED_SECURITY_IMAGE = "VIEW_SECURITY_IMAGE"

        const val VIEW_SELECTED_SECURITY_QUESTION = "VIEW_SELECTED_SECURITY_QUESTION"

        /**
         * The five SECURITY_QUESTIONS values are camelCase and share the prefix
         * "securityQuestions", but each is a separate key. None matches the upper-case
         * VIEW_SELECTED_SECURITY_QUESTION or SET_SECURITY_QUESTION_DIALOG codes.
         */
        const val SECURITY_QUESTIONS =
            "securityQuestions"
        const val SECURITY_QUESTIONS_LOGIN = "securityQuestionsLogin"
        const val SECURITY_QUESTIONS_SETTINGS = "securityQuestionsSettings"
        const val SECURITY_QUESTIONS_LOGIN_NON_ACCOUNT = "securityQuestionsLoginNonAccount"
        const val SECURITY_QUESTIONS_LOGIN_MANDATORY =
            "securityQuestionsLoginMandatory"
        const val SET_SECURITY_IMAGE = "SET_SECURITY_IMAGE"
        const val SET_SECURITY_IMAGE_ACCOUNT_LOGIN = "SET_SECURITY_IMAGE_ACCOUNT_LOGIN"
        const val SET_SECURITY_IMAGE_ACCOUNT_LOGIN_MANDATORY =
            "SET_SECURITY_IMAGE_ACCOUNT_LOGIN_MANDATORY"
        const val SET_SECURITY_IMAGE_NON_ACCOUNT_LOGIN = "SET_SECURITY_IMAGE_NON_ACCOUNT_LOGIN"

        const val SET_SECURITY_IMAGE_DIALOG = "SET_SECURITY_IMAGE_DIALOG"
        const val SET_SECURITY_IMAGE_DIALOG_NON_ACCOUNT =
            "SET_SECURITY_IMAGE_DIALOG_NON_ACCOUNT"
        const val SET_SECURITY_QUESTION_DIALOG = "SET_SECURITY_QUESTION_DIALOG"
        const val SET_SECURITY_QUESTION_DIALOG_NON_ACCOUNT =
            "SET_SECURITY_QUESTION_DIALOG_NON_ACCOUNT"

        const val SCHEDULE_PAYMENT = "SP"
        /**
         * "SP_FT" is the fifth code getMenuConfig asks for. The four SCHEDULE_PAYMENT values share
         * the prefix "SP", and only exact comparison tells them apart.
         */
        const val SCHEDULE_PAYMENT_FT = "SP_FT"
        const val SCHEDULE_PAYMENT_MERCHANT = "SP_MER"
        const val SCHEDULE_PAYMENT_MODIFY = "SP_MODIFY"

        /**
         * Holds "CP", not "COMPLAINT"; COMPLAIN holds "CMP". SMS_CP ("SMS_CP") is a
         * third, separate code.
         */
        const val COMPLAINT = "CP"
        const val PERSONALISE_SPLASH_SCREEN = "PERSONALISE_SPLASH_SCREEN"

        //        Quick link
        const val QUICK_LINKS = "QUICK_LINKS"
        const val QUICK_LINKS_MAIN = "QUICK_LINKS_MAIN"
        /**
         * QUICK_LINKS_ADD holds the bare word "ADD", so any other code whose value is "ADD" would
         * be the same key. No other constant in this object holds it; "ADD_A" and "ADD_LA" are
         * different strings.
         */
        const val QUICK_LINKS_ADD = "ADD"

        //        Modify Reminder
        const val MODIFY_REMINDER = "MODIFY_REMINDER"

        const val QUICK_MERCHANT_AFTER_LOGIN = "QUICK_MERCHANT_AFTER_LOGIN"

        // fonePay constants
        const val FONE_PAY_REQUEST_PAYMENT = "FONE_PAY_REQUEST_PAYMENT"
        const val FONE_PAY_RECHARGE_INQUIRY = "FONE_PAY_RECHARGE_INQUIRY"
        const val P2P_VPA_INQUIRY = "P2P_VPA_INQUIRY"
        const val FONE_PAY_BLOCK_VPA = "FONE_PAY_BLOCK_VPA"
        const val FONE_PAY_REGISTRATION = "FONE_PAY_REGISTRATION"
        const val FONE_PAY_REGISTERED = "FONE_PAY_REGISTERED"
        const val FONE_PAY_ACTIVATED = "FONE_PAY_ACTIVATED"
        const val P2P_UPDATE_VPA = "P2P_UPDATE_VPA"

        // third party wallet

        const val KHALTI = "KHL"
        const val THIRD_PARTY_APP = "THIRD_PARTY_APP"
        const val THIRD_PARTY_HUB_PAYMENT_TYPE = "TWV"

        const val NTC_DATA = "NTC_DATA"
        const val SMS_TXN_LIMIT = "SMS_TXN_LIMIT"

        const val TRANSACTION_SUCCESS = "TRANSACTION_SUCCESS"
        const val TRANSACTION_SUCCESS_NEW = "TRANSACTION_SUCCESS_NEW"
        const val TRANSACTION_FAILURE_LOGGED_OUT = "TRANSACTION_FAILURE_LOGGED_OUT"

        /**
         * RESET_DEVICE_VIA_OTP and RESET_DEVICE_OTP (two lines down) both hold "RESET_DEVICE_OTP",
         * so they select one key. RESET_DEVICE holds a shorter, separate value.
         */
        const val RESET_DEVICE_VIA_OTP = "RESET_DEVICE_OTP"
        const val TRANSACTION_CONFIRMATION = "TRANSACTION_CONFIRMATION"
        const val RESET_DEVICE_OTP = "RESET_DEVICE_OTP"

        const val USER_PROFILE = "USER_PROFILE"
        const val QUICK_PAYMENTS = "QUICK_PAYMENTS"
        const val SHOWCASE_CARD = "SHOWCASE_CARD"
        const val SHOWCASE_BUTTON = "SHOWCASE_BUTTON"
        const val SHOWCASE_ROW = "SHOWCASE_ROW"
        /**
         * The value ends with a space after SHOWCASE_FORM. Only the string that includes that
         * trailing space matches it, so input trimmed before comparison will not.
         */
        const val SHOWCASE_FORM = "SHOWCASE_FORM "
        const val SHOWCASE_FONT = "SHOWCASE_FONT"

        const val OTHER_MENU = "OTHER_MENU"

        const val PRIVILEGE_ACCOUNT = "PRIVILEGE_ACCOUNT"

        const val CALCULATE_LOAN = "CALCULATE_LOAN"
        const val TENURE_LIMIT_INFO = "TENURE_LIMIT_INFO"

        const val INSURANCE_INSTANT_DRAFT_ACTIVITY = "INSURANCE_INSTANT_DRAFT_ACTIVITY"
        const val CREATE_NEW_ACCOUNT_WIZARD = "CREATE_NEW_ACCOUNT_WIZARD"

        const val MERCHANT_LOAN_EMI = "MLEMI"

        const val OPEN_NEW_ACCOUNT = "OPEN_NEW_ACCOUNT"

        /**
         * The value is "STYLE GUIDE", with a space rather than an underscore, so it matches only
         * that exact spelling.
         */
        const val STYLE_GUIDE = "STYLE GUIDE"

        const val SPLASH_ACTIVITY = "SPLASH_ACTIVITY"
        const val SPLASH_ALERT_MESSAGE_ACTIVITY = "SPLASH_ALERT_MESSAGE_ACTIVITY"
        const val WEB_VIEW_FRAGMENT = "WEB_VIEW_FRAGMENT"
        @JvmStatic
        val FORGOT_PASSWORD_USERNAME = "forgotPasswordUsername"
        const val USER_PREFERENCE_FRAGMENT = "USER_PREFERENCE_FRAGMENT"
        /**
         * SELECT_LANGUAGE_ACTIVITY holds "SLA", which shares no text with CHANGE_LANGUAGE or
         * CHANGE_LANGUAGE_AFTER_SPLASH, so the three are separate keys.
         */
        const val SELECT_LANGUAGE_ACTIVITY = "SLA"

        const val ONBOARDING = "ONBOARDING"

        const val TRANSFER_HISTORY = "TRANSFER_HISTORY"

        const val RESET_DEVICE = "RESET_DEVICE"

        /**
         * SETUP_PASSWORD repeats CHANGE_PASSWORD's value, so a comparison against either one also
         * matches the other.
         */
        const val SETUP_PASSWORD = "CHANGE_PASSWORD"
        const val SETUP_BIOMETRICS = "SETUP_BIOMETRICS"
        const val SETUP_FONETAG = "SETUP_FONETAG"
        const val SHARE_ACCOUNT_INFO = "SHARE_ACCOUNT_INFO"

        const val UPDATE_PAN = "UPDATE_PAN"

        const val SCHEDULED_FT = "SCHEDULED_FT"
        const val SAVED_SCHEDULE_PAYMENTS = "SAVED_SCHEDULE_PAYMENTS"
        const val SAVED_SCHEDULE_TRANSFER = "SAVED_SCHEDULE_TRANSFER"
        const val SCHEDULE_TRANSFER_FORM = "SCHEDULE_TRANSFER_FORM"
        const val SCHEDULE_PAYMENT_FORM = "SCHEDULE_PAYMENT_FORM"
        const val SAVE_PAYMENT = "SAVE_PAYMENT"
        const val SAVE_PAYMENT_MENU = "SAVE_PAYMENT_MENU"
        const val SAVE_RECIPIENT_MENU = "SAVE_RECIPIENT_MENU"
        const val SCHEDULE_PAYMENT_MENU = "SCHEDULE_PAYMENT_MENU"
        const val SCHEDULE_TRANSFER_MENU = "SCHEDULE_TRANSFER_MENU"
        const val ROADBLOCK_DASHBOARD = "ROADBLOCK_DASHBOARD"
        const val ROADBLOCK_ACTIVITY = "ROADBLOCK_ACTIVITY"
        const val HELPLINE = "HELPLINE"
        const val STOCK = "STOCK"

        //Dashboard

        const val WALLET_USER_HOME_ACTIVITY = "WALLET_USER_HOME_ACTIVITY"

        //Forgot password
        const val RE_PIN_REQUEST = "RE_PIN_REQUEST"

        //Retirement Fund
        const val RETIREMENT_FUND_ACCOUNT = "RETIREMENT_FUND_ACCOUNT"
        const val RETIREMENT_FUND_STATEMENT = "RETIREMENT_FUND_STATEMENT"

        const val CUSTOMER_SERVICES = "CUSTOMER_SERVICES"

        const val TRANSACTION_SUCCESS_LOGGED_OUT = "TRANSACTION_SUCCESS_LOGGED_OUT"


        const val FORGOT_PASSWORD_USERNAME_OTP = "FORGOT_PASSWORD_USERNAME_OTP"

        // quick account

        const val DEBIT_CARD_REQUEST = "DEBIT_CARD_REQUEST"
        const val NEW_LOAN_REQUEST = "NEW_LOAN_REQUEST"
        const val DEBIT_CARD_ACTIVATION = "DEBIT_CARD_ACTIVATION"
        const val DEBIT_CARD_PIN_RESET = "DEBIT_CARD_PIN_RESET"
        const val DEBIT_CARD_LIMIT_MANAGEMENT = "DEBIT_CARD_LIMIT_MANAGEMENT"
        const val DEBIT_CARD_LOCK_UNLOCK = "DEBIT_CARD_LOCK_UNLOCK"
        const val DEBIT_CARD_CLOSE_REQUEST = "DEBIT_CARD_CLOSE_REQUEST"
        const val DEBIT_CARD_STATUS = "DEBIT_CARD_STATUS"
        const val DEBIT_CARD_ERROR_REQUEST = "DEBIT_CARD_ERROR_REQUEST"
        const val DEBIT_CARD_REISSUE_REQUEST = "DEBIT_CARD_REISSUE_REQUEST"
        const val QUICK_ACC_KYC_STATUS = "QUICK_ACC_KYC_STATUS"

        // IPS
        const val MULTIPLE_VPA_CREATE = "MULTIPLE_VPA_CREATE"
        const val MVPA_DEFAULT_ACC = "MVPA_DEFAULT_ACC"
        const val MVPA_DEFAULT_VPA = "MVPA_DEFAULT_VPA"
        /**
         * MVPA_SET_PRIMARY and SET_AS_PRIMARY both hold "SET_AS_PRIMARY". Unlike MVPA_DEFAULT_ACC
         * and MVPA_DEFAULT_VPA, this MVPA_ name does not appear in its value.
         */
        const val MVPA_SET_PRIMARY = "SET_AS_PRIMARY"
        const val SET_AS_PRIMARY = "SET_AS_PRIMARY"

        const val SCHEME_TRANSFER = "SCHEME_TRANSFER"
        const val SCHEME_CHANGE = "SCHEME_CHANGE"

        // Not Activated Yet

        const val NOT_ACTIVATED_YET = "NOT_ACTIVATED_YET"
        const val NOT_ACTIVATED_YET_TC = "NOT_ACTIVATED_YET_TC"

        // prematureFdForm

        const val PREMATURE_FD_FORM = "PREMATURE_FD_FORM"
        const val PREMATURE_CLOSURE = "PREMATURE_CLOSURE"

        const val FONEPAY_INDIA = "FONEPAY_INDIA"

        //    Special accounts
        const val WALLET_DASHBOARD_ACCOUNT_CARD = "WALLET_DASHBOARD_ACCOUNT_CARD"

        //    wallet registration
        const val WALLET_REGISTRATION = "WALLET_REGISTRATION"

        const val CUSTOMER_PREFERENCE = "CUSTOMER_PREFERENCE"
        const val QR_LOGIN_WEB_COMPLETE_DENY = "QR_LOGIN_WEB_COMPLETE_DENY"
        const val QR_LOGIN_WEB_VERIFY = "QR_LOGIN_WEB_VERIFY"
        const val QR_LOGIN_WEB_COMPLETE = "QR_LOGIN_WEB_COMPLETE"

        const val CREDIT_CARD = "CREDIT_CARD"

        const val REPORT_PROBLEM_STAFF = "REPORT_PROBLEM_STAFF"
        const val REPORT_PROBLEM_PUBLIC = "REPORT_PROBLEM_PUBLIC"

        const val PAY_EMI = "PAY_EMI"
        const val SETTLE_LOAN = "SETTLE_LOAN"

        const val ONLINE_CREDIT_CARD = "ONLINE_CREDIT_CARD"

        const val CENTRALIZED_LOCK_UNLOCK = "CENTRALIZED_LOCK_UNLOCK"
        const val BILL_SPLITTER = "BILL_SPLITTER"


        const val DEEP_LINK = "DEEP_LINK"


        // fund transfer

        const val SELF_LINKED_ACCOUNT_FCY_LCY = "SELF_LINKED_ACCOUNT_FCY_LCY"

        const val SEND_MONEY = "SEND_MONEY"

        const val SEND_MONEY_COMPLETE = "SEND_MONEY_COMPLETE"

        const val SEND_MONEY_CROSS_BORDER_DISABLED = "SEND_MONEY_CROSS_BORDER_DISABLED"

        const val SEND_MONEY_DASHBOARD = "SEND_MONEY_DASHBOARD"

        //rtcc
        const val REAL_TIME_CREDIT_CARD_PAYMENT = "RTCC"


        const val WALLET_ACCOUNT_HOME = "WALLET_ACCOUNT_HOME"
        const val PREFERENCE_SETTINGS = "PREFERENCE_SETTINGS"

        /**
         * USER_BASIC_INFORMATION has no base entry. DYNAMIC_USER_BASIC_INFORMATION, a different
         * key, is stored in setMenus with the My Information labels.
         */
        const val USER_BASIC_INFORMATION = "USER_BASIC_INFORMATION"

        const val ONLINE_SERVICES = "SHINE_ONLINE"
        const val SKY_CLUB_CARD_REQ = "SKY_CLUB_CARD_REQ"
        const val SMS_LOAD_KHALTI = "SMS_LOAD_KHALTI"
        const val SMS_LOAD_ESEWA = "SMS_LOAD_ESEWA"
        const val SMS_LOAD_IME_PAY = "SMS_LOAD_IME_PAY"
        const val SMS_FT_FAV = "SMS_FT_FAV"
        const val ESEWA_LATEST = "ESEWA_LATEST"
        const val KHALTI_LATEST = "KHALTI_LATEST"
        const val PAYMENT_HISTORY = "PAYMENT_HISTORY"
        const val FAV_MERCHANT = "FAV_MERCHANT"
        const val ALL_MERCHANTS = "ALL_MERCHANTS"
        const val OFFER_PAGER = "OFFER_PAGER"
        const val OFFER_PROMO = "OFFER_PROMO"

        const val MORE_LABEL = "MORE_LABEL"

        const val IPS_UPI_ID = "IPS_UPI_ID"
        const val CHANGE_DFT_ACC = "CHANGE_DFT_ACC"
        const val CHANGE_DFT_UPI_ID = "CHANGE_DFT_UPI_ID"
        const val BANKS_ACCOUNT_LINKED = "BANKS_ACCOUNT_LINKED"

        const val REQUEST_LOCATION_PERMISSION = "REQUEST_LOCATION_PERMISSION"

        const val MORE = "MORE"

        const val EXCHANGE_CALCULATOR = "EXCHANGE_CALCULATOR"

        const val MY_SAVINGS_V1 = "MY_SAVINGS_V1"
        const val MY_LOAN_V1 = "MY_LOAN_V1"

        const val SSF_MENU = "SSF_MENU"
        const val SSF_UNLINK = "SSF_UNLINK"
        const val SSF_LINK_ACCOUNT = "SSF_LINK_ACCOUNT"
        const val SSF_HISTORY = "SSF_HISTORY"
        const val SCHEDULE_SSF_DEPOSIT = "SCHEDULE_SSF_DEPOSIT"
        /**
         * RECURRING_DEPOSIT holds "RD_FORM" and RECURRING_DEPOSIT_ACCOUNTS holds
         * "RECURRING_DEPOSIT", the same crossing of name and value as FIXED_DEPOSIT and
         * FIXED_DEPOSIT_ACCOUNTS. RECURRING_ACCOUNT ("RCAO") is a third key. Among the RD codes,
         * only DOWNLOAD_RD_CERTIFICATE has a base entry.
         */
        const val RECURRING_DEPOSIT = "RD_FORM"
        const val RECURRING_DEPOSIT_ACCOUNTS = "RECURRING_DEPOSIT"
        const val RECURRING_DEPOSIT_PREMATURE_CLOSURE = "RECURRING_DEPOSIT_PREMATURE_CLOSURE"
        const val BRANCH_DETAIL_LOCATE = "BRANCH_DETAIL_LOCATE"
        const val APP_JOIN = "APP_JOIN"
        const val SCAN_OR_SHARE = "SCAN_OR_SHARE"
        const val LOGIN_SECURITY_IMAGE = "LOGIN_SECURITY_IMAGE"

        const val DEVICE_ACCOUNT_FEATURES = "DEVICE_ACCOUNT_FEATURES"

        // manualTransaction

        const val MANUAL_TRANSACTION = "MANUAL_TRANSACTION"

        const val MY_CREDIT_CARD_V1 = "MY_CREDIT_CARD_V1"
        const val MY_DEBIT_CARD_V1 = "MY_DEBIT_CARD_V1"

        const val CARD_OPERATION = "CARD_OPERATION"

    }


    /**
     * Maps a menu code to its Menu. Every entry below is stored under the same string it passes as
     * code, so lookup by key and by code agree; keep the two in step when adding an entry.
     * ArrayMap keeps no insertion order, so the order of the assignments below does not decide the
     * order in which entries are iterated.
     */
    /**
     * This map is protected, so a subclass can add entries to it directly. None of the entries
     * in setMoreMenus is registered until it runs, and an override that skips the super call
     * leaves all of them out.
     */
    protected var menuHashMap = ArrayMap<String, Menu>() //hash map key will be menu code and the value will be Menu

    // Store menuCodeCode for various features
    val featureMerchants = mutableSetOf<String>()

    /**
     * featureMerchants above and this set come from mutableSetOf, which keeps insertion order and
     * ignores duplicates. setDataPackageMerchants fills this one during construction. Both are
     * public mutable sets, so code outside this class can add or remove codes at run time.
     */
    val dataPackageMerchants = mutableSetOf<String>()

    /**
     * An ArrayList that keeps order and duplicates. Nothing fills it during construction, because
     * the no-argument addListWithIconMenus called from init has an empty body. Codes arrive only
     * through the public overload that takes a list.
     */
    val listWithIconMenus: MutableList<String> = ArrayList()

    // menu code list where toolbar should not be visible for the designated menus
    protected var listWithoutToolbar = arrayListOf<String>()

    /**
     * A protected var, so a subclass may replace the list outright as well as add to it. Outside
     * code adds through addMerchantIconTintList and reads through getMerchantIconTintCodes;
     * nothing in this class removes entries.
     */
    protected var merchantIconTintList: MutableList<String> = ArrayList()

    /**
     * Holds menu types, not screen codes. After construction it contains "WVP" and "WVPP", in that
     * order, the values of MENU_WEB_VIEW_PROXY and MENU_WEB_VIEW_PROXY_PUBLIC. As a list it keeps
     * duplicates, so each extra call to setProxyMenuTypes appends both again.
     */
    val proxyMenuTypes = mutableListOf<String>()

    /**
     * The init block runs after the property initialisers above it, so every collection exists
     * before the setup calls start. setFeatureMerchants, setDataPackageMerchants, setMenus and
     * setMenusWithoutToolbar are open, so a subclass override runs here, inside the base
     * constructor, before the subclass's own property initialisers. An override that reads a
     * subclass field therefore sees it uninitialised (null or zero).
     */
    init {
        // Adds the sixteen default feature-merchant codes. A subclass override that skips super
        // leaves the set empty until setFeatureMerchants(list) is called.
        setFeatureMerchants()
        // Adds the two data package codes. Like the feature merchants, they are literals rather
        // than references to the companion constants.
        setDataPackageMerchants()
        // Resolves to the protected no-argument overload, which is final and has an empty body, so
        // this call changes nothing. Only the public overload that takes a list adds codes.
        addListWithIconMenus()
        // Fills menuHashMap. The base setMenus calls setMoreMenus as its last step, so both groups
        // of entries are in place once this call returns, unless an override of setMenus skips the
        // super call.
        setMenus()
        // Runs after setMenus, so an override choosing codes for listWithoutToolbar can already
        // consult a filled menuHashMap.
        setMenusWithoutToolbar()
        // Runs last and is not open, so subclasses cannot change which two proxy types are added
        // here. They can only append more to proxyMenuTypes afterwards.
        setProxyMenuTypes()
    }


    // Adds a fixed set of extra menu entries with their English and Nepali labels,
    // then adds the remaining menus.
    protected open fun setMenus() {
        // Each labels value maps "name" and "description" to a per-language map keyed
        // "en" and "np". Every entry below uses these same four keys, so code that reads labels
        // from one entry can read them from any other.
        menuHashMap["CHEQUE_EVOUCHER"] = Menu(
            code = "CHEQUE_EVOUCHER",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Cheque Deposit",
                    "np" to "निक्षेप जम्मा"
                ),
                "description" to mapOf(
                    "en" to "Cheque Deposit",
                    "np" to "निक्षेप जम्मा"
                )
            ),
            name = "Cheque Deposit",
            description = "Cheque Deposit",
            localNameNp = "Cheque Deposit",
            localDescriptionNp = "Cheque Deposit",
            iconId = R.drawable.ic_account
        )
        // LSTVIEW is assigned again four assignments later with identical arguments. That later
        // Menu object replaces this one, so an edit made only here is lost once setMenus finishes.
        menuHashMap["LSTVIEW"] = Menu(
            code = "LSTVIEW",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Loan Statement",
                    "np" to "स्टेटमेंट"
                ),
                "description" to mapOf(
                    "en" to "Loan Statement",
                    "np" to "स्टेटमेंट"
                )
            ),
            name = "Loan Statement",
            description = "",
            localNameNp = "स्टेटमेंट",
            localDescriptionNp = "",
            iconId = R.drawable.ic_statement_64_4
        )
        // Stored under the value of DOWNLOAD_RD_CERTIFICATE. DOWNLOAD_FD_CERTIFICATE has no base
        // entry, so getMenu on that code throws unless it is supplied. Within each language the
        // name and description are the same text.
        menuHashMap["DOWNLOAD_RD_CERTIFICATE"] = Menu(
            code = "DOWNLOAD_RD_CERTIFICATE",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Download Certificate",
                    "np" to "प्रमाणपत्र डाउनलोड गर्नुहोस्"
                ),
                "description" to mapOf(
                    "en" to "Download Certificate",
                    "np" to "प्रमाणपत्र डाउनलोड गर्नुहोस्"
                )
            ),
            name = "Download Certificate",
            description = "Download Certificate",
            localNameNp = "प्रमाणपत्र डाउनलोड गर्नुहोस्",
            localDescriptionNp = "प्रमाणपत्र डाउनलोड गर्नुहोस्",
            iconId = R.drawable.ic_statement_request
        )
        // localNameNp and localDescriptionNp repeat the English "My Profile", while labels carry
        // Nepali text. Code reading the localNameNp field and code reading labels["name"]["np"]
        // therefore show different strings for this entry. The CHEQUE_EVOUCHER entry above has the
        // same split.
        menuHashMap["USER_PROFILE"] = Menu(
            code = "USER_PROFILE",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "My Profile",
                    "np" to "मेरो प्रोफाइल"
                ),
                "description" to mapOf(
                    "en" to "My Profile",
                    "np" to "मेरो प्रोफाइल"
                )
            ),
            name = "My Profile",
            description = "My Profile",
            localNameNp = "My Profile",
            localDescriptionNp = "My Profile",
            iconId = R.drawable.cr_ic_my_profile
        )
        menuHashMap["BANBATIKA_SPOT"] = Menu(
            code = "BANBATIKA_SPOT",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Banbatika Spot",
                    "np" to "मेरो प्रोफाइल"
                ),
                "description" to mapOf(
                    "en" to "Banbatika Spot",
                    "np" to "मेरो प्रोफाइल"
                )
            ),
            name = "Banbatika Spot",
            description = "Banbatika Spot",
            localNameNp = "Banbatika Spot",
            localDescriptionNp = "Banbatika Spot",
            iconId = R.drawable.cr_ic_my_profile
        )
        // Assigning to an existing ArrayMap key replaces the stored value, so this is the LSTVIEW
        // entry the map ends up holding.
        menuHashMap["LSTVIEW"] = Menu(
            code = "LSTVIEW",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Loan Statement",
                    "np" to "स्टेटमेंट"
                ),
                "description" to mapOf(
                    "en" to "Loan Statement",
                    "np" to "स्टेटमेंट"
                )
            ),
            name = "Loan Statement",
            description = "",
            localNameNp = "स्टेटमेंट",
            localDescriptionNp = "",
            iconId = R.drawable.ic_statement_64_4
        )
        // This entry and every entry through INVOICE_DETAILS omit localNameNp and
        // localDescriptionNp. Those parameters take Menu's default values, so the Nepali text
        // for these entries is available only through labels.
        menuHashMap["NB_CARD_DETAILS"] = Menu(
            code = "NB_CARD_DETAILS",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Card Details",
                    "np" to "कार्ड विवरणहरू"
                ),
                "description" to mapOf(
                    "en" to "You can always check you card limit",
                    "np" to "कार्ड विवरणहरू"
                )
            ),
            name = "Card Details",
            description = "You can always check you card limit",
            iconId = R.drawable.ic_nb_card_details
        )
        menuHashMap["BANBATIKA_TICKET"] = Menu(
            code = "BANBATIKA_TICKET",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Banbatika Ticket",
                    "np" to "मेरो प्रोफाइल"
                ),
                "description" to mapOf(
                    "en" to "Banbatika Ticket",
                    "np" to "मेरो प्रोफाइल"
                )
            ),
            name = "Banbatika Ticket",
            description = "Banbatika Ticket",
            localNameNp = "Banbatika Ticket",
            localDescriptionNp = "Banbatika Ticket",
            iconId = R.drawable.cr_ic_my_profile
        )
        // Named arguments make the order of description and name irrelevant here.
        // The icon is the same drawable used by NB_CARD_DETAILS, NPI and NPI_INSTANT, so a change
        // to it affects all four.
        menuHashMap["NPI_TRANSFER"] = Menu(
            code = "NPI_TRANSFER",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "NEPALPAY Transfer",
                    "np" to "NEPALPAY स्थानान्तरण"
                ),
                "description" to mapOf(
                    "en" to "NEPALPAY Transfer",
                    "np" to "NEPALPAY स्थानान्तरण"
                )
            ),
            description = "NEPALPAY Transfer",
            name = "NEPALPAY Transfer",
            iconId = R.drawable.ic_nb_card_details
        )
        // Stored under "NPI", the value of BANK_TRANSFER_USING_NPI. NPI_TRANSFER above and
        // NPI_INSTANT below are separate keys that share this prefix, so only exact comparison
        // selects among the three. All three use ic_nb_card_details.
        menuHashMap["NPI"] = Menu(
            code = "NPI",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Bank Transfer",
                    "np" to "बैंक स्थानान्तरण"
                ),
                "description" to mapOf(
                    "en" to "Bank Transfer",
                    "np" to "बैंक स्थानान्तरण"
                )
            ),
            description = "Bank Transfer",
            name = "Bank Transfer",
            iconId = R.drawable.ic_nb_card_details
        )
        menuHashMap["NPI_INSTANT"] = Menu(
            code = "NPI_INSTANT",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Instant Pay",
                    "np" to "तत्काल भुक्तानी"
                ),
                "description" to mapOf(
                    "en" to "Instant Pay",
                    "np" to "तत्काल भुक्तानी"
                )
            ),
            description = "Instant Pay",
            name = "Instant Pay",
            iconId = R.drawable.ic_nb_card_details
        )
        // setMenus has base entries for PRIVILEGE_ACCOUNT, PRIVILEGE_RESCHEDULE_APPOINTMENT and
        // PRIVILEGE_COUNTER, but none for PRIVILEGE_APPOINTMENTS or PRIVILEGE_BOOK_APPOINTMENT.
        // getMenu on those two throws unless they are supplied.
        menuHashMap["PRIVILEGE_ACCOUNT"] = Menu(
            code = "PRIVILEGE_ACCOUNT",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Privilege Account",
                    "np" to "विशेषाधिकार खाता"
                ),
                "description" to mapOf(
                    "en" to "Privilege Account",
                    "np" to "विशेषाधिकार खाता"
                )
            ),
            description = "Privilege Account",
            name = "Privilege Account",
            iconId = R.drawable.ic_account
        )
        // The only entry that uses ic_clear. Like its neighbours, it omits localNameNp and
        // localDescriptionNp.
        menuHashMap["CANCEL_REQUEST"] = Menu(
            code = "CANCEL_REQUEST",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Cancel Request",
                    "np" to "अनुरोध रद्द गर्नुहोस्"
                ),
                "description" to mapOf(
                    "en" to "Cancel Request",
                    "np" to "अनुरोध रद्द गर्नुहोस्"
                )
            ),
            description = "Cancel Request",
            name = "Cancel Request",
            iconId = R.drawable.ic_clear
        )
        menuHashMap["PRIVILEGE_RESCHEDULE_APPOINTMENT"] = Menu(
            code = "PRIVILEGE_RESCHEDULE_APPOINTMENT",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Reschedule",
                    "np" to "पुन: तालिका"
                ),
                "description" to mapOf(
                    "en" to "Reschedule",
                    "np" to "पुन: तालिका"
                )
            ),
            description = "Reschedule",
            name = "Reschedule",
            iconId = R.drawable.ic_date
        )
        menuHashMap["ESEWA_REMIT"] = Menu(
            code = "ESEWA_REMIT",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Esewa Remit",
                    "np" to "ईसेवा रेमिट"
                ),
                "description" to mapOf(
                    "en" to "Esewa Remit",
                    "np" to "ईसेवा रेमिट"
                )
            ),
            description = "Esewa Remit",
            name = "Esewa Remit",
            iconId = R.drawable.ic_date
        )
        // Stored under the CHEQUE_STOP value, and the only entry with ic_cheque_stop.
        // CHEQUE_BOOK_REQUEST's "CR", which the "INQ" submenu asks for first, has no base entry.
        menuHashMap["CHEQUE_STOP"] = Menu(
            code = "CHEQUE_STOP",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Cheque Stop",
                    "np" to "चेक रोक्का"
                ),
                "description" to mapOf(
                    "en" to "Cheque Stop",
                    "np" to "चेक रोक्का"
                )
            ),
            description = "Cheque Stop",
            name = "Cheque Stop",
            iconId = R.drawable.ic_cheque_stop
        )
        // The key is INVOICE_DETAILS, not INVOICE_HISTORY ("INV"), even though the label reads
        // Invoice History Details. INVOICE_HISTORY has no base entry, so lookups must use
        // INVOICE_DETAILS to reach this Menu.
        menuHashMap["INVOICE_DETAILS"] = Menu(
            code = "INVOICE_DETAILS",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Invoice History Details",
                    "np" to "इनभ्वाइस इतिहास विवरण"
                ),
                "description" to mapOf(
                    "en" to "Invoice History Details",
                    "np" to "इनभ्वाइस इतिहास विवरण"
                )
            ),
            description = "Invoice History Details",
            name = "Invoice History Details",
            iconId = R.drawable.ic_account
        )
        // From this entry on, every entry except DYNAMIC_USER_BASIC_INFORMATION passes navLink
        // explicitly, while the earlier entries leave it at Menu's default. This entry and the
        // four after it, through TRANSACTION_DISPUTE, are the only ones that set menuType, each to
        // "WV". All the others leave menuType at its default.
        menuHashMap["PRIVILEGE_COUNTER"] = Menu(
            code = "PRIVILEGE_COUNTER",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Privilege Counters",
                    "np" to "विशेषाधिकार काउन्टरहरू"
                ),
                "description" to mapOf(
                    "en" to "Privilege Counters",
                    "np" to "विशेषाधिकार काउन्टरहरू"
                )
            ),
            description = "Privilege Counters",
            name = "Privilege Counters",
            localNameNp = "विशेषाधिकार काउन्टरहरू",
            localDescriptionNp = "विशेषाधिकार काउन्टरहरू",
            iconId = R.drawable.cr_ic_counter,
            menuType = "WV"
        )
        // navLink is empty here, as it is for every entry from PRIVILEGE_COUNTER through IME_REMIT
        // that passes it. An override stored under the same key through addOverrideMenus replaces
        // the whole Menu, navLink and menuType included, so once merged, the server menu decides
        // those values.
        menuHashMap["NET_TRADING_ASSET"] = Menu(
            code = "NET_TRADING_ASSET",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Net Trading Asset Form",
                    "np" to "नेट ट्रेडिंग सम्पत्ति फारमू"
                ),
                "description" to mapOf(
                    "en" to "Net Trading Asset Form",
                    "np" to "नेट ट्रेडिंग सम्पत्ति फारम"
                )
            ),
            description = "Net Trading Asset Form",
            name = "Net Trading Asset Form",
            localNameNp = "नेट ट्रेडिंग सम्पत्ति फारम",
            localDescriptionNp = "नेट ट्रेडिंग सम्पत्ति फारम",
            iconId = R.drawable.cr_ic_counter,
            menuType = "WV"
        )
        // cr_ic_counter is the icon of every entry from PRIVILEGE_COUNTER through LOYALTY_WV and
        // of the five WV entries at the top of setMoreMenus. Changing that drawable changes twelve
        // entries at once.
        menuHashMap["VIRTUAL_CARD_REQUEST"] = Menu(
            code = "VIRTUAL_CARD_REQUEST",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Virtual Card Request",
                    "np" to "भर्चुअल कार्ड अनुरोध"
                ),
                "description" to mapOf(
                    "en" to "Virtual Card Request",
                    "np" to "भर्चुअल कार्ड अनुरोध"
                )
            ),
            description = "Virtual Card Request",
            name = "Virtual Card Request",
            localNameNp = "भर्चुअल कार्ड अनुरोध",
            localDescriptionNp = "भर्चुअल कार्ड अनुरोध",
            iconId = R.drawable.cr_ic_counter,
            menuType = "WV"
        )
        // Stored under the ACCOUNT_BLOCK value. None of the other ACCOUNT_ codes in the companion
        // object has a base entry.
        menuHashMap["ACCOUNT_BLOCK"] = Menu(
            code = "ACCOUNT_BLOCK",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Account Block",
                    "np" to "खाता ब्लक"
                ),
                "description" to mapOf(
                    "en" to "Account Block",
                    "np" to "खाता ब्लक"
                )
            ),
            description = "Account Block",
            name = "Account Block",
            localNameNp = "खाता ब्लक",
            localDescriptionNp = "खाता ब्लक",
            iconId = R.drawable.cr_ic_counter,
            menuType = "WV"
        )
        // The last of the five WV entries in setMenus. TRANSACTION_FAILURE and DISPUTE_TYPE
        // ("DISPUTE") are separate keys with no base entry.
        menuHashMap["TRANSACTION_DISPUTE"] = Menu(
            code = "TRANSACTION_DISPUTE",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Transaction Dispute",
                    "np" to "लेनदेन विवाद"
                ),
                "description" to mapOf(
                    "en" to "Transaction Dispute",
                    "np" to "लेनदेन विवाद"
                )
            ),
            description = "Transaction Dispute",
            name = "Transaction Dispute",
            localNameNp = "लेनदेन विवाद",
            localDescriptionNp = "लेनदेन विवाद",
            iconId = R.drawable.cr_ic_counter,
            menuType = "WV"
        )
        // Passes navLink like the five entries above it but does not set menuType, so menuType keeps
        // Menu's default here and in LOYALTY_WV.
        menuHashMap["EASY_BANK"] = Menu(
            code = "EASY_BANK",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Easy Bank",
                    "np" to "इजि बैंक"
                ),
                "description" to mapOf(
                    "en" to "Easy Bank",
                    "np" to "इजि बैंक"
                )
            ),
            description = "Easy Bank",
            name = "Easy Bank",
            localNameNp = "इजि बैंक",
            localDescriptionNp = "इजि बैंक",
            iconId = R.drawable.cr_ic_counter
        )
        // The "WV" at the end of this code is part of the key string only. It has no connection to
        // menuType, which is the field that carries the type.
        menuHashMap["LOYALTY_WV"] = Menu(
            code = "LOYALTY_WV",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Sample Rewards",
                    "np" to "लोयल्ति"
                ),
                "description" to mapOf(
                    "en" to "Sample Rewards",
                    "np" to "लोयल्ति"
                )
            ),
            description = "Sample Rewards",
            name = "Sample Rewards",
            localNameNp = "लोयल्ति",
            localDescriptionNp = "लोयल्ति",
            iconId = R.drawable.cr_ic_counter
        )
        // Unlike its neighbours, this entry passes no navLink, localNameNp or
        // localDescriptionNp, so all three take Menu's defaults.
        menuHashMap["DYNAMIC_USER_BASIC_INFORMATION"] = Menu(
            code = "DYNAMIC_USER_BASIC_INFORMATION",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "My Information",
                    "np" to "मेरो जानकारी"
                ),
                "description" to mapOf(
                    "en" to "My Information",
                    "np" to "मेरो जानकारी"
                )
            ),
            description = "My Information",
            name = "My Information",
            iconId = R.drawable.ic_rupees
        )
        // This entry and the next two share cr_ic_premature_closure, so that drawable is the icon
        // for all three. PREMATURE_CLOSURE and the two *_PREMATURE_CLOSURE codes in the companion
        // object are separate keys with no base entry.
        menuHashMap["PREMATURE_FD_FORM"] = Menu(
            code = "PREMATURE_FD_FORM",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Premature Withdrawal",
                    "np" to "समयपूर्व निकासी"
                ),
                "description" to mapOf(
                    "en" to "Premature Withdrawal",
                    "np" to "समयपूर्व निकासी"
                )
            ),
            description = "Premature Withdrawal",
            name = "Premature Withdrawal",
            localNameNp = "समयपूर्व निकासी",
            localDescriptionNp = "समयपूर्व निकासी",
            iconId = R.drawable.cr_ic_premature_closure
        )
        // Stored under CUSTOMER_PROFILE_DETAILS. The USER_PROFILE entry stored earlier is a
        // separate Menu with a different icon and labels.
        menuHashMap["CUSTOMER_PROFILE_DETAILS"] = Menu(
            code = "CUSTOMER_PROFILE_DETAILS",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Customer Profile Details",
                    "np" to "ग्राहक प्रोफाइल विवरण"
                ),
                "description" to mapOf(
                    "en" to "Customer Profile Details",
                    "np" to "ग्राहक प्रोफाइल विवरणी"
                )
            ),
            description = "Customer Profile Details",
            name = "Customer Profile Details",
            localNameNp = "ग्राहक प्रोफाइल विवरण",
            localDescriptionNp = "ग्राहक प्रोफाइल विवरण",
            iconId = R.drawable.cr_ic_premature_closure
        )
        menuHashMap["IME_REMIT"] = Menu(
            code = "IME_REMIT",
            navLink = "",
            labels = mapOf(
                "name" to mapOf(
                    "en" to "Ime Remit",
                    "np" to "Ime रेमिट"
                ),
                "description" to mapOf(
                    "en" to "Ime Remit",
                    "np" to "Ime रेमिट"
                )
            ),
            description = "Ime Remit",
            name = "Ime Remit",
            localNameNp = "Ime रेमिट",
            localDescriptionNp = "Ime रेमिट",
            iconId = R.drawable.cr_ic_premature_closure
        )
        // The bank's card services menu (NB_CARD_SERVICES): the actions NbCardVm.getCardSettingsMenu
        // offers for a card, by type and status.
        menuHashMap["NB_CARD_MINI_STATEMENT"] = Menu(
            code = "NB_CARD_MINI_STATEMENT",
            labels = mapOf(
                "name" to mapOf("en" to "Mini Statement", "np" to "मिनी स्टेटमेन्ट"),
                "description" to mapOf("en" to "The card's latest transactions", "np" to "कार्डको पछिल्लो कारोबार")
            ),
            name = "Mini Statement",
            description = "The card's latest transactions",
            localNameNp = "मिनी स्टेटमेन्ट",
            localDescriptionNp = "कार्डको पछिल्लो कारोबार",
            iconId = R.drawable.cr_ic_card_statement
        )
        // Same English and Nepali labels, text fields and icon as the CREDIT_CARD_STATEMENT entry
        // further down. It is a separate Menu object under its own key, so editing one leaves the
        // other unchanged.
        menuHashMap["NB_CARD_STATEMENT"] = Menu(
            code = "NB_CARD_STATEMENT",
            labels = mapOf(
                "name" to mapOf("en" to "Card Statement", "np" to "कार्ड स्टेटमेन्ट"),
                "description" to mapOf("en" to "The card's statement for a period", "np" to "अवधिको कार्ड स्टेटमेन्ट")
            ),
            name = "Card Statement",
            description = "The card's statement for a period",
            localNameNp = "कार्ड स्टेटमेन्ट",
            localDescriptionNp = "अवधिको कार्ड स्टेटमेन्ट",
            iconId = R.drawable.cr_ic_card_statement
        )
        // cr_ic_card_block is shared by this entry, NB_DEACTIVATE_CARD, CCS and CARD_WEB_BLOCK,
        // and by ECOMM_CARD_DISABLE and the V2 block entry in setMoreMenus. Changing that drawable
        // changes all six.
        menuHashMap["NB_REMOVE_CARD"] = Menu(
            code = "NB_REMOVE_CARD",
            labels = mapOf(
                "name" to mapOf("en" to "Remove Card", "np" to "कार्ड हटाउनुहोस्"),
                "description" to mapOf("en" to "Remove the card from mobile banking", "np" to "मोबाइल बैंकिङबाट कार्ड हटाउनुहोस्")
            ),
            name = "Remove Card",
            description = "Remove the card from mobile banking",
            localNameNp = "कार्ड हटाउनुहोस्",
            localDescriptionNp = "मोबाइल बैंकिङबाट कार्ड हटाउनुहोस्",
            iconId = R.drawable.cr_ic_card_block
        )
        // The one entry in setMenus or setMoreMenus with a non-empty navLink, so it is the only
        // built-in menu that carries a fixed address from construction. An override under the same
        // key replaces that value along with the rest of the Menu.
        menuHashMap["NB_ACTIVATE_EPAYMENT"] = Menu(
            code = "NB_ACTIVATE_EPAYMENT",
            labels = mapOf(
                "name" to mapOf("en" to "Activate ePayment", "np" to "ePayment सक्रिय गर्नुहोस्"),
                "description" to mapOf("en" to "Activate ePayment", "np" to "ePayment सक्रिय गर्नुहोस्")
            ),
            name = "Activate ePayment",
            description = "Activate ePayment",
            localNameNp = "ePayment सक्रिय गर्नुहोस्",
            localDescriptionNp = "ePayment सक्रिय गर्नुहोस्",
            navLink = "https://acs.bank.example/enrollment/index.jsp",
            iconId = R.drawable.fe_acc_ic_card_credit
        )
        // A different green PIN entry, labelled Green PIN Request, is stored in setMoreMenus under
        // its own key. This one is reached only by NB_CARD_GREEN_PIN.
        menuHashMap["NB_CARD_GREEN_PIN"] = Menu(
            code = "NB_CARD_GREEN_PIN",
            labels = mapOf(
                "name" to mapOf("en" to "Green PIN", "np" to "ग्रीन पिन"),
                "description" to mapOf("en" to "Request a green PIN for the card", "np" to "कार्डको ग्रीन पिन माग्नुहोस्")
            ),
            name = "Green PIN",
            description = "Request a green PIN for the card",
            localNameNp = "ग्रीन पिन",
            localDescriptionNp = "कार्डको ग्रीन पिन माग्नुहोस्",
            iconId = R.drawable.cr_ic_card_pin_request
        )
        // Activate and deactivate use cr_ic_card_unblock and cr_ic_card_block. These are the same
        // drawables as the web unblock and block entries, so the icons are shared across both card
        // families.
        menuHashMap["NB_ACTIVATE_CARD"] = Menu(
            code = "NB_ACTIVATE_CARD",
            labels = mapOf(
                "name" to mapOf("en" to "Activate Card", "np" to "कार्ड सक्रिय गर्नुहोस्"),
                "description" to mapOf("en" to "Activate the card", "np" to "कार्ड सक्रिय गर्नुहोस्")
            ),
            name = "Activate Card",
            description = "Activate the card",
            localNameNp = "कार्ड सक्रिय गर्नुहोस्",
            localDescriptionNp = "कार्ड सक्रिय गर्नुहोस्",
            iconId = R.drawable.cr_ic_card_unblock
        )
        menuHashMap["NB_DEACTIVATE_CARD"] = Menu(
            code = "NB_DEACTIVATE_CARD",
            labels = mapOf(
                "name" to mapOf("en" to "Deactivate Card", "np" to "कार्ड निष्क्रिय गर्नुहोस्"),
                "description" to mapOf("en" to "Deactivate the card", "np" to "कार्ड निष्क्रिय गर्नुहोस्")
            ),
            name = "Deactivate Card",
            description = "Deactivate the card",
            localNameNp = "कार्ड निष्क्रिय गर्नुहोस्",
            localDescriptionNp = "कार्ड निष्क्रिय गर्नुहोस्",
            iconId = R.drawable.cr_ic_card_block
        )
        // Its English name, "Card Details", is the same as that of NB_CARD_DETAILS, so a list that
        // shows only name cannot tell the two apart. Their descriptions and Nepali labels differ.
        menuHashMap["NB_VIRTUAL_CARD_DETAILS"] = Menu(
            code = "NB_VIRTUAL_CARD_DETAILS",
            labels = mapOf(
                "name" to mapOf("en" to "Card Details", "np" to "कार्ड विवरण"),
                "description" to mapOf("en" to "The virtual card's number and expiry", "np" to "भर्चुअल कार्डको नम्बर र म्याद")
            ),
            name = "Card Details",
            description = "The virtual card's number and expiry",
            localNameNp = "कार्ड विवरण",
            localDescriptionNp = "भर्चुअल कार्डको नम्बर र म्याद",
            iconId = R.drawable.ic_nb_card_details
        )
        menuHashMap["NB_VIRTUAL_CARD_EXPORT_DETAILS"] = Menu(
            code = "NB_VIRTUAL_CARD_EXPORT_DETAILS",
            labels = mapOf(
                "name" to mapOf("en" to "Export Details", "np" to "विवरण निर्यात"),
                "description" to mapOf("en" to "Save the virtual card's details as a PDF", "np" to "भर्चुअल कार्डको विवरण PDF मा")
            ),
            name = "Export Details",
            description = "Save the virtual card's details as a PDF",
            localNameNp = "विवरण निर्यात",
            localDescriptionNp = "भर्चुअल कार्डको विवरण PDF मा",
            iconId = R.drawable.ic_nb_card_details
        )
        // Top-up and reload share cr_ic_card_renewal with DEBIT_CARD_RENEWAL_REQUEST,
        // ADVANCE_MB_RENEW and QR_AGENCY_BANKING.
        menuHashMap["NB_VIRTUAL_CARD_TOPUP"] = Menu(
            code = "NB_VIRTUAL_CARD_TOPUP",
            labels = mapOf(
                "name" to mapOf("en" to "Top-up Card", "np" to "कार्ड टपअप"),
                "description" to mapOf("en" to "Load money on the virtual card", "np" to "भर्चुअल कार्डमा रकम थप्नुहोस्")
            ),
            name = "Top-up Card",
            description = "Load money on the virtual card",
            localNameNp = "कार्ड टपअप",
            localDescriptionNp = "भर्चुअल कार्डमा रकम थप्नुहोस्",
            iconId = R.drawable.cr_ic_card_renewal
        )
        menuHashMap["NB_VIRTUAL_CARD_RELOAD"] = Menu(
            code = "NB_VIRTUAL_CARD_RELOAD",
            labels = mapOf(
                "name" to mapOf("en" to "Reload Card", "np" to "कार्ड रिलोड"),
                "description" to mapOf("en" to "Reload the virtual card", "np" to "भर्चुअल कार्ड रिलोड गर्नुहोस्")
            ),
            name = "Reload Card",
            description = "Reload the virtual card",
            localNameNp = "कार्ड रिलोड",
            localDescriptionNp = "भर्चुअल कार्ड रिलोड गर्नुहोस्",
            iconId = R.drawable.cr_ic_card_renewal
        )
        // Its Nepali name is the same as that of CCP below, while the English names differ ("Pay
        // Card Bill" against "Card Payment"). The two read alike only in Nepali.
        menuHashMap["NB_CARD_REALTIME_PAYMENT"] = Menu(
            code = "NB_CARD_REALTIME_PAYMENT",
            labels = mapOf(
                "name" to mapOf("en" to "Pay Card Bill", "np" to "कार्ड भुक्तानी"),
                "description" to mapOf("en" to "Pay the credit card's dues now", "np" to "क्रेडिट कार्डको बक्यौता तिर्नुहोस्")
            ),
            name = "Pay Card Bill",
            description = "Pay the credit card's dues now",
            localNameNp = "कार्ड भुक्तानी",
            localDescriptionNp = "क्रेडिट कार्डको बक्यौता तिर्नुहोस्",
            iconId = R.drawable.fe_acc_ic_card_credit
        )
        // The network card services' default actions (CardVm.getNepsCardSettingsMenu with no
        // configured operations): statement, block (CCS) and payment (CCP).
        menuHashMap["CREDIT_CARD_STATEMENT"] = Menu(
            code = "CREDIT_CARD_STATEMENT",
            labels = mapOf(
                "name" to mapOf("en" to "Card Statement", "np" to "कार्ड स्टेटमेन्ट"),
                "description" to mapOf("en" to "The card's statement for a period", "np" to "अवधिको कार्ड स्टेटमेन्ट")
            ),
            name = "Card Statement",
            description = "The card's statement for a period",
            localNameNp = "कार्ड स्टेटमेन्ट",
            localDescriptionNp = "अवधिको कार्ड स्टेटमेन्ट",
            iconId = R.drawable.cr_ic_card_statement
        )
        // Its English name, "Block Card", is also used by CARD_WEB_BLOCK, so the two are told
        // apart by code and description, not by name.
        menuHashMap["CCS"] = Menu(
            code = "CCS",
            labels = mapOf(
                "name" to mapOf("en" to "Block Card", "np" to "कार्ड ब्लक"),
                "description" to mapOf("en" to "Stop the card", "np" to "कार्ड रोक्नुहोस्")
            ),
            name = "Block Card",
            description = "Stop the card",
            localNameNp = "कार्ड ब्लक",
            localDescriptionNp = "कार्ड रोक्नुहोस्",
            iconId = R.drawable.cr_ic_card_block
        )
        menuHashMap["CCP"] = Menu(
            code = "CCP",
            labels = mapOf(
                "name" to mapOf("en" to "Card Payment", "np" to "कार्ड भुक्तानी"),
                "description" to mapOf("en" to "Pay the credit card's dues", "np" to "क्रेडिट कार्डको बक्यौता तिर्नुहोस्")
            ),
            name = "Card Payment",
            description = "Pay the credit card's dues",
            localNameNp = "कार्ड भुक्तानी",
            localDescriptionNp = "क्रेडिट कार्डको बक्यौता तिर्नुहोस्",
            iconId = R.drawable.fe_acc_ic_card_credit
        )
        // The card services' settings actions (getSubMenu and getCardSettingsSubMenu for
        // CREDIT_CARD_SETTINGS, which CardServicesFragment shows for each card).
        menuHashMap["DEBIT_CARD_RENEWAL_REQUEST"] = Menu(
            code = "DEBIT_CARD_RENEWAL_REQUEST",
            labels = mapOf(
                "name" to mapOf("en" to "Card Renewal Request", "np" to "कार्ड नवीकरण अनुरोध"),
                "description" to mapOf("en" to "Request a renewed card", "np" to "नवीकरण गरिएको कार्ड अनुरोध गर्नुहोस्")
            ),
            name = "Card Renewal Request",
            description = "Request a renewed card",
            localNameNp = "कार्ड नवीकरण अनुरोध",
            localDescriptionNp = "नवीकरण गरिएको कार्ड अनुरोध गर्नुहोस्",
            iconId = R.drawable.cr_ic_card_renewal
        )
        // Stored under the ATM_CARD_CAPTURE_REQUEST value, second in the CREDIT_CARD_SETTINGS
        // submenu. It shares cr_ic_card_pin_request with NB_CARD_GREEN_PIN and with the green PIN,
        // add card and V2 re-PIN entries in setMoreMenus.
        menuHashMap["ATM_CARD_CAPTURE_REQUEST"] = Menu(
            code = "ATM_CARD_CAPTURE_REQUEST",
            labels = mapOf(
                "name" to mapOf("en" to "ATM Card Capture Request", "np" to "एटीएम कार्ड क्याप्चर अनुरोध"),
                "description" to mapOf("en" to "Get back a card the ATM kept", "np" to "एटीएमले राखेको कार्ड फिर्ता लिनुहोस्")
            ),
            name = "ATM Card Capture Request",
            description = "Get back a card the ATM kept",
            localNameNp = "एटीएम कार्ड क्याप्चर अनुरोध",
            localDescriptionNp = "एटीएमले राखेको कार्ड फिर्ता लिनुहोस्",
            iconId = R.drawable.cr_ic_card_pin_request
        )
        menuHashMap["CARD_WEB_BLOCK"] = Menu(
            code = "CARD_WEB_BLOCK",
            labels = mapOf(
                "name" to mapOf("en" to "Block Card", "np" to "कार्ड ब्लक"),
                "description" to mapOf("en" to "Block the card", "np" to "कार्ड ब्लक गर्नुहोस्")
            ),
            name = "Block Card",
            description = "Block the card",
            localNameNp = "कार्ड ब्लक",
            localDescriptionNp = "कार्ड ब्लक गर्नुहोस्",
            iconId = R.drawable.cr_ic_card_block
        )
        menuHashMap["CARD_WEB_UNBLOCK"] = Menu(
            code = "CARD_WEB_UNBLOCK",
            labels = mapOf(
                "name" to mapOf("en" to "Unblock Card", "np" to "कार्ड अनब्लक"),
                "description" to mapOf("en" to "Unblock the card", "np" to "कार्ड अनब्लक गर्नुहोस्")
            ),
            name = "Unblock Card",
            description = "Unblock the card",
            localNameNp = "कार्ड अनब्लक",
            localDescriptionNp = "कार्ड अनब्लक गर्नुहोस्",
            iconId = R.drawable.cr_ic_card_unblock
        )
        // CARD_WEB_PIN_RESET and CREDIT_CARD_RESET_PIN_COUNT, the fifth and sixth settings
        // actions, share cr_ic_card_reset_pin, as does the V2 PIN refresh entry in setMoreMenus.
        menuHashMap["CARD_WEB_PIN_RESET"] = Menu(
            code = "CARD_WEB_PIN_RESET",
            labels = mapOf(
                "name" to mapOf("en" to "PIN Reset", "np" to "पिन रिसेट"),
                "description" to mapOf("en" to "Ask for a new card PIN", "np" to "नयाँ कार्ड पिन माग्नुहोस्")
            ),
            name = "PIN Reset",
            description = "Ask for a new card PIN",
            localNameNp = "पिन रिसेट",
            localDescriptionNp = "नयाँ कार्ड पिन माग्नुहोस्",
            iconId = R.drawable.cr_ic_card_reset_pin
        )
        menuHashMap["CREDIT_CARD_RESET_PIN_COUNT"] = Menu(
            code = "CREDIT_CARD_RESET_PIN_COUNT",
            labels = mapOf(
                "name" to mapOf("en" to "Reset PIN Count", "np" to "पिन गणना रिसेट"),
                "description" to mapOf("en" to "Reset the card's wrong PIN count", "np" to "कार्डको गलत पिन गणना रिसेट गर्नुहोस्")
            ),
            name = "Reset PIN Count",
            description = "Reset the card's wrong PIN count",
            localNameNp = "पिन गणना रिसेट",
            localDescriptionNp = "कार्डको गलत पिन गणना रिसेट गर्नुहोस्",
            iconId = R.drawable.cr_ic_card_reset_pin
        )
        // The last statement, so every entry above is stored before setMoreMenus runs. No key is
        // currently set in both methods, so their order decides no value today. If one key is
        // added to both, the setMoreMenus value wins because it is written last.
        setMoreMenus()
    }

    /**
     * Reached only through the last line of the base setMenus. A subclass that overrides setMenus
     * without calling super must call this itself to keep these entries. An override here that
     * calls super first can replace any of these entries, because a later write to a key wins.
     */
    protected open fun setMoreMenus() {
        // The five FONE_TAG entries are the only ones here with menuType "WV". Each passes navLink as
        // an empty string, so no address is fixed at this point, and all five share cr_ic_counter.
        menuHashMap.put("FONE_TAG_ALL_SERVICES", Menu(name = "Offline Payment Settings", description = "Offline Payment Settings", menuType = "WV", code = "FONE_TAG_ALL_SERVICES", iconId = R.drawable.cr_ic_counter, localNameNp = "अफलाइन भुक्तानी सेटिङहरू", localDescriptionNp = "अफलाइन भुक्तानी सेटिङहरू", navLink = "", labels = mapOf(
            "name" to mapOf("en" to "Offline Payment Settings", "np" to "भअफलाइन भुक्तानी सेटिङहरू"),
            "description" to mapOf("en" to "Offline Payment Settings", "np" to "अफलाइन भुक्तानी सेटिङहरू")),
        ))
        // LINK_ACCOUNT, LINK_SUCCESS and LINK_FAILURE use the same Nepali text "खाता चयन" in every
        // Nepali field. In Nepali, only the code tells these three entries apart.
        menuHashMap.put(
            "FONE_TAG_LINK_ACCOUNT",
            Menu(
                name = "Account Selection",
                description = "Account Selection",
                menuType = "WV",
                code = "FONE_TAG_LINK_ACCOUNT",
                iconId = R.drawable.cr_ic_counter,
                localNameNp = "खाता चयन",
                localDescriptionNp = "खाता चयन",
                navLink = "",
                labels = mapOf(
            "name" to mapOf("en" to "Account Selection", "np" to "खाता चयन"),
            "description" to mapOf("en" to "Account Selection", "np" to "खाता चयन"),
        )
            )
        )
        menuHashMap.put(
            "FONE_TAG_LINK_SUCCESS",
            Menu(
                name = "Account Selection Success",
                description = "Account Selection Success",
                menuType = "WV",
                code = "FONE_TAG_LINK_SUCCESS",
                iconId = R.drawable.cr_ic_counter,
                localNameNp = "खाता चयन",
                localDescriptionNp = "खाता चयन",
                navLink = "",
                labels = mapOf(
            "name" to mapOf("en" to "Account Selection Success", "np" to "खाता चयन"),
            "description" to mapOf("en" to "Account Selection Success", "np" to "खाता चयन"),
        )
            )
        )
        menuHashMap.put(
            "FONE_TAG_LINK_FAILURE",
            Menu(
                name = "Account Selection Failure",
                description = "Account Selection Failure",
                menuType = "WV",
                code = "FONE_TAG_LINK_FAILURE",
                iconId = R.drawable.cr_ic_counter,
                localNameNp = "खाता चयन",
                localDescriptionNp = "खाता चयन",
                navLink = "",
                labels = mapOf(
            "name" to mapOf("en" to "Account Selection Failure", "np" to "खाता चयन"),
            "description" to mapOf("en" to "Account Selection Failure", "np" to "खाता चयन"),
        )
            )
        )
        menuHashMap.put("FONE_TAG_FINGERPRINT_SETUP", Menu(name = "Setup Fingerprint", description = "Setup Fingerprint", menuType = "WV", code = "FONE_TAG_FINGERPRINT_SETUP", iconId = R.drawable.cr_ic_counter, localNameNp = "फिंगरप्रिन्ट सेटअप गर्नुहोस्", localDescriptionNp = "फिंगरप्रिन्ट सेटअप गर्नुहोस्", navLink = "", labels = mapOf(
            "name" to mapOf("en" to "Setup Fingerprint", "np" to "फिंगरप्रिन्ट सेटअप गर्नुहोस्"),
            "description" to mapOf("en" to "Setup Fingerprint", "np" to "फिंगरप्रिन्ट सेटअप गर्नुहोस्"),
        )))
        // SETUP_FONETAG and PERSONALISE_SPLASH_SCREEN share cr_ic_fonetag. Neither sets menuType
        // or navLink, so both take whatever defaults Menu declares for those parameters.
        menuHashMap.put("SETUP_FONETAG", Menu(name = "Setup Fonetag", description = "Setup Fonetag", code = "SETUP_FONETAG", iconId = R.drawable.cr_ic_fonetag, localNameNp = "Setup Fonetag", localDescriptionNp = "Setup Fonetag", labels = mapOf(
            "name" to mapOf("en" to "Setup Fonetag", "np" to "Fonetag सेटअप गर्नुहोस्"),
            "description" to mapOf("en" to "Setup Fonetag", "np" to "Fonetag सेटअप गर्नुहोस्"),
        )))
        menuHashMap.put("PERSONALISE_SPLASH_SCREEN", Menu(name = "Personalise Splash Screen", description = "Personalise Splash Screen", code = "PERSONALISE_SPLASH_SCREEN", iconId = R.drawable.cr_ic_fonetag, localNameNp = "स्प्ल्याश स्क्रिन परिवर्तन गर्नुहोस्", localDescriptionNp = "स्प्ल्याश स्क्रिन परिवर्तन गर्नुहोस्", labels = mapOf(
            "name" to mapOf("en" to "Personalise Splash Screen", "np" to "स्प्ल्याश स्क्रिन परिवर्तन गर्नुहोस्"),
            "description" to mapOf("en" to "Personalise Splash Screen", "np" to "स्प्ल्याश स्क्रिन परिवर्तन गर्नुहोस्"),
        )))
        // This entry, LINK_ACCOUNT_ENABLE_DISABLE, the two disabled-feature entries below and the
        // six settings entries CP through CHANGE_EMAIL_ADDRESS pass iconId 0 rather than a
        // drawable reference. None of these ten passes localNameNp or localDescriptionNp, so their
        // Nepali text is available only through labels.
        menuHashMap.put("ACTIVITY_DEVICE_LOG", Menu(name = "Activity Device Log", description = "View your device's activity log", code = "ACTIVITY_DEVICE_LOG", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Activity Device Log", "np" to "गतिविधि यन्त्र लग"),
            "description" to mapOf("en" to "View your device's activity log", "np" to "आफ्नो यन्त्रको गतिविधि लग हेर्नुहोस्"),
        )))
        menuHashMap.put("LINK_ACCOUNT_ENABLE_DISABLE", Menu(name = "Linked Services", description = "View your linked services", code = "LINK_ACCOUNT_ENABLE_DISABLE", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Linked Services", "np" to "लिङ्क गरिएका सेवाहरू"),
            "description" to mapOf("en" to "View your linked services", "np" to "तपाईंको लिङ्क गरिएका सेवाहरू हेर्नुहोस्"),
        )))
        // The two ECOMM_CARD entries pass localNameNp and localDescriptionNp as empty strings,
        // while entries that omit them take Menu's default. Code that tests those fields for
        // emptiness sees "" here, whatever that default is.
        menuHashMap.put("ECOMM_CARD_DISABLE", Menu(name = "Ecom Disable", description = "Ecom Disable", code = "ECOMM_CARD_DISABLE", iconId = R.drawable.cr_ic_card_block, localNameNp = "", localDescriptionNp = "",
            labels = mapOf(
                "name" to mapOf("en" to "Ecom Disable", "np" to "Ecom अक्षम गर्नुहोस्"),
                "description" to mapOf("en" to "Ecom Disable", "np" to "Ecom अक्षम गर्नुहोस्")
            )))
        menuHashMap.put("ECOMM_CARD_ENABLE", Menu(name = "Ecom Enable", description = "Ecom Enable", code = "ECOMM_CARD_ENABLE", iconId = R.drawable.cr_ic_card_unblock, localNameNp = "", localDescriptionNp = "",
            labels = mapOf(
                "name" to mapOf("en" to "Ecom Enable", "np" to "Ecom सक्षम गर्नुहोस्"),
                "description" to mapOf("en" to "Ecom Enable", "np" to "Ecom सक्षम गर्नुहोस्")
            )))
        // Stored under the CLW_FEATURE_DISABLED value. CARDLESS_WITHDRAW's "CLW" and the
        // "CLW_CUSTOM" feature merchant have no base entry of their own.
        menuHashMap.put("CLW_FEATURE_DISABLED", Menu(name = "Feature Disabled", description = "Feature Disabled", code = "CLW_FEATURE_DISABLED", iconId = 0,
            labels = mapOf(
                "name" to mapOf("en" to "Feature Disabled", "np" to "सुविधा असक्षम गरियो"),
                "description" to mapOf("en" to "Feature Disabled", "np" to "सुविधा असक्षम गरियो")
            )))
        // The labels' "np" slots hold the English text, so this entry shows the same words in both
        // languages. CLW_FEATURE_DISABLED above has Nepali text in those slots.
        menuHashMap.put("SEND_MONEY_CROSS_BORDER_DISABLED", Menu(name = "Send Money Cross Border Disabled", description = "Send Money Cross Border Disabled", code = "SEND_MONEY_CROSS_BORDER_DISABLED", iconId = 0,
            labels = mapOf(
                "name" to mapOf("en" to "Send Money Cross Border Disabled", "np" to "Send Money Cross Border Disabled"),
                "description" to mapOf("en" to "Send Money Cross Border Disabled", "np" to "Send Money Cross Border Disabled")
            )))
        // The settings entries that getSubMenu(context, "SCT") and the profile's settings list
        // (MenuGroupFragment) look up; without them getMenu throws there.
        menuHashMap.put("CP", Menu(name = "Change Login Password", description = "Change your login password", code = "CP", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Change Login Password", "np" to "लगइन पासवर्ड परिवर्तन गर्नुहोस्"),
            "description" to mapOf("en" to "Change your login password", "np" to "आफ्नो लगइन पासवर्ड परिवर्तन गर्नुहोस्"),
        )))
        menuHashMap.put("CTP", Menu(name = "Change Transaction PIN", description = "Change your transaction PIN", code = "CTP", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Change Transaction PIN", "np" to "कारोबार पिन परिवर्तन गर्नुहोस्"),
            "description" to mapOf("en" to "Change your transaction PIN", "np" to "आफ्नो कारोबार पिन परिवर्तन गर्नुहोस्"),
        )))
        // FPSL and FPST below are the two settings entries the "SCT" submenu adds only when
        // BiometricUtils.canEnrollFingerprint(context) returns true. They stay in the table either
        // way, so getMenu("FPSL") succeeds even when the submenu leaves them out.
        menuHashMap.put("FPSL", Menu(name = "Fingerprint Login", description = "Log in with your fingerprint", code = "FPSL", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Fingerprint Login", "np" to "फिंगरप्रिन्ट लगइन"),
            "description" to mapOf("en" to "Log in with your fingerprint", "np" to "फिंगरप्रिन्टबाट लगइन गर्नुहोस्"),
        )))
        menuHashMap.put("FPST", Menu(name = "Fingerprint Transaction", description = "Confirm transactions with your fingerprint", code = "FPST", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Fingerprint Transaction", "np" to "फिंगरप्रिन्ट कारोबार"),
            "description" to mapOf("en" to "Confirm transactions with your fingerprint", "np" to "फिंगरप्रिन्टबाट कारोबार पुष्टि गर्नुहोस्"),
        )))
        menuHashMap.put("APP_SETTINGS", Menu(name = "App Settings", description = "App Settings", code = "APP_SETTINGS", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "App Settings", "np" to "एप सेटिङहरू"),
            "description" to mapOf("en" to "App Settings", "np" to "एप सेटिङहरू"),
        )))
        menuHashMap.put("CHANGE_EMAIL_ADDRESS", Menu(name = "Change Email Address", description = "Change your email address", code = "CHANGE_EMAIL_ADDRESS", iconId = 0, labels = mapOf(
            "name" to mapOf("en" to "Change Email Address", "np" to "इमेल ठेगाना परिवर्तन गर्नुहोस्"),
            "description" to mapOf("en" to "Change your email address", "np" to "आफ्नो इमेल ठेगाना परिवर्तन गर्नुहोस्"),
        )))
        // The V2 card entries (block, unblock, PIN refresh, re-PIN, and the statement after
        // FD_RENEWAL) pass no localNameNp or localDescriptionNp, so their Nepali text exists only
        // in labels. None of their codes appears in any submenu or list built by this class, so
        // they are reached only by direct lookup.
        menuHashMap.put(
            "CCMS_V2_CARD_BLOCK",
            Menu(
                name = "Block Card Request",
                description = "Block Card Request",
                code = "CCMS_V2_CARD_BLOCK",
                iconId = R.drawable.cr_ic_card_block,
                labels = mapOf(
                    "name" to mapOf("en" to "Block Card Request", "np" to "ब्लक कार्ड अनुरोध"),
                    "description" to mapOf("en" to "Block Card Request", "np" to "ब्लक कार्ड अनुरोध")
                )
            )
        )

        menuHashMap.put(
            "CCMS_V2_CARD_UNBLOCK",
            Menu(
                name = "Unblock Card",
                description = "Unblock Card",
                code = "CCMS_V2_CARD_UNBLOCK",
                iconId = R.drawable.cr_ic_card_unblock,
                labels = mapOf(
                    "name" to mapOf("en" to "Unblock Card", "np" to "अनब्लक कार्ड"),
                    "description" to mapOf("en" to "Unblock Card", "np" to "अनब्लक कार्ड")
                )
            )
        )

        menuHashMap.put(
            "CCMS_V2_CARD_PIN_REFRESH",
            Menu(
                name = "PIN Refresh",
                description = "PIN Refresh",
                code = "CCMS_V2_CARD_PIN_REFRESH",
                iconId = R.drawable.cr_ic_card_reset_pin,
                labels = mapOf(
                    "name" to mapOf("en" to "PIN Refresh", "np" to "PIN रिफ्रेस गर्नुहोस्"),
                    "description" to mapOf("en" to "PIN Refresh", "np" to "PIN रिफ्रेस गर्नुहोस्")
                )
            )
        )

        menuHashMap.put(
            "CCMS_V2_CARD_RE_PIN",
            Menu(
                name = "Re-PIN Request",
                description = "Re-PIN Request",
                code = "CCMS_V2_CARD_RE_PIN",
                iconId = R.drawable.cr_ic_card_pin_request,
                labels = mapOf(
                    "name" to mapOf("en" to "Re-PIN Request", "np" to "पुन: PIN अनुरोध"),
                    "description" to mapOf("en" to "Re-PIN Request", "np" to "पुन: PIN अनुरोध")
                )
            )
        )

        // Shares cr_ic_loan_against_fixed_deposit with LAFD_MENU. Its localNameNp is English text,
        // while labels carry Nepali.
        menuHashMap.put(
            "FD_RENEWAL",
            Menu(
                name = "FD Renewal",
                description = "FD Renewal",
                code = "FD_RENEWAL",
                iconId = R.drawable.cr_ic_loan_against_fixed_deposit,
                localNameNp = "FD Renewal",
                localDescriptionNp = "FD Renewal",
                labels = mapOf(
                    "name" to mapOf("en" to "FD Renewal", "np" to "FD नवीकरण"),
                    "description" to mapOf("en" to "FD Renewa", "np" to "FD नवीकरण")
                )
            )
        )

        menuHashMap.put(
            "CCMS_V2_CARD_STATEMENT",
            Menu(
                name = "Card Statement",
                description = "Card Statement",
                code = "CCMS_V2_CARD_STATEMENT",
                iconId = R.drawable.cr_ic_card_statement,
                labels = mapOf(
                    "name" to mapOf("en" to "Card Statement", "np" to "कार्ड स्टेटमेन्ट"),
                    "description" to mapOf("en" to "Card Statement", "np" to "कार्ड स्टेटमेन्ट")
                )
            )
        )

        // The only entry that uses ic_icon_paynow_18_1. Its localNameNp repeats the English text
        // while labels hold Nepali, as in LINK_OD_AND_MINOR_ACCOUNT, LAFD_MENU and CARD_CVV.
        menuHashMap.put(
            "CARD_PAY_NOW",
            Menu(
                name = "Pay Now",
                description = "Pay Now",
                code = "CARD_PAY_NOW",
                iconId = R.drawable.ic_icon_paynow_18_1,
                localNameNp = "Pay Now",
                localDescriptionNp = "Pay Now",
                labels = mapOf(
                    "name" to mapOf("en" to "Pay Now", "np" to "अहिले तिर्नुहोस्"),
                    "description" to mapOf("en" to "Pay Now", "np" to "अहिले तिर्नुहोस्")
                )
            )
        )

        menuHashMap.put(
            "LINK_OD_AND_MINOR_ACCOUNT",
            Menu(
                name = "Link OD & Minor Account",
                description = "Link OD & Minor Account",
                code = "LINK_OD_AND_MINOR_ACCOUNT",
                iconId = R.drawable.cr_ic_linked_account,
                localNameNp = "Link OD & Minor Account",
                localDescriptionNp = "Link OD & Minor Account",
                labels = mapOf(
                    "name" to mapOf("en" to "Link OD & Minor Account", "np" to "OD र माइनर खाता लिङ्क गर्नुहोस्"),
                    "description" to mapOf("en" to "Link OD & Minor Account", "np" to "OD र माइनर खाता लिङ्क गर्नुहोस्")
                )
            )
        )

        // In the run from here through LAFD_REPAYMENT_REQUEST, every entry except the card unblock
        // entry passes empty localNameNp and localDescriptionNp. For those entries the Nepali
        // field is empty, while labels still carry Nepali.
        menuHashMap.put(
            "CARD_SEND_EMAIL_STATEMENT",
            Menu(
                name = "Send Statement in Email",
                description = "Send Statement in Email",
                code = "CARD_SEND_EMAIL_STATEMENT",
                iconId = R.drawable.ic_send_in_email,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Send Statement in Email", "np" to "इमेलमा बयान पठाउनुहोस्"),
                    "description" to mapOf("en" to "Send Statement in Email", "np" to "इमेलमा बयान पठाउनुहोस्")
                )
            )
        )

        menuHashMap.put(
            "CUSTOMER_SUPPORT",
            Menu(
                name = "Support",
                description = "Support",
                code = "CUSTOMER_SUPPORT",
                iconId = R.drawable.ic_customer_care_alt,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Support", "np" to "समर्थन"),
                    "description" to mapOf("en" to "Support", "np" to "समर्थन")
                )
            )
        )

        // Stored under "ADVANCE_MB_RENEW", the value of ADVANCE_MOBILE_BANKING_RENEW, not under
        // the constant's name. MOBILE_BANKING_RENEW is a different key with no base entry.
        menuHashMap.put(
            "ADVANCE_MB_RENEW",
            Menu(
                name = "Advance Mobile Banking Renew",
                description = "Advance Mobile Banking Renew",
                code = "ADVANCE_MB_RENEW",
                iconId = R.drawable.cr_ic_card_renewal,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Advance Mobile Banking Renew", "np" to "अग्रिम मोबाइल बैंकिङ नवीकरण"),
                    "description" to mapOf("en" to "Advance Mobile Banking Renew", "np" to "अग्रिम मोबाइल बैंकिङ नवीकरण"),
                )
            )
        )

        // Uses the card renewal icon, shared with ADVANCE_MB_RENEW above and with the renewal,
        // top-up and reload entries in setMenus.
        menuHashMap.put(
            "QR_AGENCY_BANKING",
            Menu(
                name = "Agency Banking",
                description = "Agency Banking",
                code = "QR_AGENCY_BANKING",
                iconId = R.drawable.cr_ic_card_renewal,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Agency Banking", "np" to "एजेन्सी बैंकिङ"),
                    "description" to mapOf("en" to "Agency Banking", "np" to "एजेन्सी बैंकिङ"),
                )
            )
        )

        // The only entry that uses cr_ic_report. Its English name includes the abbreviation in
        // brackets, and the Nepali label does not.
        menuHashMap.put(
            "CLIENT_LIABILITY_REPORT",
            Menu(
                name = "Client Liability Report (CLR)",
                description = "Client Liability Report (CLR)",
                code = "CLIENT_LIABILITY_REPORT",
                iconId = R.drawable.cr_ic_report,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Client Liability Report (CLR)", "np" to "ग्राहक दायित्व रिपोर्ट"),
                    "description" to mapOf("en" to "Client Liability Report (CLR)", "np" to "ग्राहक दायित्व रिपोर्ट"),
                )
            )
        )

        menuHashMap.put(
            "NEPS_CARD_UNBLOCK",
            Menu(
                name = "Card Unblock",
                description = "Card Unblock",
                code = "NEPS_CARD_UNBLOCK",
                iconId = R.drawable.cr_ic_card_unblock,
                localNameNp = "कार्ड अनब्लक",
                localDescriptionNp = "कार्ड अनब्लक",
                labels = mapOf(
                    "name" to mapOf("en" to "Card Unblock", "np" to "कार्ड अनब्लक"),
                    "description" to mapOf("en" to "Card Unblock", "np" to "कार्ड अनब्लक")
                )
            )
        )

        // description is an empty string, while labels["description"] holds text in both
        // languages. A reader of description gets nothing, and a reader of labels gets the label
        // text. The add card, loan request and LAFD repayment entries below do the same.
        menuHashMap.put(
            "NEPS_CARD_GREEN_PIN",
            Menu(
                name = "Green PIN Request",
                description = "",
                code = "NEPS_CARD_GREEN_PIN",
                iconId = R.drawable.cr_ic_card_pin_request,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Green PIN Request", "np" to "ग्रीन पिन अनुरोध"),
                    "description" to mapOf("en" to "Green PIN Request", "np" to "ग्रीन पिन अनुरोध")
                )
            )
        )

        menuHashMap.put(
            "NEPS_ADD_CARD",
            Menu(
                name = "Add Card",
                description = "",
                code = "NEPS_ADD_CARD",
                iconId = R.drawable.cr_ic_card_pin_request,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Add Card", "np" to "कार्ड थप्नुहोस्"),
                    "description" to mapOf("en" to "Add Card", "np" to "कार्ड थप्नुहोस्")
                )
            )
        )

        // LOAN_REQUEST and LAFD_REPAYMENT_REQUEST share ic_loan_details. NEW_LOAN_REQUEST is a
        // separate key with no base entry.
        menuHashMap.put(
            "LOAN_REQUEST",
            Menu(
                name = "Loan Request",
                description = "",
                code = "LOAN_REQUEST",
                iconId = R.drawable.ic_loan_details,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "Loan Request", "np" to "ऋण अनुरोध"),
                    "description" to mapOf("en" to "Loan Request", "np" to "ऋण अनुरोध")
                )
            )
        )

        menuHashMap.put(
            "LAFD_REPAYMENT_REQUEST",
            Menu(
                name = "LAFD Repayment Request",
                description = "",
                code = "LAFD_REPAYMENT_REQUEST",
                iconId = R.drawable.ic_loan_details,
                localNameNp = "",
                localDescriptionNp = "",
                labels = mapOf(
                    "name" to mapOf("en" to "LAFD Repayment Request", "np" to "LAFD पुन: भुक्तानी अनुरोध"),
                    "description" to mapOf("en" to "LAFD Repayment Request", "np" to "LAFD पुन: भुक्तानी अनुरोध")
                )
            )
        )

        // LAFD_MENU has a base entry, but LAFD_WV, a separate key in the companion object, does
        // not, so getMenu on it throws unless it is supplied.
        menuHashMap.put(
            "LAFD_MENU",
            Menu(
                name = "Loan Against Fixed Deposit",
                description = "Loan Against Fixed Deposit",
                code = "LAFD_MENU",
                iconId = R.drawable.cr_ic_loan_against_fixed_deposit,
                localNameNp = "Loan Against Fixed Deposit",
                localDescriptionNp = "Loan Against Fixed Deposit",
                labels = mapOf(
                    "name" to mapOf("en" to "Loan Against Fixed Deposit", "np" to "मुद्दती निक्षेप विरुद्ध ऋण"),
                    "description" to mapOf("en" to "Loan Against Fixed Deposit", "np" to "मुद्दती निक्षेप विरुद्ध ऋण")
                )
            )
        )

        // The only entry that uses cr_ic_ccv. Its localNameNp repeats the English name, while
        // labels carry Nepali.
        menuHashMap.put(
            "CARD_CVV",
            Menu(
                name = "Display CVV",
                description = "Display CVV",
                code = "CARD_CVV",
                iconId = R.drawable.cr_ic_ccv,
                localNameNp = "Display CVV",
                localDescriptionNp = "Display CVV",
                labels = mapOf(
                    "name" to mapOf("en" to "Display CVV", "np" to "CVV प्रदर्शन गर्नुहोस्"),
                    "description" to mapOf("en" to "Display CVV", "np" to "CVV प्रदर्शन गर्नुहोस्")
                )
            )
        )

        // The last put. localNameNp and labels["name"]["np"] hold different Nepali text, so the
        // Nepali name shown depends on which of the two a caller reads; the Nepali descriptions
        // match. RETIREMENT_FUND_ACCOUNT has no base entry.
        menuHashMap.put(
            "RETIREMENT_FUND_STATEMENT",
            Menu(
                name = "Statements",
                description = "View Statements",
                code = "RETIREMENT_FUND_STATEMENT",
                iconId = R.drawable.ic_statement,
                localNameNp = "पुरा स्टेटमेंट",
                localDescriptionNp = "कारोबारको विवरणहरू हेर्नुहोस्",
                labels = mapOf(
                    "name" to mapOf("en" to "Statements", "np" to "कारोबारको विवरणहरू"),
                    "description" to mapOf("en" to "View Statements", "np" to "कारोबारको विवरणहरू हेर्नुहोस्")
                )
            )
        )
    }

    /**
     * Returns the Menu stored under code, or null when the key is absent, so callers can test for
     * a code without catching the NullPointerException that getMenu throws. For example,
     * getMenuOrNull("LSTVIEW") returns the Loan Statement entry, while getMenuOrNull("STMT")
     * returns null on the base table. It is open, so a subclass may change this lookup
     * independently of getMenu.
     */
    open fun getMenuOrNull(code: String): Menu? {
        if (menuHashMap.containsKey(code)) {
            // The !! follows a containsKey check, so it is reached only for a key that is present.
            // The map is declared with non-null Menu values.
            return menuHashMap[code]!!
        }
        return null
    }

    /**
     * Builds a new list on each call. For "CREDIT_CARD_SETTINGS" it fetches six entries through
     * getMenu in a fixed order: renewal, ATM capture, web block, web unblock, PIN reset and reset
     * PIN count. All six are in the base table, so the call succeeds without overrides. Any other
     * code gives an empty list. A subclass that removes one of the six keys makes this call throw.
     */
    open fun getSubMenu(code: String): List<Menu> {
        val subMenuList: MutableList<Menu> = mutableListOf()
        // Exact string comparison, so "credit_card_settings", or the code with extra spaces,
        // returns the empty list.
        if (code == "CREDIT_CARD_SETTINGS") {
            subMenuList.add(getMenu("DEBIT_CARD_RENEWAL_REQUEST"))
            subMenuList.add(getMenu("ATM_CARD_CAPTURE_REQUEST"))
            subMenuList.add(getMenu("CARD_WEB_BLOCK"))
            subMenuList.add(getMenu("CARD_WEB_UNBLOCK"))
            subMenuList.add(getMenu("CARD_WEB_PIN_RESET"))
            subMenuList.add(getMenu("CREDIT_CARD_RESET_PIN_COUNT"))
        }
        return subMenuList
    }

    /**
     * The base version returns the same six entries in the same order as getSubMenu(code) for
     * "CREDIT_CARD_SETTINGS", and an empty list for other codes. It is open, so a subclass can
     * return a different list for each card it receives.
     */
    open fun getCardSettingsSubMenu(code: String, item: CreditCardInformation): List<Menu> {
        val subMenuList: MutableList<Menu> = mutableListOf()
        if (code == "CREDIT_CARD_SETTINGS") {
            subMenuList.add(getMenu("DEBIT_CARD_RENEWAL_REQUEST"))
            subMenuList.add(getMenu("ATM_CARD_CAPTURE_REQUEST"))
            subMenuList.add(getMenu("CARD_WEB_BLOCK"))
            subMenuList.add(getMenu("CARD_WEB_UNBLOCK"))
            subMenuList.add(getMenu("CARD_WEB_PIN_RESET"))
            subMenuList.add(getMenu("CREDIT_CARD_RESET_PIN_COUNT"))
        }
        return subMenuList
    }

    /**
     * Builds eight entries in a fixed order: STMT, MER, ATAT, INQ, SP_FT, DEMAT, FD and CRI. None
     * of these codes has a base entry, so on the base table alone the first lookup,
     * getMenu("STMT"), throws a NullPointerException. The list can be built only after
     * addOverrideMenus or a subclass has supplied all eight. The method is not open, so a subclass
     * changes its result only by changing the map.
     */
    fun getMenuConfig(): List<Menu> {
        val list: MutableList<Menu> = mutableListOf()
        list.add(getMenu("STMT"))
        list.add(getMenu("MER"))
        list.add(getMenu("ATAT"))
        list.add(getMenu("INQ"))
        list.add(getMenu("SP_FT"))
        list.add(getMenu("DEMAT"))
        list.add(getMenu("FD"))
        list.add(getMenu("CRI"))

        return list
    }

    /**
     * Returns the four SMS menu groups in a fixed order. As with getMenuConfig, none of the four
     * codes has a base entry, so the call throws at getMenu("SMS_INQ") until all four are
     * supplied. The children of each group come from getSubMenu(context, code).
     */
    fun getSmsMenus(): List<Menu> {
        val list: MutableList<Menu> = mutableListOf()
        list.add(getMenu("SMS_INQ"))
        list.add(getMenu("SMS_FT"))
        list.add(getMenu("SMS_PAY"))
        list.add(getMenu("SMS_SETTINGS"))
        return list
    }

    /**
     * Adds sixteen literal codes to featureMerchants. Because the target is a set, an override
     * that calls super and then re-adds one of these changes nothing. setFeatureMerchants(list)
     * can add more after construction, and nothing in this class removes codes.
     */
    protected open fun setFeatureMerchants() {
        featureMerchants.add("NEA")
        featureMerchants.add("IREMIT")
        featureMerchants.add("KHANEPANI")
        featureMerchants.add("CIPS")
        featureMerchants.add("FT")
        featureMerchants.add("FTM")
        featureMerchants.add("IBFT")
        featureMerchants.add("IFT")
        featureMerchants.add("ATAT")
        featureMerchants.add("MBTOPUP")
        featureMerchants.add("DISH_HOME")
        featureMerchants.add("DISH_HOME_TV")
        // "CLW_CUSTOM" equals CARDLESS_WITHDRAW_THROUGH_MIDDLEWARE. Plain "CLW" is not in the set.
        featureMerchants.add("CLW_CUSTOM")
        featureMerchants.add("BANBATIKA_SPOT")
        featureMerchants.add("BANBATIKA_TICKET")
        // The hyphenated DEMAT_PAYMENT value. "DEMAT" on its own is not in the set.
        featureMerchants.add("DEMAT-PAYMENT")

    }

    /**
     * Adds two literal codes. A subclass can override this method to use others. Because the set
     * ignores duplicates, adding an existing code again leaves the size at two.
     */
    protected open fun setDataPackageMerchants() {
        dataPackageMerchants.add("NCELL_DATA")
        dataPackageMerchants.add("NTC_DATA")
    }

    /*
    * set menu types for proxy menu
    * */
    fun setProxyMenuTypes() {
        // Adds the two proxy types as literals equal to MENU_WEB_VIEW_PROXY and
        // MENU_WEB_VIEW_PROXY_PUBLIC. The method is public and not open, so outside code can call
        // it again. A second call leaves proxyMenuTypes as ["WVP", "WVPP", "WVP", "WVPP"].
        proxyMenuTypes.add("WVP")
        proxyMenuTypes.add("WVPP")
    }

    /**
     * Builds a fresh list of child menus for a parent code using fixed branches. Codes with no
     * branch return an empty list. Each branch calls getMenu for its children in order, so the
     * first child missing from the table throws a NullPointerException and nothing is returned.
     * Only the "SCT" branch has all its children in the base table; the others need entries
     * supplied through addOverrideMenus or a subclass.
     */
    open fun getSubMenu(context: Context, code: String): MutableList<Menu> {
        val subMenu: MutableList<Menu> = ArrayList()
        // Each branch compares code with a literal by equality, so the code must match exactly.
        // The eighteen literals are all distinct, so branch order does not affect which one runs.
        when (code) {
            "SMS_LOAD_WALLETS" -> {
                subMenu.add(getMenu("SMS_LOAD_ESEWA"))
                subMenu.add(getMenu("SMS_LOAD_KHALTI"))
            }
            "CARD_REQUEST_MENU" -> {
                // Neither child code in this branch has a base entry, so on the base table it
                // throws at the first lookup.
                subMenu.add(getMenu("VISA_CARD_REQUEST"))
                subMenu.add(getMenu("RE_PIN_REQUEST"))
            }
            "SMS_FT" -> {
                subMenu.add(getMenu("SMS_FT_FAV"))
                subMenu.add(getMenu("SMS_IFT"))
                subMenu.add(getMenu("SMS_IBFT"))
                subMenu.add(getMenu("SMS_FRT"))
            }
            "IREMIT_MENU" -> {
                subMenu.add(getMenu("SEND_IREMIT"))
                subMenu.add(getMenu("VERIFY_IREMIT"))
            }
            "SMS_INQ" -> {
                subMenu.add(getMenu("SMS_BANK_INFO"))
                subMenu.add(getMenu("SMS_BAL_INQ"))
                subMenu.add(getMenu("SMS_MINI_STMT"))
                subMenu.add(getMenu("SMS_TXN_LIMIT"))
                subMenu.add(getMenu("SMS_STMTREQ"))
                subMenu.add(getMenu("SMS_COMPLAIN"))
            }
            "SMS_PAY" -> {
                subMenu.add(getMenu("SMS_RC"))
                subMenu.add(getMenu("SMS_NT_TOPUP"))
                subMenu.add(getMenu("SMS_NCELL_TOPUP"))
                // The fourth code here is also the first child of "SMS_LOAD_WALLETS". Once
                // supplied, the same stored Menu object appears in both submenus.
                subMenu.add(getMenu("SMS_LOAD_ESEWA"))
            }
            "INT_RATES" -> {
                subMenu.add(getMenu("DEPOSITS_INT_RATES"))
                subMenu.add(getMenu("LOAN_INT_RATES"))
            }
            "CASH_CHEQUE_DEPOSIT_MENU" -> {
                subMenu.add(getMenu("CASH_EVOUCHER"))
                subMenu.add(getMenu("CHEQUE_EVOUCHER"))
            }
            "OA" -> {
                subMenu.add(getMenu("ONLINE_CREDIT_CARD"))
                subMenu.add(getMenu("OPEN_NEW_ACCOUNT"))
                subMenu.add(getMenu("OPEN_FD_ACCOUNT"))
            }
            "INQ" -> {
                // The children are "CR" (CHEQUE_BOOK_REQUEST), "SR" (STATEMENT_REQUEST), "CMPLNT"
                // (COMPLAIN_REQUEST) and "LOG" (ACTIVITY_LOG). None of these four codes has a base
                // entry.
                subMenu.add(getMenu("CR"))
                subMenu.add(getMenu("SR"))
                subMenu.add(getMenu("CMPLNT"))
                subMenu.add(getMenu("LOG"))
            }
            "SCT" -> {
                // "CP" here is the key setMoreMenus gives the Change Login Password entry. The
                // COMPLAINT constant holds the same string, so getMenu(COMPLAINT) also returns
                // that entry.
                subMenu.add(getMenu("CP"))
                subMenu.add(getMenu("CTP"))
                // The fingerprint pair is added only when this call returns true. When it returns
                // false, the list holds CP, CTP, APP_SETTINGS and CHANGE_EMAIL_ADDRESS, four
                // entries. When it returns true, the list holds six, with FPSL and FPST right
                // after CTP. This is the only place the context argument is used.
                if (BiometricUtils.canEnrollFingerprint(context)) {
                    subMenu.add(getMenu("FPSL"))
                    subMenu.add(getMenu("FPST"))
                }
                // APP_SETTINGS and CHANGE_EMAIL_ADDRESS come after the fingerprint pair, so their
                // positions in the list shift by two depending on the check above.
                subMenu.add(getMenu("APP_SETTINGS"))
                subMenu.add(getMenu("CHANGE_EMAIL_ADDRESS"))
            }
            "ATAT" -> {
                subMenu.add(getMenu("FT"))
                subMenu.add(getMenu("FTM"))
            }
            "STMT" -> subMenu.add(getMenu("STVIEW"))
            "SMS_SETTINGS" -> {
                subMenu.add(getMenu("SMS_BANK_ACCOUNT"))
                subMenu.add(getMenu("FAV_ACCOUNT"))
                // "SMS_CP" is a different key from "CP" in the settings branch. SMS_BANK_ACCOUNT,
                // FAV_ACCOUNT and SMS_CP have no base entry.
                subMenu.add(getMenu("SMS_CP"))
            }
            "OTHER_MENU" -> {
                subMenu.add(getMenu("NOT_ACTIVATED_YET"))
                subMenu.add(getMenu("NEED_HELP"))
            }
            "EDIT_REMITTANCE" -> {
                subMenu.add(getMenu("EDIT_REMITTANCE_CASH_PICKUP"))
                subMenu.add(getMenu("EDIT_REMITTANCE_BANK_TRANSFER"))
            }
            "SMS_NT_TOPUP" -> {
                subMenu.add(getMenu("SMS_NT_PREPAID"))
                subMenu.add(getMenu("SMS_NT_POSTPAID"))
                subMenu.add(getMenu("SMS_NT_LANDLINE"))
                subMenu.add(getMenu("SMS_NT_ADSL"))
            }
            "LOANINQ" -> {
                // "EMI" is EMI_LOAN's value and "OD" is OVERDRAFT_LOAN's. This branch's own code,
                // "LOANINQ", is LOAN_INQUIRY's value.
                subMenu.add(getMenu("EMI"))
                subMenu.add(getMenu("OD"))
            }
        }
        // A new ArrayList is built on every call, so callers can change the list without affecting
        // the table. The Menu objects inside it are the ones stored in menuHashMap.
        return subMenu
    }

    /**
     * Adds codes to featureMerchants after construction. The !! throws a NullPointerException for
     * a null argument before anything is added, and the set ignores duplicates. For example, with
     * the sixteen defaults, passing ["FT", "NEW"] keeps one FT and grows the set to seventeen. The
     * parameter shadows the field, so the this. prefix is what selects the field.
     */
    fun setFeatureMerchants(featureMerchants: MutableList<String>?) {
        this.featureMerchants.addAll(featureMerchants!!)
    }

    /**
     * Protected and final, and it shares its name with the public overload below. Kotlin picks
     * this overload for the argument-less call in init.
     */
    protected fun addListWithIconMenus() {}

    /**
     * Appends codes to listWithIconMenus in the given order and keeps duplicates; calling it twice
     * with ["A"] leaves ["A", "A"]. No method in this class removes codes from that list.
     */
    fun addListWithIconMenus(menuCodes: MutableList<String>) {
        listWithIconMenus.addAll(menuCodes)
    }

    /**
     * Appends to merchantIconTintList in order and keeps duplicates. The parameter shadows the
     * field, so this. is needed to reach the field. Without it, the call would add the argument
     * list to itself and leave the field unchanged.
     */
    fun addMerchantIconTintList(merchantIconTintList: MutableList<String>) {
        this.merchantIconTintList.addAll(merchantIconTintList)
    }

    /**
     * A null argument throws NullPointerException before menuHashMap is touched. The bank's menus
     * come in here as the server gives them (MenuRepoImpl), each under its code.
     */
    fun addOverrideMenus(overrideMenuCodes: SimpleArrayMap<String, Menu>?) {
        // putAll writes each entry of the argument under its own key. It replaces a built-in Menu
        // that has the same key and adds any new one. Keys are used as given, so an override whose
        // key differs from its Menu's code breaks the key-and-code agreement the table relies on.
        // Across repeated calls, the later value for a key wins.
        menuHashMap.putAll(overrideMenuCodes!!)
    }

    @Throws(NullPointerException::class)
    open fun getMenu(code: String): Menu {
        // The !! throws a NullPointerException when no entry is stored under code, for example
        // getMenu("STMT") on the base table. Use getMenuOrNull where absence is expected. The
        // method is open, so a subclass can supply a fallback; getSubMenu, getCardSettingsSubMenu,
        // getMenuConfig and getSmsMenus all go through it.
        return menuHashMap[code]!!
    }

    /**
     * Returns listWithoutToolbar itself, typed as a read-only List. Codes a subclass adds later
     * are visible through a list obtained earlier.
     */
    fun getMenusWithoutToolbar(): List<String> {
        return listWithoutToolbar
    }

    /**
     * Fills listWithoutToolbar. The base lists no codes; subclasses add theirs after super.
     */
    protected open fun setMenusWithoutToolbar() {}

    /**
     * Returns the field itself as a MutableList, so a caller that changes the result changes the
     * config's list.
     */
    fun getMerchantIconTintCodes(): MutableList<String> {
        return merchantIconTintList
    }

}
