/*
 * Defines a flat set of public static final String constants and nothing else. No method reads,
 * joins or checks them, so every behaviour tied to these strings lives in code that refers to
 * them. The class is final with a private constructor. The one instance it builds for itself
 * carries no state, because every other field is static. Each value is a literal, so each field is
 * a compile-time constant that referencing classes copy in when they compile, and those classes
 * keep the old text until they are rebuilt. Values mix camelCase, UPPER_SNAKE, lower snake,
 * run-together lowercase and plain phrases, and a few fields share one value.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

/**
 * SuppressWarnings has source retention, so it only changes compiler diagnostics for this class
 * body and never reaches the class file or changes any value at run time.
 */
@SuppressWarnings("all")
public final class ApiConstants {

    /**
     * The constructor is empty and reads no field, so building INSTANCE during class
     * initialization cannot see an unset value. Compile-time constant fields are assigned before
     * any other static initializer runs anyway.
     */
    private ApiConstants() {

    }

    /**
     * This is the only object the shown code constructs. Every other field is static, so
     * ApiConstants.INSTANCE.TOKEN evaluates to the same string as ApiConstants.TOKEN. Unlike the
     * String fields, this field is not a constant variable, so reading it triggers class
     * initialization, while reading a String constant does not.
     */
    public static final ApiConstants INSTANCE = new ApiConstants();

    /**
     * The value repeats the field name letter for letter, as several UPPER_SNAKE values below do.
     * String.equals is case-sensitive, so "transaction_pin_failure" would not match.
     */
    public static final String TRANSACTION_PIN_FAILURE = "TRANSACTION_PIN_FAILURE";
    /**
     * USER_TOKEN, ACTIVATION_TOKEN, ACCOUNT_TOKEN and CHALLENGE_TOKEN each hold a longer camelCase
     * word. Only this field holds the bare "token", so an exact match on "token" corresponds to
     * this field alone.
     */
    public static final String TOKEN = "token";
    /**
     * The QR fields do not share one casing. QR_STRING is "qrString", QR_DATA further down is
     * "qrdata" with a lowercase d, QR_RESULT is "qrResult" and QR_OFFLINE is the uppercase word
     * "OFFLINE". Each must be compared exactly as spelled.
     */
    public static final String QR_MESSAGE = "qrMessage";
    public static final String QR_STRING = "qrString";
    public static final String QR_LOGIN_ID = "qrLoginId";
    public static final String QR_REQUEST_ID = "qrRequestId";
    public static final String ACTIVATION_TOKEN = "activationToken";
    public static final String LOAN_TYPE = "loanType";
    public static final String FORM = "form";
    public static final String INTEREST_RATE = "interestRate";
    public static final String LOAN_AMOUNT = "loanAmount";
    public static final String EMI_REQUESTED_DATE = "emiRequestedDate";
    public static final String EMI_PROCESSING_FEE = "emiProcessingFee";
    /**
     * The value shortens the middle word to "Acc", so assembling "loan" + "AccountNumber" would
     * give "loanAccountNumber", a different string that equals() would reject.
     */
    public static final String LOAN_ACCOUNT_NUMBER = "loanAccNumber";
    public static final String VALUE = "value";
    /**
     * The value is the bare word "label". It is separate from the many fields ending in _LABEL
     * further down, whose values carry a prefix such as "genderLabel".
     */
    public static final String LABEL = "label";
    public static final String SUBJECT = "subject";
    public static final String MESSAGE_DETAIL = "messageDetail";
    public static final String COMPLAINT_MESSAGE = "complaintMessage";
    public static final String DEPOSITED_BY = "depositedBy";
    /**
     * DEPOSITED_BY + "Self" is a constant expression equal to this value. The language interns
     * constant expressions, so that concatenation and DEPOSITED_BY_SELF are even the same String
     * object. The same holds for DEPOSITED_BY + "Other" and DEPOSITED_BY_OTHER.
     */
    public static final String DEPOSITED_BY_SELF = "depositedBySelf";
    public static final String DEPOSITED_BY_OTHER = "depositedByOther";
    public static final String DEPOSITOR_NAME = "depositorName";
    /**
     * DEPOSITOR_NAME ("depositorName") and this value ("depositorByName") differ only by the inner
     * "By". A prefix check on "depositor" would accept both, as well as DEPOSITOR_MOBILE_NUMBER.
     */
    public static final String DEPOSITOR_BY_NAME = "depositorByName";
    public static final String DEPOSITOR_MOBILE_NUMBER = "depositorMobileNumber";
    /**
     * The value is camelCase, while TO_ACCOUNT_CONNECT_IPS further down holds its own name in
     * uppercase. The two never compare equal.
     */
    public static final String TO_ACCOUNT = "toAccount";
    public static final String NEED_DIGITAL_RECEIPT = "needDigitalReceipt";
    public static final String CHEQUE_NUMBER = "chequeNumber";
    /**
     * The deposit-mode values come in two casings: DEPOSIT_MODE_CASH "cash" and
     * DEPOSIT_MODE_CHEQUE "cheque" are lowercase, while CASH and CHEQUE hold "CASH" and "CHEQUE".
     * For example, "cash".equals(CASH) is false, so the constant used must match the exact case
     * expected.
     */
    public static final String DEPOSIT_MODE = "depositMode";
    public static final String PIN_OPTION = "pinOption";
    public static final String GREEN_PIN = "greenPin";
    public static final String INPUT_PIN = "inputPin";
    /**
     * PIN_NO ("pinNo") and PIN_NUMBER ("pinNumber") are different strings. PIN_OPTION, GREEN_PIN
     * and INPUT_PIN are distinct camelCase words again, so no pair of these fields compares equal.
     */
    public static final String PIN_NO = "pinNo";

    public static final String DEPOSIT_ACCOUNT_NUMBER = "depositAccountNumber";
    public static final String DEPOSIT_ACCOUNT_HOLDER_NAME = "depositAccountHolderName";
    /**
     * The deposit fields share the "deposit" prefix with DEPOSIT_MODE, DEPOSIT_TO,
     * DEPOSIT_FREQUENCY and DEPOSIT_REQUEST_TYPE. Code that groups values by a "deposit" prefix
     * would pick up all of them together.
     */
    public static final String DEPOSIT_ACCOUNT_HOLDER_MOBILE_NUMBER = "depositAccountHolderMobileNumber";
    public static final String DEPOSIT_AMOUNT = "depositAmount";
    public static final String DEPOSIT_DATE = "depositDate";
    /**
     * The bare value "nationality" and NATIONALITY_LABEL's "nationalityLabel" follow the pattern
     * used by most _LABEL fields: base value + "Label". For example, NATIONALITY + "Label" equals
     * NATIONALITY_LABEL.
     */
    public static final String NATIONALITY = "nationality";
    public static final String INITIAL_DEPOSIT = "initialDeposit";
    /**
     * Four fields read as a date of birth and all differ: "dob", "dobNepali", "dob_bs" and
     * "dateOfBirth". A lookup by one of them will not find an entry stored under another.
     */
    public static final String DOB = "dob";
    public static final String FIRST_NAME = "firstName";
    public static final String OCCUPATION = "occupation";
    public static final String MIDDLE_NAME = "middleName";
    public static final String LAST_NAME = "lastName";
    public static final String MOBILE_NUMBER = "mobileNumber";
    public static final String EMAIL_ADDRESS = "emailAddress";
    public static final String FATHER_NAME = "fatherName";
    public static final String MARITAL_STATUS = "maritalStatus";
    public static final String NOMINEE_DETAIL = "nomineeDetail";
    public static final String NO = "N";
    public static final String NOMINEE = "nominee";
    /**
     * The value is the single letter "Y", while YES_FULL holds "YES". "YES".equals(YES) is false,
     * so the one-letter form and the full form are not interchangeable.
     */
    public static final String YES = "Y";
    public static final String NOMINEE_NAME = "nomineeName";
    public static final String NOMINEE_RELATION_ID = "nomineeRelationId";
    public static final String PERIODIC_DEPOSIT = "periodicDeposit";
    public static final String REASON_DESCRIPTION = "reasonDesc";
    /**
     * The value "purpose" is the same text as PURPOSE further down. Both fields compare equal and,
     * as interned literals, are the same object. PURPOSE_OF_DEPOSIT_FULL holds the longer
     * "purposeOfDeposit" instead.
     */
    public static final String PURPOSE_OF_DEPOSIT = "purpose";
    public static final String SOURCE_OF_FUND = "source";
    /**
     * The "Input" variants are built by suffixing the full forms. SOURCE_OF_FUND_FULL + "Input"
     * equals SOURCE_OF_FUND_INPUT, and the same suffix turns PURPOSE_OF_REMITTANCE and
     * PURPOSE_OF_DEPOSIT_FULL into their _INPUT values. SOURCE_OF_FUND ("source") + "Input" would
     * give "sourceInput", which matches nothing here.
     */
    public static final String SOURCE_OF_FUND_FULL = "sourceOfFund";
    public static final String SOURCE_OF_FUND_INPUT = "sourceOfFundInput";
    public static final String PURPOSE_OF_REMITTANCE = "purposeOfRemittance";
    public static final String PURPOSE_OF_REMITTANCE_INPUT = "purposeOfRemittanceInput";
    public static final String PURPOSE_OF_DEPOSIT_FULL = "purposeOfDeposit";
    public static final String PURPOSE_OF_DEPOSIT_INPUT = "purposeOfDepositInput";
    public static final String OTHER_SOURCE_OF_FUND = "otherSourceOfFund";
    public static final String OTHER_PURPOSE_OF_DEPOSIT = "otherPurposeOfDeposit";
    public static final String SENDER_ACCOUNT = "senderAccount";
    public static final String OTP = "otp";
    /**
     * The value repeats the field name in uppercase, unlike the camelCase neighbours USER_TOKEN
     * and OTP. A lowercase comparison string would not match it.
     */
    public static final String DYNAMIC_CONFIG_DATA = "DYNAMIC_CONFIG_DATA";
    public static final String USER_TOKEN = "userToken";
    public static final String QR_OFFLINE = "OFFLINE";
    public static final String NOTIFICATION_ID = "notificationId";
    /**
     * The value starts with "banner", not with the word in the field name. A text search for
     * "notification" finds NOTIFICATION_ID but not this value or NOTIFICATION_IMAGE.
     */
    public static final String NOTIFICATION_LINK = "bannerUrl";
    public static final String NOTIFICATION_IMAGE = "bannerImage";
    public static final String IMAGE_REQUEST = "imageRequest";
    public static final String COUNTER_ID = "counterId";
    public static final String ACCOUNTS = "accounts";
    public static final String PHONE_NAME = "phoneName";
    public static final String CHANNEL = "channel";
    public static final String E_ID = "eid";
    public static final String ID_TYPE = "idType";
    public static final String ID_NUMBER = "idNumber";
    public static final String COUNTRY = "country";
    public static final String DOB_TYPE = "dobType";
    /**
     * DOB_BS and DOB_AD use lower snake case ("dob_bs", "dob_ad"). The ISSUED_DATE_BS and
     * ISSUED_DATE_AD pair further down uses camelCase ("issuedDateBs", "issuedDateAd"). Code that
     * derives one pair from the other by swapping the prefix would produce strings found in
     * neither.
     */
    public static final String DOB_BS = "dob_bs";
    public static final String DOB_AD = "dob_ad";
    public static final String SETUP_EMAIL_ADDRESS = "setupEmailAddress";
    public static final String PASSWORD = "password";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String OS_TYPE = "osType";
    public static final String APP_REGISTRATION_ID = "appRegistrationId";
    public static final String CAPTURED_DATE = "capturedDate";
    public static final String CATEGORY_ID = "categoryId";
    public static final String DATE = "date";
    public static final String CARD_ID = "cardId";
    public static final String CARD_TYPE = "cardType";
    public static final String COUNT = "count";
    public static final String SIGNATURE = "signature";
    public static final String PHOTO = "photo";
    public static final String KYC_CUSTOMER_FAMILY_REQUEST_LIST = "kycCustomerFamilyList";
    public static final String IDENTIFIER = "identifier";
    public static final String ACCOUNT_HOLDER_NAME = "accountHolderName";
    public static final String ACCOUNT_HOLDER_PRESENT = "isAccountHolderPresent";
    public static final String ACCOUNT_HOLDER_MOBILE_NUMBER = "mobileNumberAccountHolder";
    public static final String FEATURE_CODE = "featureCode";
    public static final String ACCOUNT_NUMBER = "accountNumber";
    public static final String ACCOUNT_NAME = "accountName";
    public static final String BRANCH_CODE = "branchCode";
    /**
     * USERNAME is "username", while USERNAME_LOGIN is "userName", differing only by the case of
     * one letter. equals() treats them as different; equalsIgnoreCase would treat them as the
     * same.
     */
    public static final String USERNAME = "username";
    /**
     * CHANGE_TXN_PASSWORD, CHANGE_LOGIN_PASSWORD and CHANGE_LOGIN_TXN_PASSWORD hold "TXN", "LOGIN"
     * and "BOTH": three distinct uppercase words with no shared prefix. PASSWORD_TYPE_GPRS holds
     * "GPRS_LOGIN", which contains "LOGIN", so a contains("LOGIN") test would match both it and
     * CHANGE_LOGIN_PASSWORD.
     */
    public static final String CHANGE_TXN_PASSWORD = "TXN";
    public static final String CHANGE_LOGIN_PASSWORD = "LOGIN";
    public static final String CHANGE_LOGIN_TXN_PASSWORD = "BOTH";
    public static final String OLD_PASSWORD = "oldPassword";
    public static final String NEW_PASSWORD = "newPassword";
    public static final String USERNAME_LOGIN = "userName";
    public static final String MPIN = "mpin";
    public static final String ENTRY_FEE = "entryFee";
    public static final String ENTRY_DESCRIPTION = "entryDescription";
    public static final String LINKED_ACCOUNT_ID = "linkedAccountId";
    public static final String CITIZENSHIP_FRONT = "citizenshipFront";
    public static final String CITIZENSHIP_FRONT_FILE_NAME = "citizenshipFrontFileName";
    public static final String CITIZENSHIP_BACK = "citizenshipBack";
    public static final String CITIZENSHIP_BACK_FILE_NAME = "citizenshipBackFileName";
    public static final String CITIZENSHIP_NUMBER = "citizenshipNumber";
    public static final String CITIZENSHIP_ISSUED_PLACE = "citizenshipIssuedPlace";
    public static final String CITIZENSHIP_ISSUED_DATE = "citizenshipIssuedDate";
    public static final String ACTIVATION_CODE = "activationCode";
    public static final String CITIZENSHIP_ID = "citizenshipId";
    public static final String FILE_NAMES = "fileNames";
    public static final String INTERVAL = "interval";
    public static final String FILE_NAME = "fileName";
    public static final String PRN = "PRN";
    public static final String SCAN_ID = "scanId";
    public static final String FIELDS = "fields";
    public static final String TXN_DATE = "txnDate";
    public static final String DOCUMENT_NUMBER = "documentNumber";
    public static final String DISTRICT_NAME = "districtName";
    public static final String DOB_NEPALI = "dobNepali";
    public static final String ISSUED_DISTRICT_LABEL = "issuedDistrictLabel";
    public static final String ISSUED_DATE_NEPALI = "issuedDateNepali";
    public static final String MOBILE_NUMBER_SELF = "mobileNumberSelf";
    public static final String BANK = "bank";
    /**
     * Unlike the identifier-style values around it, this value, like NO_NOMINEE's "No nominee",
     * contains spaces and starts with a capital. It only matches text with that exact wording,
     * spacing and case.
     */
    public static final String SAME_AS_SAVING_ACCOUNT = "Same as saving account";
    public static final String SPOT_TYPE = "spotType";
    public static final String AVAILABLE_BALANCE = "availableBalance";
    public static final String PAYMENT_TYPE = "paymentType";
    public static final String ACCOUNT_HOLDER_NAME_SELF = "accountHolderNameSelf";
    public static final String DATE_RANGE = "dateRange";
    /**
     * FROM_DATE and TO_DATE put the direction first ("fromDate", "toDate"). PAID_DATE_FROM,
     * PROCESSED_DATE_FROM, MATURITY_DATE_FROM and CREATION_FROM put it last, so one naming rule
     * cannot produce both forms.
     */
    public static final String FROM_DATE = "fromDate";
    public static final String TO_DATE = "toDate";
    /**
     * DAILY, WEEKLY and MONTHLY are lowercase single words. "Daily" or "DAILY" would not equal
     * them under equals().
     */
    public static final String DAILY = "daily";
    public static final String WEEKLY = "weekly";
    public static final String MONTHLY = "monthly";
    /**
     * NO_FULL and YES_FULL are uppercase words, "NO" and "YES". YES is only "Y", so
     * YES.equals(YES_FULL) is false, and the full and short forms need separate checks.
     */
    public static final String NO_FULL = "NO";
    public static final String YES_FULL = "YES";
    public static final String DERIVATION_CODE = "derivationCode";
    public static final String DEVICE_ID = "deviceId";
    /**
     * TIMESTAMP_SMALL is the two-letter "ts" and TIMESTAMP_FULL is "timestamp". The same
     * short/long split appears for AMOUNT_SMALL "amt" against AMOUNT "amount", and for
     * TRANSACTION_ID_SMALL "tid" against TRANSACTION_ID_FULL "transactionId".
     */
    public static final String TIMESTAMP_SMALL = "ts";
    public static final String CARD_CVV = "cardCVV";
    /**
     * CARD_CVV is "cardCVV" with an uppercase suffix, while CVV is all lowercase. Appending CVV to
     * "card" gives "cardcvv", which equals neither.
     */
    public static final String CVV = "cvv";
    public static final String FORGOT_PASWORD = "forgotPassword";
    public static final String INFO = "info";
    public static final String AFTER_LOGIN = "afterLogin";
    public static final String AMOUNT = "amount";
    /**
     * TRANSACTION_ID "tranId", TRANSACTION_ID_FULL "transactionId", TRANSACTION_ID_SMALL "tid",
     * TXN_ID "txnId" and TXN_NOTIFICATION_ID "txnNotificationId" are five different strings. A key
     * stored under one is not found under another.
     */
    public static final String TRANSACTION_ID = "tranId";
    public static final String TRANSACTION_ID_FULL = "transactionId";
    public static final String CITY = "city";
    public static final String LOCATION = "location";
    public static final String BANK_BRANCH = "bankBranch";
    public static final String QR_DATA = "qrdata";
    public static final String CONSUMER_ID = "consumerId";
    public static final String OFFER_PROMO_ID = "offerId";
    public static final String EXPIRY_DATE = "expiryDate";
    public static final String AUTO_RENEW = "autoRenew";
    public static final String RENEWABLE_CHARGE = "renewalCharge";
    public static final String MESSAGE = "message";
    public static final String CHOOSE_PACKAGE = "choosePackage";
    public static final String SERVICE_ITEM_ID = "serviceItemId";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String DEVICE_DETAILS = "deviceDetails";
    public static final String TRANSACTION_ID_SMALL = "tid";
    public static final String APPOINTMENT_ID = "appointmentId";
    public static final String SALUTATION = "salutation";
    /**
     * Most _LABEL values are their base value + "Label". For example, SALUTATION + "Label" equals
     * SALUTATION_LABEL, and the same holds for the gender, marital status, occupation, document
     * type, issued district, country and the permanent and current city, district and province
     * pairs. NEAREST_BRANCH_LABEL has no base field in this class.
     */
    public static final String SALUTATION_LABEL = "salutationLabel";
    public static final String GENDER = "gender";
    public static final String GENDER_LABEL = "genderLabel";
    public static final String NATIONALITY_LABEL = "nationalityLabel";
    public static final String MARITAL_STATUS_LABEL = "maritalStatusLabel";
    public static final String NEAREST_BRANCH_LABEL = "nearestBranchLabel";
    /**
     * The PERMANENT_ and CURRENT_ groups mirror each other: replacing the "permanent" prefix with
     * "current" in any permanent value gives the matching current value. For example,
     * "permanentWardNumber" becomes "currentWardNumber", and both groups have the same six fields
     * plus their labels.
     */
    public static final String PERMANENT_CITY = "permanentCity";
    public static final String PERMANENT_CITY_LABEL = "permanentCityLabel";
    public static final String PERMANENT_DISTRICT = "permanentDistrict";
    public static final String PERMANENT_DISTRICT_LABEL = "permanentDistrictLabel";
    public static final String PERMANENT_PROVINCE = "permanentProvince";
    public static final String PERMANENT_PROVINCE_LABEL = "permanentProvinceLabel";
    public static final String PERMANENT_WARD_NUMBER = "permanentWardNumber";
    public static final String PERMANENT_TOLE = "permanentTole";
    public static final String CURRENT_CITY = "currentCity";
    public static final String CURRENT_CITY_LABEL = "currentCityLabel";
    public static final String CURRENT_DISTRICT = "currentDistrict";
    public static final String CURRENT_DISTRICT_LABEL = "currentDistrictLabel";
    public static final String CURRENT_PROVINCE = "currentProvince";
    public static final String CURRENT_PROVINCE_LABEL = "currentProvinceLabel";
    public static final String CURRENT_WARD_NUMBER = "currentWardNumber";
    public static final String CURRENT_TOLE = "currentTole";
    public static final String OCCUPATION_LABEL = "occupationLabel";
    public static final String DOCUMENT_TYPE = "documentType";
    public static final String DOCUMENT_TYPE_LABEL = "documentTypeLabel";
    public static final String ISSUED_DATE = "issuedDate";
    public static final String ISSUED_DISTRICT = "issuedDistrict";
    public static final String DOCUMENT_FRONT = "documentFront";
    public static final String DOCUMENT_BACK = "documentBack";
    public static final String ISSUED_DATE_BS = "issuedDateBs";
    public static final String ISSUED_DATE_AD = "issuedDateAd";
    public static final String ISSUED_DATE_TYPE = "issuedDateType";
    public static final String PAN_NUMBER = "panNumber";
    public static final String PAN_IMAGE = "panImage";
    public static final String PAYEE_NAME = "payeeName";
    public static final String PAYEE_MOBILE_NUMBER = "payeeMobileNumber";
    public static final String REMARK_1 = "remark1";
    public static final String REMARK_2 = "remark2";
    public static final String DATE_TIME = "dateTime";
    public static final String AMOUNT_SMALL = "amt";
    public static final String MERCHANT_CODE = "merchantCode";
    /**
     * The value starts with an uppercase U ("UniqueId"), while UNIQUE_ID_SMALL and
     * ORIGINATOR_UNIQUE_ID use a lowercase start. UNIQUE_ID.equals(UNIQUE_ID_SMALL) is false.
     */
    public static final String UNIQUE_ID = "UniqueId";
    public static final String CASE_NAME = "caseName";
    public static final String CUSTOMER_MOBILE_NUMBER = "customerMobileNumber";
    public static final String LOGIN_PASSWORD = "loginPassword";
    public static final String CASE_CATEGORY_ID = "caseCategoryId";
    public static final String SSF_ID = "ssfId";
    public static final String BRANCH_ID = "branchId";
    public static final String DELIVERY_ADDRESS = "deliveryAddress";
    public static final String CONTACT_NUMBER = "contactNumber";
    public static final String CASH = "CASH";
    public static final String COUNTER_CODE = "counterCode";
    public static final String PRODUCT_CODE = "productCode";
    public static final String PAID_DATE = "paidDate";
    /**
     * PAID_DATE + "From" equals PAID_DATE_FROM, and PAID_DATE + "To" equals PAID_DATE_TO. The
     * processed-date and maturity-date triples follow the same suffix rule.
     */
    public static final String PAID_DATE_FROM = "paidDateFrom";
    public static final String PAID_DATE_TO = "paidDateTo";
    public static final String INVENTORY_STOCK = "inventoryStock";
    public static final String NO_OF_LEAVES = "noOfLeaves";
    public static final String SERVICE_CHARGE = "serviceCharge";
    public static final String DELIVERY_MODE = "deliveryMode";
    public static final String CATEGORY_TYPE = "categoryType";
    /**
     * The value "requestType" is the same text as MONEY_REQUEST_LIST_TYPE, so the two fields
     * compare equal and are one interned object. Changing one literal would split them.
     */
    public static final String REQUEST_TYPE = "requestType";
    public static final String INVOICE_ID = "invoiceId";
    public static final String LOCKER_NUMER = "lockerNumber";
    public static final String EXPIRY = "expiry";
    /**
     * The value "status" is the same text as MONEY_REQUEST_STATUS. CARD_STATUS ("cardStatus") and
     * PASSWORD_STATUS_CODE hold longer words and do not compare equal to either.
     */
    public static final String STATUS = "status";
    public static final String BALANCE_DATE = "balanceDate";
    public static final String CARD_NUMBER = "cardNumber";
    public static final String DISPUTE_TYPE = "disputeType";
    public static final String CARD_NAME = "cardName";
    public static final String CUSTOM_DATE = "customDate";
    public static final String PURPOSE = "purpose";
    public static final String PREFERRED_DATE = "preferredDate";
    public static final String RESCHEDULE_DATE = "rescheduledDate";
    public static final String REASON = "reason";
    public static final String REMARKS = "remarks";
    public static final String APPOINTMENT_TYPE = "appointmentType";
    public static final String CUSTOMER_ADDRESS = "customerAddress";
    public static final String BRANCH = "branch";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String PURPOSE_OF_VISIT = "purposeOfVisit";
    public static final String PREFERRED_DEPARTMENT_TO_VISIT = "preferredDepartment";
    public static final String PREFERRED_PERSON_TO_VISIT = "preferredPerson";
    public static final String BENEFICIARY_ID_TYPE = "beneficiaryIdType";
    public static final String BENEFICIARY_ID_NUMBER = "beneficiaryIdNumber";
    public static final String VERSION_ID = "versionId";
    public static final String PIN_NUMBER = "pinNumber";
    public static final String RECEIVER_MOBILE_NUMBER = "receiverMobileNumber";
    public static final String REMITTANCE_BANK_ID = "remitBankId";
    public static final String CHEQUE_DRAFT_FOR = "chequeDraftFor";
    public static final String ACCOUNT_NUMBER_SELF = "accountNumberSelf";
    public static final String FDP = "FDP";
    /**
     * CASH_DEPOSIT is camelCase "cashDeposit", while CASH_DEPOSIT_FULL holds "CASH_DEPOSIT" in
     * upper snake case. CHEQUE_DEPOSIT is camelCase like the former, and none of these equals CASH
     * or DEPOSIT_MODE_CASH.
     */
    public static final String CASH_DEPOSIT = "cashDeposit";
    public static final String CHEQUE_DEPOSIT = "chequeDeposit";
    public static final String WITHDRAW_FOR = "withdrawFor";
    public static final String PROMO_CODE = "promoCode";
    public static final String RETURN_URL = "returnUrl";
    public static final String CLIENT_KEY = "clientKey";
    public static final String HASH_VALUE = "hashValue";
    public static final String DESCRIPTION = "description";
    public static final String TXN_AMOUNT = "txnAmount";
    public static final String MERCHANT_NAME = "merchantName";
    public static final String TRANSFER_TYPE = "transferType";
    /**
     * IBFT and SEND_MONEY_IBFT hold different strings, "IBT" and "IBFT". One cannot stand in for
     * the other in an equals() test.
     */
    public static final String IBFT = "IBT";
    public static final String UNIQUE_ID_SMALL = "uniqueId";
    public static final String CRN_NUMBER = "crnNumber";
    public static final String SENDER_NAME = "senderName";
    public static final String SENDER_MOBILE = "senderMobile";
    public static final String SENDER_COUNTRY = "senderCountry";
    public static final String SENDER_COUNTRY_NAME = "senderCountryName";
    public static final String SENDER_ADDRESS = "senderAddress";
    public static final String SENDER_RELATION = "senderRelation";
    /**
     * SENDER_RELATION and SENDER_RELATION_ID differ by an "Id" suffix. RELATIONSHIP_WITH_SENDER,
     * RELATIONSHIP_TYPE_WITH_SENDER and RECEIVER_RELATIONSHIP are again separate words, so none of
     * the five compares equal.
     */
    public static final String SENDER_RELATION_ID = "senderRelationId";
    public static final String RECEIVER_MOBILE = "receiverMobile";
    public static final String RECEIVER_ADDRESS = "receiverAddress";
    public static final String RECEIVER_CITY = "receiverCity";
    public static final String RECEIVER_NAME = "receiverName";
    public static final String RECEIVER_OCCUPATION = "receiverOccupation";
    public static final String RECEIVER_RELATIONSHIP = "receiverRelationship";
    public static final String PURPOSE_OF_REMIT = "purposeOfRemit";
    public static final String RELATIONSHIP_WITH_SENDER = "relationshipWithSender";
    public static final String RELATIONSHIP_TYPE_WITH_SENDER = "relationshipTypeWithSender";
    public static final String CATEGORY_TRANSACTION_DETAILS = "categoryTransactionDetails";
    public static final String HOLD_AMOUNT = "holdAmount";
    public static final String CATEGORY = "category";
    public static final String PAYMENT_CODE = "paymentCode";
    public static final String TXN_DETAILS = "txnDetails";
    public static final String MONEY_REQUEST_ID = "moneyRequestId";
    public static final String MONEY_REQUEST_STATUS = "status";
    /**
     * The approve and reject values are single uppercase letters, "A" and "C". Lowercase letters
     * or full words would not equal them.
     */
    public static final String MONEY_REQUEST_STATUS_APPROVE = "A";
    public static final String MONEY_REQUEST_STATUS_REJECT = "C";
    public static final String MONEY_REQUEST_LIST_TYPE = "requestType";
    /**
     * The list-type values "RECV" and "REQ" share no prefix, so a startsWith test on either one
     * cannot also accept the other.
     */
    public static final String MONEY_REQUEST_LIST_TYPE_RECEIVED = "RECV";
    public static final String MONEY_REQUEST_LIST_TYPE_REQUESTED = "REQ";
    public static final String FORM_CODE = "formCode";
    public static final String MERCHANT_FIELD_CONTAINER = "merchantFieldContainer";
    public static final String BLOCK_TYPE = "blockType";
    public static final String BLOCK_REASON = "blockReason";
    public static final String BLOCK_REASON_ID = "blockReasonId";
    public static final String SCHEME_ID = "schemeId";
    public static final String TXN_FROM = "txnFrom";
    public static final String TXN_TO = "txnTo";
    public static final String PROCESSED_DATE_FROM = "processedDateFrom";
    public static final String PROCESSED_DATE_TO = "processedDateTo";
    public static final String PROCESSED_DATE = "processedDate";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String COUNTRY_LABEL = "countryLabel";
    public static final String RECEIVER_VPA = "receiverVPA";
    public static final String DEBIT = "DEBIT";
    public static final String SERVICE_CODE = "serviceCode";
    public static final String ICON = "icon";
    public static final String QUESTION_ID = "questionId";
    public static final String ANSWER = "answer";
    public static final String RETURNS = "returns";
    public static final String SCHEDULE_TYPE = "scheduleType";
    public static final String MAX_AMOUNT = "maxAmount";
    public static final String UNAUTHORIZED = "UNAUTHORIZED";
    public static final String CODE = "code";
    public static final String CURRENCY_CODE = "currencyCode";
    public static final String PAYABLE_ACCOUNT_MAP = "payableAccountMap";
    public static final String CURRENCY = "currency";
    public static final String ACCOUNT = "account";
    public static final String ACCOUNT_TYPE = "accountType";
    /**
     * ACCOUNT_TYPE ("accountType") and ACCOUNT_TYPE_CODE ("accountTypeCode") are camelCase keys.
     * ACCOUNT_TYPE_CARD holds the uppercase word "CARD", which equals neither of them and differs
     * in case from CARD_TYPE's "cardType".
     */
    public static final String ACCOUNT_TYPE_CODE = "accountTypeCode";
    public static final String COINS = "coins";
    public static final String TERM = "term";
    public static final String CHEQUE_ID = "chequeId";
    public static final String ACCOUNT_TOKEN = "accountToken";
    public static final String AUTH_CODE = "authCode";
    public static final String ACTIVE = "active";
    public static final String CHEQUE_ACCOUNT_NUMBER = "chequeAccountNumber";
    public static final String CHEQUE_ACCOUNT_NAME = "chequeAccountName";
    public static final String CHEQUE_DATE = "chequeDate";
    public static final String CHEQUE_AMOUNT = "chequeAmount";
    public static final String CURRENCY_ID = "currencyId";

    public static final String BANK_NAME = "bankName";
    public static final String COLLECTOR_ID = "collectorId";
    public static final String ATM_LOCATION = "atmLocation";
    public static final String ACCOUNT_NUMBER_OTHERS = "accountNumberOthers";
    /**
     * Account-number strings appear in several spellings: "accountNumber", "accountNo",
     * "accountNumberOthers", "accountNumberSelf", "receiverAccountNumber", "chequeAccountNumber"
     * and "condAccountNumber". "accountNo" is the only one that does not start with or contain
     * "accountNumber".
     */
    public static final String ACCOUNT_NUMBER_NO = "accountNo";
    public static final String ACCOUNT_NAME_OTHERS = "accountNameOthers";
    /**
     * The value is run-together lowercase ("lockersize"), like ANNUAL_RENT "annualrent" and
     * SECURITY_DEPOSIT_AMOUNT "securitydepositamount". The camelCase forms "lockerSize" or
     * "annualRent" would not match.
     */
    public static final String LOCKER_SIZE = "lockersize";
    public static final String RETURN_AMOUNT = "returnAmount";
    public static final String BOOKING_ID = "bookingId";
    /**
     * LOCKER_ID_FULL ends in an uppercase "ID" ("lockerID"), while LOCKER_ID further down is
     * "lockerId". The two are unequal under equals() and equal only under equalsIgnoreCase.
     */
    public static final String LOCKER_ID_FULL = "lockerID";
    public static final String RECEIVABLES = "receivables";
    public static final String PAYABLE_AMOUNT = "payableAmount";
    public static final String PAYMENT_NAME = "paymentName";
    public static final String RECENT_PAYMENT_ID = "recentPaymentId";
    public static final String PAY_TO = "payTo";
    public static final String PAYEE_ACCOUNT = "payeeAccount";
    public static final String PARAMETERS = "parameters";
    public static final String CONVERSION_RATE = "conversionRate";
    public static final String TXN_ID = "txnId";
    public static final String ALLOWED_AMOUNT_MULTIPLE = "allowedAmountMultiple";
    public static final String FD_ACCOUNT_NUMBER = "fdAccountNumber";
    public static final String COLLECTION_DATE = "collectionDate";
    public static final String RECEIVER_ACCOUNT_NUMBER = "receiverAccountNumber";
    public static final String COND_ACCOUNT_NUMBER = "condAccountNumber";
    public static final String COND_PHONE = "condPhone";
    public static final String COND_ACCOUNT_NAME = "condAccountName";
    public static final String MINIMUM_AMOUNT = "minimumAmount";
    public static final String ID = "id";
    public static final String PERIODIC_DEPOSIT_VALIDATED_VALUE = "periodicDepositValidatedValue";
    public static final String BANK_CODE = "bankCode";
    /**
     * The lowercase bank-code fields are BANK_CODE + suffix. For example, BANK_CODE + NPI equals
     * BANK_CODE_NPI ("bankCodeNPI"), and BANK_CODE + NPS equals BANK_CODE_NPS. The two uppercase
     * fields after them instead repeat their own names.
     */
    public static final String BANK_CODE_NPI = "bankCodeNPI";
    public static final String BANK_CODE_NPS = "bankCodeNPS";
    public static final String BANK_CODE_CIPS = "bankCodeCIPS";
    public static final String BANK_CODE_FONEPAY_DIRECT = "BANK_CODE_FONEPAY_DIRECT";
    public static final String BANK_CODE_NPS_USING_MOBILE_NUMBER = "BANK_CODE_NPS_USING_MOBILE_NUMBER";
    public static final String PAYEE_MOBILE_NUMBER_SELF = "payeeMobileNumberSelf";
    public static final String SAVE_PAYMENT = "savePayment";
    public static final String TXN_INITIATE_TYPE = "txnInitiateType";
    public static final String FROM_ACCOUNT = "fromAccount";
    /**
     * These three values repeat their field names in upper snake case. They are unrelated to the
     * camelCase TO_ACCOUNT, BANK_CODE and RECEIVER_NAME, so "toAccount" never equals
     * TO_ACCOUNT_CONNECT_IPS.
     */
    public static final String TO_ACCOUNT_CONNECT_IPS = "TO_ACCOUNT_CONNECT_IPS";
    public static final String BANK_CODE_CONNECT_IPS = "BANK_CODE_CONNECT_IPS";
    public static final String RECEIVER_NAME_CONNECT_IPS = "RECEIVER_NAME_CONNECT_IPS";
    public static final String MAX_PAX = "maxPax";
    public static final String CONSENT_CODE = "consentCode";
    public static final String CREDITORS = "creditors";
    public static final String ADDRESS = "address";
    public static final String NAME = "name";
    public static final String DOCUMENT_IMAGE_LIST = "documentImageList";
    public static final String DATE_FILTER = "dateFilter";
    public static final String PARTNER_ID = "partnerId";
    public static final String SCHEDULED_TIME = "scheduledTime";
    public static final String REFERENCE_ID = "referenceId";
    public static final String TRANSACTION_CURRENCY = "transactionCurrency";
    public static final String NEA_CUSTOMER_ID = "neaCustomerId";
    public static final String NEA_SERIAL_NUMBER = "neaScNumber";
    public static final String KHALTI_ID = "Khalti_ID";
    public static final String ESEWA_ID = "eSewa_id";
    public static final String HAS_ACCOUNT_IN_BANK = "hasAccountInBank";
    public static final String EMPTY_IMAGE = "emptyImage";
    public static final String COMPLAIN_CATEGORY_ID = "complainCategoryId";
    public static final String COMPLAIN_DETAIL = "complainDetail";
    public static final String TOTAL_AMOUNT = "totalAmount";
    public static final String ORIGINATOR_UNIQUE_ID = "originatorUniqueId";
    public static final String MERCHANT_CODE_CREDIT_CARD = "merchantCodeCreditCard";
    public static final String CONFIRM_ACCOUNT_NUMBER = "confirmAccountNumber";
    public static final String FONEPAY_TRACE_ID = "fonepayTraceId";
    public static final String CONVERGENT_MERCHANT_CODE = "convergentMerchantCode";
    public static final String FROM_MINI_STATEMENT = "fromMiniStatement";
    public static final String ATM_NUMBER = "atmNumber";
    public static final String ATM_CARD_DIGIT = "atmCardDigit";
    public static final String ISSUE_DATE = "issueDate";
    public static final String ISSUE_TIME = "issueTime";
    /**
     * BLOCK_SCHEDULE_PAYMENT, UNBLOCK_SCHEDULE_PAYMENT and DELETE_SCHEDULE_PAYMENT are three
     * distinct uppercase words. "UNBLOCK".contains("BLOCK") is true, so only exact comparison
     * keeps the block and unblock values apart.
     */
    public static final String BLOCK_SCHEDULE_PAYMENT = "BLOCK";
    public static final String UNBLOCK_SCHEDULE_PAYMENT = "UNBLOCK";
    public static final String DELETE_SCHEDULE_PAYMENT = "DELETE";
    public static final String SCHEDULE_PAYMENT = "schedulePayment";
    public static final String SCHEDULE_PAYMENT_ID = "schedulePaymentId";
    public static final String MERCHANT = "PAY";
    public static final String NPI = "NPI";
    /**
     * The seven codes from FIRST_LOGIN to INVALID_OTP_STATUS_CODE are all different, but some are
     * contained in others. "TFL".endsWith(FIRST_LOGIN) and "TPE".endsWith(PASSWORD_EXPIRED) are
     * both true, so only equals() tells each code apart.
     */
    public static final String FIRST_LOGIN = "FL";
    public static final String TXN_FIRST_LOGIN = "TFL";
    public static final String PASSWORD_EXPIRED = "PE";
    public static final String TXN_PASSWORD_NOT_SET = "NTP";
    public static final String TXN_PASSWORD_EXPIRED = "TPE";
    public static final String INVALID_TXN_PIN_STATUS_CODE = "ITP";
    public static final String INVALID_OTP_STATUS_CODE = "IOTP";
    public static final String PASSWORD_TYPE = "passwordType";
    public static final String PASSWORD_STATUS_CODE = "passwordStatusCode";
    public static final String ACCOUNT_HOLDER_NAME_OTHER = "accountHolderNameOther";
    /**
     * This value is ACCOUNT_HOLDER_MOBILE_NUMBER + "_OTHER", with an underscore and uppercase
     * suffix. ACCOUNT_HOLDER_NAME_OTHER is instead "accountHolderNameOther" in camelCase, so one
     * suffix rule cannot derive both.
     */
    public static final String ACCOUNT_HOLDER_MOBILE_NUMBER_OTHER = "mobileNumberAccountHolder_OTHER";
    public static final String RECEIVER_BANK_CODE = "receiverBankCode";
    public static final String PAYEE_NAME_SELF = "payeeNameSelf";
    public static final String REF_NUMBER = "refNumber";
    public static final String MATURITY_DATE_FROM = "maturityDateFrom";
    public static final String MATURITY_DATE_TO = "maturityDateTo";
    public static final String MATURITY_DATE = "maturityDate";
    public static final String CHEQUE = "CHEQUE";
    public static final String CURRENT_DATE_AND_TIME = "currentDateAndTime";
    public static final String DEBIT_CARD_NUMBER = "debitCardNumber";
    public static final String DOCUMENT_IMAGE = "documentImage";

    public static final String WALLET_CODE = "walletCode";
    /**
     * The value "WALLET" is the same text as KYC_WALLET, so the two fields compare equal.
     * WALLET_CODE holds the camelCase "walletCode" and equals neither.
     */
    public static final String WALLET = "WALLET";

    public static final String AMENDMENT_FIELD = "amendmentField";
    public static final String AMENDMENT_VALUE = "amendmentValue";
    public static final String CARD_IDENTIFIER = "cardIdentifier";
    public static final String ATM = "AMT";
    public static final String SECRET_KEY = "secretKey";
    public static final String CARD_STATUS = "cardStatus";
    public static final String CARD_TYPE_ID = "cardTypeId";
    public static final String CARD_BLOCK_TYPE_ID = "cardBlockTypeId";
    public static final String CUSTOMER_ACTIVITY_TYPE_ID = "customerActivityTypeId";
    public static final String SERVICE_TYPE_ID = "serviceTypeId";
    public static final String PRODUCT_AMOUNT = "productAmount";
    public static final String NEXT_PAYMENT_DATE = "nextPaymentDate";
    public static final String TOTAL_DUE_AMOUNT = "totalDueAmount";
    public static final String PENDING_AMOUNT = "pendingAmount";
    public static final String OUTSTANDING_AMOUNT = "outStandingAmount";
    public static final String DATA = "data";
    public static final String JSON = "json";
    public static final String SERVICE = "service";
    /**
     * The value does not repeat the field name. A text search for
     * "BANK_CODE_NPS_USING_BANKACCOUNT" will not find the string in stored data. The neighbouring
     * BANK_CODE_NPS_USING_MOBILE_NUMBER does hold its own name.
     */
    public static final String BANK_CODE_NPS_USING_BANKACCOUNT = "BANK_CODE_USING_NPS";
    public static final String NEW_VISA_REQUEST = "NEW_VISA_REQUEST";
    public static final String REQUESTED_PATH_URL = "requestedPathUrl";
    public static final String LOCALE = "locale";
    public static final String PARAM_VALUE = "paramValue";
    public static final String PARAM_ORDER = "paramOrder";
    /**
     * CASH_DEPOSIT_FULL is the upper snake form "CASH_DEPOSIT", unlike the camelCase CASH_DEPOSIT
     * field. Comparing the two with equals() gives false.
     */
    public static final String CASH_DEPOSIT_FULL = "CASH_DEPOSIT";
    public static final String TICKETS = "tickets";
    public static final String PRODUCT_REFERENCE_NUMBER = "productRefrenceNo";
    public static final String PAYOUT_LOCATION_ID = "payoutLocationId";
    public static final String TENURE = "tenure";
    public static final String CONSENT = "consent";
    public static final String RECAPTCHA_RESPONSE = "recaptchaResponse";
    public static final String DEPOSIT_REQUEST_TYPE = "depositRequestType";
    public static final String TYPE = "type";
    public static final String EMPTY_PROMO_BOOKING_DETAILS = "emptyPromoBookingDetails";
    /**
     * PREFIX_MAIN_CONTAINER and SUFFIX_MAIN_CONTAINER do not contain MAIN_CONTAINER's value as
     * written, because the 'm' is capitalized inside them ("prefixMainContainer").
     * "prefixMainContainer".contains(MAIN_CONTAINER) is therefore false.
     */
    public static final String MAIN_CONTAINER = "mainContainer";
    public static final String PREFIX_MAIN_CONTAINER = "prefixMainContainer";
    public static final String SUFFIX_MAIN_CONTAINER = "suffixMainContainer";
    public static final String EMPTY_PROMO_BOOKING_CONTAINER = "emptyPromoBookingContainer";
    public static final String OFFER_BOOKING_ID = "offerBookingId";
    public static final String PROMO_CODE_BUTTON = "promoCodeButton";
    public static final String EMPTY_TRANSACTION_DETAILS = "emptyTransactionDetails";
    public static final String INTEREST_PAYMENT = "interestPayment";
    public static final String INTEREST_PAYMENT_TYPE = "interestPaymentType";
    /**
     * TENURE ("tenure") is a prefix of TENURE_MONTHS, TENURE_YEARS and TENURE_ID, so
     * startsWith(TENURE) accepts all four values.
     */
    public static final String TENURE_MONTHS = "tenureMonths";
    public static final String TENURE_YEARS = "tenureYears";
    public static final String TENURE_ID = "tenureId";
    public static final String STATEMENT_DATE = "statementDate";
    public static final String PURPOSE_ID = "purposeId";
    public static final String VALUE_DATE = "valueDate";
    public static final String VERIFICATION_MODE = "verificationMode";
    public static final String FD_LOAN_MULTIPLE_AMOUNT = "fdLoanMultipleAmount";
    public static final String SCHEME_CODE = "schemeCode";
    public static final String QR_VALIDATION_ID = "qrValidationId";
    public static final String SCHEDULE_PAYMENT_TYPE_CODE = "schedulePaymentTypeCode";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String IS_FROM_ACCOUNTS = "isFromAccounts";
    public static final String FONEPAY_MOBILE = "FONEPAY_MOBILE";
    public static final String CHARGE_AMOUNT = "CHARGE_AMOUNT";
    public static final String LOGIN_DEVICE_ID = "loginDeviceId";
    public static final String SESSION_TIMEOUT = "sessionTimeout";
    public static final String LOGIN_BANK_CODE = "loginBankCode";
    public static final String ANNUAL_RENT = "annualrent";
    public static final String SECURITY_DEPOSIT_AMOUNT = "securitydepositamount";
    /**
     * The KYC_ values are uppercase words. KYC_ACCOUNT's "ACCOUNT" differs from ACCOUNT's
     * "account" only by case, and KYC_NOACCOUNT's "NOACCOUNT" differs from NO_ACCOUNT's camelCase
     * "noAccount".
     */
    public static final String KYC_ACCOUNT = "ACCOUNT";
    public static final String KYC_WALLET = "WALLET";
    public static final String KYC_NOACCOUNT = "NOACCOUNT";

    public static final String REGISTRATION_ID = "registrationId";

    public static final String OVERRIDE_NAME_VALIDATION = "overrideNameValidation";

    public static final String ACCEPT_POLICY = "acceptPolicy";
    public static final String ACCOUNT_TYPE_CARD = "CARD";
    public static final String ACTIVATION_TYPE = "activationType";
    public static final String BANK_CODE_FUND_TRANSFER_MOBILE = "BANK_CODE_FUND_TRANSFER_MOBILE";
    public static final String BOOKING_DATE = "bookingDate";
    public static final String CATEGORY_TRANSFER_FROM = "categoryTransferFrom";
    public static final String CATEGORY_TRANSFER_TO = "categoryTransferTo";
    public static final String CAUSE = "cause";
    public static final String CHALLENGE_TOKEN = "challengeToken";
    public static final String COLLECT_FROM_BRANCH = "collectFromBranch";
    public static final String CONFIRM_NEW_PASSWORD = "confirmNewPassword";
    /**
     * CREATION_FROM and CREATION_TO drop the word "date" that the other from/to pairs carry.
     * "creationDateFrom" would match neither.
     */
    public static final String CREATION_FROM = "creationFrom";
    public static final String CREATION_TO = "creationTo";
    public static final String CUSTOMER_IDENTIFIER_ID = "customerIdentifierId";
    public static final String DATE_OF_BIRTH = "dateOfBirth";
    public static final String DEBIT_DATE = "debitDate";
    public static final String DEMAT_NUMBER = "dematNumber";
    public static final String DENO_LIST = "denoList";
    public static final String DEPOSIT_FREQUENCY = "depositFrequency";
    public static final String DEPOSIT_MODE_CASH = "cash";
    public static final String DEPOSIT_MODE_CHEQUE = "cheque";
    public static final String DEPOSIT_TO = "depositTo";
    /**
     * DEVICE_DETAIL ("deviceDetail") and DEVICE_DETAILS ("deviceDetails") differ by a trailing
     * "s". DEVICE_MODEL, DEVICE_TYPE and DEVICE_ID are separate words again.
     */
    public static final String DEVICE_DETAIL = "deviceDetail";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String DIGIPASS = "DIGIPASS";
    public static final String DOCUMENT = "document";
    public static final String DOLLAR_CARD = "DOLLAR_CARD";
    public static final String DURATION = "duration";
    public static final String EMAIL = "email";
    /**
     * EMAIL and this field hold the same text, "email", so they compare equal and are one interned
     * object. EMAIL_ADDRESS, SETUP_EMAIL_ADDRESS and RE_TYPE_EMAIL are longer strings that match
     * neither.
     */
    public static final String EMAIl = "email";
    public static final String FCM_MESSAGE_ID = "fcmMessageId";
    /**
     * FCM_REGISTRATION_ID is the short "fcmRegId". REGISTRATION_ID ("registrationId") and
     * APP_REGISTRATION_ID ("appRegistrationId") are different strings, so a key stored under one
     * is not found under another.
     */
    public static final String FCM_REGISTRATION_ID = "fcmRegId";
    public static final String FEATURE_LIST = "featureList";
    public static final String FEATURE_TYPE = "featureType";
    public static final String FILES = "files";
    public static final String FROM_STATEMENT = "fromStatement";
    public static final String FUND_TRANSFER = "FT";
    public static final String ISSUE_TYPE = "issueType";
    public static final String ITEM_CODE = "itemCode";
    public static final String JSON_DATA = "jsonData";
    public static final String LAND_MARK = "landMark";
    public static final String LANGUAGE = "language";
    public static final String LEAVES = "leaves";
    public static final String LOAN_INTEREST_RATE = "loanInterestRate";
    public static final String LOCKER_ID = "lockerId";
    public static final String METER_NO = "meterNo";
    public static final String NEW_SCHEME_CODE = "newSchemeCode";
    public static final String NEW_SCHEME_NAME = "newSchemeName";
    public static final String NO_ACCOUNT = "noAccount";
    /**
     * Like SAME_AS_SAVING_ACCOUNT, this value is a spaced phrase with a leading capital, and it
     * matches only that exact text.
     */
    public static final String NO_NOMINEE = "No nominee";
    public static final String NO_OF_COPIES = "noOfCopies";
    public static final String NPS = "NPS";
    public static final String OLD_SCHEME_CODE = "oldSchemeCode";
    public static final String OLD_SCHEME_NAME = "oldSchemeName";
    /**
     * OTHER and OTHERS are distinct uppercase words. "OTHERS".startsWith(OTHER) is true, so only
     * an exact equals() tells them apart.
     */
    public static final String OTHER = "OTHER";
    public static final String OTHERS = "OTHERS";
    public static final String OTP_CODE = "otpCode";
    public static final String PAN = "pan";
    public static final String PARTNER_NAME = "partnerName";
    public static final String PASSWORD_TYPE_GPRS = "GPRS_LOGIN";
    public static final String PAYOUT_AMOUNT = "payoutAmount";
    public static final String PAYOUT_DISTRICT_NAME = "payoutDistrictName";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String PREFERRED_DATE_ONLY = "preferredDateOnly";
    public static final String PREFERRED_TIME_ONLY = "preferredTimeOnly";
    public static final String PRODUCT_ID = "productId";
    public static final String PROFILE_IMAGE = "profileImage";
    public static final String PURCHASE = "purchase";
    public static final String QR_RESULT = "qrResult";
    public static final String R = "R";
    public static final String REGULAR_DEPOSIT = "regularDeposit";
    public static final String REMARKS_DESCRIPTION = "remarkDesc";
    public static final String REMITTANCE_NUMBER = "remittanceNumber";
    public static final String REQUESTED_DATE = "requestedDate";
    public static final String RE_TYPE_EMAIL = "reTypeEmail";
    public static final String SALES = "sales";
    public static final String SAME_BANK = "sameBank";
    public static final String SCHEME_CHANGE = "schemeChange";
    public static final String SCHEME_TRANSFER = "SCHEME_TRANSFER";
    public static final String SECURITY_QUESTION_ANSWERS = "securityQuestionAnswer";
    public static final String SELF = "SELF";
    public static final String SEND_MONEY_IBFT = "IBFT";
    public static final String START_DATE = "startDate";
    public static final String SUB_PARTNER_ID = "subPartnerId";
    public static final String TELLER_ID = "tellerId";
    public static final String TELLER_NAME = "tellerName";
    public static final String TIMESTAMP_FULL = "timestamp";
    public static final String TITLE = "title";
    /**
     * The value is the three-letter uppercase "TPA". TOTAL_AMOUNT ("totalAmount"), PAYABLE_AMOUNT
     * ("payableAmount") and TOTAL_DUE_AMOUNT are unrelated camelCase strings, so none of them can
     * substitute for it.
     */
    public static final String TOTAL_PAYABLE_AMOUNT = "TPA";
    public static final String TO_NOTIFY = "toNotify";
    public static final String TRANSACTION_TYPE = "txnType";
    public static final String TXN_NOTIFICATION_ID = "txnNotificationId";
    /**
     * Several password strings are kept apart: "password", "txnPassword", "loginPassword",
     * "oldPassword", "newPassword" and "confirmNewPassword". They are all different, and
     * "confirmNewPassword" contains "newPassword", so a contains test would conflate those two.
     */
    public static final String TXN_PASSWORD = "txnPassword";
    public static final String TYPE_OF_VISIT = "typeOfVisit";
    public static final String UNBLOCK_REASON = "unblockReason";
    /**
     * Like NEW_VISA_REQUEST, this value repeats its field name in upper snake case. Both end in
     * "REQUEST", so an endsWith("REQUEST") test would accept either.
     */
    public static final String VISA_REPIN_REQUEST = "VISA_REPIN_REQUEST";
}
