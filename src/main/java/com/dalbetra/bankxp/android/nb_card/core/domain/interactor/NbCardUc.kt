package com.dalbetra.bankxp.android.nb_card.core.domain.interactor

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CreditCardStatementApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardDetailsApi
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardListApi
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardStatementApi
import io.reactivex.Observable

/**
 * The NB card services' server calls: the card list, one card's details (and a virtual card's
 * full details), its statement, and the card requests and confirmations, whose route code is the
 * request type the screen gives.
 */
class NbCardUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider,
    private val creditCardAccountUc: CreditCardAccountUc,
    private val apiInterceptorService: ApiInterceptorService
) {

    fun getCardsList(): Observable<NbCardListApi> =
        routeProvider.getUrl("CREDIT_CARD_INQUIRY_V2").take(1)
            .flatMap { endpoint.getNbCards(it.url) }

    fun getCardDetails(cardId: String): Observable<NbCardDetailsApi> =
        routeProvider.getUrl("CARD_LIST_DETAIL").take(1)
            .flatMap { endpoint.getNbCardDetails(it.url, mapOf("cardId" to cardId)) }

    /** The full number, expiry and CVV of a virtual card, for its exported details. */
    fun getVirtualCardDetails(cardId: String): Observable<NbCardDetailsApi> =
        routeProvider.getUrl("CARD_INQUIRY_NUMBER").take(1)
            .flatMap { endpoint.getNbCardDetails(it.url, mapOf("cardId" to cardId)) }

    fun cardStatements(data: Map<String, Any?>): Observable<NbCardStatementApi> =
        routeProvider.getUrl("CCSTMT").take(1)
            .flatMap { endpoint.getNbCardStatements(it.url, withoutNulls(data)) }

    /** The card statement grouped by day, as the credit card statement screens show it. */
    fun groupedStatement(data: Map<String, Any?>): Observable<CreditCardStatementApi> =
        creditCardAccountUc.groupedStatement(withoutNulls(data))

    /** The booking of a card request; its ids stay for the confirmation that follows. */
    fun cardRequest(requestType: String, data: Map<String, Any?>): Observable<ApiModel> =
        routeProvider.getUrl(requestType).take(1)
            .flatMap { endpoint.apiCall(it.url, withoutNulls(data)) }

    /** The confirmation of a booked card request; a success clears the booking ids. */
    fun cardConfirm(requestType: String, data: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl(requestType).take(1)
            .flatMap { endpoint.apiCall(it.url, data) }
            .map {
                if (it.isSuccess) apiInterceptorService.clearBookingIds()
                it
            }

    @Suppress("UNCHECKED_CAST")
    private fun withoutNulls(data: Map<String, Any?>): Map<String, Any> =
        data.filterValues { it != null } as Map<String, Any>
}
