/*
 * Defines one shared table of fixed string values: short codes, key names, status letters, MIME
 * types and display labels. Every field is final and nearly all are public static literals, so the
 * class holds no state that changes after loading. Code outside the class reads the public values
 * directly, without going through an object. The two private values are reachable only through the
 * singleton INSTANCE and its two getter methods. Because each literal-initialised static final
 * String is a compile-time constant, javac copies its value into the calling classes, so changing
 * a value here needs those callers recompiled too.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

/**
 * Marked final and given only a private constructor, so it cannot be subclassed, and INSTANCE is
 * the only object ever created from it.
 */
public final class StringConstants {

    /**
     * Built eagerly when the class initialises, so every caller shares this one object; it exists
     * mainly because the two getters below are instance methods rather than static ones.
     */
    public final static StringConstants INSTANCE = new StringConstants();

    /**
     * Private and empty, so no other class can create a second instance; the body has nothing to
     * set up because every field is a static constant.
     */
    private StringConstants() {

    }

    /**
     * Unlike the literal fields, null is not a constant expression in Java, so this value is not
     * inlined into other classes; being final, it stays null for the life of the class.
     */
    private final static String DEVICE_ID = null;

    /**
     * Kept as a mixed-case literal, so any comparison through equals must match "Android" exactly;
     * "android" would not match.
     */
    public final static String DEVICE_TYPE = "Android";

    /**
     * These two keypad values differ only in text, so a check through equals picks between them;
     * any other string matches neither.
     */
    public final static String KEYPAD_NUMERIC = "numeric";

    public final static String KEYPAD_ALPHANUMERIC = "alphanumeric";

    /**
     * Single-letter codes compare case-sensitively, so "a" does not equal MONEY_ACCEPTED; the same
     * letter "C" is also used by PAYMENT_TYPE_CASH_PICKUP, so the two compare equal and cannot be
     * told apart by value alone.
     */
    public final static String MONEY_ACCEPTED = "A";
    public final static String MONEY_CANCELED = "C";

    /**
     * The leading plus sign is part of the value, so joining it to a local number with no
     * separator gives "+977" followed by the digits.
     */
    public final static String NEPAL_COUNTRY_CODE = "+977";
    /**
     * Written as four UTF-16 escape units that form two supplementary code points, so length()
     * returns 4 while codePointCount(0, length()) returns 2; code that slices or counts this
     * string should work in code points.
     */
    public final static String NEPAL_COUNTRY_FLAG_CODE = "\ud83c\uddf3\ud83c\uddf5";
    public final static String PHONE_NUMBER = "phoneNumber";

    /**
     * Product type values are upper-case words matched exactly; PRODUCT_TYPE_CREDIT holds the same
     * text as CREDIT further down, so the two are interchangeable when compared with equals.
     */
    public final static String PRODUCT_TYPE_LOAN = "LOAN";
    public final static String PRODUCT_TYPE_CREDIT = "CREDIT";
    public final static String PRODUCT_TYPE_DEPOSIT = "DEPOSIT";
    public final static String PRODUCT_TYPE_FIXED_DEPOSIT = "FIXED_DEPOSIT";
    public final static String PRODUCT_TYPE_RECURRING_DEPOSIT = "RECURRING_DEPOSIT";
    /**
     * Unlike its neighbours, this value repeats the PRODUCT_TYPE_ prefix inside the string itself,
     * so a match must use the full "PRODUCT_TYPE_RETIREMENT_FUND" text rather than
     * "RETIREMENT_FUND".
     */
    public final static String PRODUCT_TYPE_RETIREMENT_FUND = "PRODUCT_TYPE_RETIREMENT_FUND";
    public final static String IBFT = "IBFT";
    /**
     * The constant name says CASHED but the stored value is "ENCASHED"; comparisons go by the
     * value, so only the exact text "ENCASHED" matches.
     */
    public final static String DIGITAL_CHEQUE_STATUS_CASHED = "ENCASHED";


    public final static String LIST_FRAGMENT_CODES = "LIST_FRAGMENT_CODES";

    /**
     * Stored as text, not a number; Integer.parseInt on it yields 100, and comparing it with an
     * int needs that conversion first.
     */
    public final static String NOTIFICATION_ID = "100";

    /**
     * YES and NO are single upper-case letters; equals is case-sensitive, so "y" or "Yes" match
     * neither constant.
     */
    public final static String YES = "Y";
    public final static String NO = "N";
    public final static String OTP_CODE_ERROR_MESSAGE = "otpCodeErrorMessage";

    public final static String TXN_PIN_ERROR_MESSAGE = "txnPinErrorMessage";
    /**
     * Unlike most keys, the name and value are identical, so the name can be read as the exact
     * stored text.
     */
    public final static String INVALID_TRANSACTION_PIN = "INVALID_TRANSACTION_PIN";
    //for smart payment to API Status
    public final static String STATUS = "STATUS";
    /**
     * Mixed-case words, so "SUCCESS" or "success" would not equal this value when compared with
     * equals.
     */
    public final static String SUCCESS = "Success";
    public final static String FAILED = "Failed";

    public static final String MENU_LIST = "menuList";
    public static final String MENU_TYPE = "MENU_TYPE";
    public static final String ROW_TYPE = "ROW_TYPE";
    /**
     * The two menu type values are lower-case single words with no separator, which is different
     * from MENU_TYPE itself, whose value is upper case with an underscore.
     */
    public static final String MENU_TYPE_SIDE = "sidemenu";
    public static final String MENU_TYPE_MAIN = "mainmenu";

    public static final String DEVICE_NAME = "deviceName";
    public static final String IP = "ip";
    /**
     * The stored value "mobile" does not repeat the constant name, so searching the code for the
     * text "CHANNEL" will not find where this value is matched.
     */
    public static final String CHANNEL = "mobile";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String ENABLE = "enable";
    public static final String DISABLE = "disable";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    /**
     * A two-letter code sits beside a word code here, so the two notification type values differ
     * in length and style, and neither is a prefix of the other.
     */
    public static final String NOTIFICATION_TYPE_TRANSACTION_APPROVE = "TA";
    public static final String NOTIFICATION_TYPE_TRANSACTION_ACCOUNT_LINK = "ACCOUNT_LINK";

    /**
     * MENU_CODE holds "code" while MENU_CODE_FULL holds "menuCode"; they are different strings, so
     * using one where the other is expected reads a different entry.
     */
    public static final String MENU_CODE = "code";

    // Branches
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String RADIUS = "radius";

    /**
     * The name is plural but the stored value is the singular "ATM".
     */
    public static final String ATMS = "ATM";
    public static final String BANK_NAME = "BANK_NAME";
    public static final String BANK_CODE = "bankCode";
    public static final String MERCHANT_MODE = "merchant_mode";
    public static final String MERCHANT = "merchant";

    public static final String PACKAGE_ID = "PACKAGE_ID";
    public static final String DATA_PACKAGE_DETAILS = "DATA_PACKAGE_DETAILS";
    public static final String API_DATA = "apiData";
    public static final String DATA_PACKAGE_MENU = "DATA_PACKAGE_MENU";
    /**
     * These four layout code values all end in "Android" with no separator, so a full exact match
     * is needed; dropping the suffix gives a different string.
     */
    public static final String DASHBOARD_LAYOUT_CODES = "dashboardLayoutCodesAndroid";
    public static final String LOGIN_FORM_LAYOUT_CODES = "loginFormLayoutCodesAndroid";
    public static final String LOGIN_LAYOUT_CODES = "loginLayoutCodesAndroid";
    public static final String WALLET_DASHBOARD_LAYOUT_CODES = "walletDashboardLayoutCodesAndroid";

    public static final String FCM_NOTIFICATION_ID = "notificationId";

    public static final String MERCHANT_OFFER = "MERCHANT_OFFER";
    /**
     * The two values prefixed RC_ use lower-case words joined by underscores, unlike the
     * upper-case values around them.
     */
    public static final String RC_CACHE_VERSION = "cache_version";
    public static final String RC_TERMS_AND_CONDITIONS = "terms_and_conditions";


    /**
     * MAP_TYPE_MERCHANT_LOCATOR holds "typeOffer", which does not follow its constant name, so
     * comparisons must use the constant rather than guessing its text.
     */
    public static final String MAP_TYPE_KEY = "mapType";
    public static final String MAP_TYPE_BRANCH = "typeBranch";
    public static final String MAP_TYPE_MERCHANT_LOCATOR = "typeOffer";
    public static final String MAP_TYPE_ATM = "typeAtm";
    public static final String MAP_FINAL_DATA = "mapFinalData";

    public static final String MERCHANT_NAME = "MERCHANT_NAME";
    public static final String MERCHANT_URL = "MERCHANT_URL";

    public static final String DYNAMIC_LAYOUT = "DYNAMIC_LAYOUT";
    public static final String TOOLBAR_TITLE = "TOOLBAR_TITLE";
    public static final String POSITIVE_BUTTON_TEXT = "POSITIVE_BUTTON_TEXT";
    public static final String DONE_BTN_ROUTE_CODE = "DONE_BTN_ROUTE_CODE";
    public static final String HTML_CONTENT_MODE = "HTML_CONTENT_MODE";
    /**
     * The request-success values come in matching text and route-code pairs for actions one and
     * two, and each value equals its constant name.
     */
    public static final String REQUEST_SUCCESS_TITLE = "REQUEST_SUCCESS_TITLE";
    public static final String REQUEST_SUCCESS_DESCRIPTION = "REQUEST_SUCCESS_DESCRIPTION";
    public static final String REQUEST_SUCCESS_ACTION_ONE_TEXT = "REQUEST_SUCCESS_ACTION_ONE_TEXT";
    public static final String REQUEST_SUCCESS_ACTION_ONE_ROUTE_CODE = "REQUEST_SUCCESS_ACTION_ONE_ROUTE_CODE";
    public static final String REQUEST_SUCCESS_ACTION_TWO_TEXT = "REQUEST_SUCCESS_ACTION_TWO_TEXT";
    public static final String REQUEST_SUCCESS_ACTION_TWO_ROUTE_CODE = "REQUEST_SUCCESS_ACTION_TWO_ROUTE_CODE";
    public static final String CONTAINER_HAS_IMAGE = "CONTAINER_HAS_IMAGE";
    public static final String HAS_IMAGE = "HAS_IMAGE";
    public static final String SUCCESS_ICON = "SUCCESS_ICON";
    public static final String SUCCESS_IMAGE = "SUCCESS_IMAGE";
    public static final String DYNAMIC_LAYOUT_CONTAINER_CODE = "dynamicLayoutContainerCode";
    public static final String IS_FROM_DEEP_LINK = "IS_FROM_DEEP_LINK";
    public static final String IS_FROM_FORM = "IS_FROM_FORM";
    /**
     * The year, month and day values are separate strings, one per date part.
     */
    public static final String FORM_FIELD_DATE_TYPE = "FORM_FIELD_DATE_TYPE";
    public static final String FORM_FIELD_DATE_YEAR = "FORM_FIELD_DATE_YEAR";
    public static final String FORM_FIELD_DATE_MONTH = "FORM_FIELD_DATE_MONTH";
    public static final String FORM_FIELD_DATE_DAY = "FORM_FIELD_DATE_DAY";
    public static final String SMS_VALIDATION_ACTIVATION_TYPE = "SMS_VALIDATION_ACTIVATION_TYPE";
    public static final String SMS_VERIFICATION_FROM_DEEP_LINK = "SMS_VERIFICATION_FROM_DEEP_LINK";
    public static final String DATA = "data";
    public static final String MENU_DATA = "menuData";
    /**
     * Holds "menuCode", the longer form paired with MENU_CODE's "code"; MERCHANT_CODE_FULL and
     * SERVICE_CODE_FULL below follow the same camel-case pattern.
     */
    public static final String MENU_CODE_FULL = "menuCode";

    /**
     * Contains spaces and upper-case words, so it is display-style text rather than an
     * identifier-style value; trimming or changing case breaks an exact match.
     */
    public static final String SLIDE_TO_PEEK = "SLIDE TO PEEK";

    public static final String IS_MOBILE_TRANSFER = "mobileTransfer";

    public static final String OFFER_ID = "offerId";
    public static final String OFFER_DETAILS = "offerDetails";

    public static final String ACTIVATION = "ACTIVATION";

    //Multi-User
    public static final String ACCOUNT_HOLDER_DATA = "ACCOUNT_HOLDER_DATA";
    public static final String APP_CONFIG = "APP_CONFIG";
    public static final String COUNTRY_CODE_USERNAME = "COUNTRY_CODE_USERNAME";
    public static final String COUNTRY_FLAG_USERNAME = "COUNTRY_FLAG_USERNAME";

    //keypad
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String COUNTRY_FLAG = "COUNTRY_FLAG";

    //Menu Category
    public static final String ACCOUNT = "ACCOUNT";
    /**
     * The menu category values are title-case phrases, some with spaces, such as "Fund Transfer";
     * matches are exact and case-sensitive, and LOAN_ACCOUNTS and CREDIT_CARDS hold "Loans" and
     * "Cards", which do not follow their constant names.
     */
    public static final String FUND_TRANSFER = "Fund Transfer";
    public static final String LOAN_ACCOUNTS = "Loans";
    public static final String CREDIT_CARDS = "Cards";
    public static final String CREDIT_MODULE = "Credit Module";
    public static final String MERCHANT_PAYMENT = "Merchant Payment";
    public static final String FIXED_DEPOSIT = "Fixed Deposit";

    public static final String BANK_ACCOUNTS = "Bank Accounts";

    public static final String BRANCHES = "Branches";
    //Menu Access
    public static final String ENABLE_VPN_CHECK_STATUS = "ENABLE_VPN_CHECK_STATUS";

    public static final String DEBIT_CARDS = "debitCards";

    //MenuViewAll
    public static final String VIEW_ALL_VISIBILITY = "VIEW_ALL_VISIBILITY";

    public static final String VISIBLE_INVISIBLE_MENUS = "VISIBLE_INVISIBLE_MENUS";
    /**
     * Holds "allmenus", entirely in lower case, while QUICK_LINKS_MENU below uses camel case; the
     * two styles are not interchangeable.
     */
    public static final String ALL_MENUS = "allmenus";
    public static final String QUICK_LINKS_MENU = "quickLinksMenus";

    //Shared Pref
    public static final String QUICK_LINKS_INITIAL_ORDER_LIST = "quick_links_initial_order_list";
    /**
     * The quick-link values use lower-case words joined by underscores, unlike most values in the
     * class, which use camel case or upper case.
     */
    public static final String QUICK_LINKS_LOCAL_MENU_LIST = "quick_links_local_menu_list";
    public static final String QUICK_LINKS_EXCLUSION_LIST = "quick_links_exclusion_list";

    public static final String SPLASH_BG =  "SPLASH_BG";

    //longPressPreview
    public static final String MENU_GROUP_TYPE = "MENU_GROUP_TYPE";

    public static final String ACTIONS = "ACTIONS";

    public static final String ACTIVE = "ACTIVE";
    public static final String INACTIVE = "INACTIVE";

    public static final String MULTIPLE = "MULTIPLE";

    public static final String VPN_CHECK_DIALOG_TITLE_MESSAGE = "VPN_CHECK_DIALOG_TITLE_MESSAGE";
    public static final String VPN_CHECK_DIALOG_DESC_MESSAGE = "VPN_CHECK_DIALOG_DESC_MESSAGE";
    public static final String SMS_DEFAULT = "smsDefault";
    public static final String SMS_SPECIFIED = "smsSpecified";
    public static final String SMS_AUTO_READ_REDIRECTION = "SMS_AUTO_READ_REDIRECTION";
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";

    public static final String FONE_LOAN_DETAILS = "FONE_LOAN_DETAILS";

    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String OPTION_TYPE = "optionType";

    public static final String IS_FROM_DASHBOARD = "IS_FROM_DASHBOARD";

    public static final String SCHEME_ID = "SCHEME_ID";

    public static final String PAN_VALIDATION_AMOUNT_LIMIT = "PAN_VALIDATION_AMOUNT_LIMIT";
    public static final String IS_FROM_POLICY = "IS_FROM_POLICY";
    public static final String WEBVIEW_URL = "url";
    public static final String WEBVIEW_TYPE = "webviewType";
    public static final String TENURE_AMOUNT = "TENURE_AMOUNT";
    public static final String TENURE = "TENURE";
    public static final String TENURE_LIST_DATA = "TENURE_LIST_DATA";


    //QRPay
    public static final String PATH_URL = "pathUrl";
    public static final String CANCEL_PAYMENT = "cancelPayment";
    public static final String MAKE_PAYMENT = "makePayment";
    public static final String MY_LIST = "myList";

    public static final String SELECTED_FRAGMENT = "SELECTED_FRAGMENT";
    /**
     * The constant name and its value are spelled the same way, so any code that reads or writes
     * this key must use the exact text "AMONUT_VALUE".
     */
    public static final String AMONUT_VALUE = "AMONUT_VALUE";
    /**
     * The slash is part of the text, so the value is three characters long.
     */
    public static final String NOT_AVAILABLE = "N/A";
    //Cash in Wallet Success
    public static final String TXN_SUCCESS_BOTTOM_INFO = "TXN_SUCCESS_BOTTOM_INFO";

    //Account Balance
    public static final String FD_BALANCE = "FD_BALANCE";

    public final static String MERCHANT_CODE_FULL = "merchantCode";
    public final static String SERVICE_CODE_FULL = "serviceCode";
    public final static String RESET_AUTHORIZE="RESET_AUTHORIZE";
    public static final String RESET_REJECT="RESET_REJECT";

    public final static String ACTIVATION_MOBILE_NUMBER = "activationMobileNumber";

    //shared preference
    public final static String LINKED_ACCOUNT_SELECTION_TYPE = "linkedAccountSelectionType";
    public final static String LINKED_ACCOUNT = "linkedAccount";

    /**
     * The leading dot belongs to the value, so appending it to a base such as "a.b" gives
     * "a.b.provider" with no extra separator; it is private and read only through getPROVIDER.
     */
    private final static String PROVIDER = ".provider";

    public final static String LOGIN_DATA = "loginData";
    public final static String REQUESTED_ACCOUNT = "REQUESTED_ACCOUNT";
    public final static String FT_ACCOUNT_NUMBER = "ftAccountNumber";
    public final static String ACCOUNT_NUMBER = "accountNumber";
    public final static String ACCOUNT_NAME = "accountName";
    public final static String FINAL_PARAM = "finalParam";

    //Application Types
    public final static String JSON = "json";
    /**
     * Holds the same text as APPLICATION_PDF below, so the two compare equal and either can be
     * used where "application/pdf" is expected.
     */
    public final static String APPLICATIONPDF = "application/pdf";
    public final static String ROUTE_TO = "ROUTE_TO";
    public final static String CANCEL_DATA = "cancelData";
    public final static String SCHEME_TYPE = "SCHEME_TYPE";

    public final static String SERVICE_NAME = "serviceName";
    public final static String ALLOW_REPAYMENT = "ALLOW_REPAYMENT";

    public final static String HIDE_TOOLBAR_ICONS = "HIDE_TOOLBAR_ICONS";

    public final static String IS_FROM_ACCOUNT_RENEWAL = "IS_FROM_ACCOUNT_RENEWAL";

    //Digital Cheque Deliver
    public static final String DELIVERY_LOCATION ="DELIVERY_LOCATION";
    public static final String VERIFIED_DATE ="VERIFIED_DATE";
    public static final String DELIVERY_ADDRESS ="DELIVERY_ADDRESS";

    public static final String  INFO_TEXT ="infoText";
    public static final String  KHANEPANI = "KHANEPANI";

    public static final String CHOOSE_PACKAGE = "choosePackage";

    public static final String IS_CARD_ADD_NEW_API = "IS_CARD_ADD_NEW_API";

    //eSewa Data
    public static final String ESEWA_ID = "eSewaId";
    public static final String KHALTI_ID = "khaltiId";

    //Loyalty Statement
    public static final String IS_FROM_LOGIN = "IS_FROM_LOGIN";
    public static final String IS_FROM_LOYALTY_STATEMENT = "IS_FROM_LOYALTY_STATEMENT";

    public static final String KYC_REQUIRED = "KYC_REQUIRED";
    public final static String KYC_FAMILY_RELATION_NAME = "KYC_FAMILY_RELATION_NAME";
    public static final String KYC_ISSUED_DATE_LABEL = "KYC_ISSUED_DATE_LABEL";
    public static final String KYC_ISSUED_DATE_VALUE = "KYC_ISSUED_DATE_VALUE";
    public static final String KYC_DOB_DATE_LABEL = "KYC_DOB_DATE_LABEL";
    public static final String KYC_DOB_DATE_VALUE = "KYC_DOB_DATE_VALUE";

    public static final String EMAIL_ADDRESS_SETUP = "EMAIL_ADDRESS_SETUP";
    public static final String EMAIL_ADDRESS_DATA = "EMAIL_ADDRESS_DATA";

    public static final String MERCHANT_GROUP_CODE = "merchantGroupCode";

    public static final String POSITION = "position";

    //multiple data intent pass
    public static final String ACCOUNT_POSITION = "accountPosition";
    public static final String CARD_POSITION = "cardPosition";

    public static final String FRAGMENT_CODE = "FRAGMENT_CODE";

    public static final String MAX_AMOUNT = "maxAmount";
    public static final String MIN_AMOUNT = "minAmount";
    public static final String CURRENCY_CODE = "currencyCode";

    public static final String PAGE_TITLE = "pageTitle";
    public static final String PAYLOAD = "payload";
    public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";

    public final static String ARG_PAYMENT_TYPE = "ARG_PAYMENT_TYPE";
    public final static String ARG_PAYMENT_SAVED = "ARG_PAYMENT_SAVED";
    public final static String ARG_PAYMENT_SCHEDULED = "ARG_PAYMENT_SCHEDULED";

    //PDF
    public final static String PDF = ".pdf";
    /**
     * PDF holds ".pdf" with its dot, so adding it to a base name gives "report.pdf", while
     * APPLICATION_PDF is the MIME type string.
     */
    public final static String APPLICATION_PDF = "application/pdf";

    //Profile Settings
    public static final String EMAIL_VENDOR_INTENT = "vnd.android.cursor.dir/email";
    /**
     * These values follow Android's "vnd.android.cursor.dir" and "vnd.android.cursor.item" MIME
     * type form, so they are meant for type matching rather than for display.
     */
    public static final String CURSOR_ITEM_EVENT = "vnd.android.cursor.item/event";
    public static final String BEGIN_TIME = "beginTime";
    public static final String ALL_DAY = "allDay";
    public static final String TEXT_SLASH_PLAIN = "text/plain";

    //ESewa
    public static final String ESEWA_REMIT = "ESEWA_REMIT";

    //IREMIT
    public final static String RECEIVER_NAME = "RECEIVER_NAME";
    public final static String PAYMENT_DATA = "paymentData";
    public final static String BODY = "body";

    // Send Data
    public static final String TOKEN = "token";
    public static final String PUBLIC_KEY = "publicKey";
    public static final String SECRET_KEY = "secretKey";

    public static final String LOCAL_BANK_ACCOUNT = "localBankAccount";

    /**
     * Short upper-case codes of two or three letters, each matched exactly.
     */
    public static final String MY_ACC_FIXED_DEPOSIT = "FD";
    public static final String MY_ACC_EMI = "EMI";
    public static final String MY_ACC_CREDIT_CARD_INQUIRY = "CRI";

    public static final String FONE_LOAN_ELIGIBILITY = "FONE_LOAN_ELIGIBILITY";
    /**
     * "B" and "C" are single letters; "C" also equals MONEY_CANCELED's value, so code that
     * receives a bare "C" cannot tell the two meanings apart by value alone.
     */
    public static final String PAYMENT_TYPE_BANK_DEPOSIT = "B";
    public static final String PAYMENT_TYPE_CASH_PICKUP = "C";

    /**
     * A MIME type string matched exactly, like the PDF type above.
     */
    public static final String APPLICATION_EXCEL = "application/vnd.ms-excel";

    //Remit
    public static final String IREMIT = "IREMIT";

    public final static String QR_DATA = "qrData";
    /**
     * The value ends in "://", so checks such as startsWith(QR_LOGIN_SCHEME) only match text that
     * begins with the full scheme and separator.
     */
    public final static String QR_LOGIN_SCHEME = "qrlogin://";

    // Person
    public final static String SECURITY_ANSWERS = "securityAnswers";

    public final static String CONSENT_FLAG = "CONSENT_FLAG";

    public final static String PREPAID = "PREPAID";

    //Android Intent Type
    public static final String INTENT_IMAGE_URI = "intent_image_uri";
    public static final String INTENT_MESSAGE = "intent_message";
    public static final String INTENT_RESULT = "intent_result";
    public static final String IMAGE = "image";
    public static final String INTENT_IMAGE_PICKER_PROVIDER = "INTENT_IMAGE_PICKER_PROVIDER";
    public static final String IMAGE_PICKER_GALLERY = "IMAGE_PICKER_GALLERY";

    public final static String OTP_CODE = "otpCode";
    public static final String FIELD_LIMIT_INFO = "FIELD_LIMIT_INFO";

    public final static String INVOICE_LIST = "invoiceList";
    public static final String SMART_PAYMENT = "smartPayment";
    public static final String CONFIRMATION_DATA = "confirmationData";
    public static final String NAVIGATE_TO_LOGIN = "navigateToLogin";
    public static final String CONVERGENT_PAYMENT_DATA = "convergentPaymentData";
    public static final String PROFILE_IMAGE = "PROFILE_IMAGE";
    public static final String FUND_TRANSFER_DATA = "fundTransferData";
    public final static String LOCATION = "Location";

    public static final String SHOULD_RESUME_LOGIN = "SHOULD_RESUME_LOGIN";

    public static final String SMS_BODY = "smsBody";

    public static final String PRIVILEGE = "PRIVILEGE";

    public static final String INVOICE_DESCRIPTION = "invoice_description";

    // Product Code
    public static final String PRODUCT_CODE = "PRODUCT_CODE";

    public static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String CONFIRM_BUTTON_TEXT = "CONFIRM_BUTTON_TEXT";
    public static final String CONTACT_PICKER_TYPE = "contactPickerType";
    /**
     * "Cr" is mixed case and differs from CREDIT's "CREDIT" on the next line; a comparison with
     * equals treats them as unrelated values.
     */
    public static final String CR = "Cr";
    /**
     * Same text as PRODUCT_TYPE_CREDIT, so either constant matches "CREDIT".
     */
    public static final String CREDIT = "CREDIT";
    public static final String CUSTOMER_ID = "customerId";
    public static final String FIRST_LOGIN_PASSWORD_CHANGED = "firstLoginPasswordChanged";
    public static final String FORM = "form";
    public static final String FULL_STATEMENTS = "fullStatements";
    public static final String LOGIN_PASSWORD = "loginPassword";
    public static final String OPTIONS_TYPE = "OPTIONS_TYPE";
    public static final String OTH = "OTH";
    public static final String PAY = "PAY";
    public static final String TAG = "tag";

    /**
     * An instance method, so callers write StringConstants.INSTANCE.getDEVICE_ID(); it returns the
     * private DEVICE_ID field, which is final and set to null, so the result is null on every
     * call.
     */
    public final String getDEVICE_ID() {
        return DEVICE_ID;
    }

    /**
     * Reached through INSTANCE like the getter above; it returns the fixed ".provider" text, dot
     * included, and no other member of the class reads that field.
     */
    public final String getPROVIDER() {
        return PROVIDER;
    }
}
