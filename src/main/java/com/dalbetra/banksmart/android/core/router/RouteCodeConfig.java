/*
 * Defines a flat table of string codes as public static final fields, loosely grouped by feature,
 * with no methods and no logic. Each field's identifier and its value are separate things: many
 * values repeat the identifier, but others are short codes or reworded forms. So code should reach
 * a value only through its field. Every field except INSTANCE is a compile-time String constant,
 * so Java copies its text into each class that reads it, and a changed value takes effect only in
 * code recompiled afterwards.
 */
package com.dalbetra.banksmart.android.core.router;

/**
 * Declared final and given only a private constructor, so no outside code can subclass it or build
 * new instances. Its fields are read straight off the class name, as in RouteCodeConfig.LOGIN, and
 * need no object.
 */
public final class RouteCodeConfig {

    /**
     * The value drops the GET_ALL words of the identifier, while the forgot-password field below
     * keeps GET_ in its value, so neither form predicts the other. Every field here is a constant
     * expression and may be a case label in a switch on a String. Two fields holding equal text
     * could not both be labels in one such switch; that fails to compile.
     */
    public static final String GET_ALL_SECURITY_QUESTIONS = "SECURITY_QUESTIONS";

    public static final String GET_FORGOT_PASSWORD_SECURITY_QUESTIONS = "GET_FORGOT_PASSWORD_SECURITY_QUESTIONS";

    /**
     * ACCOUNT_BLOCK_REASONS begins with the whole value of the next field, ACCOUNT_BLOCK. A prefix
     * test such as startsWith("ACCOUNT_BLOCK") would accept both codes, so codes from this class
     * must be compared whole, for instance with equals, which is also case-sensitive.
     */
    public static final String ACCOUNT_BLOCK_REASONS = "ACCOUNT_BLOCK_REASONS";

    public static final String ACCOUNT_BLOCK = "ACCOUNT_BLOCK";

    /**
     * The booking value here is the base value with BOOK_ in front. That pattern holds for many
     * pairs but not all, so each booking code must be taken from its own field rather than built
     * by concatenating BOOK_ onto a base value.
     */
    public static final String BOOK_ACCOUNT_BLOCK = "BOOK_ACCOUNT_BLOCK";

    /**
     * The top-up field and the two data-package fields after it hold three unrelated values.
     * Nothing in this class links one code to another; each is a plain string.
     */
    public static final String TOPUP_DATA = "TOPUP_DATA";
    public static final String NCELL_DATA_PACKAGE = "NCELL_DATA_PACKAGE";

    public static final String NTC_DATA_PACKAGE = "NTC_DATA_PACKAGE";

    /**
     * These two values are short codes that differ by one inserted letter. A one-character slip
     * when editing either would silently turn it into the other code, and the compiler could not
     * notice, since both are valid strings.
     */
    public static final String DISH_HOME_CUSTOMER_VALIDATION = "DHCV";
    public static final String DISH_HOME_TV_CUSTOMER_VALIDATION = "DHTCV";

    /**
     * The value of this short code is not spelled from the identifier. A text search for the
     * identifier's words finds uses of the field but not any spot where the literal value is typed
     * out instead.
     */
    public static final String SMART_PAYMENT_API = "FAVP";

    public static final String SMART_PAYMENT_REMOVE = "RFP";

    /**
     * Four account-list codes follow, in two pairs that differ by a WALLET_ prefix in both
     * identifier and value. The WITHOUT_BALANCE entries are their own values, not a variant of the
     * REGISTERED ones.
     */
    public static final String BANK_ACCOUNTS_REGISTERED = "BANK_ACCOUNTS_REGISTERED";

    public static final String BANK_ACCOUNTS_WITHOUT_BALANCE = "BANK_ACCOUNTS_WITHOUT_BALANCE";

    public static final String WALLET_BANK_ACCOUNTS_REGISTERED = "WALLET_BANK_ACCOUNTS_REGISTERED";

    public static final String WALLET_BANK_ACCOUNTS_WITHOUT_BALANCE = "WALLET_BANK_ACCOUNTS_WITHOUT_BALANCE";

    /**
     * The identifier and value use different words here. BRANCH_LOCATION holds a plural noun, and
     * ATM_LOCATION holds only its first word. PUBLIC_BRANCH_LOCATION near the end holds yet
     * another value, so the three are not interchangeable.
     */
    public static final String BRANCH_LOCATION = "BRANCHES";

    public static final String ATM_LOCATION = "ATM";

    /**
     * ACCOUNT_BALANCE holds a three-letter code, and the _V3 field two lines down holds its own
     * spelled-out value, so moving a caller from one field to the other changes the string it
     * gets. BAL is also a prefix of BALANCE_CERTIFICATE further down, another reason to compare
     * codes whole.
     */
    public static final String ACCOUNT_BALANCE = "BAL";

    public static final String ACCOUNT_BALANCE_V3 = "ACCOUNT_BALANCE_V3";

    /**
     * MS and FS are two-letter values. FS is the first two letters of FSUB and FSUBPUB further
     * down, and MS of MSP, so partial matching on these short codes would collide.
     */
    public static final String MINI_STATEMENT_API = "MS";

    public static final String FULL_STATEMENT = "FS";

    public static final String STOCK = "STOCK";

    /**
     * This follows the same versioning shape as the balance codes: an abbreviated original and a
     * separate _V3 field whose value repeats its identifier. Neither value is derived from the
     * other.
     */
    public static final String FIXED_DEPOSIT_INQUIRY = "FDI";

    public static final String FIXED_DEPOSIT_INQUIRY_V3 = "FIXED_DEPOSIT_INQUIRY_V3";

    /**
     * The class has three cheque-stop codes: this one, CHEQUE_BOOK_STOP on the next field and
     * CHEQUE_STOP_REASON further down. Only this one shortens the cheque word in its value.
     */
    public static final String CHEQUE_STOP = "CHQ_STOP";

    public static final String CHEQUE_BOOK_STOP = "CHEQUE_BOOK_STOP";

    public static final String MERCHANT_LOCATOR = "MERCHANT_LOCATOR";

    /**
     * The identifier is plural but the value is singular. MERCHANT_PAYMENT below holds MER, which
     * is a prefix of MERCHANT, MERCHANT_LOCATOR, MERCHANT_OFFER_LIST and other values in the
     * class, so these codes must be matched by exact equality.
     */
    public static final String MERCHANTS = "MERCHANT";

    public static final String MERCHANT_PAYMENT = "MER";

    public static final String QUICK_MERCHANT = "QM";

    /**
     * A bill group follows, with an inquiry code, a payment code, a booking code and counter
     * lists, in an online set and an offline set. The booking value is its full identifier, not
     * BOOK_ plus the payment value, so the pattern seen at BOOK_ACCOUNT_BLOCK does not hold here.
     */
    public static final String NEA_BILL_INQUIRY = "NEABILL";

    public static final String NEA_BILL_PAYMENT = "NEABILLPAY";

    public static final String BOOK_NEA_BILL_PAYMENT = "BOOK_NEA_BILL_PAYMENT";

    /**
     * The identifier is plural and the value singular; the offline counter field below has the
     * same shape.
     */
    public static final String NEA_COUNTERS = "NEA_COUNTER";

    /**
     * The offline payment value ends in BILLPAY, while its booking field on the next line ends in
     * PAYMENT. The two values share no stem that could be matched to pair them.
     */
    public static final String NEA_OFFLINE_BILL_PAYMENT = "NEA_OFFLINE_BILLPAY";

    public static final String BOOK_NEA_OFFLINE_PAYMENT = "BOOK_NEA_OFFLINE_PAYMENT";

    public static final String NEA_OFFLINE_COUNTERS = "NEA_OFFLINE_COUNTER";

    /**
     * AL is a prefix of ALERT_LANGUAGE_LIST, ALERT_LANGUAGE_CHANGE and the ALL_ values further
     * down, so this two-letter code must be compared whole.
     */
    public static final String ACTIVITY_LOG = "AL";

    public static final String ACTIVITY_DEVICE_LOG = "ACTIVITY_DEVICE_LOG";

    public static final String ACTIVITY_TYPES = "ACTIVITY_TYPES";

    public static final String PRIVILEGE_STATUS_V2 = "PRIVILEGE_STATUS_V2";

    public static final String PRIVILEGE_APPOINTMENT_PURPOSE = "PRIVILEGE_APPOINTMENT_PURPOSE";

    /**
     * The identifier is plural and the value singular, as with MERCHANTS. The cancel and
     * reschedule appointment fields are declared far below rather than beside these.
     */
    public static final String MAKE_APPOINTMENTS = "MAKE_APPOINTMENT";

    public static final String PREFERRED_DEPARTMENT = "PREFERRED_DEPARTMENT";

    public static final String APPOINTMENTS = "APPOINTMENTS";

    /**
     * CHECK_BOOK_REQUEST and CHEQUE_REQUEST are separate fields with unrelated values, one a
     * two-letter code and one spelled out. CR is a prefix of CREATE_VOUCHER, the CROSS_BORDER_
     * values and the CREDIT_ values, so it too needs whole-string comparison.
     */
    public static final String CHECK_BOOK_REQUEST = "CR";

    public static final String CHEQUE_REQUEST = "CHEQUE_REQUEST";

    public static final String CHEQUE_DETAILS = "CHQ_DETAIL";

    /**
     * This is an abbreviated original with a _V3 partner, as for balance and fixed deposit. LI is
     * also the start of the LINK_ and LINKED_ values near the end of the class.
     */
    public static final String LOAN_INQUIRY = "LI";

    public static final String LOAN_INQUIRY_V3 = "LOAN_INQUIRY_V3";

    public static final String LOAN_STATEMENT = "LOAN_STATEMENT";

    public static final String TXN_LIMIT = "TLI";

    /**
     * The fund-transfer codes here are short codes. Their booking fields, from
     * BOOK_FUND_TRANSFER_INTERNAL on, hold BOOK_ followed by exactly these values; for example,
     * ATAT here pairs with BOOK_ATAT there. IBFT is also a prefix of IBFTM three fields down.
     */
    public static final String FUND_TRANSFER_REGISTERED_MOBILE = "FTM";

    public static final String FUND_TRANSFER_MOBILE_VERIFICATION = "MOBV";

    public static final String FUND_TRANSFER_INTER_BANK = "IBFT";

    public static final String FUND_TRANSFER_INTER_BANK_REGISTERED_MOBILE = "IBFTM";

    public static final String FUND_TRANSFER_INTERNAL = "ATAT";

    public static final String SANIMA_PRIVILEGED = "SAPRIV";

    public static final String CHEQUE_STOP_REASON = "CHEQUE_STOP_REASON";

    /**
     * CMP is a prefix of both CMPWL and CMPDET below, so a prefix check for this code would match
     * all three; compare whole values.
     */
    public static final String COMPLAIN_REQUEST = "CMP";

    public static final String COMPLAIN_REQUEST_WITHOUT_LOGIN = "CMPWL";

    public static final String COMPLAIN_DETAILS = "CMPDET";

    /**
     * The three scheduled-payment codes are short codes. Their booking fields at the end of the
     * class spell out the identifier instead of adding BOOK_ to these values; ASP here pairs with
     * BOOK_SCHEDULE_PAYMENT_ADD there.
     */
    public static final String SCHEDULE_PAYMENT_ADD = "ASP";

    public static final String SCHEDULE_PAYMENT_MODIFY = "MSP";

    public static final String SCHEDULE_PAYMENT_UPDATE_STATUS = "USP";

    public static final String VALIDATE_TRANSACTION_PIN = "VTPN";

    public static final String CHANGE_PRIMARY_BANK_ACCOUNT = "CPACC";

    /**
     * REPORT_PROBLEM is a prefix of every other value in this group, including both WO_LOGIN
     * values. Routing by prefix would fold all of them into this one.
     */
    public static final String REPORT_PROBLEM = "REPORT_PROBLEM";

    public static final String REPORT_PROBLEM_WO_LOGIN = "REPORT_PROBLEM_WO_LOGIN";
    public static final String REPORT_PROBLEM_WO_LOGIN_THROUGH_MIDDLEWARE = "REPORT_PROBLEM_WO_LOGIN_THROUGH_MIDDLEWARE";

    public static final String REPORT_PROBLEM_CATEGORY = "REPORT_PROBLEM_CATEGORY";

    public static final String REPORT_PROBLEM_STAFF = "REPORT_PROBLEM_STAFF";
    public static final String REPORT_PROBLEM_CUSTOMIZATION = "REPORT_PROBLEM_CUSTOMIZATION";

    public static final String REPORT_PROBLEM_SERVICE_TYPE = "REPORT_PROBLEM_SERVICE_TYPE";

    public static final String REPORT_PROBLEM_SERVICE_ITEM = "REPORT_PROBLEM_SERVICE_ITEM";

    public static final String COUNTRIES = "COUNTRIES";

    /**
     * The two bank-list fields differ only in the last word of identifier and value. The transfer
     * booking field further on is BOOK_ plus the transfer value on the third field here.
     */
    public static final String NPS_BANKS_USING_ACCOUNT_NUMBER = "NPS_BANKS_USING_ACCOUNT_NUMBER";

    public static final String NPS_BANKS_USING_MOBILE_NUMBER = "NPS_BANKS_USING_MOBILE_NUMBER";

    public static final String NPS_TRANSFER = "NPS_TRANSFER";

    public static final String NPI_BANK_LIST = "NPI_BANK_LIST";

    public static final String NPI_TRANSFER = "NPI_TRANSFER";

    public static final String FUND_TRANSFER_HISTORY = "FUND_TRANSFER_HISTORY";

    public static final String FUND_TRANSFER_MOBILE_IBFT_BANKS = "FTMIBFTBANKS";

    /**
     * RECENT_PAYMENT is a prefix of RECENT_PAYMENT_SAVE, and PAYMENT_HISTORY is a prefix of
     * PAYMENT_HISTORY_WALLET declared later. Each pair holds two distinct codes.
     */
    public static final String RECENT_PAYMENT = "RECENT_PAYMENT";
    public static final String RECENT_PAYMENT_SAVE = "RECENT_PAYMENT_SAVE";
    public static final String PAYMENT_HISTORY = "PAYMENT_HISTORY";

    public static final String LOGIN_TERMS_AND_CONDITION = "LOGIN_TERMS_AND_CONDITION";

    /**
     * LOGIN is a prefix of LOGIN_TERMS_AND_CONDITION just above, so the two must not be told apart
     * by prefix.
     */
    public static final String LOGIN = "LOGIN";

    /**
     * The password codes here are short: FLCP and CLP, with CTP, FLCTP and FLSTP further down.
     * FLCP and FLCTP differ by one inserted letter. The OTP-validation and booking variants near
     * the end spell out their identifiers, so one step's short form does not predict another's
     * value.
     */
    public static final String FIRST_LOGIN_CHANGE_PASSWORD = "FLCP";

    public static final String CHANGE_LOGIN_PASSWORD = "CLP";

    /**
     * The name-lookup values use abbreviated stems that differ from their identifiers. LOUT two
     * fields down is the same kind of contraction.
     */
    public static final String ACCOUNT_NAME = "ACCH_INFO";

    public static final String CARD_HOLDER_NAME = "CARDH_INFO";

    public static final String LOGOUT = "LOUT";

    public static final String FORGOT_PASSWORD = "FORGOT_PASSWORD";

    public static final String BANK_INFO = "BANK_INFO";

    public static final String USER_DETAILS = "USER_DETAILS";

    public static final String PROFILE_DETAILS = "PROFILE_DETAILS";

    public static final String PROFILE_DETAILS_CUSTOMIZATION = "PROFILE_DETAILS_CUSTOMIZATION";

    public static final String CUSTOMER_PROFILE_DETAIL = "CUSTOMER_PROFILE_DETAIL";

    public static final String INITIAL_DATA = "INITIAL_DATA";

    /**
     * The booking value places its booking word in the middle rather than in front, and the
     * payment value on the next field ends in a transfer word. Neither can be formed from the
     * other or from its identifier.
     */
    public static final String BOOK_CONNECT_IPS_PAYMENT = "CIPS_BOOK_PAYMENT";

    public static final String CONNECT_IPS_PAYMENT = "CIPS_TRANSFER";

    /**
     * The identifier says BRANCHES, but the value ends in a list word. The class has several other
     * bank-branch fields, each with its own value.
     */
    public static final String CONNECT_IPS_BANK_BRANCHES = "CIPS_BANK_LIST";

    public static final String CONNECT_IPS_CHARGES = "CIPS_CHARGE";

    /**
     * BOOK_CARDLESS_WITHDRAW here and CARDLESS_WITHDRAW_BOOK further down differ only in word
     * order, and both sit beside CARDLESS_WITHDRAW_PAYMENT. All four values are distinct, and
     * CARDLESS_WITHDRAW is a prefix of the two longer ones.
     */
    public static final String CARDLESS_WITHDRAW = "CARDLESS_WITHDRAW";

    public static final String BOOK_CARDLESS_WITHDRAW = "BOOK_CARDLESS_WITHDRAW";

    public static final String BOOK_NPS_TRANSFER = "BOOK_NPS_TRANSFER";

    public static final String BOOK_NPI_TRANSFER = "BOOK_NPI_TRANSFER";

    public static final String CUSTOMER_CARE = "CUSTOMER_CARE";

    /**
     * FSUB is a prefix of FSUBPUB below, and both start with FS, the full-statement value above,
     * so the three must be compared whole.
     */
    public static final String FCM_SUBSCRIBE = "FSUB";

    public static final String FCM_SUBSCRIBE_PUBLIC = "FSUBPUB";

    public static final String FCM_CONFIRM = "FCON";

    public static final String VOUCHER_OPTIONS = "VOUCHER_OPTIONS";

    public static final String CREATE_VOUCHER = "CREATE_VOUCHER";

    public static final String CANCEL_VOUCHER = "CANCEL_VOUCHER";

    public static final String GET_VOUCHER = "GET_VOUCHER";

    public static final String CARDLESS_WITHDRAW_PAYMENT = "CARDLESS_WITHDRAW_PAYMENT";

    public static final String CARDLESS_WITHDRAW_BOOK = "CARDLESS_WITHDRAW_BOOK";

    /**
     * The remittance codes from here to REMIT_RELATIONSHIP_API fall into several families whose
     * booking, verification and confirmation values are spelled in different ways. Several
     * identifiers that begin with REMIT have values with an extra leading letter, so the
     * identifier is the only reliable handle.
     */
    public static final String REMIT_COMPANY = "REMIT_COMPANY";

    public static final String BOOK_IME_REMIT = "BOOK_IME_REMIT";

    public static final String BOOK_REMIT_PAYMENT = "BOOK_REMIT_PAYMENT";

    public static final String BOOK_REMIT_COLLECTOR = "BOOK_REMIT_COLLECTOR";

    /**
     * The value swaps the identifier's COLLECTOR for PAY and its VERIFICATION for CHECK. The
     * second family's verification and confirmation fields further down have the same value shape
     * with a different leading word.
     */
    public static final String REMIT_COLLECTOR_TXN_VERIFICATION = "IREMIT_PAY_TXN_CHECK";

    public static final String REMIT_COLLECTOR_TXN_CONFIRMATION = "IREMIT_PAY_TXN_CONFIRM";

    public static final String REMIT_BOOK_IREMIT_COLLECTOR = "REMIT_BOOK_IREMIT_COLLECTOR";

    public static final String BOOK_ESEWA_REMIT_PAYMENT = "BOOK_ESEWA_REMIT_PAYMENT";

    public static final String BOOK_ESEWA_REMIT_COLLECTOR = "BOOK_ESEWA_REMIT_COLLECTOR";

    public static final String ESEWA_REMIT_COLLECTOR_TXN_VERIFICATION = "ESEWA_REMIT_PAY_TXN_CHECK";

    public static final String ESEWA_REMIT_COLLECTOR_TXN_CONFIRMATION = "ESEWA_REMIT_PAY_TXN_CONFIRM";

    public static final String ESEWA_REMIT_PAYMENT = "ESEWA_REMIT_PAYMENT";

    /**
     * The three edit fields carry no family word in either identifier or value, unlike the
     * family-specific booking fields around them.
     */
    public static final String EDIT_REMIT_TYPE = "EDIT_REMIT_TYPE";
    public static final String EDIT_REMIT_BOOK = "EDIT_REMIT_BOOK";
    public static final String EDIT_REMIT_COLLECTOR = "EDIT_REMIT_COLLECTOR";

    /**
     * The value carries a leading letter that the identifier lacks. REMITTANCE_TRANSFER and
     * REMITTANCE_SENDER_RELATIONS below hold values built from other words again.
     */
    public static final String REMIT_PAYMENT = "IREMIT_PAYMENT";

    public static final String REMITTANCE_TRANSFER = "REMIT_REQUEST";

    /**
     * Relation lists appear under several fields: this one, the two REMIT_RELATIONSHIP fields,
     * REMIT_RELATIONSHIP_TYPE, CROSS_BORDER_RELATIONSHIP_LIST, KYC_FAMILY_RELATION and
     * FIXED_DEPOSIT_NOMINEE_RELATION. Each holds a distinct value, so one cannot stand in for
     * another.
     */
    public static final String REMITTANCE_SENDER_RELATIONS = "CUSTOMER_RELATION";

    public static final String IME_REMIT_VERIFY = "IME_REMIT_VERIFY";

    public static final String IME_REMIT_PURPOSE = "IME_REMIT_PURPOSE";

    public static final String IME_REMIT_RELATION = "IME_REMIT_RELATION";

    public static final String IME_REMIT_PAYMENT = "IME_REMIT_PAYMENT";

    public static final String REMIT_PAYMENT_PURPOSE_LIST = "IREMIT_PAYMENT_PURPOSE_LIST";

    public static final String REMIT_DISTRICT = "IREMIT_DISTRICT_LIST";

    public static final String REMIT_LOCATION = "IREMIT_LOCATION_LIST";

    public static final String REMIT_SERVICE_CHARGE = "IREMIT_SERVICE_CHARGE";

    /**
     * REMIT_RELATIONSHIP is a prefix of the next value and of REMIT_RELATIONSHIP_TYPE near the
     * end; all three are separate codes.
     */
    public static final String REMIT_RELATIONSHIP = "REMIT_RELATIONSHIP";
    public static final String REMIT_RELATIONSHIP_API = "REMIT_RELATIONSHIP_API";

    /**
     * The value runs its last two words together with no underscore, while INITIAL_DATA and
     * RECURRING_INITIAL_DATA keep one. A search for the underscored form misses this code.
     */
    public static final String CARDLESS_INITIALDATA = "CARDLESS_INITIALDATA";

    /**
     * SSF_LINK further down is a prefix of this value. The link and unlink fields each have a
     * booking field holding BOOK_ plus the same text.
     */
    public static final String SSF_LINK_CHECK = "SSF_LINK_CHECK";

    public static final String BOOK_SSF_LINK = "BOOK_SSF_LINK";

    public static final String BOOK_SSF_UNLINK = "BOOK_SSF_UNLINK";

    public static final String SSF_LINK = "SSF_LINK";

    public static final String SSF_UNLINK = "SSF_UNLINK";

    public static final String SSF_DETAILS = "SSF_DETAILS";

    public static final String SSF_DEPOSIT_FREQUENCY = "SSF_DEPOSIT_FREQUENCY";

    public static final String WALLET_MONTHLY_TXN_LIMIT_INFO = "WALLET_MONTHLY_TXN_LIMIT_INFO";

    public static final String CARD_ACTIVATE = "CARD_ACTIVATE";

    public static final String CARD_DEACTIVATE = "CARD_DEACTIVATE";

    public static final String REMITTING_BANK = "REMITTING_BANK";

    public static final String REMIT_BANK_BRANCHES = "IREMIT_BANK_LIST";

    public static final String ESEWA_REMIT_BANK_BRANCHES = "ESEWA_REMIT_BANK_LIST";

    public static final String ESEWA_REMIT_ID_TYPE = "ESEWA_REMIT_ID_TYPE";

    /**
     * The value is a generic branch-list word pair with none of the card words in its identifier.
     * It is distinct from the other ...BANK_BRANCHES fields, which hold their own list values.
     */
    public static final String VISA_CARD_BANK_BRANCHES = "BANK_BRANCH_LIST";

    public static final String REMIT_BENEFICARY_ID_LIST = "IREMIT_BENEFICARY_ID_LIST";

    public static final String SEND_MONEY_TYPES = "SEND_MONEY_TYPES";

    /**
     * The card services in this block come as a request field and a booking field whose value puts
     * BOOK after the family word, not before it, as in the add-card pair on this and the next
     * field. The next family down has the same shape.
     */
    public static final String NEPS_ADD_CARD = "NEPS_ADD_CARD";

    public static final String NEPS_BOOK_ADD_CARD = "NEPS_BOOK_ADD_CARD";

    public static final String NEPS_CARD_UNBLOCK = "NEPS_CARD_UNBLOCK";

    public static final String NEPS_BOOK_CARD_UNBLOCK = "NEPS_BOOK_CARD_UNBLOCK";

    public static final String NEPS_CREDIT_CARD_ACTIVATE = "NEPS_CREDIT_CARD_ACTIVATE";

    public static final String NEPS_BOOK_CREDIT_CARD_ACTIVATE = "NEPS_BOOK_CREDIT_CARD_ACTIVATE";

    public static final String NEPS_CREDIT_CARD_PIN_RESET = "NEPS_CREDIT_CARD_PIN_RESET";

    public static final String NEPS_BOOK_CREDIT_CARD_PIN_RESET = "NEPS_BOOK_CREDIT_CARD_PIN_RESET";

    public static final String NEPS_CREDIT_CARD_BLOCK_TYPES = "NEPS_CREDIT_CARD_BLOCK_TYPES";

    public static final String NIC_ADD_CARD = "NIC_ADD_CARD";

    public static final String NIC_BOOK_ADD_CARD = "NIC_BOOK_ADD_CARD";

    public static final String NIC_ACTIVATE_CARD = "NIC_ACTIVATE_CARD";

    public static final String NIC_BOOK_ACTIVATE_CARD = "NIC_BOOK_ACTIVATE_CARD";

    public static final String NIC_DEACTIVATE_CARD = "NIC_DEACTIVATE_CARD";

    public static final String NIC_BOOK_DEACTIVATE_CARD = "NIC_BOOK_DEACTIVATE_CARD";

    /**
     * The CVV booking value drops the DETAILS word that the query value carries, so this pair does
     * not differ by one inserted word the way the other pairs in the family do.
     */
    public static final String NIC_CARD_CVV_DETAILS = "NIC_CARD_CVV_DETAILS";

    public static final String NIC_BOOK_CARD_CVV = "NIC_BOOK_CARD_CVV";

    public static final String NIC_CARD_DETAIL = "NIC_CARD_DETAIL";

    public static final String NIC_CARD_DETAIL_LIST = "NIC_CARD_DETAIL_LIST";

    public static final String NIC_CARD_STATEMENT = "NIC_CARD_STATEMENT";

    /**
     * For the two card requests here, each booking value is BOOK_ plus its base value, though the
     * booking fields sit a few lines away and one follows an unrelated payment pair.
     */
    public static final String VISA_CARD_REQUEST = "VISA_CARD_REQUEST";

    public static final String VIRTUAL_CARD_REQUEST = "VIRTUAL_CARD_REQUEST";

    public static final String BOOK_VISA_CARD_REQUEST = "BOOK_VISA_CARD_REQUEST";

    public static final String NAMASTE_PAY_PAYMENT = "NAMASTE_PAY_PAYMENT";

    public static final String BOOK_NAMASTE_PAY = "BOOK_NAMASTE_PAY";

    public static final String BOOK_VIRTUAL_CARD_REQUEST = "BOOK_VIRTUAL_CARD_REQUEST";

    public static final String CARD_RESET_PIN_COUNTER = "CARD_RESET_PIN_COUNTER";

    public static final String BOOK_CARD_RESET_PIN_COUNTER = "BOOK_CARD_RESET_PIN_COUNTER";

    public static final String CARD_REPIN = "CARD_REPIN";

    /**
     * These three values match their identifiers. The credit-card fields further down also use
     * CARD_WEB_ values under CREDIT_CARD_ identifiers, so a search by value crosses both groups.
     */
    public static final String CARD_WEB_ADD_CARD = "CARD_WEB_ADD_CARD";

    public static final String CARD_WEB_BOOK_ADD_CARD = "CARD_WEB_BOOK_ADD_CARD";

    public static final String CARD_WEB_CARD_TYPE = "CARD_WEB_CARD_TYPE";

    public static final String NEPS_QR_VERIFY_QR = "NEPS_QR_VERIFY_QR";

    public static final String NEPS_QR_MAKE_PAYMENT = "NEPS_QR_MAKE_PAYMENT";

    /**
     * Each short-code scan-pay field is followed by a _V2 field whose value repeats its
     * identifier. The later four short values start with CONV, and CONVMP is a prefix of CONVMPWL,
     * so these need exact comparison.
     */
    public static final String SCAN_PAY_VERIFY_QR_OFFLINE = "CONPV";
    public static final String SCAN_PAY_VERIFY_QR_OFFLINE_V2 = "SCAN_PAY_VERIFY_QR_OFFLINE_V2";

    public static final String SCAN_PAY_VERIFY_QR = "CONVQV";
    public static final String SCAN_PAY_VERIFY_QR_V2 = "SCAN_PAY_VERIFY_QR_V2";

    public static final String SCAN_PAY_MAKE_PAYMENT = "CONVMP";
    public static final String SCAN_PAY_MAKE_PAYMENT_V2 = "SCAN_PAY_MAKE_PAYMENT_V2";

    public static final String SCAN_PAY_MAKE_PAYMENT_WITHOUT_LOGIN = "CONVMPWL";
    public static final String SCAN_PAY_MAKE_PAYMENT_WITHOUT_LOGIN_V2 = "SCAN_PAY_MAKE_PAYMENT_WITHOUT_LOGIN_V2";

    public static final String SCAN_PAY_CANCEL_PAYMENT = "CONVC";
    public static final String SCAN_PAY_CANCEL_PAYMENT_V2 = "SCAN_PAY_CANCEL_PAYMENT_V2";

    /**
     * The booking value ends in BILL_BOOK and drops PAYMENT from the identifier, so it is not
     * BOOK_ plus the payment value.
     */
    public static final String KHANEPANI_BILL_PAYMENT = "KHANEPANI_BILL_PAYMENT";
    public static final String KHANEPANI_BILL_BOOK_PAYMENT = "KHANEPANI_BILL_BOOK";

    public static final String KHANEPANI_BILL_INQUIRY = "KHANEPANI_BILL_INQUIRY";

    public static final String KHANEPANI_COUNTERS = "KHANEPANI_COUNTERS";

    /**
     * ADD_LINKED_ACCOUNT, REMOVE_LINKED_ACCOUNT, LINKED_ACCOUNT and the LINK_ACCOUNT_ group are
     * all separate values. LINKED_ACCOUNT is a prefix of LINKED_ACCOUNT_ENABLE and the other
     * LINKED_ACCOUNT_ values near the end.
     */
    public static final String ADD_LINKED_ACCOUNT = "ADD_LINKED_ACCOUNT";

    public static final String MONEY_REQUEST_HISTORY = "MONEY_REQUEST_HISTORY";

    public static final String MONEY_REQUEST_DETAIL = "MONEY_REQUEST_DETAIL";

    /**
     * The identifier names two outcomes, but its one value keeps only the approve word. This class
     * holds no separate reject code for money requests.
     */
    public static final String MONEY_REQUEST_APPROVE_REJECT = "MONEY_REQUEST_APPROVE";

    public static final String MONEY_REQUEST_NEW_REQUEST = "MONEY_REQUEST_NEW_REQUEST";

    /**
     * The account variant on the next field adds a word in the middle of the inquiry value. Create
     * and update each have a booking field with BOOK placed after the first word.
     */
    public static final String P2P_VPA_INQUIRY = "P2P_VPA_INQUIRY";
    public static final String P2P_VPA_ACCOUNT_INQUIRY = "P2P_VPA_ACCOUNT_INQUIRY";

    public static final String P2P_CREATE_VPA = "P2P_CREATE_VPA";

    public static final String P2P_UPDATE_VPA = "P2P_UPDATE_VPA";
    public static final String P2P_BOOK_CREATE_VPA = "P2P_BOOK_CREATE_VPA";
    public static final String P2P_BOOK_UPDATE_VPA = "P2P_BOOK_UPDATE_VPA";

    public static final String REMOVE_LINKED_ACCOUNT = "REMOVE_LINKED_ACCOUNT";

    public static final String CARD_TXN_HISTORY = "CARD_TXN_HISTORY";

    /**
     * CARD_REQUEST is a prefix of CARD_REQUEST_DELIVERY_MODE. The type field below holds
     * CARD_TYPE, dropping REQUEST, which also differs from CARD_WEB_CARD_TYPE above.
     */
    public static final String CARD_REQUEST = "CARD_REQUEST";

    public static final String BOOK_REPIN_REQUEST = "BOOK_REPIN_REQUEST";

    public static final String BOOK_UPDATE_PAN = "BOOK_UPDATE_PAN";

    public static final String CARD_REQUEST_TYPE = "CARD_TYPE";

    public static final String CARD_REQUEST_DELIVERY_MODE = "CARD_REQUEST_DELIVERY_MODE";

    public static final String BOOK_CARD_REQUEST = "BOOK_CARD_REQUEST";

    public static final String CARD_PAYMENT = "CARD_PAYMENT";

    public static final String BOOK_CARD_PAYMENT = "BOOK_CARD_PAYMENT";

    public static final String CARD_LIST_DETAIL = "CARD_LIST_DETAIL";

    /**
     * The booking value for CARD_BLOCK_REQ drops REQ, so the pair differs by more than a prefix.
     * The typed variant below keeps the BOOK_ plus base pattern.
     */
    public static final String CARD_BLOCK_REQ = "CARD_BLOCK_REQ";

    public static final String BOOK_CARD_BLOCK = "BOOK_CARD_BLOCK";

    public static final String CARD_BLOCK_WITH_TYPE = "CARD_BLOCK_WITH_TYPE";

    public static final String BOOK_CARD_BLOCK_WITH_TYPE = "BOOK_CARD_BLOCK_WITH_TYPE";

    public static final String CARD_BLOCK_MIDDLE = "CARD_BLOCK_MIDDLE";

    public static final String CARD_STOP = "CARD_STOP";

    public static final String BOOK_CARD_STOP = "BOOK_CARD_STOP";

    public static final String CARD_RENEW = "CARD_RENEW";

    public static final String BOOK_CARD_RENEW = "BOOK_CARD_RENEW";

    public static final String CARD_GREEN_PIN_REQUEST = "CARD_GREEN_PIN_REQUEST";

    public static final String BOOK_CARD_GREEN_PIN_REQUEST = "BOOK_CARD_GREEN_PIN_REQUEST";

    /**
     * The cardless-status fields mix placements. This booking value puts BOOK after the first
     * word, while BOOK_CARD_STATUS_CHANGE below leads with it, and CARD_CARDLESS_STATUS is a third
     * code.
     */
    public static final String CARD_BOOK_CARDLESS_CHANGE_STATUS = "CARD_BOOK_CARDLESS_CHANGE_STATUS";

    public static final String CARD_CARDLESS_CHANGE_STATUS = "CARD_CARDLESS_CHANGE_STATUS";

    public static final String CARD_CARDLESS_STATUS = "CARD_CARDLESS_STATUS";

    public static final String BOOK_CARD_STATUS_CHANGE = "BOOK_CARD_STATUS_CHANGE";

    public static final String CARD_INQUIRY_LIST = "CARD_INQUIRY_LIST";

    public static final String CARD_INQUIRY_NUMBER = "CARD_INQUIRY_NUMBER";
    
    /**
     * These booking values are BOOK_ followed by the short transfer codes declared near
     * FUND_TRANSFER_INTERNAL above. For example, FUND_TRANSFER_INTER_BANK holds IBFT, and the
     * inter-bank field here holds BOOK_IBFT.
     */
    public static final String BOOK_FUND_TRANSFER_INTERNAL = "BOOK_ATAT";

    public static final String BOOK_FUND_TRANSFER_INTER_BANK = "BOOK_IBFT";

    public static final String BOOK_FUND_TRANSFER_MOBILE = "BOOK_FTM";

    public static final String MOBILE_TRANSACTION_ACCEPT = "MOBILE_TRANSACTION_ACCEPT";
    public static final String MOBILE_TRANSACTION_REJECT = "MOBILE_TRANSACTION_REJECT";

    /**
     * The capture request and its booking field follow the BOOK_ plus base pattern, and
     * CARD_CAPTURED is a third value. ATM, the location code, is a prefix of this one.
     */
    public static final String ATM_CARD_CAPTURE = "ATM_CARD_CAPTURE";

    public static final String BOOK_ATM_CARD_CAPTURE = "BOOK_ATM_CARD_CAPTURE";

    public static final String CARD_CAPTURED = "CARD_CAPTURED";

    /**
     * STATEMENT_DOWNLOAD is a prefix of the email and PDF values below. STATEMENT_REQUEST holds
     * the short code STMT instead, which shares no spelling with the others.
     */
    public static final String STATEMENT_DOWNLOAD = "STATEMENT_DOWNLOAD";

    public static final String CANCEL_APPOINTMENT = "CANCEL_APPOINTMENT";

    public static final String STATEMENT_REQUEST = "STMT";
    public static final String STATEMENT_DOWNLOAD_IN_EMAIL = "STATEMENT_DOWNLOAD_IN_EMAIL";
    public static final String STATEMENT_DOWNLOAD_PDF = "STATEMENT_DOWNLOAD_PDF";

    public static final String BALANCE_CERTIFICATE = "BALANCE_CERTIFICATE";

    public static final String BOOK_BALANCE_CERTIFICATE = "BOOK_BALANCE_CERTIFICATE";

    public static final String INVOICE_HISTORY = "INVOICE_HISTORY";

    public static final String PAYMENT_CHARGE = "PAYMENT_CHARGE";

    public static final String PAYMENT_SCHEDULE = "PAYMENT_SCHEDULE";

    public static final String SCHEDULE_PAYMENT = "SCHEDULE_PAYMENT";

    /**
     * PAYMENT_HISTORY_WALLET puts WALLET last, while the three history fields after it put WALLET
     * first and use plural nouns; the four values are all distinct.
     */
    public static final String PAYMENT_HISTORY_WALLET = "PAYMENT_HISTORY_WALLET";

    public static final String WALLET_INVOICE_HISTORIES = "WALLET_INVOICE_HISTORIES";

    public static final String WALLET_PAYMENT_HISTORIES = "WALLET_PAYMENT_HISTORIES";

    public static final String WALLET_TRANSFER_HISTORIES = "WALLET_TRANSFER_HISTORIES";

    public static final String PROVINCES = "PROVINCES";

    public static final String PROVINCE_LOCATIONS = "PROVINCE_LOCATIONS";

    public static final String SALUTATIONS = "SALUTATIONS";

    public static final String GENDER = "GENDER";

    public static final String NATURE_OF_PROBLEM_STAFF = "NATURE_OF_PROBLEM_STAFF";
    public static final String CUSTOMIZATION_ONBOARDING_ACCOUNT_SCHEME = "CUSTOMIZATION_ONBOARDING_ACCOUNT_SCHEME";
    public static final String CUSTOMIZATION_ESERVICE_MERCHANT_CATEGORY = "CUSTOMIZATION_ESERVICE_MERCHANT_CATEGORY";

    public static final String ALL_POLICIES = "ALL_POLICIES";

    public static final String SINGLE_POLICY = "SINGLE_POLICY";

    public static final String CUSTOMER_POLICY_CONTENT = "CUSTOMER_POLICY_CONTENT";

    /**
     * The class has several balance codes, including BAL, its _V3 variant, this one, the
     * all-accounts one below, two wallet balances and a customization balance. They are distinct
     * values, so a caller picks one by field.
     */
    public static final String PARTICULAR_ACCOUNT_BALANCE = "PARTICULAR_ACCOUNT_BALANCE";

    public static final String ALL_BANK_ACCOUNTS_BALANCE_API = "ALL_BANK_ACCOUNTS_BALANCE_API";

    /**
     * Two-letter dashboard and promo codes, DM here and PB, DS and RR below, sit beside
     * spelled-out menu codes. DASHBOARD_NESTED_MENUS and PUBLIC_NESTED_MENUS differ only in their
     * first word.
     */
    public static final String DASHBOARD_MENUS = "DM";

    public static final String DASHBOARD_NESTED_MENUS = "DASHBOARD_NESTED_MENUS";

    public static final String PUBLIC_DASHBOARD_MENUS = "PUBLIC_DASHBOARD_MENUS";

    public static final String PUBLIC_MENUS = "PUBLIC_MENUS";

    public static final String PUBLIC_NESTED_MENUS = "PUBLIC_NESTED_MENUS";

    public static final String MERCHANT_OFFER_LIST = "MERCHANT_OFFER_LIST";

    public static final String MERCHANT_LOCATOR_MAP = "MERCHANT_LOCATOR_MAP";

    public static final String PROMO_BANNER = "PB";

    public static final String DASHBOARD_STATS = "DS";

    public static final String RECOMMENDATION_REQUEST = "RR";

    /**
     * CTP is the tail of FLCTP, and FLCTP and FLSTP differ only in their third character. An
     * editing slip would therefore produce another valid code with no compiler error.
     */
    public static final String CHANGE_TRANSACTION_PASSWORD = "CTP";

    public static final String FIRST_LOGIN_CHANGE_TXN_PASSWORD = "FLCTP";

    public static final String FIRST_LOGIN_SET_TXN_PASSWORD = "FLSTP";

    public static final String QUICK_ACCOUNT_REQUEST = "QUICK_ACCOUNT_REQUEST";

    public static final String QUICK_ACCOUNT_BRANCHES = "QUICK_ACCOUNT_BRANCHES";

    public static final String QUICK_ACCOUNT_OPEN = "QUICK_ACCOUNT_OPEN";

    /**
     * Two recurring fields shorten their words in the value: RECURRING_ACCOUNT_INITIAL_DATA
     * becomes RECURRING_INITIAL_DATA, and RECURRING_ACCOUNT_FUND_TRANSFER becomes RECURRING_FT.
     * The rest repeat their identifiers. The premature-closing booking field far below spells
     * those words differently from RECURRING_DEPOSIT_PREMATURE_CLOSING.
     */
    public static final String RECURRING_ACCOUNT_BOOKING = "RECURRING_ACCOUNT_BOOKING";

    public static final String RECURRING_DEPOSIT_CONTENT = "RECURRING_DEPOSIT_CONTENT";

    public static final String RECURRING_ACCOUNT_INITIAL_DATA = "RECURRING_INITIAL_DATA";

    public static final String RECURRING_ACCOUNT_FUND_TRANSFER = "RECURRING_FT";

    public static final String RECURRING_ACCOUNT_DEPOSIT_TYPE = "RECURRING_ACCOUNT_DEPOSIT_TYPE";

    public static final String RECURRING_DEPOSIT_INQUIRY = "RECURRING_DEPOSIT_INQUIRY";
    /**
     * The alert-language codes sit around an unrelated fee code. ALERT_LANGUAGE_LIST and
     * LANGUAGE_LIST near the end are separate values, and both ALERT_ values begin with AL, the
     * activity-log code.
     */
    public static final String ALERT_LANGUAGE_LIST = "ALERT_LANGUAGE_LIST";
    public static final String CUSTOMER_TXN_FEE = "CUSTOMER_TXN_FEE";
    public static final String ALERT_LANGUAGE_CHANGE = "ALERT_LANGUAGE_CHANGE";
    public static final String RECURRING_DEPOSIT_PREMATURE_CLOSING = "RECURRING_DEPOSIT_PREMATURE_CLOSING";

    /**
     * Loan settlement follows the BOOK_ plus base pattern, and so does the loan-against-deposit
     * request. LAFD_WV and LAFD_REPAYMENT_REQUEST below use a short stem in both identifier and
     * value.
     */
    public static final String LOAN_SETTLEMENT = "LOAN_SETTLEMENT";

    public static final String BOOK_LOAN_SETTLEMENT = "BOOK_LOAN_SETTLEMENT";

    public static final String BOOK_LOAN_AGAINST_FIXED_DEPOSIT_REQUEST = "BOOK_LOAN_AGAINST_FIXED_DEPOSIT_REQUEST";

    public static final String LOAN_AGAINST_FIXED_DEPOSIT_INQUIRY = "LOAN_AGAINST_FIXED_DEPOSIT_INQUIRY";

    public static final String LOAN_AGAINST_FIXED_DEPOSIT_REQUEST = "LOAN_AGAINST_FIXED_DEPOSIT_REQUEST";

    public static final String FD_ELIGIBLE_LOAN_INQUIRY = "FD_ELIGIBLE_LOAN_INQUIRY";

    public static final String FIXED_DEPOSIT_CONTENT = "FIXED_DEPOSIT_CONTENT";

    /**
     * FIXED_DEPOSIT_RENEWAL further down is a prefix of this value, and its booking field near the
     * end is BOOK_ plus that shorter value.
     */
    public static final String FIXED_DEPOSIT_RENEWAL_STATUS = "FIXED_DEPOSIT_RENEWAL_STATUS";

    public static final String FIXED_DEPOSIT_INITIAL_DATA = "FIXED_DEPOSIT_INITIAL_DATA";

    public static final String DOWNLOAD_FD_CERTIFICATE = "DOWNLOAD_FD_CERTIFICATE";

    public static final String LOAN_REQUEST = "LOAN_REQUEST";

    public static final String FIXED_DEPOSIT_BRANCHES = "FIXED_DEPOSIT_BRANCHES";

    /**
     * FIXED_DEPOSIT_TENURE is a prefix of FIXED_DEPOSIT_TENURE_V3 below, and
     * DOUBLE_FIXED_DEPOSIT_TENURE is a third, separate tenure value.
     */
    public static final String FIXED_DEPOSIT_TENURE = "FIXED_DEPOSIT_TENURE";

    public static final String FIXED_DEPOSIT_INTEREST_TYPE = "FIXED_DEPOSIT_INTEREST_TYPE";

    public static final String FIXED_DEPOSIT_INTEREST_PAYMENT_TYPE = "FIXED_DEPOSIT_INTEREST_PAYMENT_TYPE";

    public static final String FIXED_DEPOSIT_TYPE = "FIXED_DEPOSIT_TYPE";

    public static final String FIXED_DEPOSIT_SCHEME_INQUIRY = "FIXED_DEPOSIT_SCHEME_INQUIRY";

    public static final String FIXED_DEPOSIT_TENURE_V3 = "FIXED_DEPOSIT_TENURE_V3";

    public static final String DOUBLE_FIXED_DEPOSIT_TENURE = "DOUBLE_FIXED_DEPOSIT_TENURE";

    /**
     * The booking value on the next field puts BOOK at the end, unlike the BOOK_-led fields
     * elsewhere.
     */
    public static final String DOUBLE_FIXED_DEPOSIT_REQUEST = "DOUBLE_FIXED_DEPOSIT_REQUEST";

    public static final String DOUBLE_FIXED_DEPOSIT_BOOK = "DOUBLE_FIXED_DEPOSIT_BOOK";

    public static final String LAFD_WV = "LAFD_WV";

    public static final String LAFD_REPAYMENT_REQUEST = "LAFD_REPAYMENT_REQUEST";

    public static final String FIXED_DEPOSIT_NOMINEE_RELATION = "FIXED_DEPOSIT_NOMINEE_RELATION";

    /**
     * This value is a prefix of the remarks value on the next field. Its booking field near the
     * end uses different words from this value, so it is not BOOK_ plus this text.
     */
    public static final String FIXED_DEPOSIT_PREMATURE_CLOSING = "FIXED_DEPOSIT_PREMATURE_CLOSING";

    public static final String FIXED_DEPOSIT_PREMATURE_CLOSING_REMARKS = "FIXED_DEPOSIT_PREMATURE_CLOSING_REMARKS";

    public static final String FIXED_DEPOSIT_RENEWAL = "FIXED_DEPOSIT_RENEWAL";

    /**
     * Both renewal-charge codes have BOOK_ plus base booking fields, and RENEW_CHARGE_LIST below
     * is a separate value.
     */
    public static final String DIRECT_RENEW_CHARGE = "DIRECT_RENEW_CHARGE";

    public static final String BOOK_DIRECT_RENEW_CHARGE = "BOOK_DIRECT_RENEW_CHARGE";

    public static final String ACCOUNT_RENEWAL_CHARGE = "ACCOUNT_RENEWAL_CHARGE";

    public static final String BOOK_ACCOUNT_RENEWAL_CHARGE = "BOOK_ACCOUNT_RENEWAL_CHARGE";

    public static final String RENEW_CHARGE_LIST = "RENEW_CHARGE_LIST";

    public static final String DOWNLOAD_RD_CERTIFICATE = "DOWNLOAD_RD_CERTIFICATE";

    public static final String FIXED_DEPOSIT_LOAN_REPAYMENT_ACCOUNT_INQUIRY = "FIXED_DEPOSIT_LOAN_REPAYMENT_ACCOUNT_INQUIRY";

    /**
     * Transfer codes come in two versions, each with a booking field that is BOOK_ plus its own
     * base value. BOOK_FIXED_DEPOSIT_TRANSFER_V3 pairs with FIXED_DEPOSIT_TRANSFER_V3, not with
     * the unversioned field, and FIXED_DEPOSIT_TRANSFER is a prefix of its _V3 value.
     */
    public static final String FIXED_DEPOSIT_TRANSFER = "FIXED_DEPOSIT_TRANSFER";

    public static final String BOOK_FIXED_DEPOSIT_TRANSFER = "BOOK_FIXED_DEPOSIT_TRANSFER";

    public static final String FIXED_DEPOSIT_TRANSFER_V3 = "FIXED_DEPOSIT_TRANSFER_V3";

    public static final String BOOK_FIXED_DEPOSIT_TRANSFER_V3 = "BOOK_FIXED_DEPOSIT_TRANSFER_V3";

    /**
     * The booking field for the revoke code is declared much later as
     * BOOK_THIRD_PARTY_ACCOUNT_REVOKE, which is BOOK_ plus the revoke value here.
     */
    public static final String THIRD_PARTY_ACCOUNT_LIST = "THIRD_PARTY_ACCOUNT_LIST";

    public static final String THIRD_PARTY_ACCOUNT_REVOKE = "THIRD_PARTY_ACCOUNT_REVOKE";

    public static final String WALLET_REGISTRATION = "WALLET_REGISTRATION";

    public static final String WALLET_ACCOUNT_BALANCE = "WALLET_ACCOUNT_BALANCE";

    public static final String WALLET_SINGLE_ACCOUNT_BALANCE = "WALLET_SINGLE_ACCOUNT_BALANCE";

    public static final String CREDIT_CARD_LAST_TEN_STATEMENT = "CREDIT_CARD_LAST_TEN_STATEMENT";

    /**
     * From here through CREDIT_CARD_BALANCE, the CREDIT_CARD_ identifiers mostly map onto CARD_ or
     * CARD_WEB_ values. This value, CARD_BLOCK_TYPE, is neither its identifier nor the
     * CARD_CARD_BLOCK_TYPES value found later; search by identifier.
     */
    public static final String CREDIT_CARD_BLOCK_TYPES = "CARD_BLOCK_TYPE";

    public static final String CREDIT_CARD_BLOCK = "CARD_WEB_BLOCK";

    public static final String CREDIT_CARD_UNBLOCK = "CARD_WEB_UNBLOCK";

    public static final String CREDIT_CARD_ENABLE_TXN = "CARD_TRANSACTION_ENABLE";

    public static final String CREDIT_CARD_DISABLE_TXN = "CARD_TRANSACTION_DISABLE";

    /**
     * This value keeps only the reset words and drops CARD. CARD_RESET_PIN_COUNTER above is a
     * different, longer value, so the two reset fields are not interchangeable.
     */
    public static final String CREDIT_CARD_RESET_PIN_COUNT = "RESET_PIN_COUNT";

    public static final String CREDIT_CARD_RESET_PIN = "CARD_WEB_PIN_RESET";

    public static final String CREDIT_CARD_ACTIVATION_TYPES = "CREDIT_CARD_ACTIVATION_TYPES";

    public static final String CREDIT_CARD_ACTIVATE = "CARD_WEB_PIN_ACTIVATE";

    public static final String CREDIT_CARD_BALANCE = "CARD_WEB_BALANCE";

    public static final String CREDIT_CARD_BALANCE_INQUIRY = "CREDIT_CARD_BALANCE_INQUIRY";

    /**
     * CCI is a prefix of the value two fields down, which adds an underscore and a suffix, while
     * the _V2 field holds a spelled-out value. CCSTMT and its _V2 below follow the same
     * short-then-spelled-out pattern.
     */
    public static final String CREDIT_CARD_INQUIRY = "CCI";

    public static final String CREDIT_CARD_INQUIRY_V2 = "CREDIT_CARD_INQUIRY_V2";

    public static final String CREDIT_CARD_INQUIRY_NEPS = "CCI_NEPS";

    public static final String CREDIT_CARD_INFO = "CREDIT_CARD_INFO";

    public static final String CREDIT_CARD_BANK_NAME = "CREDIT_CARD_BANK_NAME";

    public static final String CREDIT_CARD_STATEMENT = "CCSTMT";

    public static final String CREDIT_CARD_STATEMENT_V2 = "CREDIT_CARD_STATEMENT_V2";

    /**
     * The booking value BOOK_CREDIT_CARD_EMI drops the PAYMENT word of CREDIT_CARD_EMI_PAYMENT, so
     * it is not BOOK_ plus the payment value.
     */
    public static final String CREDIT_CARD_EMI_TENURE = "CREDIT_CARD_EMI_TENURE";

    public static final String CREDIT_CARD_EMI_PAYMENT = "CREDIT_CARD_EMI_PAYMENT";

    public static final String BOOK_CREDIT_CARD_EMI = "BOOK_CREDIT_CARD_EMI";

    public static final String UTILITY_DATA = "UTILITY_DATA";

    public static final String CODE_VALUE = "CODE_VALUE";

    public static final String CONFIRM_TRANSACTION = "CONFIRM_TRANSACTION";

    /**
     * No field here holds a bare PAYMENT value. SAVE_PAYMENT, ADD_PAYMENT and WALLET_BOOK_PAYMENT,
     * declared elsewhere, are all distinct from this one.
     */
    public static final String BOOK_PAYMENT = "BOOK_PAYMENT";

    /**
     * The registration value and its booking value use different final words, so they do not pair
     * by prefix or by inserting BOOK_.
     */
    public static final String ECOMMERCE_REGISTRATION = "ECOMMERCE_REGISTRATION";

    public static final String BOOK_ECOMMERCE_ACTIVATION = "BOOK_ECOMMERCE_ACTIVATION";

    public static final String CUSTOMIZATION_CREDIT_CARD_PAYMENT = "CUSTOMIZATION_CREDIT_CARD_PAYMENT";

    public static final String CUSTOMIZATION_BOOK_CREDIT_CARD_PAYMENT = "CUSTOMIZATION_BOOK_CREDIT_CARD_PAYMENT";

    public static final String TELLER_WITHDRAWAL = "TELLER_WITHDRAWAL";

    /**
     * DEMAT_PAYMENT is a prefix of both the booking value, which puts BOOK at the end, and the
     * inquiry value.
     */
    public static final String DEMAT_DETAIL = "DEMAT_DETAIL";

    public static final String DEMAT_PAYMENT = "DEMAT_PAYMENT";

    public static final String DEMAT_PAYMENT_BOOK = "DEMAT_PAYMENT_BOOK";

    public static final String DEMAT_PAYMENT_INQUIRY = "DEMAT_PAYMENT_INQUIRY";

    /**
     * ACTIVATION_GENERATE_OTP is a prefix of the after-SMS variant below. Two fields near the end
     * of the group break the ACTIVATION_ value prefix altogether.
     */
    public static final String ACTIVATION_CHECK_USERNAME = "ACTIVATION_CHECK_USERNAME";

    public static final String ACTIVATION_VALIDATE_PASSWORD = "ACTIVATION_VALIDATE_PASSWORD";

    public static final String ACTIVATION_VALIDATE_ACCOUNT_VALIDATION = "ACTIVATION_VALIDATE_ACCOUNT_VALIDATION";

    public static final String ACTIVATION_GENERATE_OTP = "ACTIVATION_GENERATE_OTP";

    public static final String ACTIVATION_GENERATE_OTP_AFTER_SMS_VERIFY = "ACTIVATION_GENERATE_OTP_AFTER_SMS_VERIFY";

    public static final String ACTIVATION_CONFIRMATION = "ACTIVATION_CONFIRMATION";

    public static final String ACTIVATION_PASSWORD_SELF_REGISTRATION = "ACTIVATION_PASSWORD_SELF_REGISTRATION";

    public static final String ACTIVATION_VALIDATE_ACCOUNT_DETAILS = "ACTIVATION_VALIDATE_ACCOUNT_DETAILS";

    public static final String ACTIVATION_TOKEN_VALIDATION = "ACTIVATION_TOKEN_VALIDATION";

    public static final String ACTIVATION_TOKEN_VERIFICATION = "ACTIVATION_TOKEN_VERIFICATION";

    public static final String ACTIVATION_ACCOUNT_ACTIVATION = "ACTIVATION_ACCOUNT_ACTIVATION";

    public static final String ACTIVATION_ACTIVATE = "ACTIVATION_ACTIVATE";

    public static final String ACTIVATION_REGISTRATION_CHARGE_INFO = "ACTIVATION_REGISTRATION_CHARGE_INFO";

    public static final String ACTIVATION_RESEND_OTP = "ACTIVATION_RESEND_OTP";

    /**
     * The value reorders the identifier's words and shortens PASSWORD, and the next field's value
     * drops ACTIVATION entirely, so neither turns up in a search on the ACTIVATION_ prefix.
     */
    public static final String ACTIVATION_SAVE_PASSWORD = "SAVE_ACTIVATION_PSWD";

    public static final String ACTIVATION_VALIDATE_USERNAME = "VALIDATE_USERNAME";
    public static final String ACTIVATION_STATUS = "ACTIVATION_STATUS";

    /**
     * USER_SELECTED_SECURITY_QUESTIONS is a prefix of the answers value two fields down and of the
     * answers-with-PIN value declared much later; all three are separate codes.
     */
    public static final String USER_SELECTED_SECURITY_QUESTIONS = "USER_SELECTED_SECURITY_QUESTIONS";

    public static final String SECURITY_ANSWERS_ENABLED = "SECURITY_ANSWERS_ENABLED";

    public static final String USER_SELECTED_SECURITY_QUESTIONS_ANSWERS = "USER_SELECTED_SECURITY_QUESTIONS_ANSWERS";

    public static final String POST_SECURITY_ANSWERS = "POST_SECURITY_ANSWERS";

    /**
     * The forgot-password steps declared here all carry the FORGOT_PASSWORD_ value prefix, which
     * is itself the whole value of FORGOT_PASSWORD above. UPDATE_FORGOT_PASSWORD at the end of the
     * group leads with its verb instead.
     */
    public static final String FORGOT_PASSWORD_USERNAME_VALIDATION = "FORGOT_PASSWORD_USERNAME_VALIDATION";

    public static final String FORGOT_PASSWORD_ACCOUNT_VALIDATION = "FORGOT_PASSWORD_ACCOUNT_VALIDATION";

    public static final String FORGOT_PASSWORD_OTP_VERIFICATION = "FORGOT_PASSWORD_OTP_VERIFICATION";

    public static final String FORGOT_PASSWORD_VALIDATE_DETAILS = "FORGOT_PASSWORD_VALIDATE_DETAILS";

    public static final String FORGOT_PASSWORD_ANSWER_VERIFICATION = "FORGOT_PASSWORD_ANSWER_VERIFICATION";

    public static final String FORGOT_PASSWORD_VALIDATE_PASSWORD = "FORGOT_PASSWORD_VALIDATE_PASSWORD";

    public static final String FORGOT_PASSWORD_CONFIRM = "FORGOT_PASSWORD_CONFIRM";

    public static final String FORGOT_PASSWORD_VERIFY_IMAGE = "FORGOT_PASSWORD_VERIFY_IMAGE";

    public static final String UPDATE_FORGOT_PASSWORD = "UPDATE_FORGOT_PASSWORD";

    public static final String COUNTRY_CODE_WITH_IMAGE = "COUNTRY_CODE_WITH_IMAGE";

    public static final String COUNTRY_CHANGE_CONSENT = "COUNTRY_CHANGE_CONSENT";

    public static final String ADMIN_PRODUCTS = "ADMIN_PRODUCTS";

    public static final String PRODUCTS = "PRODUCTS";

    /**
     * KYC_DOCUMENT is a prefix of the download, sample and type values. KYC_STATUS differs from
     * CUSTOMIZATION_KYC_STATUS and CHECK_KYC_REGISTRATION_STATUS, which are declared later.
     */
    public static final String KYC_FORWARD = "KYC_FORWARD";

    public static final String KYC_ADDRESS = "KYC_ADDRESS";

    public static final String KYC_CUSTOMER = "KYC_CUSTOMER";

    public static final String KYC_DOCUMENT = "KYC_DOCUMENT";

    public static final String KYC_DOCUMENT_DOWNLOAD = "KYC_DOCUMENT_DOWNLOAD";

    public static final String KYC_DOCUMENT_SAMPLE = "KYC_DOCUMENT_SAMPLE";

    public static final String KYC_DOCUMENT_TYPE = "KYC_DOCUMENT_TYPE";

    public static final String KYC_FAMILY_RELATION = "KYC_FAMILY_RELATION";

    public static final String KYC_INFORMATION = "KYC_INFORMATION";

    public static final String KYC_MARITAL_STATUS = "KYC_MARITAL_STATUS";

    public static final String KYC_NATIONALITY = "KYC_NATIONALITY";

    public static final String KYC_OCCUPATION = "KYC_OCCUPATION";

    public static final String KYC_STATUS = "KYC_STATUS";

    /**
     * The two password values abbreviate PASSWORD differently, PSW in one and PSWD in the other,
     * so a search for either abbreviation finds only one of them.
     */
    public static final String PASSWORD_POLICY = "PSWPOLICY";

    public static final String PASSWORD_VALIDATOR = "PSWD_VALIDATION";

    public static final String DIGIPASS_ACTIVATION_STATUS = "DIGIPASS_ACTIVATION_STATUS";

    public static final String DIGIPASS_ACTIVATION = "DIGIPASS_ACTIVATION";

    public static final String DIGIPASS_ACTIVATION_DETAIL = "DIGIPASS_ACTIVATION_DETAIL";

    public static final String HELP_DESK = "HELP_DESK";

    /**
     * The card-management codes in this block repeat the CARD word in both identifier and value,
     * and their booking fields put BOOK after the first CARD, as in CARD_CARD_BLOCK and
     * CARD_BOOK_CARD_BLOCK. CARD_CARD_BLOCK is also a prefix of CARD_CARD_BLOCK_TYPES.
     */
    public static final String CARD_CARD_STATEMENT = "CARD_CARD_STATEMENT";

    public static final String CARD_CARD_SEND_EMAIL_STATEMENT = "CARD_CARD_SEND_EMAIL_STATEMENT";

    public static final String CARD_CARD_BLOCK = "CARD_CARD_BLOCK";

    public static final String CARD_CARD_UNBLOCK = "CARD_CARD_UNBLOCK";

    public static final String CARD_CARD_ECOMM_DISABLE = "CARD_CARD_ECOMM_DISABLE";

    public static final String CARD_CARD_ECOMM_ENABLE = "CARD_CARD_ECOMM_ENABLE";

    public static final String CARD_CARD_PIN_REFRESH = "CARD_CARD_PIN_REFRESH";

    public static final String CARD_CARD_RE_PIN_REQUEST = "CARD_CARD_RE_PIN_REQUEST";

    public static final String CARD_CARD_BLOCK_TYPES = "CARD_CARD_BLOCK_TYPES";

    public static final String CARD_BOOK_CARD_BLOCK = "CARD_BOOK_CARD_BLOCK";

    public static final String CARD_BOOK_CARD_UNBLOCK = "CARD_BOOK_CARD_UNBLOCK";

    public static final String CARD_BOOK_CARD_ECOMM_DISABLE = "CARD_BOOK_CARD_ECOMM_DISABLE";

    public static final String CARD_BOOK_CARD_ECOMM_ENABLE = "CARD_BOOK_CARD_ECOMM_ENABLE";

    public static final String CARD_BOOK_CARD_PIN_REFRESH = "CARD_BOOK_CARD_PIN_REFRESH";

    public static final String CARD_BOOK_CARD_RE_PIN_REQUEST = "CARD_BOOK_CARD_RE_PIN_REQUEST";

    public static final String CARD_BOOK_CARD_ACTIVATE = "CARD_BOOK_CARD_ACTIVATE";

    public static final String CARD_BOOK_CARD_DEACTIVATE = "CARD_BOOK_CARD_DEACTIVATE";

    public static final String CARD_DISPLAY_CVV = "CARD_DISPLAY_CVV";

    public static final String CARD_BOOK_DISPLAY_CVV = "CARD_BOOK_DISPLAY_CVV";

    /**
     * The e-commerce pairs put BOOK after the CUSTOMIZATION word, so
     * CUSTOMIZATION_CARD_ECOMM_ACTIVATE pairs with CUSTOMIZATION_BOOK_CARD_ECOMM_ACTIVATE. The
     * e-commerce codes under CARD_CARD_ above use ENABLE and DISABLE where these use ACTIVATE and
     * DEACTIVATE.
     */
    public static final String CUSTOMIZATION_KYC_STATUS = "CUSTOMIZATION_KYC_STATUS";

    public static final String CUSTOMIZATION_KYC_UPDATE_DECLINE = "CUSTOMIZATION_KYC_UPDATE_DECLINE";

    public static final String CUSTOMIZATION_BOOK_CARD_ECOMM_ACTIVATE = "CUSTOMIZATION_BOOK_CARD_ECOMM_ACTIVATE";

    public static final String CUSTOMIZATION_BOOK_CARD_ECOMM_DEACTIVATE = "CUSTOMIZATION_BOOK_CARD_ECOMM_DEACTIVATE";

    public static final String CUSTOMIZATION_CARD_ECOMM_ACTIVATE = "CUSTOMIZATION_CARD_ECOMM_ACTIVATE";

    public static final String CUSTOMIZATION_CARD_ECOMM_DEACTIVATE = "CUSTOMIZATION_CARD_ECOMM_DEACTIVATE";

    public static final String CUSTOMIZATION_CARD_DETAIL_INQUIRY = "CUSTOMIZATION_CARD_DETAIL_INQUIRY";

    public static final String CUSTOMIZATION_ACCOUNT_BALANCE = "CUSTOMIZATION_ACCOUNT_BALANCE";

    public static final String CUSTOMIZATION_VERIFY_CUSTOMER_DETAIL = "CUSTOMIZATION_VERIFY_CUSTOMER_DETAIL";

    public static final String SAVE_PAYMENT = "SAVE_PAYMENT";

    public static final String LOYALTY_WV = "LOYALTY_WV";

    public static final String LOYALTY_POINTS = "LOYALTY_POINTS";

    public static final String LOYALTY_POINT_STATEMENT = "LOYALTY_POINT_STATEMENT";

    public static final String PRIVILEGE_RESCHEDULE_APPOINTMENT = "PRIVILEGE_RESCHEDULE_APPOINTMENT";

    /**
     * CHANGE_EMAIL_ADDRESS is a prefix of its OTP-validation value. Its booking field further
     * down, BOOK_CHANGE_EMAIL, drops the ADDRESS word.
     */
    public static final String RESEND_EMAIL_VERIFICATION = "RESEND_EMAIL_VERIFICATION";

    public static final String CHANGE_EMAIL_ADDRESS = "CHANGE_EMAIL_ADDRESS";

    public static final String CONTACT_DETAILS = "CONTACT_DETAILS";

    public static final String CHANGE_EMAIL_ADDRESS_OTP_VALIDATION = "CHANGE_EMAIL_ADDRESS_OTP_VALIDATION";

    /**
     * These values share no text with the short codes CLP and CTP above, though their identifiers
     * extend CHANGE_LOGIN_PASSWORD and CHANGE_TRANSACTION_PASSWORD.
     */
    public static final String CHANGE_LOGIN_PASSWORD_OTP_VALIDATION = "CHANGE_LOGIN_PASSWORD_OTP_VALIDATION";

    public static final String CHANGE_TRANSACTION_PASSWORD_OTP_VALIDATION = "CHANGE_TRANSACTION_PASSWORD_OTP_VALIDATION";

    /**
     * CUSTOMER_REGISTRATION is a prefix of both the generate-OTP value above it and the
     * verify-mobile value below it.
     */
    public static final String CUSTOMER_REGISTRATION_GENERATE_OTP = "CUSTOMER_REGISTRATION_GENERATE_OTP";

    public static final String CUSTOMER_REGISTRATION = "CUSTOMER_REGISTRATION";

    public static final String CUSTOMER_REGISTRATION_VERIFY_MOBILE = "CUSTOMER_REGISTRATION_VERIFY_MOBILE";

    public static final String FIRST_LOGIN_CHANGE_PASSWORD_OTP_VALIDATION = "FIRST_LOGIN_CHANGE_PASSWORD_OTP_VALIDATION";

    public static final String FIRST_LOGIN_CHANGE_TXN_PASSWORD_OTP_VALIDATION = "FIRST_LOGIN_CHANGE_TXN_PASSWORD_OTP_VALIDATION";

    /**
     * The booking field for SCHEME_CHANGE near the end, BOOK_SCHEME_CHANGE, follows the BOOK_ plus
     * base pattern.
     */
    public static final String SCHEME_TYPES = "SCHEME_TYPES";
    public static final String SCHEME_CHANGE = "SCHEME_CHANGE";
    public static final String FAQ_CONTENT = "FAQ_CONTENT";
    public static final String ABOUT_US_CONTENT = "ABOUT_US_CONTENT";
    public static final String OFFER_PROMO = "OFFER_PROMO";
    public static final String PUBLIC_MERCHANTS = "PUBLIC_MERCHANTS";


    /**
     * RESET_DEVICE is a prefix of RESET_DEVICE_SEND_OTP, and the booking field follows the BOOK_
     * plus base pattern.
     */
    public static final String RESET_DEVICE_SEND_OTP = "RESET_DEVICE_SEND_OTP";

    public static final String RESET_DEVICE = "RESET_DEVICE";

    public static final String BOOK_RESET_DEVICE = "BOOK_RESET_DEVICE";

    public static final String MPIN_VERIFICATION = "MPIN_VERIFICATION";

    public static final String USER_SELECTED_SECURITY_QUESTIONS_ANSWERS_WITH_PIN = "USER_SELECTED_SECURITY_QUESTIONS_ANSWERS_WITH_PIN";

    public static final String LANGUAGE_LIST = "LANGUAGE_LIST";
    public static final String CURRENCY_EXCHANGE_RATE = "CURRENCY_EXCHANGE_RATE";
    public static final String BANNER_SERVICE = "BANNER_SERVICE";

    /**
     * SEEN_STATUS is a prefix of SEEN_STATUS_OFFER, and NOTIFICATION is a prefix of
     * NOTIFICATION_LINK_STATUS below; each pair holds two distinct codes.
     */
    public static final String SETUP_MPIN = "SETUP_MPIN";
    public static final String OFFER_IMAGE = "OFFER_IMAGE";
    public static final String SEEN_STATUS = "SEEN_STATUS";
    public static final String SEEN_STATUS_OFFER = "SEEN_STATUS_OFFER";
    public static final String NOTIFICATION = "NOTIFICATION";

    //smart QR
    public static final String NOTIFICATION_LINK_STATUS = "NOTIFICATION_LINK_STATUS";
    /**
     * These QR values run in verification, payment and booking order, like the scan-pay codes
     * above, but the booking value puts BOOK last.
     */
    public static final String SMART_QR_VERIFICATION = "SMART_QR_VERIFICATION";
    public static final String SMART_QR_PAYMENT = "SMART_QR_PAYMENT";
    public static final String SMART_QR_BOOK = "SMART_QR_BOOK";

    /**
     * The LINK_ACCOUNT_ values are separate from the LINKED_ACCOUNT_ values near the end, whose
     * booking fields end in BOOK. A difference of two letters, LINK against LINKED, separates the
     * two families.
     */
    public static final String LINK_ACCOUNT_GENERATE_OTP = "LINK_ACCOUNT_GENERATE_OTP";
    public static final String LINK_ACCOUNT_ENABLE_DISABLE = "LINK_ACCOUNT_ENABLE_DISABLE";
    public static final String LINK_ACCOUNT_SETUP_PIN = "LINK_ACCOUNT_SETUP_PIN";
    public static final String LINK_ACCOUNT_VERIFY_ACCOUNT = "LINK_ACCOUNT_VERIFY_ACCOUNT";
    public static final String LINK_ACCOUNT_VERIFY_OTP = "LINK_ACCOUNT_VERIFY_OTP";
    public static final String LINK_AVAILABLE_ACCOUNT_LIST = "LINK_AVAILABLE_ACCOUNT_LIST";
    public static final String FAV_RECIPIENTS = "FAV_RECIPIENTS";
    public static final String LINKED_ACCOUNT = "LINKED_ACCOUNT";
    public static final String BOOK_THIRD_PARTY_ACCOUNT_REVOKE = "BOOK_THIRD_PARTY_ACCOUNT_REVOKE";
    /**
     * UPLOAD_DOCUMENT is a prefix of UPLOAD_DOCUMENT_PUBLIC, and the single-document pair repeats
     * the same public suffix, making four distinct codes in all.
     */
    public static final String UPLOAD_DOCUMENT = "UPLOAD_DOCUMENT";
    public static final String UPLOAD_DOCUMENT_PUBLIC = "UPLOAD_DOCUMENT_PUBLIC";
    public static final String UPLOAD_SINGLE_DOCUMENT = "UPLOAD_SINGLE_DOCUMENT";
    public static final String UPLOAD_SINGLE_DOCUMENT_PUBLIC = "UPLOAD_SINGLE_DOCUMENT_PUBLIC";
    public static final String FETCH_IMAGE = "FETCH_IMAGE";

    public static final String MEROBACHAT_REGISTER = "MEROBACHAT_REGISTER";
    public static final String MEROBACHAT_LOGIN = "MEROBACHAT_LOGIN";

    /**
     * CREDIT_SCORE is a prefix of CREDIT_SCORE_HISTORY, and both start with CR, the value of
     * CHECK_BOOK_REQUEST.
     */
    public static final String CREDIT_SCORE = "CREDIT_SCORE";
    public static final String CREDIT_SCORE_HISTORY = "CREDIT_SCORE_HISTORY";


    public static final String ADD_PAYMENT = "ADD_PAYMENT";
    public static final String PUBLIC_BRANCH_LOCATION = "PUBLIC_BRANCH_LOCATION";
    public static final String UPLOAD_PROFILE_PICTURE = "UPLOAD_PROFILE_PICTURE";
    /**
     * QR_LOGIN_BOOK puts BOOK last, while the confirm and deny codes further down lead with
     * QR_LOGIN_.
     */
    public static final String QR_LOGIN_BOOK = "QR_LOGIN_BOOK";
    /**
     * The three settings-preference values differ only in their last word.
     */
    public static final String SETTINGS_PREFERENCE_OPTIONS = "SETTINGS_PREFERENCE_OPTIONS";
    public static final String SETTINGS_PREFERENCE_REQUEST = "SETTINGS_PREFERENCE_REQUEST";
    public static final String SETTINGS_PREFERENCE_STATUS = "SETTINGS_PREFERENCE_STATUS";
    public static final String FONEPAY_CATEGORIES = "FONEPAY_CATEGORIES";
    public static final String FONEPAY_USER_TOKEN = "FONEPAY_USER_TOKEN";
    public static final String FONEPAY_PUBLIC_USER_TOKEN = "FONEPAY_PUBLIC_USER_TOKEN";
    public static final String FONEPAY_REWARD_POINTS = "FONEPAY_REWARD_POINTS";
    /**
     * These three values shorten the identifier's AUTHENTICATION to AUTH, so the first one holds
     * AUTH twice where its identifier spells the full word twice.
     */
    public static final String FONEPAY_AUTHENTICATION_AUTHENTICATION = "FONEPAY_AUTH_AUTH";
    public static final String FONEPAY_AUTHENTICATION_PAYMENT = "FONEPAY_AUTH_PAYMENT";
    public static final String FONEPAY_AUTHENTICATION_CANCEL = "FONEPAY_AUTH_CANCEL";
    /**
     * This bank-list value is a four-letter code, unlike the spelled-out bank-list fields
     * elsewhere. Of the four direct-transfer values below, one places an underscore inside the
     * stem that the other three write joined.
     */
    public static final String FONEPAY_BANK_LIST = "FPBL";
    public static final String FUND_TRANSFER_FONEPAY_DIRECT_BANKS = "FPAYDIRECT_BANKS";
    public static final String FUND_TRANSFER_FONEPAY_DIRECT_PAYMENT = "FPAYDIRECT_PAYMENT";
    public static final String FUND_TRANSFER_FONEPAY_DIRECT_SAME_BANK_MOBILE_VERIFICATION = "FPAY_DIRECT_SAME_BANK";
    public static final String FUND_TRANSFER_FONEPAY_DIRECT_INTER_BANK_MOBILE_VERIFICATION = "FPAYDIRECT_VERIFICATION";
    public static final String SSF_TXN_HISTORY = "SSF_TXN_HISTORY";
    /**
     * DISPUTE_LODGE is a prefix of DISPUTE_LODGE_POST above it; the two are separate codes.
     */
    public static final String DISPUTE_LODGE_POST = "DISPUTE_LODGE_POST";
    public static final String DISPUTE_LODGE = "DISPUTE_LODGE";
    public static final String DISPUTE_TYPE = "DISPUTE_TYPE";
    public static final String DISPUTE_REPORT_LIST = "DISPUTE_REPORT_LIST";
    public static final String DOWNLOAD_INVOICE = "DOWNLOAD_INVOICE";
    public static final String USER_VERIFY = "USER_VERIFY";

    /**
     * BOOK_WALLET_FUND_TRANSFER is BOOK_ plus the value here, while the other wallet booking
     * fields place BOOK inside the name, as in WALLET_BOOK_PAYMENT.
     */
    public static final String WALLET_FUND_TRANSFER = "WALLET_FUND_TRANSFER";

    public static final String BOOK_WALLET_FUND_TRANSFER = "BOOK_WALLET_FUND_TRANSFER";

    public static final String WALLET_CIPS_BOOK_TRANSFER = "WALLET_CIPS_BOOK_TRANSFER";

    public static final String WALLET_LOAD_CONFIRM = "WALLET_LOAD_CONFIRM";

    public static final String WALLET_BOOK_PAYMENT = "WALLET_BOOK_PAYMENT";

    public static final String WALLET_BOOK_FONEPAY_DIRECT_TRANSFER = "WALLET_BOOK_FONEPAY_DIRECT_TRANSFER";

    /**
     * WEBVIEW_PROXY is a prefix of WEBVIEW_PROXY_PUBLIC. PUBLIC comes at the end here and in the
     * document uploads but in the middle of the user-token names.
     */
    public static final String WEBVIEW_PROXY = "WEBVIEW_PROXY";
    public static final String WEBVIEW_PROXY_PUBLIC = "WEBVIEW_PROXY_PUBLIC";
    public static final String WALLET_BOOK_INTERBANK_TRANSFER = "WALLET_BOOK_INTERBANK_TRANSFER";

    public static final String WALLET_BOOK_INTERNAL_TRANSFER = "WALLET_BOOK_INTERNAL_TRANSFER";

    public static final String REQUEST_WALLET_LOAD = "REQUEST_WALLET_LOAD";

    public static final String RETIREMENT_FUND_ACCOUNT_LIST = "RETIREMENT_FUND_ACCOUNT_LIST";

    public static final String RETIREMENT_FUND_ACCOUNT_DETAIL = "RETIREMENT_FUND_ACCOUNT_DETAIL";

    public static final String RETIREMENT_FUND_ACCOUNT_STATEMENT = "RETIREMENT_FUND_ACCOUNT_STATEMENT";

    /**
     * The identifier leads with BOOK_, but its value ends in BOOKING, so the value is neither
     * BOOK_ plus a base value nor the identifier itself.
     */
    public static final String DIGITAL_CHEQUES = "DIGITAL_CHEQUES";

    public static final String BOOK_DIGITAL_CHEQUE = "DIGITAL_CHEQUE_BOOKING";

    public static final String DIGITAL_CHEQUE_ISSUE = "DIGITAL_CHEQUE_ISSUE";

    public static final String DIGITAL_CHEQUE_RECEIVE_LIST = "DIGITAL_CHEQUE_RECEIVE_LIST";

    public static final String DIGITAL_CHEQUE_STOP = "DIGITAL_CHEQUE_STOP";

    public static final String DIGITAL_CHEQUE_ISSUE_LIST = "DIGITAL_CHEQUE_ISSUE_LIST";

    public static final String QR_LOGIN_CONFIRM = "QR_LOGIN_CONFIRM";
    public static final String QR_LOGIN_DENY = "QR_LOGIN_DENY";
    public static final String CUSTOMER_FEATURE_LIST = "CUSTOMER_FEATURE_LIST";

    public static final String CUSTOMER_FEATURE_UPDATE = "CUSTOMER_FEATURE_UPDATE";

    /**
     * The cash-deposit lookups and request share one value prefix. The later fields that start
     * with the same leading word cover other services and are separate codes.
     */
    public static final String ISERVE_CASH_DEPOSIT_DENOMINATIONS = "ISERVE_CASH_DEPOSIT_DENOMINATIONS";

    public static final String ISERVE_CASH_DEPOSIT_CURRENCY_CODES = "ISERVE_CASH_DEPOSIT_CURRENCY_CODES";

    public static final String ISERVE_CASH_DEPOSIT_BRANCHES = "ISERVE_CASH_DEPOSIT_BRANCHES";

    public static final String ISERVE_CASH_DEPOSIT_SOURCE_OF_FUND = "ISERVE_CASH_DEPOSIT_SOURCE_OF_FUND";

    public static final String ISERVE_CASH_DEPOSIT_PURPOSE_OF_DEPOSIT = "ISERVE_CASH_DEPOSIT_PURPOSE_OF_DEPOSIT";

    public static final String ISERVE_CASH_DEPOSIT_REQUEST = "ISERVE_CASH_DEPOSIT_REQUEST";

    public static final String CLIENT_LIABILITY_REPORT = "CLIENT_LIABILITY_REPORT";

    public static final String FOREX = "FOREX";
    public static final String BOOK_PROMO_CODE = "BOOK_PROMO_CODE";

    public static final String BOOK_CHANGE_PASSWORD = "BOOK_CHANGE_PASSWORD";

    public static final String BOOK_CHANGE_TXN_PASSWORD = "BOOK_CHANGE_TXN_PASSWORD";

    public static final String BOOK_CHANGE_EMAIL = "BOOK_CHANGE_EMAIL";

    public static final String CHECK_KYC_REGISTRATION_STATUS = "CHECK_KYC_REGISTRATION_STATUS";
    public static final String BOOK_RD_PREMATURE_CLOSURE = "BOOK_RD_PREMATURE_CLOSURE";
    public static final String BOOK_SCHEME_CHANGE = "BOOK_SCHEME_CHANGE";
    public static final String BANK_CURRENCIES = "BANK_CURRENCIES";
    /**
     * The transfer and the consent QR follow the BOOK_ plus base pattern. CROSS_BORDER_CONSENT_QR
     * is a prefix of the list-with-status value, while CROSS_BORDER_CONSENT_STATUS does not extend
     * it.
     */
    public static final String CROSS_BORDER_COUNTRY_LIST = "CROSS_BORDER_COUNTRY_LIST";
    public static final String CROSS_BORDER_PURPOSE_LIST = "CROSS_BORDER_PURPOSE_LIST";
    public static final String CROSS_BORDER_RELATIONSHIP_LIST = "CROSS_BORDER_RELATIONSHIP_LIST";
    public static final String CROSS_BORDER_FUND_TRANSFER = "CROSS_BORDER_FUND_TRANSFER";
    public static final String BOOK_CROSS_BORDER_FUND_TRANSFER = "BOOK_CROSS_BORDER_FUND_TRANSFER";
    public static final String CROSS_BORDER_CONSENT_QR = "CROSS_BORDER_CONSENT_QR";
    public static final String BOOK_CROSS_BORDER_CONSENT_QR = "BOOK_CROSS_BORDER_CONSENT_QR";
    public static final String CROSS_BORDER_CONSENT_STATUS = "CROSS_BORDER_CONSENT_STATUS";
    public static final String CROSS_BORDER_CONSENT_QR_LIST_WITH_STATUS = "CROSS_BORDER_CONSENT_QR_LIST_WITH_STATUS";
    /**
     * These booking fields sit far from their bases. The renewal one is BOOK_ plus
     * FIXED_DEPOSIT_RENEWAL, but the closure one uses words that differ from
     * FIXED_DEPOSIT_PREMATURE_CLOSING.
     */
    public static final String BOOK_FD_PREMATURE_CLOSURE = "BOOK_FD_PREMATURE_CLOSURE";
    public static final String BOOK_FIXED_DEPOSIT_RENEWAL = "BOOK_FIXED_DEPOSIT_RENEWAL";
    public static final String BANK_MISSCALL_BANKING = "BANK_MISSCALL_BANKING";
    /**
     * The ticket list, payment and booking values match their identifiers, while the spot booking
     * three fields down holds a value shorter than its identifier.
     */
    public static final String BANBATIKA_TICKET_LIST = "BANBATIKA_TICKET_LIST";
    public static final String BANBATIKA_TICKET_PAYMENT = "BANBATIKA_TICKET_PAYMENT";
    public static final String BOOK_BANBATIKA_TICKET = "BOOK_BANBATIKA_TICKET";
    public static final String BANBATIKA_SPOT_LIST = "BANBATIKA_SPOT_LIST";
    public static final String BANBATIKA_SPOT_PAYMENT = "BANBATIKA_SPOT_PAYMENT";
    public static final String BOOK_BANBATIKA_SPOT = "BOOK_BATIKA_SPOT";
    public static final String SYSTEM_MAINTENANCE = "SYSTEM_MAINTENANCE";
    public static final String SERVER_VERSION = "SERVER_VERSION";
    public static final String VIDEO_TUTORIAL = "VIDEO_TUTORIAL";
    /**
     * The link-request, link-confirm and link-detail values share a LINK_ stem after common
     * leading words, so these tag codes need whole-value comparison.
     */
    public static final String FONE_TAG_ALL_SERVICES = "FONE_TAG_ALL_SERVICES";
    public static final String FONE_TAG_STATUS = "FONE_TAG_STATUS";
    public static final String FONE_TAG_LINK_REQUEST = "FONE_TAG_LINK_REQUEST";
    public static final String FONE_TAG_LINK_CONFIRM = "FONE_TAG_LINK_CONFIRM";
    public static final String FONE_TAG_UNLINK_REQUEST = "FONE_TAG_UNLINK_REQUEST";
    public static final String FONE_TAG_LINK_DETAIL = "FONE_TAG_LINK_DETAIL";
    public static final String EASY_BANK = "EASY_BANK";
    /**
     * The enable and disable booking values below end in BOOK, while the booking field for this
     * link code puts BOOK_ in front; both layouts appear side by side.
     */
    public static final String LINK_OD_AND_MINOR_ACCOUNT = "LINK_OD_AND_MINOR_ACCOUNT";
    public static final String LINKED_ACCOUNT_ENABLE = "LINKED_ACCOUNT_ENABLE";
    public static final String LINKED_ACCOUNT_ENABLE_BOOK = "LINKED_ACCOUNT_ENABLE_BOOK";
    public static final String LINKED_ACCOUNT_DISABLE = "LINKED_ACCOUNT_DISABLE";
    public static final String LINKED_ACCOUNT_DISABLE_BOOK = "LINKED_ACCOUNT_DISABLE_BOOK";
    public static final String BOOK_LINK_OD_AND_MINOR_ACCOUNT = "BOOK_LINK_OD_AND_MINOR_ACCOUNT";
    public static final String SKY_CLUB_TYPE = "SKY_CLUB_TYPE";
    /**
     * Here the debit-card booking field leads with BOOK_, and the status-change booking field puts
     * BOOK after the first word. The repin value is a prefix of the repin-refresh value.
     */
    public static final String BOOK_CCMS_DEBIT_CARD_REQUEST = "BOOK_CCMS_DEBIT_CARD_REQUEST";
    public static final String CCMS_DEBIT_PIN_OPTIONS = "CCMS_DEBIT_PIN_OPTIONS";
    public static final String CCMS_CARD_COLLECTOR_BRANCH = "CCMS_CARD_COLLECTOR_BRANCH";
    public static final String CCMS_CARD_BLOCK = "CCMS_CARD_BLOCK";
    public static final String CCMS_CARD_LIST = "CCMS_CARD_LIST";
    public static final String CCMS_CARD_BLOCK_REASON = "CCMS_CARD_BLOCK_REASON";
    public static final String CCMS_CARD_UNBLOCK = "CCMS_CARD_UNBLOCK";
    public static final String CCMS_CARD_REPLACE = "CCMS_CARD_REPLACE";
    public static final String CCMS_CARD_REPIN = "CCMS_CARD_REPIN";
    public static final String CCMS_CARD_REPIN_REFRESH = "CCMS_CARD_REPIN_REFRESH";
    public static final String CCMS_APPLY_DEBIT_CARD = "CCMS_APPLY_DEBIT_CARD";
    public static final String CCMS_BOOK_CARD_STATUS_CHANGE = "CCMS_BOOK_CARD_STATUS_CHANGE";
    public static final String BOOK_SCHEDULE_PAYMENT_ADD = "BOOK_SCHEDULE_PAYMENT_ADD";
    public static final String BOOK_SCHEDULE_PAYMENT_MODIFY = "BOOK_SCHEDULE_PAYMENT_MODIFY";
    public static final String BOOK_SCHEDULE_PAYMENT_UPDATE_STATUS = "BOOK_SCHEDULE_PAYMENT_UPDATE_STATUS";
    /**
     * The PIN-reset pair is split by the BNPL group, and its booking field puts BOOK after the
     * first word. CARD_BNPL_TRANSFER pairs with CARD_BOOK_BNPL_TRANSFER in the same way.
     */
    public static final String EVEREST_CARD_PIN_RESET = "EVEREST_CARD_PIN_RESET";
    public static final String CARD_BNPL_REQUEST_LIST = "CARD_BNPL_REQUEST_LIST";
    public static final String CARD_BNPL_TENURE_INQUIRY = "CARD_BNPL_TENURE_INQUIRY";
    public static final String CARD_BNPL_TRANSFER = "CARD_BNPL_TRANSFER";
    public static final String CARD_BOOK_BNPL_TRANSFER = "CARD_BOOK_BNPL_TRANSFER";
    public static final String EVEREST_BOOK_CARD_PIN_RESET = "EVEREST_BOOK_CARD_PIN_RESET";
    /**
     * These fields share one leading value word, and the two dollar-card values differ only in
     * their last word.
     */
    public static final String ISERVE_BANK_LIST = "ISERVE_BANK_LIST";
    public static final String ISERVE_DOLLAR_CARD_BOOKING = "ISERVE_DOLLAR_CARD_BOOKING";
    public static final String ISERVE_DOLLAR_CARD_CONFIRMATION = "ISERVE_DOLLAR_CARD_CONFIRMATION";
    public static final String ISERVE_TO_SCHEME = "ISERVE_TO_SCHEME";
    public static final String ISERVE_SCHEME_TRANSFER_CONFIRMATION = "ISERVE_SCHEME_TRANSFER_CONFIRMATION";
    public static final String ISERVE_CHEQUE_DEPOSIT_REQUEST = "ISERVE_CHEQUE_DEPOSIT_REQUEST";
    public static final String ISERVE_CHEQUE_DRAFT = "ISERVE_CHEQUE_DRAFT";
    /**
     * This user-token pair places PUBLIC in the middle, like the earlier user-token pair, and its
     * values match their identifiers.
     */
    public static final String THIRD_PARTY_USER_TOKEN = "THIRD_PARTY_USER_TOKEN";
    public static final String THIRD_PARTY_PUBLIC_USER_TOKEN = "THIRD_PARTY_PUBLIC_USER_TOKEN";
    public static final String UPDATE_PAN = "UPDATE_PAN";
    /**
     * REMIT_PURPOSE and REMIT_RELATIONSHIP_TYPE are separate from REMIT_PAYMENT_PURPOSE_LIST and
     * the earlier REMIT_RELATIONSHIP fields.
     */
    public static final String REMIT_OCCUPATION = "REMIT_OCCUPATION";
    public static final String REMIT_PURPOSE = "REMIT_PURPOSE";
    public static final String REMIT_RELATIONSHIP_TYPE = "REMIT_RELATIONSHIP_TYPE";
    /**
     * The two dynamic-form codes differ only in their last word.
     */
    public static final String BANKXP_DYNAMIC_FORM_DATA = "BANKXP_DYNAMIC_FORM_DATA";
    public static final String BANKXP_DYNAMIC_FORM_SUBMIT = "BANKXP_DYNAMIC_FORM_SUBMIT";
    /**
     * NET_TRADING_ASSET is a prefix of NET_TRADING_ASSET_INQUIRY, the last code in the table.
     */
    public static final String NET_TRADING_ASSET = "NET_TRADING_ASSET";
    public static final String NET_TRADING_ASSET_INQUIRY = "NET_TRADING_ASSET_INQUIRY";

    /**
     * This single object is created when the class initializes. Because every other field is a
     * compile-time constant, reading one from another class copies the text at compile time and
     * does not initialize this class. INSTANCE is therefore built only when something touches it
     * or otherwise initializes the class, and the object carries no state of its own.
     */
    public static final RouteCodeConfig INSTANCE = new RouteCodeConfig();

    /**
     * The constructor is private, so INSTANCE is the only object this class itself creates; with
     * the class final, no subclass can call the constructor either.
     */
    private RouteCodeConfig() {
    }
}
