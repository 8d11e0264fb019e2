/*
 * Turns credit card requests into network calls. Each method turns a route code into a URL through
 * RouteProvider, takes only its first emission and passes that URL with the request data to one
 * Endpoint method. Most methods return the Endpoint result unchanged. A few check the response,
 * reshape it or cache it. Lookup lists for block types, activation types and card block types are
 * cached in instance fields after a good fetch, so later calls skip the network until clearData
 * resets them. The card inquiry route code depends on ApplicationConfiguration flags and can be
 * replaced by subclasses.
 */
package com.dalbetra.banksmart.android.core.data.myaccounts

import android.annotation.SuppressLint
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBankNameApi
import com.dalbetra.banksmart.android.core.domain.model.CreditCardBlock
import com.dalbetra.banksmart.android.core.domain.model.CreditCardInformation
import com.dalbetra.banksmart.android.core.domain.model.CreditCardStatementApi
import com.dalbetra.banksmart.android.core.domain.model.LabelValue
import com.dalbetra.banksmart.android.core.domain.model.LabelValueApi
import com.dalbetra.banksmart.android.core.domain.model.MyAccounts
import com.dalbetra.banksmart.android.core.domain.repository.CreditCardRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Open so subclasses can reuse the request flows and override getCreditCardInquiryRouteCode. The
 * endpoint and routeProvider are protected so those subclasses can build their own calls the same
 * way.
 */
open class CreditCardRepoImpl(protected val endpoint: Endpoint, protected val routeProvider: RouteProvider) :
        CreditCardRepo {

    /**
     * Cache of card block types. It starts as an empty list rather than null, so the first
     * creditCardBlockTypes call still goes to the network. clearData never resets it, so once
     * filled it lasts for the life of this instance.
     */
    private var cardBlockTypes: List<CreditCardBlock>? = arrayListOf()
    /**
     * Last successful block-type response. It is only set when isSuccess is true, and clearData
     * sets it back to null.
     */
    private var blockTypesLabelValueApi: LabelValueApi? = null
    /**
     * Last successful activation-type response. It follows the same rules as
     * blockTypesLabelValueApi.
     */
    private var activationTypesLabelValueApi: LabelValueApi? = null

    /**
     * take(1) limits the request to the first URL emitted. Without it, every later emission from
     * getUrl would flatMap into another network call. Every method below follows this same
     * pattern.
     */
    override fun creditCardDisableTxn(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_TRANSACTION_DISABLE")
                .take(1)
                .flatMap { endpoint.apiCall(it.url, data) }
    }

    override fun creditCardEnableTxn(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_TRANSACTION_ENABLE")
                .take(1)
                .flatMap { endpoint.apiCall(it.url, data) }
    }

    override fun creditCardBlock(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_WEB_BLOCK")
                .take(1)
                .flatMap { endpoint.apiCall(it.url, data) }
    }

    override fun creditCardUnBlock(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_WEB_UNBLOCK")
                .take(1)
                .flatMap { endpoint.apiCall(it.url, data) }
    }

    override fun creditCardActivate(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_WEB_PIN_ACTIVATE")
                .take(1)
                .flatMap { endpoint.apiCall(it.url, data) }
    }

    override fun creditCardResetPin(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_WEB_PIN_RESET")
                .take(1)
                .flatMap { endpoint.apiCall(it.url, data) }
    }

    override fun creditCardResetPinCount(data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("RESET_PIN_COUNT")
                .take(1)
                .flatMap { endpoint.apiCall(it.url, data) }
    }

    override fun creditCardEmiPayment(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CREDIT_CARD_EMI_PAYMENT")
                .take(1)
                .flatMap { endpoint.apiCall(it.url, requestData) }
    }

    /**
     * Success with a non-empty list passes the list through. Failure, or an empty list, throws
     * inside map, and RxJava delivers that as onError. For example, isSuccess true with zero cards
     * still reaches subscribers as an error, not as an empty list.
     */
    override fun refreshCreditCardBalance(): Observable<List<CreditCardInformation>> {
        return routeProvider.getUrl("CARD_WEB_BALANCE")
                .take(1)
                .flatMap {
                    endpoint.creditCardBalance(it.url)
                            .map { apiResponse ->
                                if (apiResponse.isSuccess && apiResponse.data.isNotEmpty()) {
                                    apiResponse.data
                                } else {
                                    throw NullPointerException()
                                }
                            }
                }
    }

    /**
     * enablePostCreditCardData chooses the POST endpoint over the GET endpoint. Both use the same
     * route code from getCreditCardInquiryRouteCode.
     */
    override fun creditCardInformation(data: Map<String, Any>): Observable<MyAccounts> {
        return if (ApplicationConfiguration.enablePostCreditCardData) {
            routeProvider.getUrl(getCreditCardInquiryRouteCode())
                .take(1)
                .flatMap { endpoint.postCreditCardInformationApi(it.url) }
        } else {
            routeProvider.getUrl(getCreditCardInquiryRouteCode())
                .take(1)
                .flatMap { endpoint.getCreditCardInformationApi(it.url) }
        }
    }

    /**
     * The caller supplies the route code, so the same flow can serve different card-detail routes.
     */
    override fun getCardDetail(routeCode: String, data: Map<String, Any>): Observable<CreditCardInformation> {
        return routeProvider.getUrl(routeCode)
                .take(1)
                .flatMap { endpoint.getCardDetails(it.url,data) }
    }

    override fun getCardBalanceDetails(routeCode: String, data: Map<String, Any>): Observable<MyAccounts> {
        return routeProvider.getUrl(routeCode)
                .take(1)
                .flatMap { endpoint.postCreditCardInformation(it.url, data) }
    }

    override fun groupedLastTenStatement(data: Map<String, Any>): Observable<CreditCardStatementApi> {
        return routeProvider.getUrl("CREDIT_CARD_LAST_TEN_STATEMENT")
                .take(1)
                .flatMap {
                    endpoint.creditCardStatements(it.url, data)
                }
    }

    /**
     * The route is chosen by which marker keys are in data with a non-empty string value.
     * CARD_TXN_HISTORY is checked first, so it wins when both keys are present. With neither key,
     * CCSTMT is used. The whole map is sent as the request body in every branch, marker keys
     * included.
     */
    override fun cardStatement(data: Map<String, Any>): Observable<CreditCardStatementApi> {
        return if (data.containsKey("CARD_TXN_HISTORY") &&
                data["CARD_TXN_HISTORY"].toString().isNotEmpty()) {
            routeProvider.getUrl("CARD_TXN_HISTORY")
                .take(1)
                .flatMap { endpoint.creditCardStatements(it.url, data) }
        } else if (data.containsKey("CARD_CARD_STATEMENT") && data["CARD_CARD_STATEMENT"].toString().isNotEmpty()) {
            routeProvider.getUrl("CARD_CARD_STATEMENT")
                .take(1)
                .flatMap { endpoint.creditCardStatements(it.url, data) }
        } else {
            routeProvider.getUrl("CCSTMT")
                .take(1)
                .flatMap { endpoint.creditCardStatements(it.url, data) }
        }
    }

    /**
     * Overload for callers that already know the route code, which skips the key-based route
     * choice.
     */
    override fun cardStatement(routeCode: String, data: Map<String, Any>): Observable<CreditCardStatementApi> {
        return routeProvider.getUrl(routeCode)
                .take(1)
                .flatMap { endpoint.creditCardStatements(it.url, data) }
    }

    /**
     * On a successful response, the single cardDetail is copied into a one-item
     * creditCardInformationList. Many target fields are filled from differently named source
     * fields. For example, currentBalance comes from availableCreditLimit, openedDate from dueDate
     * and cbsCustomerNo from expiryDate. Anything reading the list must follow this mapping, not
     * the field names.
     */
    @SuppressLint("CheckResult")
    override fun getCardDetails(routeCode: String, data: Map<String, Any>): Observable<MyAccounts> {
        return routeProvider.getUrl(routeCode)
                .take(1)
                .flatMap { endpoint.postCreditCardInformation(it.url, data) }
                .map {
                    if (it.isSuccess) {
                        val cardDetailList: MutableList<CreditCardInformation> = mutableListOf()
                        cardDetailList.add(
                                CreditCardInformation(
                                        currentBalance = it.cardDetail.availableCreditLimit,
                                        cardHolderName = it.cardDetail.cardHolderName,
                                        cardNumber = it.cardDetail.cardNumber,
                                        cardType = it.cardDetail.cardType,
                                        minimumDue = it.cardDetail.minimumDue,
                                        fullPayment = it.cardDetail.totalDue,
                                        openedDate = it.cardDetail.dueDate,
                                        availableBalance = it.cardDetail.lastPaymentDetail,
                                        cardStatus = it.cardDetail.status,
                                        currency = it.cardDetail.currency,
                                        creditLimit = it.cardDetail.creditLimit,
                                        currentTransnDesc = it.cardDetail.cardId,
                                        statementRequestDate = it.cardDetail.detailDate,
                                        branchDesc = it.cardDetail.remainingDue,
                                        cbsAccountStatus = it.cardDetail.cardNumber,
                                        customerName = it.cardDetail.cardStatus,
                                        cardName = it.cardDetail.cardName,
                                        cbsCustomerNo = it.cardDetail.expiryDate,
                                        emirate = it.cardDetail.dueAmount,
                                        totalPurchaseAmount = it.cardDetail.minPaymentAmount,
                                        nextStatementDate = it.cardDetail.graceDate,
                                        contactNo = it.cardDetail.availableBalance,
                                        currentEmiAmount = it.cardDetail.totalOutstanding,
                                        statementDate = it.cardDetail.validFrom,
                                        maskedCardNo = it.cardDetail.maskedCardNumber,
                                        currencyCode = it.cardDetail.currency,
                                        isStatementEnabled = it.cardDetail.isStatementEnabled,
                                        yearlyReloadedAmount = it.cardDetail.yearlyReloadedAmount,
                                        yearlyReloadAvailableBalance = it.cardDetail.yearlyReloadAvailableBalance,
                                        categoryType = it.cardDetail.categoryType,
                                        featureList = it.cardDetail.featureList
                                )
                        )
                        // On the JVM, mutableListOf builds an ArrayList, so the safe cast succeeds
                        // here. If it failed, the list on the copy would be null.
                        return@map it.copy(creditCardInformationList = cardDetailList as? ArrayList<CreditCardInformation>)
                    }
                    // A failed response is passed on unchanged, with no list rebuilt from
                    // cardDetail.
                    return@map it
                }
    }

    /**
     * Only the two LabelValueApi caches are reset. cardBlockTypes keeps its data, so
     * creditCardBlockTypes goes on returning cached values after this call.
     */
    override fun clearData() {
        blockTypesLabelValueApi = null
        activationTypesLabelValueApi = null
    }

    /**
     * Same flow as makePaymentGeneric and cardAction. All three take the route code from the
     * caller.
     */
    override fun makePayment(routeCode: String, data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl(routeCode)
                .take(1)
                .flatMap { endpoint.apiCall(it.url, data) }
    }

    /**
     * The cached list is served only when the stored response was successful and has at least one
     * entry. A cached success with an empty list falls through to a new request.
     */
    override fun getCreditCardBlockTypes(): Observable<List<LabelValue>> {
        if (blockTypesLabelValueApi != null
                && blockTypesLabelValueApi!!.isSuccess
                && blockTypesLabelValueApi!!.dataList.isNotEmpty()) {
            return Observable.just(blockTypesLabelValueApi!!.dataList)
        }
        return routeProvider
                .getUrl("NEPS_CREDIT_CARD_BLOCK_TYPES")
                .take(1)
                .flatMap { endpoint.getLabelValueApi(it.url) }
                .map {
                    // Only successful responses are cached. The dataList is still returned after a
                    // failure, so callers get whatever list the failed response carried instead of
                    // an error.
                    if (it.isSuccess) {
                        blockTypesLabelValueApi = it
                    }
                    return@map it.dataList
                }
    }

    /**
     * Pass-through call with no request data.
     */
    override fun cardAssociatedWithSpecificBank(): Observable<CreditCardBankNameApi> {
        return routeProvider.getUrl("CREDIT_CARD_BANK_NAME")
                .take(1)
                .flatMap { endpoint.cardAssociatedWithSpecificBank(it.url) }
    }

    /**
     * Same caching rules as getCreditCardBlockTypes. The safe call with == true covers the null
     * case without a separate null check.
     */
    override fun getCreditCardActivationTypes(): Observable<List<LabelValue>> {
        if (activationTypesLabelValueApi?.isSuccess == true
                && activationTypesLabelValueApi!!.dataList.isNotEmpty()) {
            return Observable.just(activationTypesLabelValueApi!!.dataList)
        }
        return routeProvider
                .getUrl("CREDIT_CARD_ACTIVATION_TYPES")
                .take(1)
                .flatMap { endpoint.getLabelValueApi(it.url) }
                .map {
                    if (it.isSuccess) {
                        activationTypesLabelValueApi = it
                    }
                    return@map it.dataList
                }
    }

    /**
     * The cache is used only when it holds at least one entry.
     */
    override fun creditCardBlockTypes(): Observable<List<CreditCardBlock>> {
        if (cardBlockTypes?.isNotEmpty() == true) {
            return Observable.just(cardBlockTypes)
        }
        return routeProvider.getUrl("CARD_BLOCK_TYPE")
                .take(1)
                .flatMap { endpoint.cardBlockTypes(it.url) }
                .map {
                    // The cache is updated only for a successful, non-empty response. On failure
                    // the response data is still returned, and the earlier cache is left as it
                    // was.
                    if (it.isSuccess && it.data.isNotEmpty()) {
                        cardBlockTypes = it.data
                    }
                    return@map it.data
                }
    }

    /**
     * The request data goes in the body, and the result comes back as a single
     * CreditCardInformation, not as MyAccounts.
     */
    override fun creditCardPaymentInquiry(data: Map<String, Any>): Observable<CreditCardInformation> {
        return routeProvider.getUrl("CUSTOMIZATION_CARD_DETAIL_INQUIRY")
            .take(1)
            .flatMap { endpoint.postReturnCreditCardInformation(it.url, data) }
    }

    override fun makePaymentGeneric(routeCode: String, data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl(routeCode)
            .take(1)
            .flatMap { endpoint.apiCall(it.url, data) }
    }

    /**
     * Hook for subclasses to supply a different inquiry route code. creditCardInformation is its
     * only caller here.
     */
    protected open fun getCreditCardInquiryRouteCode(): String {
        return routeCodeCardList()
    }

    /**
     * The flags are checked in order. For example, with isNepsEnabled and enableCardListV2 both
     * true, the result is CCI_NEPS. With only enableCardListV2 true, it is CREDIT_CARD_INQUIRY_V2.
     * With neither, it is CCI.
     */
    private fun routeCodeCardList(): String {
        return when {
            ApplicationConfiguration.isNepsEnabled -> "CCI_NEPS"
            ApplicationConfiguration.enableCardListV2 -> "CREDIT_CARD_INQUIRY_V2"
            else -> "CCI"
        }
    }

    /**
     * cardActionMode is used directly as the route code, so it must name a route that
     * RouteProvider knows.
     */
    override fun cardAction(cardActionMode: String, data: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl(cardActionMode)
            .take(1)
            .flatMap { endpoint.apiCall(it.url, data) }
    }

}
