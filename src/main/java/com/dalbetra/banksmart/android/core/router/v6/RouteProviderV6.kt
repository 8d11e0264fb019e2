/*
 * Turns a string route code into a Route that holds the full endpoint URL and a protection flag.
 * Six maps tie codes to relative paths, and all six are filled once during construction. The map
 * that holds a code decides which ApplicationConfiguration base URL is put in front of the path,
 * and whether the route is protected. getRoute searches the maps in a fixed order, and it may
 * first swap the code for wallet users or when nested menus are enabled. getUrl wraps getRoute in
 * an RxJava Observable. When the base URL is not yet initialized, getUrl fetches and applies the
 * app configuration before it resolves the route.
 */
package com.dalbetra.banksmart.android.core.router.v6

import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.interactor.config.AppConfigUc
import com.dalbetra.banksmart.android.core.domain.repository.AppConfigProvider
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.router.Route
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent.inject

/**
 * RouteProvider receives constructor arguments here, but neither getRoute nor getUrl in this class
 * reads them. Every URL is built from ApplicationConfiguration and the maps below. The class keeps
 * no state between lookups, apart from the maps themselves, and each lookup returns a new Route.
 */
class RouteProviderV6 : RouteProvider(null, "", "", "", "", "", "", "") {
    /**
     * Overrides the superclass property with a map of its own. The protected setter stops outside
     * code from replacing the whole map. Anyone holding the instance can still add or remove
     * entries, because the map itself is mutable. All six map declarations must stay above the
     * init block. Kotlin runs property initializers and init blocks in source order, so a map
     * declared below init would still be null when the initialize methods write to it.
     */
    override var publicRoutes: MutableMap<String, String?> = HashMap()
        protected set
    /**
     * Unlike publicRoutes, these four maps are public var, so outside code may replace them
     * outright. getRoute reads whichever map is current on every call, so a replaced map or a new
     * entry takes effect on the next lookup. Values are typed String?, although every entry
     * written in this class is a non-null literal.
     */
    var middlewarePublicRoutes: MutableMap<String, String?> = HashMap()
    var middlewareProtectedRoutes: MutableMap<String, String?> = HashMap()
    var protectedRoutes: MutableMap<String, String?> = HashMap()
    var cardRoutes: MutableMap<String, String?> = HashMap()
    var baseRoutes: MutableMap<String, String?> = HashMap()
    /**
     * Koin's inject returns a lazy delegate, so AppConfigUc is looked up in the container on first
     * access. That first access happens only inside getUrl, and only when the base URL is not
     * initialized. A lookup through getRoute alone never touches the container. If the definition
     * were missing, the failure would therefore show up during that first fetch, not when this
     * object is constructed.
     */
    private val appConfigUc: AppConfigUc by inject(AppConfigUc::class.java)
    /**
     * Resolved lazily in the same way as appConfigUc. It is read only after a fetched
     * configuration reports success.
     */
    private val appConfigProvider: AppConfigProvider by inject(AppConfigProvider::class.java)

    /**
     * Fills the six maps once, at construction. Each initialize method writes only to its own map,
     * so the order of these calls has no effect on the contents. Which map wins for a given code
     * is decided by the branch order in getRoute, not by the order here.
     */
    init {
        initializeMiddlewareProtectedRoutes()
        initializeMiddlewarePublicRoutes()
        initializeCardRoutes()
        initializePublicRoutes()
        initializeProtectedRoutes()
        initializeBaseRoutes()
    }

    /**
     * Paths in this map are joined to ApplicationConfiguration.baseUrl and always come out
     * protected. No other map in this class uses baseUrl. The first three paths also appear word
     * for word in UN_PROTECTED_URLS. getRoute still marks them protected, because it takes the
     * flag only from the map a code is found in.
     */
    private fun initializeBaseRoutes() {
        baseRoutes["FONEPAY_AUTH_AUTH"] = "thirdparty-merchant-payment-web/fonepay/payment/authenticate"
        baseRoutes["FONEPAY_AUTH_PAYMENT"] = "thirdparty-merchant-payment-web/fonepay/payment/pay"
        baseRoutes["FONEPAY_AUTH_CANCEL"] = "thirdparty-merchant-payment-web/fonepay/payment/cancel"
        // Worked example: VIDEO_TUTORIAL resolves to baseUrl immediately followed by
        // smartstatic/videolist.json. getRoute inserts nothing between the two strings, and no
        // path in these maps starts with a slash. The configured base must therefore end in one
        // for the joined URL to form a proper path.
        baseRoutes["VIDEO_TUTORIAL"] = "smartstatic/videolist.json"
        baseRoutes["COUNTRY_CODE_WITH_IMAGE"] = "smartstatic/countries.json"
        baseRoutes["REMIT_RELATIONSHIP"] = "smartstatic/iremit/relationship.json"
        baseRoutes["REMIT_OCCUPATION"] = "smartstatic/iremit/occupation.json"
    }

    /**
     * Card paths are joined to ApplicationConfiguration.cardUrl and always resolve as protected.
     * Two path styles sit side by side. Most paths start with v2/, but one run of keys uses paths
     * that start with card/ and have no version segment. For example, CCMS_CARD_BLOCK gives
     * cardUrl + card/block, while CARD_WEB_BLOCK gives cardUrl + v2/card/block: two different
     * endpoints on the same host.
     */
    private fun initializeCardRoutes() {
        cardRoutes["CREDIT_CARD_BALANCE_INQUIRY"] = "v2/card/balance"
        cardRoutes["BOOK_CARD_STATUS_CHANGE"] = "v2/card/book/status/change"
        // Paths may repeat across keys, but a key can hold only one path. A HashMap keeps the last
        // value written for a key, so adding the same key again in this method would quietly
        // replace its earlier path, with no error.
        cardRoutes["CARD_WEB_PIN_RESET"] = "v2/card/pin/reset"
        cardRoutes["RESET_PIN_COUNT"] = "v2/card/pin/reset/count"
        cardRoutes["CARD_TRANSACTION_ENABLE"] = "v2/card/transaction/enable"
        cardRoutes["CARD_TRANSACTION_DISABLE"] = "v2/card/transaction/disable"
        // CARD_WEB_BLOCK and CARD_CARD_BLOCK, further down, both resolve to cardUrl +
        // v2/card/block. The Route still carries whichever code the caller passed in, so the two
        // can be told apart by route.code even though their URLs are identical.
        cardRoutes["CARD_WEB_BLOCK"] = "v2/card/block"
        cardRoutes["CARD_WEB_UNBLOCK"] = "v2/card/unblock"
        // CARD_BLOCK_TYPE points at v2/card/status/type, while CARD_CARD_BLOCK_TYPES further down
        // points at v2/card/block/types. Both block-type codes resolve, but to different
        // endpoints.
        cardRoutes["CARD_BLOCK_TYPE"] = "v2/card/status/type"
        cardRoutes["CCMS_CARD_LIST"] = "card/list"
        cardRoutes["CCMS_APPLY_DEBIT_CARD"] = "card/request/new"
        cardRoutes["CCMS_BOOK_CARD_STATUS_CHANGE"] = "card/book/status/change"
        cardRoutes["CCMS_CARD_REPIN"] = "card/repin"
        cardRoutes["CCMS_CARD_REPIN_REFRESH"] = "card/pin/refresh"
        cardRoutes["CCMS_CARD_BLOCK"] = "card/block"
        cardRoutes["CCMS_CARD_UNBLOCK"] = "card/unblock"
        cardRoutes["CCMS_CARD_BLOCK_REASON"] = "card/data/block/reasons"
        cardRoutes["CCMS_CARD_COLLECTOR_BRANCH"] = "card/data/branch/list"
        cardRoutes["CCMS_CARD_REPLACE"] = "card/replace"
        // The virtual card request pair differs in layout, not only by an added segment. The paths
        // are v2/virtual/card/request and v2/book/virtual/card, so neither path can be produced
        // from the other by inserting book/.
        cardRoutes["VIRTUAL_CARD_REQUEST"] = "v2/virtual/card/request"
        cardRoutes["BOOK_VIRTUAL_CARD_REQUEST"] = "v2/book/virtual/card"
        cardRoutes["CCMS_DEBIT_PIN_OPTIONS"] = "card/data/pin/options"
        cardRoutes["BOOK_CCMS_DEBIT_CARD_REQUEST"] = "book/card/request/new"
        cardRoutes["CARD_INQUIRY_LIST"] = "v2/card/inquiry/list"
        cardRoutes["CARD_LIST_DETAIL"] = "v2/card/detail"
        cardRoutes["CARD_INQUIRY_NUMBER"] = "v2/card/inquiry/number"
        cardRoutes["EVEREST_BOOK_CARD_PIN_RESET"] = "v2/book/card/pin/reset"
        cardRoutes["EVEREST_CARD_PIN_RESET"] = "v2/card/pin/reset"
        // From here on, most keys come in pairs whose paths differ only by a book/ segment after
        // v2/. For example, CARD_BOOK_CARD_ACTIVATE gives v2/book/card/activate and CARD_ACTIVATE
        // gives v2/card/activate. Each half is a separate code, and getRoute knows nothing about
        // the pairing, so a caller has to request both codes itself.
        cardRoutes["CARD_BOOK_CARD_ACTIVATE"] = "v2/book/card/activate"
        cardRoutes["CARD_ACTIVATE"] = "v2/card/activate"
        cardRoutes["CARD_BOOK_CARD_DEACTIVATE"] = "v2/book/card/deactivate"
        cardRoutes["CARD_DEACTIVATE"] = "v2/card/deactivate"
        cardRoutes["CARD_CARDLESS_STATUS"] = "v2/cardless/status"
        cardRoutes["CARD_BOOK_CARDLESS_CHANGE_STATUS"] = "v2/book/cardless/change/status"
        cardRoutes["CARD_CARDLESS_CHANGE_STATUS"] = "v2/cardless/change/status"
        cardRoutes["CARD_BOOK_CARD_BLOCK"] = "v2/book/card/block"
        cardRoutes["CARD_CARD_BLOCK"] = "v2/card/block"
        cardRoutes["CARD_BOOK_CARD_ECOMM_ENABLE"] = "v2/book/card/ecomm/enable"
        cardRoutes["CARD_CARD_ECOMM_ENABLE"] = "v2/card/ecomm/enable"
        cardRoutes["CARD_BOOK_CARD_ECOMM_DISABLE"] = "v2/book/card/ecomm/disable"
        cardRoutes["CARD_CARD_ECOMM_DISABLE"] = "v2/card/ecomm/disable"
        cardRoutes["NIC_CARD_DETAIL_LIST"] = "v2/card/list/detail"
        cardRoutes["NIC_CARD_DETAIL"] = "v2/card/detail"
        cardRoutes["NIC_BOOK_ADD_CARD"] = "v2/book/card/add"
        cardRoutes["NIC_ADD_CARD"] = "v2/card/add"
        cardRoutes["NIC_BOOK_ACTIVATE_CARD"] = "v2/book/card/activate"
        cardRoutes["NIC_ACTIVATE_CARD"] = "v2/card/activate"
        cardRoutes["NIC_BOOK_DEACTIVATE_CARD"] = "v2/book/card/deactivate"
        cardRoutes["NIC_DEACTIVATE_CARD"] = "v2/card/deactivate"
        cardRoutes["NIC_CARD_CVV_DETAILS"] = "v2/card/cvv"
        cardRoutes["NIC_CARD_STATEMENT"] = "v2/card/statement"
        cardRoutes["NIC_BOOK_CARD_CVV"] = "v2/book/card/cvv"
        cardRoutes["CARD_TXN_HISTORY"] = "v2/card/txn/history"
        cardRoutes["BOOK_CARD_GREEN_PIN_REQUEST"] = "v2/book/card/green/pin"
        cardRoutes["CARD_GREEN_PIN_REQUEST"] = "v2/card/green/pin"
        cardRoutes["BOOK_CARD_RESET_PIN_COUNTER"] = "v2/book/card/pin/counter/reset"
        cardRoutes["CARD_RESET_PIN_COUNTER"] = "v2/card/pin/counter/reset"
        // CARD_CARD_STATEMENT repeats the path of an earlier statement key. Only the code stored
        // on the Route tells the two requests apart.
        cardRoutes["CARD_CARD_STATEMENT"] = "v2/card/statement"
        cardRoutes["CARD_CARD_BLOCK_TYPES"] = "v2/card/block/types"
        cardRoutes["CARD_BOOK_CARD_UNBLOCK"] = "v2/book/card/unblock"
        cardRoutes["CARD_CARD_UNBLOCK"] = "v2/card/unblock"
        cardRoutes["CARD_BOOK_CARD_PIN_REFRESH"] = "v2/book/card/pin/refresh"
        cardRoutes["CARD_CARD_PIN_REFRESH"] = "v2/card/pin/refresh"
        cardRoutes["CARD_BOOK_CARD_RE_PIN_REQUEST"] = "v2/book/card/repin"
        cardRoutes["CARD_CARD_RE_PIN_REQUEST"] = "v2/card/repin"
        cardRoutes["CARD_CARD_SEND_EMAIL_STATEMENT"] = "v2/card/send/email/statement"
        cardRoutes["CARD_BOOK_DISPLAY_CVV"] = "v2/book/card/cvv"
        cardRoutes["CARD_DISPLAY_CVV"] = "v2/card/cvv"
        // CARD_WEB_CARD_TYPE gives cardUrl + v2/card/type. The middleware map's CARD_TYPE has the
        // same path but joins it to middlewareUrl. The host, and so the endpoint reached, depends
        // on which key is asked for, not on the path text.
        cardRoutes["CARD_WEB_CARD_TYPE"] = "v2/card/type"
        // The path v2/card/add/new here is a different endpoint from v2/card/add, which an earlier
        // key uses. The two add-card codes are not interchangeable.
        cardRoutes["CARD_WEB_BOOK_ADD_CARD"] = "v2/book/card/add/new"
        cardRoutes["CARD_WEB_ADD_CARD"] = "v2/card/add/new"
        // Named by the stand-in (the commit has their forms, no path): a card removed from mobile banking
        // and a virtual card's top-up (NbCardRemoveActivity, NbVirtualCardTopupActivity).
        cardRoutes["CARD_BOOK_CARD_REMOVE"] = "v2/book/card/remove"
        cardRoutes["CARD_REMOVE"] = "v2/card/remove"
        // The top-up booking path puts book/ before virtual, following the same layout as the
        // virtual card booking path above.
        cardRoutes["BOOK_VIRTUAL_CARD_TOPUP"] = "v2/book/virtual/card/topup"
        cardRoutes["VIRTUAL_CARD_TOPUP"] = "v2/virtual/card/topup"
    }

    /**
     * Middleware paths for a logged-in session: they are joined to
     * ApplicationConfiguration.middlewareUrl and flagged protected. This map is checked before
     * cardRoutes and protectedRoutes, so a code placed both here and in either of those maps would
     * always resolve through middlewareUrl. Worked example: CUSTOMIZATION_ACCOUNT_BALANCE gives
     * middlewareUrl + v2/accounts/balance. That is the same path as BAL in protectedRoutes, but on
     * a different host.
     */
    private fun initializeMiddlewareProtectedRoutes() {
        middlewareProtectedRoutes["BOOK_BALANCE_CERTIFICATE"] = "v2/balance/certificate/book/request"
        middlewareProtectedRoutes["BOOK_CARD_REQUEST"] = "v2/card/book/request"
        middlewareProtectedRoutes["BOOK_FD_PREMATURE_CLOSURE"] = "v2/book/fixed/deposit/premature/closure"
        middlewareProtectedRoutes["BOOK_RD_PREMATURE_CLOSURE"] = "v2/recurring/book/premature/closure"
        middlewareProtectedRoutes["BANK_CURRENCIES"] = "v2/currencies"
        middlewareProtectedRoutes["BALANCE_CERTIFICATE"] = "v2/balance/certificate/request"
        middlewareProtectedRoutes["FIXED_DEPOSIT_PREMATURE_CLOSING"] = "v2/fixed/deposit/premature/closure"
        middlewareProtectedRoutes["RECURRING_DEPOSIT_PREMATURE_CLOSING"] = "v2/recurring/premature/closure"
        middlewareProtectedRoutes["NEA_COUNTER"] = "v2/nea/counter"
        middlewareProtectedRoutes["NEABILL"] = "v2/nea/inquiry"
        middlewareProtectedRoutes["BOOK_NEA_BILL_PAYMENT"] = "v2/nea/book/payment"
        middlewareProtectedRoutes["NEABILLPAY"] = "v2/nea/payment"
        // The three offline keys repeat the paths of the three keys just above them. Choosing an
        // offline code changes route.code but not route.url.
        middlewareProtectedRoutes["NEA_OFFLINE_COUNTER"] = "v2/nea/counter"
        middlewareProtectedRoutes["BOOK_NEA_OFFLINE_PAYMENT"] = "v2/nea/book/payment"
        middlewareProtectedRoutes["NEA_OFFLINE_BILLPAY"] = "v2/nea/payment"
        middlewareProtectedRoutes["BOOK_FIXED_DEPOSIT_TRANSFER"] = "v2/book/fixed/deposit/fund/transfer"
        middlewareProtectedRoutes["FIXED_DEPOSIT_TENURE"] = "v2/fixed/deposit/tenure/inquiry"
        middlewareProtectedRoutes["FIXED_DEPOSIT_NOMINEE_RELATION"] = "v2/fixed/deposit/nominee-relation"
        middlewareProtectedRoutes["FIXED_DEPOSIT_TRANSFER"] = "v2/fixed/deposit/fund/transfer"
        middlewareProtectedRoutes["CARD_TYPE"] = "v2/card/type"
        middlewareProtectedRoutes["CARD_REQUEST"] = "v2/card/request"
        middlewareProtectedRoutes["FIXED_DEPOSIT_INITIAL_DATA"] = "v2/fixed/deposit/initial/data"
        // SAPRIV and PRIVILEGE_STATUS_V2, further down, resolve to the same URL.
        middlewareProtectedRoutes["SAPRIV"] = "v2/card/privilege/authenticate"
        middlewareProtectedRoutes["RECURRING_INITIAL_DATA"] = "v2/recurring/initial-data"
        middlewareProtectedRoutes["RECURRING_ACCOUNT_BOOKING"] = "v2/recurring/book/fund/transfer"
        middlewareProtectedRoutes["RECURRING_FT"] = "v2/recurring/fund/transfer"
        middlewareProtectedRoutes["RECURRING_ACCOUNT_DEPOSIT_TYPE"] = "v2/recurring/deposit/type"
        middlewareProtectedRoutes["FIXED_DEPOSIT_TYPE"] = "v2/fixed/deposit/type"
        middlewareProtectedRoutes["FIXED_DEPOSIT_INTEREST_TYPE"] = "v2/fixed/deposit/interest/type"
        // Short codes such as FDI, CCI and LI sit beside their versioned replacements. For
        // example, FDI gives v2/fixed/deposit/details, while FIXED_DEPOSIT_INQUIRY_V3 gives
        // v3/fixed/deposit/details. getRoute never upgrades one code to the other; the caller's
        // code alone picks the version.
        middlewareProtectedRoutes["FDI"] = "v2/fixed/deposit/details"
        middlewareProtectedRoutes["FIXED_DEPOSIT_INQUIRY_V3"] = "v3/fixed/deposit/details"
        middlewareProtectedRoutes["CCI"] = "v2/credit/card/details"
        middlewareProtectedRoutes["CREDIT_CARD_INQUIRY_V2"] = "v2/card/list"
        middlewareProtectedRoutes["CCI_NEPS"] = "v2/credit-card/list"
        middlewareProtectedRoutes["LI"] = "v2/loan/emi/details"
        middlewareProtectedRoutes["LOAN_INQUIRY_V3"] = "v3/loan/emi/details"
        middlewareProtectedRoutes["BOOK_VISA_CARD_REQUEST"] = "v2/visa-card/book/request"
        middlewareProtectedRoutes["VISA_CARD_REQUEST"] = "v2/visa-card/request"
        // Booking segments are not placed consistently. Here book comes last
        // (v2/card/captured/book), elsewhere it follows v2/ (v2/book/card/block), and some paths
        // put it in the middle. Paths have to be copied exactly; they cannot be assembled from a
        // pattern.
        middlewareProtectedRoutes["BOOK_ATM_CARD_CAPTURE"] = "v2/card/captured/book"
        middlewareProtectedRoutes["ATM_CARD_CAPTURE"] = "v2/card/captured"
        middlewareProtectedRoutes["SCHEME_TYPES"] = "v2/scheme/type"
        middlewareProtectedRoutes["BOOK_SCHEME_CHANGE"] = "v2/scheme/change/book"
        middlewareProtectedRoutes["SCHEME_CHANGE"] = "v2/scheme/change"
        middlewareProtectedRoutes["IREMIT_DISTRICT_LIST"] = "v2/iremit/districts"
        middlewareProtectedRoutes["REMIT_COMPANY"] = "v2/iremit/company"
        middlewareProtectedRoutes["IREMIT_LOCATION_LIST"] = "v2/iremit/locations"
        middlewareProtectedRoutes["IREMIT_BANK_LIST"] = "v2/iremit/banks"
        middlewareProtectedRoutes["IREMIT_SERVICE_CHARGE"] = "v2/iremit/serviceCharge"
        middlewareProtectedRoutes["BOOK_REMIT_PAYMENT"] = "v2/iremit/book/txn"
        middlewareProtectedRoutes["IREMIT_PAYMENT"] = "v2/iremit/send/txn"
        middlewareProtectedRoutes["IREMIT_BENEFICARY_ID_LIST"] = "v2/iremit/beneficiary/type"
        middlewareProtectedRoutes["IREMIT_PAY_TXN_CHECK"] = "v2/iremit/collector/verify"
        middlewareProtectedRoutes["BOOK_REMIT_COLLECTOR"] = "v2/iremit/collector/book"
        middlewareProtectedRoutes["IREMIT_PAY_TXN_CONFIRM"] = "v2/iremit/collector/confirm"
        middlewareProtectedRoutes["IREMIT_PAYMENT_PURPOSE_LIST"] = "v2/iremit/payment/purpose"
        middlewareProtectedRoutes["CCSTMT"] = "v2/credit-card/statements"
        middlewareProtectedRoutes["BOOK_CARD_STOP"] = "v2/credit-card/book/block"
        middlewareProtectedRoutes["CARD_STOP"] = "v2/credit-card/block"
        middlewareProtectedRoutes["CHQ_DETAIL"] = "v2/cheque/details"
        middlewareProtectedRoutes["CHQ_STOP"] = "v2/cheque/stop"
        middlewareProtectedRoutes["CHEQUE_BOOK_STOP"] = "v2/book/cheque/stop"
        middlewareProtectedRoutes["ACCH_INFO"] = "v2/inquiry/accountInquiry"
        middlewareProtectedRoutes["CARDH_INFO"] = "v2/inquiry/cardDetailInquiry"
        middlewareProtectedRoutes["DEMAT_DETAIL"] = "v2/demat/details"
        middlewareProtectedRoutes["LOAN_AGAINST_FIXED_DEPOSIT_INQUIRY"] = "v2/fixed/deposit/loan/inquiry"
        middlewareProtectedRoutes["BOOK_LOAN_AGAINST_FIXED_DEPOSIT_REQUEST"] = "v2/book/fixed/deposit/loan"
        middlewareProtectedRoutes["LOAN_AGAINST_FIXED_DEPOSIT_REQUEST"] = "v2/fixed/deposit/loan"
        middlewareProtectedRoutes["ECOMMERCE_REGISTRATION"] = "v2/card/ecomm"
        middlewareProtectedRoutes["REMIT_PURPOSE"] = "v2/iremit/purpose"
        middlewareProtectedRoutes["DIGIPASS_ACTIVATION_DETAIL"] = "v2/digipass/activation/detail"
        middlewareProtectedRoutes["DIGIPASS_ACTIVATION"] = "v2/digipass/activation"
        middlewareProtectedRoutes["DIGIPASS_ACTIVATION_STATUS"] = "v2/digipass/check/status"
        middlewareProtectedRoutes["BANKXP_DYNAMIC_FORM_DATA"] = "v2/iserve-connect/service/form/data"
        middlewareProtectedRoutes["BANKXP_DYNAMIC_FORM_SUBMIT"] = "v2/iserve-connect/service/request"
        middlewareProtectedRoutes["ISERVE_DOLLAR_CARD_BOOKING"] = "v2/iserve-connect/book/request/dollar-card"
        middlewareProtectedRoutes["ISERVE_DOLLAR_CARD_CONFIRMATION"] = "v2/iserve-connect/request/dollar-card"
        middlewareProtectedRoutes["ISERVE_TO_SCHEME"] = "v2/iserve-connect/service/form/data/scheme"
        // An assignment wrapped across two lines is still a single entry. Lookup is a plain
        // HashMap key match with no case folding or trimming, so the caller's code must match the
        // key string exactly.
        middlewareProtectedRoutes["ISERVE_SCHEME_TRANSFER_CONFIRMATION"] =
            "v2/iserve-connect/service/request/scheme"
        middlewareProtectedRoutes["ISERVE_CASH_DEPOSIT_DENOMINATIONS"] =
            "v2/iserve-connect/service/form/data/deno"
        middlewareProtectedRoutes["ISERVE_CASH_DEPOSIT_CURRENCY_CODES"] =
            "v2/iserve-connect/service/form/data/currency"
        middlewareProtectedRoutes["ISERVE_CASH_DEPOSIT_BRANCHES"] =
            "v2/iserve-connect/service/form/data/branch"
        middlewareProtectedRoutes["ISERVE_CASH_DEPOSIT_PURPOSE_OF_DEPOSIT"] =
            "v2/iserve-connect/service/form/data/purpose"
        middlewareProtectedRoutes["ISERVE_CASH_DEPOSIT_SOURCE_OF_FUND"] =
            "v2/iserve-connect/service/form/data/source"
        middlewareProtectedRoutes["ISERVE_CASH_DEPOSIT_REQUEST"] = "v2/iserve-connect/service/request/cash-deposit"
        middlewareProtectedRoutes["REPORT_PROBLEM_CATEGORY"] = "v2/report/problems/category"
        middlewareProtectedRoutes["REPORT_PROBLEM_SERVICE_TYPE"] = "v2/report/problems/service/type"
        middlewareProtectedRoutes["REPORT_PROBLEM_SERVICE_ITEM"] = "v2/report/problems/service/item"
        // HELP_DESK, and REPORT_PROBLEM_CUSTOMIZATION below it, both resolve to middlewareUrl +
        // v2/report/problems. REPORT_PROBLEM in protectedRoutes has the same path on banksmartUrl,
        // so these three codes reach two different endpoints.
        middlewareProtectedRoutes["HELP_DESK"] = "v2/report/problems"
        middlewareProtectedRoutes["ISERVE_CHEQUE_DRAFT"] = "v2/iserve-connect/service/form/data/cheque-draft"
        middlewareProtectedRoutes["ISERVE_BANK_LIST"] = "v2/iserve-connect/service/form/data/bank"
        middlewareProtectedRoutes["ISERVE_CHEQUE_DEPOSIT_REQUEST"] = "v2/iserve-connect/service/request/cheque-deposit"
        middlewareProtectedRoutes["DOUBLE_FIXED_DEPOSIT_TENURE"] = "v2/double/fixed/deposit/tenure/inquiry"
        middlewareProtectedRoutes["DOUBLE_FIXED_DEPOSIT_BOOK"] = "v2/book/double/fixed/deposit"
        middlewareProtectedRoutes["DOUBLE_FIXED_DEPOSIT_REQUEST"] = "v2/double/fixed/deposit"
        middlewareProtectedRoutes["DOWNLOAD_FD_CERTIFICATE"] = "v2/fixed/deposit/certificate"
        middlewareProtectedRoutes["DOWNLOAD_RD_CERTIFICATE"] = "v2/recurring/deposit/certificate"
        middlewareProtectedRoutes["RECURRING_DEPOSIT_INQUIRY"] = "v2/recurring/deposit/details"
        middlewareProtectedRoutes["FIXED_DEPOSIT_SCHEME_INQUIRY"] = "v2/fixed/deposit/scheme/inquiry"
        // CARD_REPIN and CARD_BLOCK_MIDDLE use the same paths as card-map keys (v2/card/pin/reset
        // and v2/card/block), but they are joined to middlewareUrl. The host comes from the map a
        // key lives in, never from its path.
        middlewareProtectedRoutes["CARD_REPIN"] = "v2/card/pin/reset"
        middlewareProtectedRoutes["CARD_BLOCK_MIDDLE"] = "v2/card/block"
        middlewareProtectedRoutes["BOOK_REPIN_REQUEST"] = "v2/book/card/pin/reset"
        middlewareProtectedRoutes["BOOK_CARD_BLOCK"] = "v2/book/card/block"
        middlewareProtectedRoutes["BOOK_ECOMMERCE_ACTIVATION"] = "v2/book/card/ecomm"
        middlewareProtectedRoutes["BOOK_CARD_RENEW"] = "v2/book/card/renew"
        middlewareProtectedRoutes["CARD_RENEW"] = "v2/card/renew"
        middlewareProtectedRoutes["SKY_CLUB_TYPE"] = "v2/card/type/sky/club"
        middlewareProtectedRoutes["KHANEPANI_BILL_INQUIRY"] = "v2/khanepani/enquiry"
        middlewareProtectedRoutes["KHANEPANI_COUNTERS"] = "v2/khanepani/counters"
        middlewareProtectedRoutes["KHANEPANI_BILL_BOOK"] = "v2/khanepani/book/payment"
        middlewareProtectedRoutes["KHANEPANI_BILL_PAYMENT"] = "v2/khanepani/payment"
        middlewareProtectedRoutes["FIXED_DEPOSIT_INTEREST_PAYMENT_TYPE"] =
            "v2/fixed/deposit/interest/payment/type"
        middlewareProtectedRoutes["EDIT_REMIT_TYPE"] = "v2/iremit/edit/type"
        middlewareProtectedRoutes["EDIT_REMIT_BOOK"] = "v2/iremit/edit/book"
        middlewareProtectedRoutes["EDIT_REMIT_COLLECTOR"] = "v2/iremit/edit/collector/data"
        middlewareProtectedRoutes["QUICK_ACCOUNT_REQUEST"] = "v2/quick-account/request"
        middlewareProtectedRoutes["QUICK_ACCOUNT_OPEN"] = "v2/quick-account/open"
        middlewareProtectedRoutes["LAFD_WV"] = "v2/fixed/deposit/loan/url"
        middlewareProtectedRoutes["BOOK_LOAN_SETTLEMENT"] = "v2/book/fixed/deposit/loan/settle"
        middlewareProtectedRoutes["LOAN_SETTLEMENT"] = "v2/fixed/deposit/loan/settle"
        middlewareProtectedRoutes["CHECK_KYC_REGISTRATION_STATUS"] = "v2/account/registration/status"
        middlewareProtectedRoutes["REPORT_PROBLEM_CUSTOMIZATION"] = "v2/report/problems"
        middlewareProtectedRoutes["LOAN_STATEMENT"] = "v2/loan/statements"
        middlewareProtectedRoutes["BOOK_NAMASTE_PAY"] = "v2/book/namaste/pay"
        middlewareProtectedRoutes["NAMASTE_PAY_PAYMENT"] = "v2/namaste/pay"
        middlewareProtectedRoutes["CHEQUE_STOP_REASON"] = "v2/cheque/stop/reason"
        middlewareProtectedRoutes["BANBATIKA_TICKET_LIST"] = "v2/picnic/inquiry/ticket"
        middlewareProtectedRoutes["BANBATIKA_SPOT_LIST"] = "v2/picnic/inquiry/spot"
        middlewareProtectedRoutes["BOOK_BANBATIKA_TICKET"] = "v2/picnic/book/payment/ticket"
        middlewareProtectedRoutes["BOOK_BATIKA_SPOT"] = "v2/picnic/book/payment/spot"
        middlewareProtectedRoutes["BANBATIKA_SPOT_PAYMENT"] = "v2/picnic/payment/spot"
        middlewareProtectedRoutes["BANBATIKA_TICKET_PAYMENT"] = "v2/picnic/payment/ticket"
        middlewareProtectedRoutes["PRIVILEGE_STATUS_V2"] = "v2/card/privilege/authenticate"
        middlewareProtectedRoutes["ESEWA_REMIT_BANK_LIST"] = "v2/eremit/banks"
        middlewareProtectedRoutes["BOOK_ESEWA_REMIT_PAYMENT"] = "v2/book/eremit/txn"
        middlewareProtectedRoutes["ESEWA_REMIT_PAYMENT"] = "v2/eremit/send/txn"
        middlewareProtectedRoutes["BOOK_ESEWA_REMIT_COLLECTOR"] = "v2/book/eremit/collector"
        middlewareProtectedRoutes["ESEWA_REMIT_PAY_TXN_CHECK"] = "v2/eremit/collector/verify"
        middlewareProtectedRoutes["ESEWA_REMIT_PAY_TXN_CONFIRM"] = "v2/eremit/collector/confirm"
        middlewareProtectedRoutes["ESEWA_REMIT_ID_TYPE"] = "v2/eremit/id/types"
        // BOOK_CARDLESS_WITHDRAW (v2/book/cardless/payment) and CARDLESS_WITHDRAW_BOOK in
        // protectedRoutes (v2/cardless/book/withdraw) are distinct codes with distinct paths on
        // distinct hosts. Neither is an alias of the other.
        middlewareProtectedRoutes["BOOK_CARDLESS_WITHDRAW"] = "v2/book/cardless/payment"
        middlewareProtectedRoutes["CARDLESS_WITHDRAW_PAYMENT"] = "v2/cardless/payment"
        middlewareProtectedRoutes["CREDIT_CARD_LAST_TEN_STATEMENT"] = "v2/card/statements"
        middlewareProtectedRoutes["NET_TRADING_ASSET"] = "v2/trading/asset/add"
        middlewareProtectedRoutes["CREDIT_CARD_EMI_TENURE"] = "v2/credit/card/emi/tenure"
        middlewareProtectedRoutes["BOOK_CREDIT_CARD_EMI"] = "v2/credit/card/emi/book/payment"
        middlewareProtectedRoutes["CREDIT_CARD_EMI_PAYMENT"] = "v2/credit/card/emi/payment"
        // BOOK_CARD_BLOCK_WITH_TYPE shares v2/book/card/block with BOOK_CARD_BLOCK above. The
        // matching second steps differ, though: CARD_BLOCK_WITH_TYPE gives v2/block/type, while
        // CARD_BLOCK_MIDDLE gives v2/card/block.
        middlewareProtectedRoutes["BOOK_CARD_BLOCK_WITH_TYPE"] = "v2/book/card/block"
        middlewareProtectedRoutes["CARD_BLOCK_WITH_TYPE"] = "v2/block/type"
        // WEBVIEW_PROXY gives middlewareUrl + v2/build/url with isProtected true.
        // WEBVIEW_PROXY_PUBLIC in the middleware public map gives v2/public/build/url with
        // isProtected false.
        middlewareProtectedRoutes["WEBVIEW_PROXY"] = "v2/build/url"
        middlewareProtectedRoutes["ACCOUNT_BLOCK"] = "v2/account/block"
        middlewareProtectedRoutes["ACCOUNT_BLOCK_REASONS"] = "v2/account/block/reason"
        middlewareProtectedRoutes["BOOK_ACCOUNT_BLOCK"] = "v2/book/account/block"
        middlewareProtectedRoutes["EASY_BANK"] = "v2/easybank/data"
        middlewareProtectedRoutes["LOYALTY_WV"] = "v2/gift/loyalty"
        middlewareProtectedRoutes["FIXED_DEPOSIT_PREMATURE_CLOSING_REMARKS"] =
            "v2/fixed/deposit/premature/closure/remarks"
        middlewareProtectedRoutes["PROFILE_DETAILS_CUSTOMIZATION"] = "v2/profile/detail"
        middlewareProtectedRoutes["CREDIT_CARD_BANK_NAME"] = "v2/credit/card/bank"
        middlewareProtectedRoutes["NATURE_OF_PROBLEM_STAFF"] = "v2/staff/nature/problems"
        middlewareProtectedRoutes["REPORT_PROBLEM_STAFF"] = "v2/staff/report/problems"
        middlewareProtectedRoutes["IME_REMIT_PURPOSE"] = "v2/ime/remit/purpose"
        middlewareProtectedRoutes["IME_REMIT_RELATION"] = "v2/ime/remit/relation"
        middlewareProtectedRoutes["IME_REMIT_VERIFY"] = "v2/ime/remit/collector/verify"
        middlewareProtectedRoutes["BOOK_IME_REMIT"] = "v2/book/ime/remit/collector"
        middlewareProtectedRoutes["IME_REMIT_PAYMENT"] = "v2/ime/remit/collector/confirm"
        middlewareProtectedRoutes["DEMAT_PAYMENT_INQUIRY"] = "v2/demat/payment/inquiry"
        middlewareProtectedRoutes["DEMAT_PAYMENT_BOOK"] = "v2/book/demat/payment"
        middlewareProtectedRoutes["DEMAT_PAYMENT"] = "v2/demat/payment"
        middlewareProtectedRoutes["DISPUTE_REPORT_LIST"] = "v2/dispute/list"
        middlewareProtectedRoutes["DISPUTE_LODGE_POST"] = "v2/dispute/lodge"
        // LINK_ACCOUNT_ENABLE_DISABLE uses v2/linked-account/list on middlewareUrl.
        // THIRD_PARTY_ACCOUNT_LIST in protectedRoutes uses the same path on banksmartUrl.
        middlewareProtectedRoutes["LINK_ACCOUNT_ENABLE_DISABLE"] = "v2/linked-account/list"
        middlewareProtectedRoutes["LINKED_ACCOUNT_ENABLE_BOOK"] = "v2/book/linked/account/enable"
        middlewareProtectedRoutes["LINKED_ACCOUNT_DISABLE_BOOK"] = "v2/book/linked/account/disable"
        middlewareProtectedRoutes["LINKED_ACCOUNT_ENABLE"] = "v2/linked/account/enable"
        middlewareProtectedRoutes["LINKED_ACCOUNT_DISABLE"] = "v2/linked/account/disable"
        middlewareProtectedRoutes["LINK_AVAILABLE_ACCOUNT_LIST"] = "v2/available/account/list"
        // This code sits in the protected middleware map, so it comes back with isProtected true
        // even though its path ends in public. REPORT_PROBLEM_WO_LOGIN in publicRoutes has the
        // same path on banksmartUrl, with isProtected false. The flag always follows the map,
        // never the path text.
        middlewareProtectedRoutes["REPORT_PROBLEM_WO_LOGIN_THROUGH_MIDDLEWARE"] =
            "v2/report/problems/public"
        middlewareProtectedRoutes["USER_VERIFY"] = "v2/user/verify"
        middlewareProtectedRoutes["CREDIT_CARD_INFO"] = "v2/credit/card/info"
        middlewareProtectedRoutes["FIXED_DEPOSIT_BRANCHES"] = "v2/fixed/deposit/branches"
        middlewareProtectedRoutes["P2P_VPA_ACCOUNT_INQUIRY"] = "v2/vpa/account/inquiry"
        middlewareProtectedRoutes["P2P_BOOK_CREATE_VPA"] = "v2/book/create/vpa"
        middlewareProtectedRoutes["P2P_CREATE_VPA"] = "v2/create/vpa"
        middlewareProtectedRoutes["P2P_VPA_INQUIRY"] = "v2/vpa/inquiry"
        middlewareProtectedRoutes["CARD_REQUEST_DELIVERY_MODE"] = "v2/card/delivery/mode"
        middlewareProtectedRoutes["CURRENCY_EXCHANGE_RATE"] = "v2/currency/exchange/rate"
        middlewareProtectedRoutes["BOOK_CARD_PAYMENT"] = "v2/book/card/payment"
        middlewareProtectedRoutes["CARD_PAYMENT"] = "v2/card/payment"
        middlewareProtectedRoutes["P2P_BOOK_UPDATE_VPA"] = "v2/book/update/vpa"
        middlewareProtectedRoutes["P2P_UPDATE_VPA"] = "v2/update/vpa"
        middlewareProtectedRoutes["BOOK_UPDATE_PAN"] = "v2/book/update/pan"
        middlewareProtectedRoutes["UPDATE_PAN"] = "v2/update/pan"
        middlewareProtectedRoutes["FIXED_DEPOSIT_RENEWAL_STATUS"] = "v2/fixed/deposit/renew/status"
        middlewareProtectedRoutes["BOOK_FIXED_DEPOSIT_RENEWAL"] = "v2/book/fixed/deposit/renew"
        middlewareProtectedRoutes["FIXED_DEPOSIT_RENEWAL"] = "v2/fixed/deposit/renew"
        middlewareProtectedRoutes["BOOK_LINK_OD_AND_MINOR_ACCOUNT"] = "v2/book/od/minor/account/link"
        middlewareProtectedRoutes["LINK_OD_AND_MINOR_ACCOUNT"] = "v2/od/minor/account/link"
        middlewareProtectedRoutes["CARD_BNPL_REQUEST_LIST"] = "v2/bnpl/requests"
        middlewareProtectedRoutes["CARD_BOOK_BNPL_TRANSFER"] = "v2/book/bnpl/transfer"
        middlewareProtectedRoutes["CARD_BNPL_TRANSFER"] = "v2/bnpl/transfer"
        middlewareProtectedRoutes["CARD_BNPL_TENURE_INQUIRY"] = "v2/bnpl/tenure/inquiry"
        middlewareProtectedRoutes["SSF_DETAILS"] = "v2/ssf/detail"
        middlewareProtectedRoutes["SSF_LINK_CHECK"] = "v2/ssf/link/check"
        middlewareProtectedRoutes["BOOK_SSF_LINK"] = "v2/book/ssf/link"
        middlewareProtectedRoutes["SSF_LINK"] = "v2/ssf/link"
        middlewareProtectedRoutes["BOOK_SSF_UNLINK"] = "v2/book/ssf/unlink"
        middlewareProtectedRoutes["SSF_UNLINK"] = "v2/ssf/unlink"
        middlewareProtectedRoutes["SSF_TXN_HISTORY"] = "v2/ssf/txn/history"
        middlewareProtectedRoutes["SSF_DEPOSIT_FREQUENCY"] = "v2/ssf/deposit/frequency"
        middlewareProtectedRoutes["NEPS_CREDIT_CARD_BLOCK_TYPES"] = "v2/credit-card/block/types"
        // The keys from here to the card-link pair use the hyphenated v2/credit-card/ prefix. Keys
        // such as CREDIT_CARD_EMI_TENURE and CREDIT_CARD_INFO use v2/credit/card/ instead. The two
        // prefixes lead to different endpoints.
        middlewareProtectedRoutes["CREDIT_CARD_ACTIVATION_TYPES"] = "v2/credit-card/activation/types"
        middlewareProtectedRoutes["NEPS_BOOK_CREDIT_CARD_ACTIVATE"] = "v2/credit-card/book/activate"
        middlewareProtectedRoutes["NEPS_CREDIT_CARD_ACTIVATE"] = "v2/credit-card/activate"
        middlewareProtectedRoutes["NEPS_BOOK_CREDIT_CARD_PIN_RESET"] = "v2/credit-card/book/pin/reset"
        middlewareProtectedRoutes["NEPS_CREDIT_CARD_PIN_RESET"] = "v2/credit-card/pin/reset"
        middlewareProtectedRoutes["NEPS_BOOK_CARD_UNBLOCK"] = "v2/credit-card/book/unblock"
        middlewareProtectedRoutes["NEPS_CARD_UNBLOCK"] = "v2/credit-card/unblock"
        middlewareProtectedRoutes["NEPS_BOOK_ADD_CARD"] = "v2/credit-card/book/link"
        middlewareProtectedRoutes["NEPS_ADD_CARD"] = "v2/credit-card/link"
        middlewareProtectedRoutes["CUSTOMIZATION_CARD_DETAIL_INQUIRY"] = "v2/card/detail/inquiry"
        middlewareProtectedRoutes["CUSTOMIZATION_BOOK_CREDIT_CARD_PAYMENT"] =
            "v2/book/credit/card/payment"
        middlewareProtectedRoutes["CUSTOMIZATION_CREDIT_CARD_PAYMENT"] = "v2/credit/card/payment"
        middlewareProtectedRoutes["CUSTOMIZATION_ACCOUNT_BALANCE"] = "v2/accounts/balance"
        middlewareProtectedRoutes["CUSTOMIZATION_VERIFY_CUSTOMER_DETAIL"] =
            "v2/verify/customer/detail"
        middlewareProtectedRoutes["CLIENT_LIABILITY_REPORT"] = "v2/client/liability/report"
        middlewareProtectedRoutes["LOAN_REQUEST"] = "v2/offline/loan/request"
        middlewareProtectedRoutes["FD_ELIGIBLE_LOAN_INQUIRY"] =
            "v2/fixed/deposit/eligible/loan/inquiry"
        middlewareProtectedRoutes["LOYALTY_POINTS"] = "v2/loyalty/point"
        middlewareProtectedRoutes["LOYALTY_POINT_STATEMENT"] = "v2/loyalty/point/statement"
        middlewareProtectedRoutes["LAFD_REPAYMENT_REQUEST"] = "v2/fixed/deposit/loan/repayment/request"
        // CUSTOMIZATION_KYC_STATUS gives middlewareUrl + v2/kyc/status. KYC_STATUS in
        // protectedRoutes gives banksmartUrl + v2/kyc/customer/status, a different path on a
        // different host.
        middlewareProtectedRoutes["CUSTOMIZATION_KYC_STATUS"] = "v2/kyc/status"
        middlewareProtectedRoutes["CUSTOMIZATION_KYC_UPDATE_DECLINE"] = "v2/kyc/update/decline"
        // These three repeat the fixed-deposit tenure and transfer keys with a V3 suffix and a v3/
        // prefix. The v2 codes remain in the map, so both versions can still be resolved.
        middlewareProtectedRoutes["FIXED_DEPOSIT_TENURE_V3"] = "v3/fixed/deposit/tenure/inquiry"
        middlewareProtectedRoutes["BOOK_FIXED_DEPOSIT_TRANSFER_V3"] = "v3/book/fixed/deposit/fund/transfer"
        middlewareProtectedRoutes["FIXED_DEPOSIT_TRANSFER_V3"] = "v3/fixed/deposit/fund/transfer"
        middlewareProtectedRoutes["RETIREMENT_FUND_ACCOUNT_LIST"] = "v2/retirement/account/list"
        middlewareProtectedRoutes["RETIREMENT_FUND_ACCOUNT_DETAIL"] = "v2/retirement/account/detail"
        middlewareProtectedRoutes["RETIREMENT_FUND_ACCOUNT_STATEMENT"] = "v2/retirement/fund/statement"
        middlewareProtectedRoutes["CUSTOMIZATION_ESERVICE_MERCHANT_CATEGORY"] = "v2/eservice/merchant/category"
        // These paths spell the segment ecom, with activate and deactivate. The card map spells it
        // ecomm, with enable and disable. The strings point at different endpoints and cannot be
        // swapped for one another.
        middlewareProtectedRoutes["CUSTOMIZATION_BOOK_CARD_ECOMM_ACTIVATE"] = "v2/book/card/ecom/activate"
        middlewareProtectedRoutes["CUSTOMIZATION_CARD_ECOMM_ACTIVATE"] = "v2/card/ecom/activate"
        middlewareProtectedRoutes["CUSTOMIZATION_BOOK_CARD_ECOMM_DEACTIVATE"] = "v2/book/card/ecom/deactivate"
        middlewareProtectedRoutes["CUSTOMIZATION_CARD_ECOMM_DEACTIVATE"] = "v2/card/ecom/deactivate"
        middlewareProtectedRoutes["REMIT_RELATIONSHIP_TYPE"] = "v2/iremit/relationship/type"
        // REMIT_RELATIONSHIP_API reaches a middleware path. REMIT_RELATIONSHIP in baseRoutes
        // reaches a static JSON file on baseUrl instead, and the suffix on the key is what keeps
        // the two apart. The collector booking key on the next line uses a different path from
        // BOOK_REMIT_COLLECTOR earlier in this map.
        middlewareProtectedRoutes["REMIT_RELATIONSHIP_API"] = "v2/iremit/relationship"
        middlewareProtectedRoutes["REMIT_BOOK_IREMIT_COLLECTOR"] = "v2/book/iremit/collector"
        middlewareProtectedRoutes["FIXED_DEPOSIT_LOAN_REPAYMENT_ACCOUNT_INQUIRY"] =
            "v2/fixed/deposit/loan/repayment/account/inquiry"
        middlewareProtectedRoutes["NET_TRADING_ASSET_INQUIRY"] = "v2/trading/asset/inquiry"
    }

    /**
     * Middleware paths that need no session: they are joined to middlewareUrl with isProtected
     * false. This map is checked second, right after publicRoutes, so the two unprotected maps
     * take precedence over every protected map for any code they share.
     */
    private fun initializeMiddlewarePublicRoutes() {
        middlewarePublicRoutes["ATM"] = "v2/atms/location"
        middlewarePublicRoutes["BRANCHES"] = "v2/branches/location"
        middlewarePublicRoutes["STOCK"] = "v2/stocks/details"
        middlewarePublicRoutes["FOREX"] = "v2/forex/details"
        middlewarePublicRoutes["PROVINCES"] = "v2/provinces"
        middlewarePublicRoutes["BANK_MISSCALL_BANKING"] = "v2/miscall/number"
        middlewarePublicRoutes["WEBVIEW_PROXY_PUBLIC"] = "v2/public/build/url"
        // QUICK_ACCOUNT_BRANCHES resolves unprotected. QUICK_ACCOUNT_REQUEST and
        // QUICK_ACCOUNT_OPEN in the protected middleware map resolve with isProtected true, on the
        // same host.
        middlewarePublicRoutes["QUICK_ACCOUNT_BRANCHES"] = "v2/branches/quick/account"
        middlewarePublicRoutes["CUSTOMIZATION_ONBOARDING_ACCOUNT_SCHEME"] =
            "v2/onboarding/account/scheme"
    }

    /**
     * Main-server paths for a logged-in session: they are joined to
     * ApplicationConfiguration.banksmartUrl and flagged protected. Codes found here can be
     * rewritten before the map is read, for wallet users and for nested menus, so every rewrite
     * target must also be a key here. A missing target would not throw. It would produce a URL
     * ending in the text null, because getRoute calls toString on the nullable value.
     */
    private fun initializeProtectedRoutes() {
        // LINKED_ACCOUNT and FAV_RECIPIENTS resolve to the same URL.
        protectedRoutes["LINKED_ACCOUNT"] = "v2/fav/recipients"
        // When nested menus are enabled, getRoute swaps PRODUCTS for ADMIN_PRODUCTS. Both keys
        // must stay in this map for that swap to resolve.
        protectedRoutes["PRODUCTS"] = "v2/products"
        protectedRoutes["ADMIN_PRODUCTS"] = "v2/bank/products"
        protectedRoutes["LINK_ACCOUNT_VERIFY_ACCOUNT"] = "v2/bank/accounts/link/verify"
        protectedRoutes["LINK_ACCOUNT_GENERATE_OTP"] = "v2/bank/accounts/link/otp"
        protectedRoutes["LINK_ACCOUNT_VERIFY_OTP"] = "v2/bank/accounts/link/otp/verify"
        protectedRoutes["LINK_ACCOUNT_SETUP_PIN"] = "v2/bank/accounts/link"
        // APPOINTMENTS and MAKE_APPOINTMENT share one path. The map stores only a path, so the
        // Route for each differs only in its code.
        protectedRoutes["APPOINTMENTS"] = "v2/schedule/appointments"
        protectedRoutes["MAKE_APPOINTMENT"] = "v2/schedule/appointments"
        protectedRoutes["CANCEL_APPOINTMENT"] = "v2/schedule/appointments/cancel"
        protectedRoutes["DIGITAL_CHEQUES"] = "v2/digital/cheque/receive"
        protectedRoutes["DIGITAL_CHEQUE_ISSUE"] = "v2/digital/cheque/issue"
        protectedRoutes["DIGITAL_CHEQUE_BOOKING"] = "v2/digital/cheque/book/issue"
        protectedRoutes["DIGITAL_CHEQUE_STOP"] = "v2/digital/cheque/stop"
        protectedRoutes["DIGITAL_CHEQUE_ISSUE_LIST"] = "v2/digital/cheque/issues"
        protectedRoutes["DIGITAL_CHEQUE_RECEIVE_LIST"] = "v2/digital/cheque/receive/list"
        protectedRoutes["RECENT_PAYMENT"] = "v2/recent/payments"
        protectedRoutes["RECENT_PAYMENT_SAVE"] = "v2/save/recent/payments"
        protectedRoutes["BOOK_PAYMENT"] = "v2/book/payment"
        protectedRoutes["CONFIRM_TRANSACTION"] = "v2/mobile/transaction/confirmation"
        // Worked example: for a user who is not a wallet user, BAL gives banksmartUrl +
        // v2/accounts/balance. For a wallet user, getRoute swaps BAL to WALLET_ACCOUNT_BALANCE,
        // which gives v2/wallet/accounts/balance.
        protectedRoutes["BAL"] = "v2/accounts/balance"
        protectedRoutes["ACCOUNT_BALANCE_V3"] = "v3/accounts/balance"
        protectedRoutes["PARTICULAR_ACCOUNT_BALANCE"] = "v2/account/balance"
        // Short codes such as MS, FS, TLI and AL are ordinary keys with no special handling.
        // getRoute matches them exactly, so a lower-case or padded code throws
        // IllegalArgumentException.
        protectedRoutes["MS"] = "v2/recent/statements"
        protectedRoutes["FS"] = "v2/statements"
        protectedRoutes["TLI"] = "v2/feature/transaction/limits"
        protectedRoutes["AL"] = "v2/activity/logs"
        protectedRoutes["ACTIVITY_TYPES"] = "v2/activity/types"
        protectedRoutes["CHEQUE_REQUEST"] = "v2/cheque/requests"
        protectedRoutes["CMP"] = "v2/complains"
        protectedRoutes["DS"] = "v2/transaction/graph/details"
        protectedRoutes["FSUB"] = "v2/fcm/subscription"
        // When nested menus are enabled, getRoute swaps DM for DASHBOARD_NESTED_MENUS.
        protectedRoutes["DM"] = "v2/protected/menus"
        protectedRoutes["DASHBOARD_NESTED_MENUS"] = "v2/protected/nav-menus"
        protectedRoutes["PAYMENT_HISTORY"] = "v2/invoice/payment/histories"
        protectedRoutes["PAYMENT_HISTORY_WALLET"] = "v2/wallet/invoice/histories"
        protectedRoutes["FUND_TRANSFER_HISTORY"] = "v2/invoice/fund/transfer/histories"
        protectedRoutes["CLP"] = "v2/request/change/password"
        protectedRoutes["CTP"] = "v2/request/change/mpin"
        protectedRoutes["MERCHANT"] = "v2/merchants"
        protectedRoutes["CPACC"] = "v2/account/change/primary/account"
        protectedRoutes["SECURITY_QUESTIONS"] = "v2/security/questions"
        protectedRoutes["POST_SECURITY_ANSWERS"] = "v2/security/questions/answer"
        protectedRoutes["FAVP"] = "v2/smart/payments"
        protectedRoutes["FAV_RECIPIENTS"] = "v2/fav/recipients"
        protectedRoutes["ADD_LINKED_ACCOUNT"] = "v2/fav/recipients/add"
        protectedRoutes["PAYMENT_SCHEDULE"] = "v2/schedule/payments"
        // PAYMENT_SCHEDULE (v2/schedule/payments) and SCHEDULE_PAYMENT (v2/schedule/payment/list)
        // are different endpoints, despite their near-identical keys.
        protectedRoutes["SCHEDULE_PAYMENT"] = "v2/schedule/payment/list"
        protectedRoutes["ASP"] = "v2/schedule/payment/add"
        protectedRoutes["MSP"] = "v2/schedule/payment/modify"
        protectedRoutes["BOOK_SCHEDULE_PAYMENT_MODIFY"] = "v2/book/schedule/payment/modify"
        protectedRoutes["USP"] = "v2/schedule/payment/update/status"
        protectedRoutes["BOOK_SCHEDULE_PAYMENT_UPDATE_STATUS"] = "v2/book/schedule/payment/update/status"
        protectedRoutes["LOUT"] = "v2/logout"
        // QM has no v2/ segment and also appears word for word in UN_PROTECTED_URLS. getRoute
        // still flags it protected, because it is in this map.
        protectedRoutes["QM"] = "merchant/quickMerchant"
        protectedRoutes["FONEPAY_REWARD_POINTS"] = "v2/fonepay/reward"
        protectedRoutes["MER"] = "v2/payment"
        // BOOK_ATAT and BOOK_IBFT have wallet variants in getRoute's switch. Their second halves,
        // ATAT and IBFT, are not in that switch, so a wallet user's confirming call uses the same
        // URL as any other user's.
        protectedRoutes["BOOK_ATAT"] = "v2/book/internal/fund/transfer"
        protectedRoutes["ATAT"] = "v2/internal/fund/transfer"
        protectedRoutes["BOOK_IBFT"] = "v2/book/interbank/transfer"
        protectedRoutes["IBFT"] = "v2/interbank/transfer"
        protectedRoutes["BOOK_FTM"] = "v2/send/money/book/transfer"
        protectedRoutes["FTM"] = "v2/send/money/transfer"
        // IBFTM shares its path with FTM. Only BOOK_FTM, not FTM or IBFTM, is swapped for a wallet
        // variant.
        protectedRoutes["IBFTM"] = "v2/send/money/transfer"
        // CIPS_BOOK_PAYMENT is swapped for a wallet variant in getRoute. CIPS_BANK_LIST has no v2/
        // segment, and CIPS_TRANSFER is never swapped.
        protectedRoutes["CIPS_BOOK_PAYMENT"] = "v2/book/ips/transfer"
        protectedRoutes["CIPS_BANK_LIST"] = "ips/banks"
        protectedRoutes["CIPS_TRANSFER"] = "v2/ips/transfer"
        protectedRoutes["SAVE_PAYMENT"] = "v2/smart/payments"
        protectedRoutes["ADD_PAYMENT"] = "v2/smart/payments/add"
        // This protected key shares its path with FORGOT_PASSWORD_ANSWER_VERIFICATION in
        // publicRoutes. Because the keys differ, each keeps its own flag: one resolves protected,
        // the other does not.
        protectedRoutes["FORGOT_PASSWORD_VERIFY_IMAGE"] = "v2/forgot/password/validate/answer"
        protectedRoutes["BOOK_SCHEDULE_PAYMENT_ADD"] = "v2/book/schedule/payment/add"
        protectedRoutes["FONEPAY_CATEGORIES"] = "v2/fonepay/hub/merchant/categories"
        protectedRoutes["FONEPAY_USER_TOKEN"] = "v2/fonepay/hub/url"
        protectedRoutes["USER_SELECTED_SECURITY_QUESTIONS"] = "v2/security/questions/user/question"
        protectedRoutes["USER_SELECTED_SECURITY_QUESTIONS_ANSWERS"] = "v2/security/questions/user"
        protectedRoutes["UTILITY_DATA"] = "v2/utility/data"
        protectedRoutes["VOUCHER_OPTIONS"] = "v2/evoucher/options"
        protectedRoutes["UPLOAD_DOCUMENT"] = "v2/image/upload"
        protectedRoutes["UPLOAD_SINGLE_DOCUMENT"] = "v2/image/upload/single"
        protectedRoutes["GET_VOUCHER"] = "v2/evoucher/list"
        protectedRoutes["CREATE_VOUCHER"] = "v2/evoucher"
        protectedRoutes["CANCEL_VOUCHER"] = "v2/evoucher/cancel"
        protectedRoutes["SETUP_MPIN"] = "v2/request/set/mpin"
        // FLCP, FLCTP and FLSTP repeat the paths of CLP, CTP and SETUP_MPIN. Each pair reaches the
        // same URL and differs only in route.code.
        protectedRoutes["FLCP"] = "v2/request/change/password"
        protectedRoutes["FLCTP"] = "v2/request/change/mpin"
        protectedRoutes["FLSTP"] = "v2/request/set/mpin"
        protectedRoutes["REPORT_PROBLEM"] = "v2/report/problems"
        protectedRoutes["UPLOAD_PROFILE_PICTURE"] = "v2/profile/image"
        protectedRoutes["CR"] = "v2/cheque/requests"
        protectedRoutes["USER_DETAILS"] = "v2/token"
        // CONVMP and CONVMPWL share a path. The SCAN_PAY_*_V2 keys further down add v2/ in front
        // of these convergent paths. For example, CONVQV gives banksmartUrl +
        // convergent/mobile/convergentQrVerification, while SCAN_PAY_VERIFY_QR_V2 gives
        // banksmartUrl + v2/convergent/mobile/convergentQrVerification.
        protectedRoutes["CONVMP"] = "convergent/mobile/payment"
        protectedRoutes["CONVMPWL"] = "convergent/mobile/payment"
        protectedRoutes["CONVQV"] = "convergent/mobile/convergentQrVerification"
        protectedRoutes["CONPV"] = "convergent/mobile/payment/verification"
        protectedRoutes["CONVC"] = "convergent/mobile/payment/cancel"
        protectedRoutes["CHANGE_EMAIL_ADDRESS"] = "v2/settings/change/email"
        // FETCH_IMAGE and UPLOAD_PROFILE_PICTURE resolve to the same URL.
        protectedRoutes["FETCH_IMAGE"] = "v2/profile/image"
        protectedRoutes["TOPUP_DATA"] = "v2/merchants/mobile-topup"
        protectedRoutes["PAYMENT_CHARGE"] = "v2/payment/charge"
        // The interbank transfer charge slabs (ChargeSlabFragment, RouteCodeConfig.CONNECT_IPS_CHARGES).
        protectedRoutes["CIPS_CHARGE"] = "v2/ips/charges"
        // Despite its prefix, CARD_WEB_BALANCE sits in this map. It therefore resolves against
        // banksmartUrl, not cardUrl, to card/balance, while the card map's
        // CREDIT_CARD_BALANCE_INQUIRY gives cardUrl + v2/card/balance.
        protectedRoutes["CARD_WEB_BALANCE"] = "card/balance"
        protectedRoutes["BOOK_PROMO_CODE"] = "v2/offer/book"
        protectedRoutes["OFFER_PROMO"] = "v2/offer/list"
        protectedRoutes["OFFER_INTERESTED"] = "v2/product/interest"
        protectedRoutes["SEEN_STATUS_OFFER"] = "v2/offer/seen"
        protectedRoutes["TELLER_WITHDRAWAL"] = "v2/payment/teller"
        protectedRoutes["SEND_MONEY_TYPES"] = "v2/send/money/types"
        protectedRoutes["PREFERRED_DEPARTMENT"] = "v2/schedule/appointments/preferred/department"
        protectedRoutes["KYC_STATUS"] = "v2/kyc/customer/status"
        protectedRoutes["KYC_FAMILY_RELATION"] = "v2/kyc/customer/relation"
        protectedRoutes["KYC_NATIONALITY"] = "v2/kyc/customer/nationality"
        protectedRoutes["KYC_OCCUPATION"] = "v2/kyc/customer/occupation"
        protectedRoutes["KYC_INFORMATION"] = "v2/kyc/customer/information"
        protectedRoutes["KYC_ADDRESS"] = "v2/kyc/customer/address"
        protectedRoutes["KYC_CUSTOMER"] = "v2/kyc/customer"
        protectedRoutes["KYC_DOCUMENT"] = "v2/kyc/customer/document"
        protectedRoutes["KYC_DOCUMENT_DOWNLOAD"] = "v2/kyc/customer/document/download"
        protectedRoutes["KYC_FORWARD"] = "v2/kyc/customer/forward"
        protectedRoutes["KYC_MARITAL_STATUS"] = "v2/kyc/customer/marital-status"
        protectedRoutes["KYC_DOCUMENT_SAMPLE"] = "v2/kyc/customer/document/sample"
        protectedRoutes["KYC_DOCUMENT_TYPE"] = "v2/kyc/customer/document-type"
        // PROVINCE_LOCATIONS (v2/location, protected, banksmartUrl) is unrelated to PROVINCES in
        // the middleware public map (v2/provinces, unprotected, middlewareUrl).
        protectedRoutes["PROVINCE_LOCATIONS"] = "v2/location"
        protectedRoutes["RESEND_EMAIL_VERIFICATION"] = "v2/settings/email/resend/verify"
        protectedRoutes["STMT"] = "v2/statement/requests"
        protectedRoutes["STATEMENT_DOWNLOAD"] = "v2/download/statement"
        protectedRoutes["STATEMENT_DOWNLOAD_PDF"] = "v2/download/statement/pdf"
        protectedRoutes["STATEMENT_DOWNLOAD_IN_EMAIL"] = "v2/download/statement/email"
        protectedRoutes["CREDIT_SCORE"] = "v2/credit-score/summary"
        protectedRoutes["CREDIT_SCORE_HISTORY"] = "v2/credit-score/graph"
        protectedRoutes["PROFILE_DETAILS"] = "v2/profile/detail"
        protectedRoutes["VTPN"] = "v2/request/mpin/verification"
        protectedRoutes["NOTIFICATION"] = "v2/notification/list"
        protectedRoutes["SEEN_STATUS"] = "v2/notification/seen"
        protectedRoutes["THIRD_PARTY_ACCOUNT_LIST"] = "v2/linked-account/list"
        protectedRoutes["BOOK_THIRD_PARTY_ACCOUNT_REVOKE"] = "v2/linked-account/book/revoke"
        protectedRoutes["THIRD_PARTY_ACCOUNT_REVOKE"] = "v2/linked-account/revoke"
        protectedRoutes["NEPS_QR_VERIFY_QR"] = "v2/nqr/validate"
        protectedRoutes["NEPS_QR_MAKE_PAYMENT"] = "v2/nqr/payment"
        // For a wallet user, getRoute swaps this key, and ALL_BANK_ACCOUNTS_BALANCE_API as well,
        // for WALLET_BANK_ACCOUNTS_WITHOUT_BALANCE.
        protectedRoutes["BANK_ACCOUNTS_WITHOUT_BALANCE"] = "v2/bank/accounts/list"
        // Several WALLET_ keys below are targets of the wallet switch in getRoute. They are also
        // ordinary keys, so requesting one directly resolves it whatever LoginSession reports.
        protectedRoutes["WALLET_REGISTRATION"] = "v2/wallet/register"
        protectedRoutes["WALLET_BOOK_PAYMENT"] = "v2/wallet/book/payment"
        protectedRoutes["WALLET_CIPS_BOOK_TRANSFER"] = "v2/wallet/book/ips/transfer"
        protectedRoutes["WALLET_INVOICE_HISTORIES"] = "v2/wallet/invoice/histories"
        protectedRoutes["WALLET_BOOK_INTERBANK_TRANSFER"] = "v2/wallet/book/interbank/transfer"
        protectedRoutes["WALLET_BOOK_INTERNAL_TRANSFER"] = "v2/wallet/book/internal/fund/transfer"
        protectedRoutes["WALLET_BOOK_FONEPAY_DIRECT_TRANSFER"] = "v2/wallet/send/money/book/transfer"
        protectedRoutes["WALLET_ACCOUNT_BALANCE"] = "v2/wallet/accounts/balance"
        protectedRoutes["WALLET_BANK_ACCOUNTS_WITHOUT_BALANCE"] = "v2/wallet/bank/accounts/list"
        protectedRoutes["WALLET_SINGLE_ACCOUNT_BALANCE"] = "v2/wallet/account/balance"
        protectedRoutes["WALLET_PAYMENT_HISTORIES"] = "v2/wallet/invoice/payment/histories"
        protectedRoutes["WALLET_TRANSFER_HISTORIES"] = "v2/wallet/invoice/fund/transfer/histories"
        protectedRoutes["WALLET_MONTHLY_TXN_LIMIT_INFO"] = "v2/customer/monthly/txn/info"
        protectedRoutes["BOOK_WALLET_FUND_TRANSFER"] = "v2/wallet/transfer/book"
        protectedRoutes["WALLET_FUND_TRANSFER"] = "v2/wallet/transfer/confirm"
        protectedRoutes["REQUEST_WALLET_LOAD"] = "v2/wallet/load/request"
        protectedRoutes["WALLET_LOAD_CONFIRM"] = "v2/wallet/load/confirm"
        // For a wallet user, BANK_ACCOUNTS_REGISTERED is swapped for
        // WALLET_BANK_ACCOUNTS_REGISTERED, which is a few lines above.
        protectedRoutes["WALLET_BANK_ACCOUNTS_REGISTERED"] = "v2/wallet/bank/accounts/registered"
        protectedRoutes["BANK_ACCOUNTS_REGISTERED"] = "v2/bank/accounts/registered"
        protectedRoutes["MPIN_VERIFICATION"] = "v2/txn/mpin/verify"
        protectedRoutes["NCELL_DATA_PACKAGE"] = "v2/data/package/ncell"
        protectedRoutes["NTC_DATA_PACKAGE"] = "v2/data/package/ntc"
        protectedRoutes["DHCV"] = "v2/dish/home/customer/validation"
        protectedRoutes["DHTCV"] = "v2/dishhome/customer/details"
        protectedRoutes["CARDLESS_INITIALDATA"] = "v2/cardless/initial/data"
        protectedRoutes["CARDLESS_WITHDRAW_BOOK"] = "v2/cardless/book/withdraw"
        protectedRoutes["CARDLESS_WITHDRAW"] = "v2/cardless/withdraw"
        protectedRoutes["NOTIFICATION_LINK_STATUS"] = "v2/notification/link/click"
        protectedRoutes["QR_LOGIN_BOOK"] = "v2/qr/login/verify"
        protectedRoutes["QR_LOGIN_CONFIRM"] = "v2/qr/login"
        protectedRoutes["QR_LOGIN_DENY"] = "v2/qr/login/deny"
        protectedRoutes["SMART_QR_VERIFICATION"] = "v2/qr/payment/validate"
        protectedRoutes["SMART_QR_BOOK"] = "v2/qr/payment/book"
        protectedRoutes["SMART_QR_PAYMENT"] = "v2/qr/payment/pay"
        protectedRoutes["NPS_BANKS_USING_ACCOUNT_NUMBER"] = "v2/nps/banks"
        protectedRoutes["NPS_BANKS_USING_MOBILE_NUMBER"] = "v2/nps/banks/mobile"
        protectedRoutes["BOOK_NPS_TRANSFER"] = "v2/book/nps/transfer"
        protectedRoutes["NPS_TRANSFER"] = "v2/nps/transfer"
        protectedRoutes["ACTIVATION_CHECK_USERNAME"] = "v2/user/check/username"
        protectedRoutes["BOOK_CHANGE_EMAIL"] = "v2/book/change/email"
        protectedRoutes["CHANGE_EMAIL_ADDRESS_OTP_VALIDATION"] = "v2/change/email"
        protectedRoutes["BOOK_CHANGE_PASSWORD"] = "v2/book/change/password"
        // CHANGE_LOGIN_PASSWORD_OTP_VALIDATION and the first-login key on the next line both
        // resolve to v2/change/password. The two mpin keys below likewise share v2/change/mpin.
        protectedRoutes["CHANGE_LOGIN_PASSWORD_OTP_VALIDATION"] = "v2/change/password"
        protectedRoutes["FIRST_LOGIN_CHANGE_PASSWORD_OTP_VALIDATION"] = "v2/change/password"
        protectedRoutes["BOOK_CHANGE_TXN_PASSWORD"] = "v2/book/change/mpin"
        protectedRoutes["CHANGE_TRANSACTION_PASSWORD_OTP_VALIDATION"] = "v2/change/mpin"
        protectedRoutes["FIRST_LOGIN_CHANGE_TXN_PASSWORD_OTP_VALIDATION"] = "v2/change/mpin"
        protectedRoutes["LOGIN_TERMS_AND_CONDITION"] = "v2/accept/policy"
        // For a wallet user, getRoute maps this key to the without-balance wallet list, so that
        // user gets no balances even though the key names a balance list.
        protectedRoutes["ALL_BANK_ACCOUNTS_BALANCE_API"] = "v2/bank/accounts/list/balance"
        protectedRoutes["NPI_BANK_LIST"] = "v2/npi/banks"
        protectedRoutes["BOOK_NPI_TRANSFER"] = "v2/book/npi/transfer"
        protectedRoutes["NPI_TRANSFER"] = "v2/npi/transfer"
        protectedRoutes["PRIVILEGE_APPOINTMENT_PURPOSE"] = "v2/schedule/appointments/type/purpose"
        protectedRoutes["PRIVILEGE_RESCHEDULE_APPOINTMENT"] = "v2/bank/appointment/request/reschedule"
        protectedRoutes["INVOICE_HISTORY"] = "v2/invoice/histories"
        protectedRoutes["SETTINGS_PREFERENCE_STATUS"] = "v2/settings/preference/status"
        protectedRoutes["ALERT_LANGUAGE_LIST"] = "v2/settings/alert/language/list"
        protectedRoutes["ALERT_LANGUAGE_CHANGE"] = "v2/settings/alert/language/change"
        protectedRoutes["SETTINGS_PREFERENCE_OPTIONS"] = "v2/settings/preference/options"
        protectedRoutes["SETTINGS_PREFERENCE_REQUEST"] = "v2/settings/preference"
        protectedRoutes["CUSTOMER_PROFILE_DETAIL"] = "v2/customer/profile/detail"
        protectedRoutes["CUSTOMER_TXN_FEE"] = "v2/transaction/fees"
        protectedRoutes["FONE_TAG_ALL_SERVICES"] = "v2/tapnpay/service"
        protectedRoutes["FONE_TAG_LINK_REQUEST"] = "v2/tapnpay/link/request"
        protectedRoutes["FONE_TAG_LINK_CONFIRM"] = "v2/tapnpay/link/confirm"
        protectedRoutes["FONE_TAG_STATUS"] = "v2/tapnpay/status"
        protectedRoutes["FONE_TAG_LINK_DETAIL"] = "v2/tapnpay/link/detail"
        protectedRoutes["FONE_TAG_UNLINK_REQUEST"] = "v2/tapnpay/unlink/request"
        protectedRoutes["ACTIVITY_DEVICE_LOG"] = "v2/login/activity/logs"
        protectedRoutes["SCAN_PAY_VERIFY_QR_V2"] = "v2/convergent/mobile/convergentQrVerification"
        protectedRoutes["SCAN_PAY_VERIFY_QR_OFFLINE_V2"] = "v2/convergent/mobile/payment/verification"
        protectedRoutes["SCAN_PAY_MAKE_PAYMENT_V2"] = "v2/convergent/mobile/payment"
        // Despite the WITHOUT_LOGIN in its name, this key sits in protectedRoutes and resolves
        // with isProtected true. It shares its path with SCAN_PAY_MAKE_PAYMENT_V2.
        protectedRoutes["SCAN_PAY_MAKE_PAYMENT_WITHOUT_LOGIN_V2"] = "v2/convergent/mobile/payment"
        protectedRoutes["SCAN_PAY_CANCEL_PAYMENT_V2"] = "v2/convergent/mobile/payment/cancel"
        protectedRoutes["CROSS_BORDER_COUNTRY_LIST"] = "v2/cross-border/country/list"
        protectedRoutes["CROSS_BORDER_PURPOSE_LIST"] = "v2/cross-border/purpose/list"
        protectedRoutes["CROSS_BORDER_RELATIONSHIP_LIST"] = "v2/cross-border/relationship/list"
        protectedRoutes["BOOK_CROSS_BORDER_FUND_TRANSFER"] = "v2/book/cross-border/payment"
        protectedRoutes["CROSS_BORDER_FUND_TRANSFER"] = "v2/cross-border/payment"
        protectedRoutes["COUNTRY_CHANGE_CONSENT"] = "v2/accept/policy/country/change"
        protectedRoutes["CUSTOMER_FEATURE_LIST"] = "v2/check/customer/feature/list"
        protectedRoutes["DOWNLOAD_INVOICE"] = "v2/download/invoice"
        // THIRD_PARTY_USER_TOKEN is the protected counterpart of THIRD_PARTY_PUBLIC_USER_TOKEN in
        // publicRoutes. The public path adds a public segment before url.
        protectedRoutes["THIRD_PARTY_USER_TOKEN"] = "v2/thirdparty/hub/url"
        protectedRoutes["BOOK_CROSS_BORDER_CONSENT_QR"] = "v2/book/consent/request"
        protectedRoutes["CROSS_BORDER_CONSENT_QR"] = "v2/consent/request"
        protectedRoutes["CROSS_BORDER_CONSENT_QR_LIST_WITH_STATUS"] = "v2/consent/list/status"
        protectedRoutes["CROSS_BORDER_CONSENT_STATUS"] = "v2/consent/status"
        protectedRoutes["CUSTOMER_FEATURE_UPDATE"] = "v2/customer/feature/notification/shown"
        protectedRoutes["RENEW_CHARGE_LIST"] = "v2/renew/charge/list"
        protectedRoutes["BOOK_DIRECT_RENEW_CHARGE"] = "v2/book/direct/renew/charge"
        protectedRoutes["DIRECT_RENEW_CHARGE"] = "v2/direct/renew/charge"
        // Foneloan v2: the calls of LoanApplyRepoImplV2 and FoneloanDeepLinkRepoImplV2.
        protectedRoutes["FONECREDIT_STATUS"] = "v2/fonecredit/status"
        protectedRoutes["FONECREDIT_EMI_PERIODS"] = "v2/fonecredit/emi/periods"
        protectedRoutes["FONECREDIT_LOAN_ELIGIBILITY"] = "v2/fonecredit/loan/eligibility"
        protectedRoutes["FONECREDIT_QR_LOAN_ELIGIBILITY"] = "v2/fonecredit/qr/loan/eligibility"
        protectedRoutes["FONECREDIT_REQUEST_CVV"] = "v2/fonecredit/request/cvv"
        protectedRoutes["FONECREDIT_APPLY_LOAN"] = "v2/fonecredit/loan/apply"
        protectedRoutes["FONECREDIT_LOAN_AGREEMENT"] = "v2/fonecredit/loan/agreement"
        protectedRoutes["FONECREDIT_RESEND_OTP"] = "v2/fonecredit/resend/otp"
        protectedRoutes["FONECREDIT_PREPAYMENT_SETTLEMENT"] = "v2/fonecredit/prepayment/settlement"
        protectedRoutes["FONECREDIT_INITIAL_DATA"] = "v2/fonecredit/initial/data"
        protectedRoutes["FONECREDIT_REGISTER"] = "v2/fonecredit/register"
        // Money requests: a new request to another customer (MoneyRequestVm).
        protectedRoutes["MONEY_REQUEST_NEW_REQUEST"] = "v2/money/request"
        // The open requests and all requests, sent (requestType REQ) or received (RECV).
        protectedRoutes["MONEY_REQUEST_DETAIL"] = "v2/money/request/detail"
        protectedRoutes["MONEY_REQUEST_HISTORY"] = "v2/money/request/history"
    }

    /**
     * Main-server paths that need no session: they are joined to banksmartUrl with isProtected
     * false. This map is checked first in getRoute, so a code listed here shadows the same code in
     * every other map.
     */
    private fun initializePublicRoutes() {
        publicRoutes["VALIDATE_USERNAME"] = "v2/user/activation/username/validate"
        publicRoutes["ACTIVATION_GENERATE_OTP"] = "v2/activation/otp/request"
        publicRoutes["ACTIVATION_TOKEN_VALIDATION"] = "v2/user/activation/otp/validation"
        publicRoutes["ACTIVATION_RESEND_OTP"] = "v2/resend/otp"
        publicRoutes["ACTIVATION_VALIDATE_ACCOUNT_VALIDATION"] = "v2/user/activation/validate/account"
        publicRoutes["ACTIVATION_VALIDATE_ACCOUNT_DETAILS"] = "v2/user/activation/validate/details"
        publicRoutes["ACTIVATION_VALIDATE_PASSWORD"] = "v2/user/activation/validate/password"
        publicRoutes["ACTIVATION_CONFIRMATION"] = "v2/user/activation/confirmation"
        // Card activation (activation-card helper): the status check, then the steps by request type.
        publicRoutes["NB_CARD_ACTIVATION_STATUS"] = "v2/card/activation/status"
        publicRoutes["NB_CARD_ACTIVATION"] = "v2/card/activation"
        publicRoutes["NB_CARD_ACTIVATION_REQUEST"] = "v2/card/activation/request"
        publicRoutes["NB_CARD_ACTIVATION_TOKEN"] = "v2/card/activation/token"
        publicRoutes["NB_CARD_REGISTRATION_REQUEST"] = "v2/card/registration/request"
        publicRoutes["NB_CARD_ACTIVATION_PASSWORD"] = "v2/card/activation/password"
        // The registration keys and UPDATE_FORGOT_PASSWORD use paths with no v2/ segment. They
        // still share banksmartUrl with the versioned keys around them.
        publicRoutes["CUSTOMER_REGISTRATION_VERIFY_MOBILE"] = "registration/request"
        publicRoutes["CUSTOMER_REGISTRATION_GENERATE_OTP"] = "registration/request/otp"
        publicRoutes["ACTIVATION_GENERATE_OTP_AFTER_SMS_VERIFY"] = "v2/user/activation/otp/send"
        publicRoutes["CUSTOMER_REGISTRATION"] = "registration"
        publicRoutes["BANNER_SERVICE"] = "v2/service/banners"
        publicRoutes["OFFER_IMAGE"] = "v2/main/banners"
        publicRoutes["BANNER_SPECIFIC_ITEM"] = "v2/main/banners/detail"
        publicRoutes["LOGIN"] = "v2/app/login"
        publicRoutes["CMPDET"] = "v2/complain/categories"
        publicRoutes["CMPWL"] = "v2/public/complains"
        publicRoutes["FSUBPUB"] = "v2/fcm/public/subscription"
        publicRoutes["FCON"] = "v2/fcm/receive"
        publicRoutes["PSWD_VALIDATION"] = "v2/request/password/validation"
        publicRoutes["PSWPOLICY"] = "v2/password/policies"
        publicRoutes["BOOK_RESET_DEVICE"] = "v2/book/reset/device"
        publicRoutes["RESET_DEVICE"] = "v2/reset/device"
        publicRoutes["RESET_DEVICE_SEND_OTP"] = "v2/reset/device/send/otp"
        publicRoutes["FPBL"] = "v2/ibft/banks"
        publicRoutes["FTMIBFTBANKS"] = "v2/send/money/banks"
        // SERVER_VERSION's path appears word for word in UN_PROTECTED_URLS, and it is unprotected
        // here as well.
        publicRoutes["SERVER_VERSION"] = "public/server/version"
        publicRoutes["FORGOT_PASSWORD_USERNAME_VALIDATION"] = "v2/forgot/password/username/validation"
        publicRoutes["FORGOT_PASSWORD_ANSWER_VERIFICATION"] = "v2/forgot/password/validate/answer"
        publicRoutes["FORGOT_PASSWORD_OTP_VERIFICATION"] = "v2/forgot/password/otp/validation"
        publicRoutes["UPDATE_FORGOT_PASSWORD"] = "forgot/password"
        // This path is the same as SECURITY_QUESTIONS in protectedRoutes, so both codes reach one
        // URL, with opposite isProtected values.
        publicRoutes["GET_FORGOT_PASSWORD_SECURITY_QUESTIONS"] = "v2/security/questions"
        publicRoutes["FORGOT_PASSWORD_VALIDATE_DETAILS"] = "v2/forgot/password/validate/details"
        publicRoutes["FORGOT_PASSWORD_ACCOUNT_VALIDATION"] = "v2/forgot/password/validate/account"
        publicRoutes["FORGOT_PASSWORD_VALIDATE_PASSWORD"] = "v2/forgot/password/validate/password"
        publicRoutes["FORGOT_PASSWORD_CONFIRM"] = "v2/forgot/password/confirmation"
        publicRoutes["FONEPAY_PUBLIC_USER_TOKEN"] = "v2/fonepay/hub/public/url"
        // getRoute may swap PUBLIC_MENUS for PUBLIC_NESTED_MENUS on the next line. Both keys must
        // stay in this map.
        publicRoutes["PUBLIC_MENUS"] = "v2/public/menus"
        publicRoutes["PUBLIC_NESTED_MENUS"] = "v2/public/nav-menus"
        publicRoutes["REPORT_PROBLEM_WO_LOGIN"] = "v2/report/problems/public"
        // PUBLIC_BRANCH_LOCATION and BANK_BRANCH_LIST share v2/branches. Likewise,
        // CUSTOMER_POLICY_CONTENT and SINGLE_POLICY share v2/content/policy.
        publicRoutes["PUBLIC_BRANCH_LOCATION"] = "v2/branches"
        publicRoutes["CUSTOMER_CARE"] = "v2/customer/help"
        publicRoutes["CUSTOMER_POLICY_CONTENT"] = "v2/content/policy"
        publicRoutes["ABOUT_US_CONTENT"] = "v2/content/about-us"
        publicRoutes["FAQ_CONTENT"] = "v2/content/faq"
        publicRoutes["SYSTEM_MAINTENANCE"] = "v2/system/maintenance"
        publicRoutes["BANK_BRANCH_LIST"] = "v2/branches"
        publicRoutes["FIXED_DEPOSIT_CONTENT"] = "v2/content/fd"
        publicRoutes["RECURRING_DEPOSIT_CONTENT"] = "v2/content/recurring-fd"
        publicRoutes["SINGLE_POLICY"] = "v2/content/policy"
        publicRoutes["ALL_POLICIES"] = "v2/content/policies"
        publicRoutes["MOBILE_TRANSACTION_ACCEPT"] = "v2/mobile/transaction/accept"
        publicRoutes["MOBILE_TRANSACTION_REJECT"] = "v2/mobile/transaction/reject"
        publicRoutes["CONTACT_DETAILS"] = "v2/contact-detail"
        publicRoutes["INITIAL_DATA"] = "v2/initial/data"
        publicRoutes["LANGUAGE_LIST"] = "v2/lang/list"
        publicRoutes["COUNTRIES"] = "v2/countries"
        publicRoutes["SALUTATIONS"] = "v2/kyc/customer/salutation"
        publicRoutes["MERCHANT_OFFER_LIST"] = "v2/offer/merchant/list"
        publicRoutes["GENDER"] = "v2/kyc/customer/gender"
        // The public upload paths are not the protected paths with an extra segment. The
        // single-file path adds public/, while the multi-file path adds both public/ and /multiple
        // compared with UPLOAD_DOCUMENT's v2/image/upload.
        publicRoutes["UPLOAD_SINGLE_DOCUMENT_PUBLIC"] = "v2/public/image/upload/single"
        publicRoutes["UPLOAD_DOCUMENT_PUBLIC"] = "v2/public/image/upload/multiple"
        // This renewal-charge pair is separate from the protected renewal-charge keys, which use
        // v2/renew/charge/list and v2/direct/renew/charge.
        publicRoutes["BOOK_ACCOUNT_RENEWAL_CHARGE"] = "v2/book/login/charge"
        publicRoutes["ACCOUNT_RENEWAL_CHARGE"] = "v2/login/charge"
        publicRoutes["ACTIVATION_REGISTRATION_CHARGE_INFO"] = "v2/registration/charge/info"
        publicRoutes["THIRD_PARTY_PUBLIC_USER_TOKEN"] = "v2/thirdparty/hub/public/url"
    }

    /**
     * Builds a Route by finding the code in the maps in this order: publicRoutes,
     * middlewarePublicRoutes, middlewareProtectedRoutes, cardRoutes, protectedRoutes, baseRoutes.
     * The first map that contains the code fixes both the base URL and isProtected. The path is
     * appended by plain string concatenation. ApplicationConfiguration and LoginSession are read
     * on each call, so the same code can resolve differently as they change. An unknown code
     * throws IllegalArgumentException; there is no default route.
     */
    override fun getRoute(code: String): Route {
        // A new Route is built on each call and nothing is cached, so changes a caller makes to
        // the returned object do not affect later lookups.
        val route = Route()
        // Shadows the parameter so the menu and wallet swaps below can change which key is read.
        // route.code is set from the caller's value first, and only the wallet switch updates it
        // later. A menu swap therefore leaves the caller's code on the Route.
        var code = code
        route.code = code
        // Uses containsKey rather than checking get for null. A key present with a null value
        // still counts as found, and its URL then ends in the text null.
        if (publicRoutes.containsKey(code)) {
            route.isProtected = false
            // Worked example: PUBLIC_MENUS with nestedMenuEnabled true gives route.code
            // PUBLIC_MENUS but url banksmartUrl + v2/public/nav-menus. With the flag false, the
            // url uses v2/public/menus.
            if (code == "PUBLIC_MENUS" && ApplicationConfiguration.nestedMenuEnabled) {
                code = "PUBLIC_NESTED_MENUS"
            }
            // Reads the map with the possibly swapped code. Calling toString on the nullable value
            // turns an absent swap target into the literal text null instead of an exception.
            route.url = ApplicationConfiguration.banksmartUrl + publicRoutes[code].toString()
        } else if (middlewarePublicRoutes.containsKey(code)) {
            route.isProtected = false
            // Same host as the protected middleware branch below; only isProtected differs.
            route.url = ApplicationConfiguration.middlewareUrl + middlewarePublicRoutes[code].toString()
        } else if (middlewareProtectedRoutes.containsKey(code)) {
            route.isProtected = true
            route.url = ApplicationConfiguration.middlewareUrl + middlewareProtectedRoutes[code].toString()
        } else if (cardRoutes.containsKey(code)) {
            route.isProtected = true
            // Card routes alone use cardUrl. Since this branch comes before protectedRoutes, a
            // card code also listed there would resolve against cardUrl.
            route.url = ApplicationConfiguration.cardUrl + cardRoutes[code].toString()
        } else if (protectedRoutes.containsKey(code)) {
            // Wallet users are served by the wallet variants of these endpoints
            if (LoginSession.isWalletUser) {
                // The switch runs only for codes already found in protectedRoutes, and it runs
                // before the menu checks. Codes it does not list fall through unchanged. Each case
                // updates route.code as well as code, so, unlike the menu swaps, the Route reports
                // the wallet key. Worked example: a wallet user asking for
                // PARTICULAR_ACCOUNT_BALANCE gets route.code WALLET_SINGLE_ACCOUNT_BALANCE and url
                // banksmartUrl + v2/wallet/account/balance.
                when (code) {
                    "CIPS_BOOK_PAYMENT" -> {
                        route.code = "WALLET_CIPS_BOOK_TRANSFER"
                        code = "WALLET_CIPS_BOOK_TRANSFER"
                    }
                    "BOOK_FTM" -> {
                        route.code = "WALLET_BOOK_FONEPAY_DIRECT_TRANSFER"
                        code = "WALLET_BOOK_FONEPAY_DIRECT_TRANSFER"
                    }
                    "PAYMENT_HISTORY" -> {
                        route.code = "WALLET_PAYMENT_HISTORIES"
                        code = "WALLET_PAYMENT_HISTORIES"
                    }
                    "BAL" -> {
                        route.code = "WALLET_ACCOUNT_BALANCE"
                        code = "WALLET_ACCOUNT_BALANCE"
                    }
                    "BANK_ACCOUNTS_WITHOUT_BALANCE", "ALL_BANK_ACCOUNTS_BALANCE_API" -> {
                        route.code = "WALLET_BANK_ACCOUNTS_WITHOUT_BALANCE"
                        code = "WALLET_BANK_ACCOUNTS_WITHOUT_BALANCE"
                    }
                    "BOOK_ATAT" -> {
                        route.code = "WALLET_BOOK_INTERNAL_TRANSFER"
                        code = "WALLET_BOOK_INTERNAL_TRANSFER"
                    }
                    "BOOK_IBFT" -> {
                        route.code = "WALLET_BOOK_INTERBANK_TRANSFER"
                        code = "WALLET_BOOK_INTERBANK_TRANSFER"
                    }
                    "PARTICULAR_ACCOUNT_BALANCE" -> {
                        route.code = "WALLET_SINGLE_ACCOUNT_BALANCE"
                        code = "WALLET_SINGLE_ACCOUNT_BALANCE"
                    }
                    "BANK_ACCOUNTS_REGISTERED" -> {
                        route.code = "WALLET_BANK_ACCOUNTS_REGISTERED"
                        code = "WALLET_BANK_ACCOUNTS_REGISTERED"
                    }
                    "BOOK_PAYMENT" -> {
                        route.code = "WALLET_BOOK_PAYMENT"
                        code = "WALLET_BOOK_PAYMENT"
                    }
                    "FUND_TRANSFER_HISTORY" -> {
                        route.code = "WALLET_TRANSFER_HISTORIES"
                        code = "WALLET_TRANSFER_HISTORIES"
                    }
                }
            }
            // Set after the wallet switch, but its value does not depend on it: every code in this
            // branch is protected, whether or not it was swapped.
            route.isProtected = true
            // DM and PRODUCTS are not among the wallet cases, so a wallet swap and a menu swap
            // never apply to the same call. Unlike the wallet cases, these swaps leave route.code
            // as DM or PRODUCTS.
            if (code == "DM" && ApplicationConfiguration.nestedMenuEnabled) {
                code = "DASHBOARD_NESTED_MENUS"
            }
            if (code == "PRODUCTS" && ApplicationConfiguration.nestedMenuEnabled) {
                code = "ADMIN_PRODUCTS"
            }
            // Every swap target named above is a key in protectedRoutes, so this read finds a path
            // for each of them.
            route.url = ApplicationConfiguration.banksmartUrl + protectedRoutes[code].toString()
        } else if (baseRoutes.containsKey(code)) {
            route.isProtected = true
            // baseRoutes is checked last, so the same code in any other map would shadow an entry
            // here. Every code found here is flagged protected.
            route.url = ApplicationConfiguration.baseUrl + baseRoutes[code].toString()
        } else {
            // Reached when no map holds the code, including codes that differ only in case or
            // whitespace. Through getUrl, this exception reaches the subscriber as onError,
            // because RxJava passes exceptions thrown inside a flatMap function to onError.
            throw IllegalArgumentException("Route not defined")
        }
        return route
    }

    /**
     * Emits one Route, or an error, when the base URL is already initialized. Otherwise it emits
     * one Route for each item fetchAppConfig emits. Apart from reading the flag, nothing runs
     * until subscription. The route lookup and any configuration fetch both happen inside flatMap,
     * on whatever scheduler the subscriber and fetchAppConfig use.
     */
    override fun getUrl(code: String): Observable<Route> {
        // isBaseUrlInitialized is read when getUrl is called, not when the Observable is
        // subscribed. An Observable built early and subscribed later keeps the flag value from
        // build time.
        return Observable.just(ApplicationConfiguration.isBaseUrlInitialized)
            .flatMap { isInitialized ->
                if (isInitialized) {
                    // getRoute runs inside flatMap at subscription time. The maps,
                    // nestedMenuEnabled and LoginSession are read then, not when getUrl was
                    // called.
                    Observable.just(getRoute(code))
                } else {
                    // Only this path reads appConfigUc, so only this path first touches the Koin
                    // container. An error from the fetch goes straight to the subscriber, and no
                    // Route is emitted.
                    appConfigUc.fetchAppConfig()
                        .flatMap { appConfig ->
                            if (appConfig.isSuccess) appConfigProvider.postInitialize(appConfig, ifUpdateAPI = true)
                            // Runs after postInitialize returns, so anything that call writes to
                            // ApplicationConfiguration is visible to this lookup. Swapping the two
                            // statements would build the URL before the configuration is applied.
                            return@flatMap Observable.just(getRoute(code))
                        }
                }
            }
    }

    companion object {
        /**
         * A fixed array of path fragments, shared through the companion object rather than held
         * per instance. Most entries lack the v2/ segment that the maps mostly use. Some match a
         * map path exactly: public/server/version, merchant/quickMerchant, forgot/password and the
         * three base routes under thirdparty-merchant-payment-web. public/menus is only a suffix
         * of PUBLIC_MENUS's v2/public/menus. One element comes from RouteProvider.codeValueUrl
         * instead of a literal. The reference is val, but array elements can still be reassigned.
         */
        val UN_PROTECTED_URLS: Array<String?> = arrayOf(
            "customer/customerInfo",
            "public/menus",
            "merchant/quickMerchant",
            "branches/location",
            "atms/location",
            "forex/details",
            "stocks/details",
            "banners",
            "bank/contacts",
            "request/complainBox",
            "request/complainBox/complain",
            "activation/otp/request",
            "activation/confirmation",
            "request/password/policy",
            "applicationData/fonepayMerchantBanks",
            "request/bookResetDeviceId",
            "request/resetDeviceId",
            "security/questions/user",
            "forgot/password/verify/answer",
            "forgot/password/verify/token",
            "forgot/password",
            "thirdparty-merchant-payment-web/fonepay/payment/authenticate",
            "thirdparty-merchant-payment-web/fonepay/payment/pay",
            "thirdparty-merchant-payment-web/fonepay/payment/cancel",
            "security/questions",
            "gcm/public/subscription",
            "publicResource/gcmAlertDeliveryConfirmation",
            RouteProvider.codeValueUrl,
            "api/reward/rewards",
            "public/server/version",
            "smartstatic/merchant.json",
            "merchantApi",
            "mobile/banks",
            "public/menus",
            "public/merchants",
            "iremit/districtList",
            "iremit/locationList",
            "iremit/bankList",
        )
    }
}
