package com.dalbetra.banksmart.android.core.config

import com.dalbetra.banksmart.android.core.domain.model.Menu
import q.g_2

open class BaseMenuConfig {

    /**
     * Every code here except FORGOT_PASSWORD_USERNAME is a const, so its value is copied into each
     * caller at compile time; a changed value reaches other modules only after they are rebuilt.
     * Several names below share one value and cannot be told apart at runtime, so check for an
     * equal string before adding or editing a code.
     */
    companion object {
        const val SMS_FORM = "SMS_FORM"

        /**
         * The name ends in FORM, but the value is "SMS_NO_AUTH". Take the value from the constant
         * rather than deriving it from the name.
         */
        const val SMS_NO_AUTH_FORM = "SMS_NO_AUTH"
        const val SMS_AUTHENTICATION = "SMS_AUTHENTICATION"

        const val NPI_TRANSFER = "NPI_TRANSFER"
        const val NPI_INSTANT = "NPI_INSTANT"

        const val NPS_TRANSFER = "NPS_TRANSFER"
        const val NPS_USING_ACCOUNT_NUMBER = "NPS_USING_ACCOUNT_NUMBER"
        const val NPS_USING_MOBILE_NUMBER = "NPS_USING_MOBILE_NUMBER"

        const val SMART_PAYMENT = "SMP"
        const val SCAN_TO_PAY = "SCAN2PAY"
        const val SMART_PAYMENT_FORM = "SMF"
        const val SMART_QR_PAYMENT = "SMART_QR_PAYMENT"
        const val PAYMENTS_MENU = "MER"
        const val REGISTERED_MOBILE_FUND_TRANSFER = "FTM"
        const val SMS_REGISTERED_MOBILE_FUND_TRANSFER = "SMS_FRT"
        const val INTER_BANK_FUND_TRANSFER = "IBB"
        const val SMS_INTER_BANK_FUND_TRANSFER = "SMS_IBFT"
        const val SMS_INTERNAL_FUND_TRANSFER = "SMS_IFT"
        const val SMS_FUND_TRANSFER_MENU = "SMS_FT"
        /**
         * The value has no SMS_ prefix and differs from ADD_BANK_ACCOUNT ("ABA"), so these are two
         * distinct codes. The same holds for the favourite and edit codes that follow.
         */
        const val SMS_ADD_BANK_ACCOUNT = "ADD_BANK_ACCOUNT"
        const val SMS_ADD_FAV_ACCOUNT = "ADD_FAV_ACCOUNT"
        const val SMS_EDIT_FAV_ACCOUNT = "EDIT_FAV_ACCOUNT"
        const val SMS_EDIT_BANK_ACCOUNT = "EDIT_BANK_ACCOUNT"
        const val SMS_FT_FAV_FORM = "SMS_FT_FAV_FORM"
        const val ADD_BANK_ACCOUNT = "ABA"
        const val ADD_FAVOURITES = "AFA"

        const val REQUEST_MENU = "REQ"
        const val STATEMENT_REQUEST = "SR"
        const val CHEQUE_REQUEST = "CBR"
        const val RECOMMENDATION_REQUEST = "RR"

        const val INQUIRY_MENU = "INQ"
        const val CARD_ISSUE_REQUEST = "CIR"
        const val ACCOUNT_BALANCE = "ABQ"
        const val INDEX_BALANCE = "ISQ"
        const val SMS_RECHARGE_CARD = "SMS_RC"
        const val EXCHANGE_RATE_MENU = "EXE"

        const val STATEMENTS_MENU = "STMT"
        const val SMS_STATEMENTS_MENU = "SMS_STMT"
        const val SMS_STMT_REQ = "SMS_STMTREQ"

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
         * COMPLAIN holds "COMPLAINT", while the constant named COMPLAINT holds "CP". The names and
         * values are crossed, so choose by value.
         */
        const val COMPLAIN = "COMPLAINT"
        const val FD_ACCOUNT = "FD"

        const val FEED_BACK = "FEEDBACK"
        const val DEBIT_CARD_MANAGEMENT = "DCMT"
        const val ESEWA_ACCOUNT_UBL = "ESE"

        /**
         * Same value as INQUIRY_MENU ("INQ"). The two names are interchangeable, and editing
         * either value splits them.
         */
        const val INQUIRY = "INQ"
        const val ESEWA_WALLET = "ESB"
        /**
         * Same value as CARD_LESS_WITHDRAWAL, so both names refer to one code.
         */
        const val CARDLESS_WITHDRAWAL_MANAGEMENT = "CARD_LESS_WITHDRAWAL"

        const val ENABLE_DISABLE_ECOMMERCE = "CCU"
        const val ONLINE_ECOMMERCE_ENABLE = "ONLINE_ECOMMERCE_ENABLE"
        const val ONLINE_ECOMMERCE_DISABLE = "ONLINE_ECOMMERCE_DISABLE"

        const val SET_REMINDER = "SET_REMINDER"

        const val BALANCE_ENQUIRY = "BALANCE_ENQUIRY"

        const val SMS_DIALOG = "SMS_DIALOG"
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
        const val ONLINE_ACCOUNTS = "OA"
        const val OPEN_ONLINE_ACCOUNT = "ONLINE_ACCOUNT"
        const val OVERDRAFT_LOAN = "OD"

        // Special Account of Wallet
        const val KHALTI_WALLET_ACCOUNT = "KHALTI_ACCOUNT"

        const val ALERTS = "ALERTS"

        const val TRANSACTION_FAILURE = "TRANSACTION_FAILURE"
        const val TRANSACTION_DISPUTE = "TRANSACTION_DISPUTE"

        const val VIEW_SELECTED_SECURITY_IMAGE = "VIEW_SECURITY_IMAGE"

        const val VIEW_SELECTED_SECURITY_QUESTION = "VIEW_SELECTED_SECURITY_QUESTION"

        /**
         * These security-question codes use camelCase values, unlike the upper-case codes around
         * them. String equality is case-sensitive, so the exact spelling must be kept.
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
        const val SCHEDULE_PAYMENT_FT = "SP_FT"
        const val SCHEDULE_PAYMENT_MERCHANT = "SP_MER"
        const val SCHEDULE_PAYMENT_MODIFY = "SP_MODIFY"

        /**
         * Holds "CP", not "COMPLAINT"; that string belongs to COMPLAIN. SMS_CP ("SMS_CP") is a
         * third, separate code.
         */
        const val COMPLAINT = "CP"
        const val PERSONALISE_SPLASH_SCREEN = "PERSONALISE_SPLASH_SCREEN"

        //        Quick link
        const val QUICK_LINKS = "QUICK_LINKS"
        const val QUICK_LINKS_MAIN = "QUICK_LINKS_MAIN"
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
        /**
         * Same value as E_SEWA ("ESW"). It differs from ESEWA_ACCOUNT_UBL ("ESE") and ESEWA_WALLET
         * ("ESB").
         */
        const val ESEWA = "ESW"
        const val THIRD_PARTY_APP = "THIRD_PARTY_APP"
        const val THIRD_PARTY_HUB_PAYMENT_TYPE = "TWV"

        const val NTC_DATA = "NTC_DATA"
        const val SMS_TXN_LIMIT = "SMS_TXN_LIMIT"

        const val TRANSACTION_SUCCESS = "TRANSACTION_SUCCESS"
        const val TRANSACTION_SUCCESS_NEW = "TRANSACTION_SUCCESS_NEW"
        const val TRANSACTION_FAILURE_LOGGED_OUT = "TRANSACTION_FAILURE_LOGGED_OUT"

        const val RESET_DEVICE_VIA_OTP = "RESET_DEVICE_OTP"
        const val TRANSACTION_CONFIRMATION = "TRANSACTION_CONFIRMATION"
        /**
         * Same value as RESET_DEVICE_VIA_OTP. Both differ from RESET_DEVICE ("RESET_DEVICE").
         */
        const val RESET_DEVICE_OTP = "RESET_DEVICE_OTP"

        const val USER_PROFILE = "USER_PROFILE"
        const val QUICK_PAYMENTS = "QUICK_PAYMENTS"
        const val SHOWCASE_CARD = "SHOWCASE_CARD"
        const val SHOWCASE_BUTTON = "SHOWCASE_BUTTON"
        const val SHOWCASE_ROW = "SHOWCASE_ROW"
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

        const val STYLE_GUIDE = "STYLE GUIDE"

        const val SPLASH_ACTIVITY = "SPLASH_ACTIVITY"
        const val SPLASH_ALERT_MESSAGE_ACTIVITY = "SPLASH_ALERT_MESSAGE_ACTIVITY"
        const val WEB_VIEW_FRAGMENT = "WEB_VIEW_FRAGMENT"
        @JvmStatic
        val FORGOT_PASSWORD_USERNAME = "forgotPasswordUsername"
        const val USER_PREFERENCE_FRAGMENT = "USER_PREFERENCE_FRAGMENT"
        const val SELECT_LANGUAGE_ACTIVITY = "SLA"

        const val ONBOARDING = "ONBOARDING"

        const val TRANSFER_HISTORY = "TRANSFER_HISTORY"

        const val RESET_DEVICE = "RESET_DEVICE"

        /**
         * Same value as CHANGE_PASSWORD, so setting up and changing a password share one code.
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

        const val SEARCH_ACTIVITY = "SEARCH_ACTIVITY"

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
        const val MVPA_SET_PRIMARY = "SET_AS_PRIMARY"
        /**
         * Same value as MVPA_SET_PRIMARY; either name yields "SET_AS_PRIMARY".
         */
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
     * Declared var, so the whole map can be replaced after construction, not only its entries.
     */
    private var menuHashMap = g_2<String, Menu>()

    // Store menuCodeCode for various features
    private val featureMerchants = mutableSetOf<String>()

    /**
     * mutableSetOf keeps a single copy of a code added more than once and preserves insertion
     * order.
     */
    private val dataPackageMerchants = mutableSetOf<String>()

    /**
     * Unlike the two sets above, this list keeps duplicates. A code added twice appears twice and
     * needs two removals.
     */
    private val listWithIconMenus = arrayListOf<String>()

    // menu code list where toolbar should not be visible for the designated menus
    private var listWithoutToolbar = arrayListOf<String>()

    /**
     * Declared var like listWithoutToolbar, so the list itself can be swapped after init, not only
     * filled.
     */
    private var merchantIconTintList = arrayListOf<String>()

    private val proxyMenuTypes = arrayListOf<String>()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so every collection
     * above must stay declared before this block. If one moved below it, it would still be null
     * while these setters fill it, and its own initializer would then replace whatever they had
     * added. This runs on every construction, so each instance fills its own collections.
     */
    init {
        setFeatureMerchants()
        setDataPackageMerchants()
        addListWithIconMenus()
        setMenus()
        setMenusWithoutToolbar()
        setProxyMenuTypes()
    }

}
