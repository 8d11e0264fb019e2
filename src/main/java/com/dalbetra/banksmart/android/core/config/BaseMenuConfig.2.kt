package com.dalbetra.banksmart.android.core.config

/**
 * Subclasses see these constants through the companion scope but cannot override them. A variant
 * that needs a different code must declare a new name rather than shadow one here.
 */
open class BaseMenuConfig {

    /**
     * Every entry is a compile-time const. Callers get the string copied in at build time, so
     * changing a value only reaches callers that are recompiled. No two values in this object are
     * equal. Keep it that way, or a value read back (for example in a `when`) can only ever reach
     * the first matching branch.
     */
    companion object {
        /**
         * These short codes share prefixes. "WV", "WVP", "WVPP" and "WV_DEEP_LINK" all start with
         * "WV", and "M" starts "MG". A `startsWith` check would confuse them, so they only stay
         * apart under exact equality.
         */
        const val MENU_DEFAULT = "D"
        const val MENU_WEB_VIEW = "WV"
        const val MENU_MERCHANT = "M"
        const val MENU_MERCHANT_GROUP = "MG"
        const val MENU_WEB_VIEW_PROXY = "WVP"
        const val MENU_FEATURE = "F"
        const val MENU_WEB_VIEW_PROXY_PUBLIC = "WVPP"
        const val MENU_WEB_VIEW_DEEP_LINK = "WV_DEEP_LINK"

        /**
         * MENU_MERCAHNT holds "MENU_MERCHANT", while MENU_MERCHANT above holds "M". The two are
         * different codes. Swapping one name for the other changes the string compared.
         */
        const val MENU_MERCAHNT     = "MENU_MERCHANT"
        const val MENU_FONELOAN     =   "MENU_FONELOAN"

        const val LOAN_ACCOUNTS = "LOAN"
        const val LINKED_ACCOUNTS = "LINKACC"
        const val LOG_OUT = "LOGOUT"
        const val FULL_STATEMENT = "STVIEW"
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

        const val  MONEY_REQUEST_MENU = "MR"
        const val MONEY_REQUEST_DETAIL = "MRD"
        const val MONEY_REQUEST_HISTORY = "MRH"
        /**
         * These four values are lowercase snake case, unlike most entries here. Kotlin string
         * equality is case-sensitive, so "MONEY_REQUEST" would not match MONEY_REQUEST.
         */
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
         * FUND_TRANSFER_MENU is "ATAT" and differs from FUND_TRANSFER ("FT") and
         * FUND_TRANSFER_NEW. Each is its own code.
         */
        const val FUND_TRANSFER_MENU = "ATAT"
        const val FUND_TRANSFER_SCAN_TO_PAY = "FTSTP"
        const val LINKED_RECIPIENT_MENU = "LINKED_RECIPIENT_MENU"

        const val IREMIT_MENU = "IREMIT_MENU"
        const val LINKED_ACCOUNT_SELECTION_ACTIVITY = "LINKED_ACCOUNT_SELECTION_ACTIVITY"
        /**
         * The value "VERIFY_IREMIT" reverses the word order of the name. A search for
         * "IREMIT_COLLECTOR" will not find strings that carry this code.
         */
        const val IREMIT_COLLECTOR = "VERIFY_IREMIT"
        const val IREMIT_COLLECTOR_NON_SUB_PARTNER = "IREMIT_COLLECTOR_NON_SUB_PARTNER"
        const val IREMIT_COLLECTOR_CONFIRM = "IREMIT_COLLECTOR_CONFIRM"
        const val LINK_ACCOUNT_REQUEST = "LINK_ACCOUNT_REQUEST"
        const val LINK_ACCOUNT_ENABLE_DISABLE = "LINK_ACCOUNT_ENABLE_DISABLE"
        const val IREMIT = "IREMIT"
        const val LIST_ACTIVITY_ROUTE_LOGIN = "LIST_ACTIVITY_ROUTE_LOGIN"

        const val HELP_DESK = "HELP_DESK"
        const val HELP_DESK_REPORT_PROBLEM = "HELP_DESK_REPORT_PROBLEM"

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
         * INFO_MENU is "INFO" and INQUIRY_MENU is "INQ". Neither is a prefix of the other, so they
         * do not collide even under `startsWith`.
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
        /**
         * LOGIN_MORE ("LOGIN_MORE") is a prefix of LOGIN_MORE_OTHERS and LOGIN_MORE_MENU. Only
         * exact equality keeps the three apart.
         */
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
         * The value is "FPSL", not the name. Compare against the constant rather than a literal
         * built from the name.
         */
        const val LOGIN_FINGERPRINT_SETUP = "FPSL"
        const val LOGIN_HOME = "LOGIN_HOME"
        const val LOGIN_MORE_MENU = "LOGIN_MORE_MENU"

        /**
         * The value "LOCATION_WV" shares no words with the name. Code that receives "LOCATION_WV"
         * resolves to this constant.
         */
        const val BANK_BRANCH_ATM_DEEP_LINK = "LOCATION_WV"

        const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
        const val FORGOT_PASSWORD_VERIFY_IMAGE = "FORGOT_PASSWORD_VERIFY_IMAGE"
        const val FORGOT_PASSWORD_UPDATE = "FORGOT_PASSWORD_UPDATE"
        /**
         * These two values are camelCase ("forgotPasswordOtp"). A differently cased string such as
         * "FORGOT_PASSWORD_OTP" does not equal them.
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
        /**
         * The value "NEA_PAYMENT" omits "BILL" from the name, and NEA ("NEA") is a prefix of both
         * NEA entries below it.
         */
        const val NEA_BILL_PAYMENT = "NEA_PAYMENT"
        const val NEA_OFFLINE = "NEA_OFFLINE"

        const val MOBILE_TOPUP = "MBTOPUP"

        const val BANKING_SERVICE = "BANKING_SERVICE"

        const val MOBILE_REGISTERED_USER = "MOBILE_REGISTERED_USER"
        const val COOP_PAYMENT = "COOP_PAYMENT"
        /**
         * The value is "LOANINQ", without an underscore.
         */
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
        /**
         * The value is "FONEHEALTH_DEEP_LINK_HANDLER", not the name spelled out. Anything matching
         * on the string must use this value, and renaming the constant does not change it.
         */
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
        /**
         * "FTFA" is the short value. The longer FUND_TRANSFER_FAVORITE_ACCOUNT_SAME_BANK below
         * does not share it.
         */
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
        const val ESEWA_REMIT = "ESEWA_REMIT"
        const val ESEWA_CASHOUT = "ESEWA_CASHOUT"
        /**
         * FONEPAY_QUICK_PAYMENTS differs from FONEPAY_QUICK_PAYMENT by one trailing "S". They are
         * separate codes and do not match each other.
         */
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
        /**
         * "FP" is a prefix of "FPSL", "FPAP" and "FPAP_AFTER_LOGIN" elsewhere in this object.
         */
        const val FONEPAY_PAYMENT_TYPE = "FP"
        const val FONEPAY_PAYMENT = "FONEPAY_PAYMENT"

        const val FONE_TAG_FINGERPRINT_SETUP = "FONE_TAG_FINGERPRINT_SETUP"
        const val FONE_TAG_LINK_ACCOUNT = "FONE_TAG_LINK_ACCOUNT"

        const val FONE_TAG_QR_PAYMENT = "FONE_TAG_QR_PAYMENT"
        const val FONE_TAG_NFC_PAYMENT = "FONE_TAG_NFC_PAYMENT"
        const val FONE_TAG_ALL_SERVICES = "FONE_TAG_ALL_SERVICES"
        const val FAV_ACCOUNT_FONEPAY = "FAV_ACCOUNT_FONEPAY"

        const val LOGIN_PAYMENT = "LOGIN_PAYMENT"

        /**
         * "FPAP_AFTER_LOGIN" begins with "FPAP", the value of FONEPAY_AUTHENTICATION_PAYMENT. Only
         * an exact comparison tells the two apart.
         */
        const val FONEPAY_AUTHENTICATION_PAYMENT_AFTER_LOGIN = "FPAP_AFTER_LOGIN"

        const val LOAN_REQUEST = "LOAN_REQUEST"
        const val FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER = "FONECREDIT_BNPL_QR_DEEP_LINK_HANDLER"

        const val FONECREDIT_BNPL_FAVOURITE_MERCHANT_DEEP_LINK_HANDLER =
            "FONECREDIT_BNPL_FAVOURITE_MERCHANT_DEEP_LINK_HANDLER"
        const val FONECREDIT_BNPL_MY_ORDERS = "FONECREDIT_BNPL_MY_ORDERS"

        /**
         * The value drops "DOWNLOAD" and "SCREEN" from the name
         * ("DOCUMENT_HISTORY_DEEP_LINK_HANDLER").
         */
        const val DOCUMENT_DOWNLOAD_HISTORY_SCREEN_DEEP_LINK_HANDLER =
            "DOCUMENT_HISTORY_DEEP_LINK_HANDLER"

        /**
         * "FPAP" is also the prefix of "FPAP_AFTER_LOGIN" above. A prefix test for this code would
         * match both.
         */
        const val FONEPAY_AUTHENTICATION_PAYMENT = "FPAP"
        const val MERCHANT_OFFER = "MERCHANT_OFFER"
        const val MERCHANT_OFFER_DETAIL = "MERCHANT_OFFER_DETAIL"
        const val MERCHANT_OFFER_VIEW_ALL = "MERCHANT_OFFER_VIEW_ALL"
        const val LOAN_STATEMENT = "LSTVIEW"
        const val LOAN_ACCOUNT_STATEMENT = "LOAN_ACCOUNT_STATEMENT"

        /**
         * MERCAHNT_PAYMENT holds "MERCHANT_PAYMENT". The string, not the name's spelling, is what
         * gets compared.
         */
        const val MERCAHNT_PAYMENT = "MERCHANT_PAYMENT"
        const val DYNAMIC_QR_HANDLER = "DYNAMIC_QR_HANDLER"

        const val GENERIC_FD_V3_FORM = "GENERIC_FD_V3_FORM"

        const val CASH_OUT_SUPERMARKET = "CASH_OUT_SUPERMARKET"
        const val CASH_OUT_ESEWA ="CASH_OUT_ESEWA"

        /**
         * The name is spelled SCREEN_DESCRITPTION while the value reads
         * "SCREEN_DESCRIPTION_DEEP_LINK_HANDLER". Search by the value when tracing where this code
         * is produced.
         */
        const val SCREEN_DESCRITPTION_DEEP_LINK_HANDLER = "SCREEN_DESCRIPTION_DEEP_LINK_HANDLER"

        const val SEARCH_ACTIVITY= "SEARCH_ACTIVITY"
        const val GLOBAL_SEARCH = "GLOBAL_SEARCH"

        const val MY_INFORMATION = "MY_INFORMATION"
        const val MY_SAVED_PAYMENTS = "MY_SAVED_PAYMENTS"
        const val MY_SAVED_SCHEDULE_TRANSFERS = "MY_SAVED_SCHEDULE_TRANSFERS"
        const val MAKE_APPOINTMENT = "MAKE_APPOINTMENT"
        const val MY_APPOINTMENTS = "MY_APPOINTMENTS"

    }

}
