/*
 * Wraps the card repository for the card request screens. Most lookup methods turn each list the
 * repository emits into a string-to-string map for picking options, while the request methods hand
 * their request map to the repository and return its Observable unchanged. cardRequest alone adds
 * side effects: after a successful response it clears booking ids and, when asked, refreshes
 * credit card data. Apart from its three injected collaborators the class keeps no state, so its
 * methods can be called in any order.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.cardrequest

import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CardRequestApi
import com.dalbetra.banksmart.android.core.domain.model.CardType
import com.dalbetra.banksmart.android.core.domain.repository.CardRequestRepo
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import io.reactivex.Observable

class CardRequestUc(
        private val cardRequestRepo: CardRequestRepo,
        private val apiInterceptorService: ApiInterceptorService,
        private val creditCardAccountUc: CreditCardAccountUc) {

    /**
     * Each emitted list becomes a map from cardBlockTypeId to cardBlockType. If two entries share
     * an id, the later one overwrites the earlier, so the map can hold fewer entries than the
     * list.
     */
    fun cardBlockTypes(): Observable<Map<String, String>> {
        return cardRequestRepo.cardBlockTypes()
                .map({ cardBlockTypes ->
                    val data = mutableMapOf<String, String>()
                    // An empty list skips the loop and still emits an empty map rather than an
                    // error.
                    if (cardBlockTypes.isNotEmpty()) {
                        for (type in cardBlockTypes) {
                            data[type.cardBlockTypeId] = type.cardBlockType
                        }
                    }
                    data
                })
    }

    /**
     * The map is keyed by id with cardType as the value, and a later duplicate id replaces an
     * earlier one.
     */
    fun cardTypes(): Observable<Map<String, String>> {
        return cardRequestRepo.cardTypes()
                .map({ cardTypes ->
                    val data = mutableMapOf<String, String>()
                    if (cardTypes.isNotEmpty()) {
                        for (type in cardTypes) {
                            data[type.id] = type.cardType
                        }
                    }
                    data
                })
    }

    /**
     * This reads from cardTypesWithCode rather than cardTypes and keys the map by code.
     */
    fun cardTypesDataWithCode(): Observable<Map<String, String>> {
        return cardRequestRepo.cardTypesWithCode()
                .map({ cardTypes ->
                    val data = mutableMapOf<String, String>()
                    if (cardTypes.isNotEmpty()) {
                        for (type in cardTypes) {
                            data[type.code] = type.cardType
                        }
                    }
                    data
                })
    }

    /**
     * The name is both key and value. For example, two entries with the same cardType of "Gold"
     * become the single pair "Gold" to "Gold".
     */
    fun cardWithTypeAsId(): Observable<Map<String, String>> {
        return cardRequestRepo.cardTypes()
                .map({ cardTypes ->
                    val data = mutableMapOf<String, String>()
                    if (cardTypes.isNotEmpty()) {
                        for (type in cardTypes) {
                            data[type.cardType] = type.cardType
                        }
                    }
                    data
                })
    }

    /**
     * Each delivery mode maps its value to its label. A repeated value keeps the label of the last
     * entry.
     */
    fun deliveryModes(): Observable<Map<String, String>> {
        return cardRequestRepo.deliveryMode()
                .map({ cardTypes ->
                    val data = mutableMapOf<String, String>()
                    if (cardTypes.isNotEmpty()) {
                        for (type in cardTypes) {
                            data[type.value] = type.label
                        }
                    }
                    data
                })
    }

    /**
     * The sky club list is keyed by code, the same shape that cardTypesDataWithCode produces.
     */
    fun skyClubCardTypes(): Observable<Map<String, String>> {
        return cardRequestRepo.skyClubCardTypes()
                .map({ cardTypes ->
                    val data = mutableMapOf<String, String>()
                    if (cardTypes.isNotEmpty()) {
                        for (type in cardTypes) {
                            data[type.code] = type.cardType
                        }
                    }
                    data
                })
    }

    /**
     * toList collects every matching item, so this emits one map only after the repository
     * Observable completes. The match on code ignores case, and no match gives an empty map.
     */
    fun cardTypes(type: String): Observable<Map<String, String>> {
        // After the filter, a type of "visa" keeps entries whose code is "VISA" or "Visa", and the
        // map keys them by id.
        return cardRequestRepo.cardTypes()
                .flatMap({ Observable.fromIterable(it) })
                .filter({ it.code.equals(type, true) })
                .toList()
                .toObservable()
                .map({ cardTypes ->
                    val data = mutableMapOf<String, String>()
                    if (cardTypes.isNotEmpty()) {
                        for (cardType in cardTypes) {
                            data[cardType.id] = cardType.cardType
                        }
                    }
                    data
                })
    }

    /**
     * This and the next four request methods pass the request map to the repository as is and
     * return its Observable without changes.
     */
    fun atmCardCapture(requestData: Map<String, Any>): Observable<ApiModel> {
        return cardRequestRepo.atmCardCapture(requestData)
    }

    fun blockCardRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        return cardRequestRepo.blockCardRequest(requestData)
    }

    fun cardBlockThroughMiddle(requestData: Map<String, Any>): Observable<ApiModel> {
        return cardRequestRepo.cardBlockThroughMiddle(requestData)
    }

    fun cardBlockWithTypeRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        return cardRequestRepo.cardBlockWithTypeRequest(requestData)
    }

    fun cardRenew(requestData: Map<String, Any>): Observable<ApiModel> {
        return cardRequestRepo.cardRenew(requestData)
    }

    fun cardRepinRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        return cardRequestRepo.cardRepinRequest(requestData)
    }

    /**
     * The map step runs on every response and passes each response downstream unchanged. The extra
     * work happens only when isSuccess() is true.
     */
    fun cardRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        return cardRequestRepo.cardRequest(requestData)
                .map({
                    if (it.isSuccess()) {
                        apiInterceptorService.clearBookingIds()
                        // Only the presence of this key matters, and its value is never read.
                        if (requestData.containsKey("IS_CARD_ADD_NEW_API")) {
                            // The refresh gets an empty map, and whatever it returns is not used
                            // here.
                            creditCardAccountUc.refreshCreditCardInformation(emptyMap())
                        }
                    }
                    it
                })
    }

    /**
     * Unlike the other methods, this returns synchronously and can give null.
     */
    fun cardRequestApi(): CardRequestApi? {
        return cardRequestRepo.cardRequestApi()
    }

    fun cardTypeWithRenewable(): Observable<CardRequestApi> {
        return cardRequestRepo.cardTypeWithRenewable()
    }

    /**
     * It uses the same repository source as cardTypes() but emits the raw CardType list without
     * building a map.
     */
    fun cardTypesData(): Observable<List<CardType>>? {
        return cardRequestRepo.cardTypes()
    }

    fun getCardTypes(requestData: Map<String, Any>): Observable<CardRequestApi>? {
        return cardRequestRepo.getCardTypes(requestData)
    }

    /**
     * The return type is nullable, so callers must handle a null before subscribing.
     */
    fun virtualCardRequest(requestData: Map<String, Any>): Observable<ApiModel>? {
        return cardRequestRepo.virtualCardRequest(requestData)
    }
}
