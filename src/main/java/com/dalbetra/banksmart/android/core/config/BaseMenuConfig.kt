package com.dalbetra.banksmart.android.core.config

/**
 * Every member is a compile-time String constant in the companion. Inside a subclass body they can
 * be used without qualification, but code elsewhere must name BaseMenuConfig. Only the string
 * value counts in any comparison against these keys, so two names with one value are the same key.
 */
open class BaseMenuConfig {
    companion object {
        //Screens Parameter
        const val ALL_BANK_ACCOUNTS = "DEPOSIT"
        const val ASBA_STATUS = "ASBA_STATUS"
        const val ATM_CARD_CAPTURE_REQUEST = "ATM_CARD_CAPTURE_REQUEST"
        const val BALANCE_CERTIFICATE = "BAL_CERT"
        const val BANBATIKA_SPOT = "BANBATIKA_SPOT"
        const val BANBATIKA_SPOT_PAYMENT = "BANBATIKA_SPOT_PAYMENT"
        const val BANBATIKA_TICKET = "BANBATIKA_TICKET"
        const val BANBATIKA_TICKET_PAYMENT = "BANBATIKA_TICKET_PAYMENT"
        const val BANK_ACCOUNTS = "BANK_ACCOUNTS"
        /**
         * The value is "NPI", not the constant name.
         */
        const val BANK_TRANSFER_USING_NPI = "NPI"
        const val BANKING_HOUR = "BHOUR"
        const val CHANGE_EMAIL_ADDRESS = "CHANGE_EMAIL_ADDRESS"
        const val CALENDAR = "CALENDAR"
        const val CANCEL_REQUEST = "CANCEL_REQUEST"
        /**
         * This shares its value with CREDIT_CARDS. Keep both in mind before giving either a new
         * value.
         */
        const val CARD = "CARD"
        /**
         * CARD_BLOCK_REQ and CARD_BLOCK_REQUEST have distinct values and are separate keys, even
         * though one name is a prefix of the other.
         */
        const val CARD_BLOCK_REQ = "CARD_BLOCK_REQ"
        const val CARD_BLOCK_REQUEST = "CARD_BLOCK_REQUEST"
        const val CARD_BLOCK_WITH_TYPE = "CARD_BLOCK_WITH_TYPE"
        /**
         * "CLW" and "CLW_CUSTOM" are separate keys. The second is not a variant that matches the
         * first.
         */
        const val CARDLESS_WITHDRAW = "CLW"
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
        /**
         * The value is the short code "CR", separate from CHEQUE_REQUEST below.
         */
        const val CHEQUE_BOOK_REQUEST = "CR"
        const val CHEQUE_REQUEST = "CHEQUE_REQUEST"
        const val CHEQUE_DETAILS = "CHQ_DETAIL"
        const val CHEQUE_STOP = "CHEQUE_STOP"
        const val CONTACT_PICKER_ACTIVITY = "CONTACT_PICKER_ACTIVITY"
        const val CLIENT_LIABILITY_REPORT = "CLIENT_LIABILITY_REPORT"
        /**
         * This has the same value as CARD, "CARD". Anything keyed by the value cannot tell
         * CREDIT_CARDS from CARD, so changing either one splits or merges them.
         */
        const val CREDIT_CARDS = "CARD"
        const val CREDIT_SCORE_DETAILS = "CREDIT_SCORE_DETAILS"
        const val CREDIT_SCORE_UNDERSTAND = "CREDIT_SCORE_UNDERSTAND"
        const val CREDIT_SCORE_GRAPH = "CREDIT_SCORE_GRAPH"
        /**
         * These credit card values are three-letter codes, "CRI", "CCS" and "CCP", rather than
         * their names.
         */
        const val CREDIT_CARD_INQUIRY = "CRI"
        const val CREDIT_CARD_STOP = "CCS"
        const val CREDIT_CARD_PAYMENT = "CCP"
        const val CHANGE_LANGUAGE_AFTER_SPLASH = "CHANGE_LANGUAGE_AFTER_SPLASH"
        const val CHANGE_LANGUAGE = "CHANGE_LANGUAGE"
        const val CHANGE_SECURITY_QUESTION = "CHANGE_SECURITY_QUESTION"
        const val CHANGE_SECURITY_IMAGE = "CHANGE_SECURITY_IMAGE"
        const val CHANGE_PREFERENCE = "CHANGE_PREFERENCE"
        const val CHANGE_TXN_PASSWORD = "CTP"
        const val CHANGE_PASSWORD = "CP"
        /**
         * These three values are lowercase, unlike the upper-case keys around them. String
         * equality is case-sensitive, so "CHANGE_LOGIN_PASSWORD" would not match.
         */
        const val CHANGE_LOGIN_PASSWORD: String = "change_login_password"
        const val CHANGE_LOGIN_TXN_PASSWORD: String = "change_login_txn_password"
        const val CHANGE_EXPIRED_TXN_PASSWORD: String = "change_expired_txn_password"
        const val CHANGE_PRIMARY_BANK_ACCOUNT = "CPACC"
        const val CLW_FEATURE_DISABLED = "CLW_FEATURE_DISABLED"
        /**
         * There are three complaint keys with distinct short values: "CMP", "CMPLNT" and "CMPWL".
         * Each must match exactly.
         */
        const val COMPLAIN = "CMP"
        const val COMPLAIN_REQUEST = "CMPLNT"
        const val COMPLAIN_WITHOUT_LOGIN = "CMPWL"
        const val CONTAINER_ACTIVITY = "CONTAINER_ACTIVITY"
        const val CONTAINER_ACTIVITY_WITH_TOOLBAR = "CONTAINER_ACTIVITY_WITH_TOOLBAR"
        const val CONTAINER_ACTIVITY_WITHOUT_TOOLBAR = "CONTAINER_ACTIVITY_WITHOUT_TOOLBAR"
        const val CUSTOM_QUICK_LINKS = "CUSTOM_QUICK_LINKS"
        /**
         * The value is "CROSS_BORDER", without "_SETTINGS".
         */
        const val CROSS_BORDER_SETTINGS = "CROSS_BORDER"
        const val CROSS_BORDER_FT = "CROSS_BORDER_FT"
        const val CROSS_BORDER_FROM_SEND_MONEY_SETTINGS = "CROSS_BORDER_FROM_SEND_MONEY_SETTINGS"
        const val CONNECT_IPS = "CONNECT_IPS"
        /**
         * "COFF" and "COFF_LOGGED_OUT" are distinct keys.
         */
        const val CONVERGENT_OFFLINE = "COFF"
        const val CONVERGENT_OFFLINE_LOGGED_OUT = "COFF_LOGGED_OUT"
        const val CONVERGENT_PAYMENT_CONFIRMATION = "CONVERGENT_PAYMENT_CONFIRMATION"
        const val CONNECT_IPS_PAYMENT = "CIPS"
        /**
         * The value is the shortened "APP_SETTINGS".
         */
        const val APPLICATION_SETTINGS = "APP_SETTINGS"
        const val CONTACT_US = "CONTACT_US"
        const val CUSTOMER_SUPPORT = "CUSTOMER_SUPPORT"
        const val CUSTOMER_REGISTRATION = "CUSTOMER_REGISTRATION"
        const val CREDIT_CARD_STATEMENT = "CREDIT_CARD_STATEMENT"
        const val CREDIT_CARD_STATEMENT_SERVER = "CREDIT_CARD_STATEMENT_SERVER"
        const val CLEAR_CACHE = "CLEAR_CACHE"
        const val CHAT_BOT = "CHATBOT"
        const val CONVERT_TO_EMI = "CONVERT_TO_EMI"
        const val CREDIT_CARD_EMI = "CREDIT_CARD_EMI"
        const val CREDIT_CARD_DISABLE_TXN = "CREDIT_CARD_DISABLE_TXN"
        const val CREDIT_CARD_ENABLE_TXN = "CREDIT_CARD_ENABLE_TXN"
        /**
         * The four CARD_WEB_* values do not follow their CREDIT_CARD_* names.
         */
        const val CREDIT_CARD_BLOCK = "CARD_WEB_BLOCK"
        const val CREDIT_CARD_RESET_PIN = "CARD_WEB_PIN_RESET"
        const val CREDIT_CARD_ACTIVATE = "CARD_WEB_PIN_ACTIVATE"
        const val CREDIT_CARD_UNBLOCK = "CARD_WEB_UNBLOCK"
        const val CREDIT_CARD_SETTINGS = "CREDIT_CARD_SETTINGS"
        const val CREDIT_CARD_DEACTIVATE = "CREDIT_CARD_DEACTIVATE"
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
         * This value uses a hyphen, "DEMAT-PAYMENT", while DMAT uses "DEMAT" with no suffix. The
         * two never match each other.
         */
        const val DEMAT_PAYMENT = "DEMAT-PAYMENT"
        /**
         * These four values differ only by their "_NC" and "_PUBLIC" suffixes. Each must be
         * matched in full, and DYNAMIC_MENU_GROUP_CONTAINER_PUBLIC_ALTERNATIVE breaks the "MG_"
         * pattern.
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
        /**
         * The value is "EMAIL_VERIFIED_STATUS", not "EMAIL_INFO_STATUS".
         */
        const val EMAIL_INFO_STATUS = "EMAIL_VERIFIED_STATUS"
        const val EXCHANGE_RATES = "EXCHANGE"
        const val EMI_CALCULATOR = "ECALC"
        /**
         * "EMI" is a separate key from "ECALC" above and from CONVERT_TO_EMI and CREDIT_CARD_EMI.
         */
        const val EMI_LOAN = "EMI"

        //Re Structure Dashboard act
        const val DASHBOARD_DYNAMIC_ACCOUNT_CARD = "DASHBOARD_DYNAMIC_ACCOUNT_CARD"
        const val DASHBOARD_FUND_TRANSFER_MENU = "DASHBOARD_FUND_TRANSFER_MENU"
        const val DASHBOARD_PAYMENT_MENU = "DASHBOARD_PAYMENT_MENU"
        const val DASHBOARD_BANKING_SERVICES = "DASHBOARD_BANKING_SERVICES"
        const val DASHBOARD_FOR_YOU_MENU = "DASHBOARD_FOR_YOU_MENU"

        const val DEPOSITS_INTEREST_RATES = "DEPOSITS_INT_RATES"
        //Debit card menus
        const val DEBIT_CARD_STOP = "DS"
        const val DEBIT_CARD_REPLACEMENT = "DEBIT_CARD_REPLACEMENT"
        const val DEBIT_CARD_PIN_REQUEST = "DEBIT_CARD_PIN_REQUEST"
        const val DEBIT_CARD_RENEWAL_REQUEST = "DEBIT_CARD_RENEWAL_REQUEST"
        const val DEBIT_CARD_RESET_PIN_COUNT = "DEBIT_CARD_RESET_PIN_COUNT"
        const val DEBIT_CARD_UNBLOCK_CARD = "DEBIT_CARD_UNBLOCK_CARD"
        const val DEBIT_CARD_BLOCK_CARD = "DEBIT_CARD_BLOCK_CARD"
        const val DEBIT_CARD_STATEMENT_REQUEST = "DEBIT_CARD_STATEMENT_REQUEST"

        /**
         * The name is spelled DMAT, but the value is "DEMAT".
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
        /**
         * ABOUT_BANK has the value "ABOUT", while ABOUT_BANK_FULL has the value "ABOUT_BANK". The
         * name ABOUT_BANK and the value "ABOUT_BANK" belong to different keys.
         */
        const val ABOUT_BANK = "ABOUT"
        const val ABOUT_BANK_FULL = "ABOUT_BANK"
        const val ABOUT_US = "ABOUT_US"
        const val CARD_CVV = "CARD_CVV"
        /**
         * This aliases ConstantScreenActivityRouteKey.OPEN_URL_IN_CHROME. It compiles only while
         * that member stays a const val, and it changes whenever that member changes.
         */
        const val OPEN_URL_IN_CHROME = ConstantScreenActivityRouteKey.OPEN_URL_IN_CHROME

        //Easy bank route map
        const val EASY_BANK = "EASY_BANK"
        const val ACTION_SUCCESS: String = "ACTION_SUCCESS"
        const val APP_DIGITAL_DAKSHINA: String = "APP_DIGITAL_DAKSHINA"
        const val SAAN_TV_LOGIN: String = "SAAN_TV_LOGIN"

        //fd premature
        const val FIXED_DEPOSIT = "FD"
        /**
         * The value matches the name of the constant above, not its own name.
         */
        const val FIXED_DEPOSIT_ACCOUNTS = "FIXED_DEPOSIT"
        const val FIXED_DEPOSIT_PREMATURE_CLOSURE = "FIXED_DEPOSIT_PREMATURE_CLOSURE"

        const val FIXED_DEPOSIT_TRANSFER = "FDT"

        //Fd Terms And Condition
        const val FIXED_DEPOSIT_TRANSFER_TERMS_AND_CONDITION = "FDT_TAC"
        const val FACEBOOK = "FACEBOOK"
        /**
         * The value is "EC", not "ESEWA". The ESEWA_REMIT keys below do use "ESEWA" in their
         * values.
         */
        const val ESEWA = "EC"
        const val ESEWA_REMIT = "ESEWA_REMIT"
        const val ESEWA_REMIT_COLLECTOR = "ESEWA_REMIT_COLLECTOR"
        /**
         * The value includes "REMIT_", which the name leaves out.
         */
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
        /**
         * The value prefix is "FT_", not "SAAN_".
         */
        const val Saan_V2_C2CTRANSFER = "FT_C2CTRANSFER"
        const val Saan_V2_C2ATRANSFER = "FT_C2ATRANSFER"
        const val Saan_V2_C2BTRANSFER = "FT_C2BTRANSFER"

        //Insurance
        const val INSURANCE = "INSURANCE"

        //Navigation Layout
        const val NAVIGATION_WEB_VIEW_ACTIVITY = "NAVIGATION_WEB_VIEW_ACTIVITY"
        const val HOME = "HOME"
        const val SAVE_MORE = "SAVE_MORE"

        /**
         * The value is the code "FPS".
         */
        const val FINGERPRINT_SETTINGS_MENU = "FPS"
        const val POST_SUBSCRIPTION_UPDATE = "POST_SUBSCRIPTION_UPDATE"

        //NOTIFICATION
        const val NOTIFICATION_LIST = "NOTIFICATION_LIST"

        //Biller Alias
        const val VIEW_EDIT_BILLER_ALIAS_LIST = "VIEW_EDIT_BILLER_ALIAS_LIST"
    }
}
