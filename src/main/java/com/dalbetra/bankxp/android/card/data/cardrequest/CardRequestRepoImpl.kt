/*
 * Sends card requests and fetches card lookup data, first resolving each call's URL by route name
 * through the route provider and then calling the matching endpoint method. Request methods pass
 * the caller's map straight through and keep nothing. Lookup methods answer from a stored response
 * when it has entries. Otherwise they fetch, store the response only if it succeeds with a
 * non-empty list, and then emit whatever the field holds. The three card-type lookups share one
 * field and one route, so whichever succeeds first fills the cache for the others.
 */
package com.dalbetra.bankxp.android.card.data.cardrequest

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CardBlockType
import com.dalbetra.banksmart.android.core.domain.model.CardBlockTypeApi
import com.dalbetra.banksmart.android.core.domain.model.CardRequestApi
import com.dalbetra.banksmart.android.core.domain.model.CardType
import com.dalbetra.banksmart.android.core.domain.model.Option
import com.dalbetra.banksmart.android.core.domain.repository.CardRequestRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider

import io.reactivex.Observable

class CardRequestRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : CardRequestRepo {

    // Cached responses, served again while they hold any entries
    private var cardTypeApi = CardRequestApi()
    /**
     * Holds the SKY_CLUB_TYPE response apart from cardTypeApi, even though both come from
     * endpoint.cardRequestType, so the two lists never overwrite each other.
     */
    private var skyClubCardType = CardRequestApi()
    private var cardBlockTypeApi = CardBlockTypeApi()
    /**
     * Stores only the option list, not the whole delivery-mode response.
     */
    private var deliveryModeOptions = emptyList<Option>()


    override fun atmCardCapture(requestData: Map<String, Any>): Observable<ApiModel> {
        // Only the first route emitted is used, so each call sends exactly one request even if the
        // route source emits again. The route table names it ATM_CARD_CAPTURE.
        return routeProvider.getUrl("ATM_CARD_CAPTURE")
            .take(1L)
            .flatMap { endpoint.cardRequest(it.url, requestData) }
    }

    override fun blockCardRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_BLOCK_REQ")
            .take(1L)
            .flatMap { endpoint.cardRequest(it.url, requestData) }
    }

    override fun cardBlockTypes(): Observable<List<CardBlockType>> {
        // The branch is chosen when the method is called, not when the result is subscribed. An
        // Observable built before the cache fills will still make a network call when it is
        // subscribed later.
        return if (cardBlockTypeApi.cardBlockTypes.isNotEmpty()) {
            Observable.just(cardBlockTypeApi.cardBlockTypes)
        } else {
            routeProvider.getUrl("CARD_BLOCK_WITH_TYPE")
                .take(1L)
                .flatMap { endpoint.cardBlockWithType(it.url) }
                .map {
                    // A failed or empty response leaves the field unchanged. For example, if the
                    // first call gets isSuccess false, the cache is still empty, so an empty list
                    // is emitted and the next call fetches again.
                    if (it.isSuccess && it.cardBlockTypes.isNotEmpty()) {
                        cardBlockTypeApi = it
                    }
                    cardBlockTypeApi.cardBlockTypes
                }
        }
    }

    override fun cardBlockWithTypeRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_BLOCK_MIDDLE")
            .take(1L)
            .flatMap { endpoint.cardRequest(it.url, requestData) }
    }

    override fun cardBlockThroughMiddle(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_BLOCK_MIDDLE")
            .take(1L)
            .flatMap { endpoint.cardRequest(it.url, requestData) }
    }

    override fun cardRenew(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_RENEW")
            .take(1L)
            .flatMap { endpoint.cardRequest(it.url, requestData) }
    }

    override fun cardRepinRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        return routeProvider.getUrl("CARD_REPIN")
            .take(1L)
            .flatMap { endpoint.cardRequest(it.url, requestData) }
    }

    /**
     * Returns the cached field without fetching. It stays an empty CardRequestApi until one of the
     * CARD_TYPE lookups has succeeded with entries.
     */
    override fun cardRequestApi(): CardRequestApi {
        return cardTypeApi
    }

    override fun cardRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        // Only the presence of the key matters, not its value. A map holding it with any value
        // goes to CARD_WEB_ADD_CARD, and the key is still sent inside requestData.
        return if (requestData.containsKey("IS_CARD_ADD_NEW_API")) {
            routeProvider.getUrl("CARD_WEB_ADD_CARD")
                .take(1L)
                .flatMap {
                    endpoint.cardRequest(
                        it.url,
                        requestData
                    )
                }
        } else {
            routeProvider.getUrl("CARD_REQUEST")
                .take(1L)
                .flatMap {
                    endpoint.cardRequest(
                        it.url,
                        requestData
                    )
                }
        }
    }

    override fun cardTypeWithRenewable(): Observable<CardRequestApi> {
        // Emits the whole cached response, while cardTypes and cardTypesWithCode emit only its
        // list. All three read and fill the same field.
        return if (cardTypeApi.cardTypes.isNotEmpty()) {
            Observable.just(cardTypeApi)
        } else {
            routeProvider.getUrl("CARD_TYPE")
                .take(1L)
                .flatMap { endpoint.cardRequestType(it.url) }
                .map {
                    if (it.isSuccess && it.cardTypes.isNotEmpty()) {
                        cardTypeApi = it
                    }
                    cardTypeApi
                }
        }
    }

    override fun cardTypes(): Observable<List<CardType>> {
        return if (cardTypeApi.cardTypes.isNotEmpty()) {
            Observable.just(cardTypeApi.cardTypes)
        } else {
            routeProvider.getUrl("CARD_TYPE")
                .take(1L)
                .flatMap { endpoint.cardRequestType(it.url) }
                .map {
                    if (it.isSuccess && it.cardTypes.isNotEmpty()) {
                        cardTypeApi = it
                    }
                    cardTypeApi.cardTypes
                }
        }
    }

    override fun cardTypesWithCode(): Observable<List<CardType>> {
        return if (cardTypeApi.cardTypes.isNotEmpty()) {
            Observable.just(cardTypeApi.cardTypes)
        } else {
            routeProvider.getUrl("CARD_TYPE")
                .take(1L)
                .flatMap { endpoint.cardRequestType(it.url) }
                .map {
                    if (it.isSuccess && it.cardTypes.isNotEmpty()) {
                        cardTypeApi = it
                    }
                    cardTypeApi.cardTypes
                }
        }
    }

    override fun deliveryMode(): Observable<List<Option>> {
        return if (deliveryModeOptions.isNotEmpty()) {
            Observable.just(deliveryModeOptions)
        } else {
            routeProvider.getUrl("CARD_REQUEST_DELIVERY_MODE")
                .take(1L)
                .flatMap {
                    // Here the caching map sits inside the flatMap, but the effect matches the
                    // other lookups: the field is updated once per response before the list is
                    // emitted.
                    endpoint.cardRequestDeliveryMode(it.url)
                        .map { api ->
                            if (api.isSuccess && api.deliveryMode.isNotEmpty()) {
                                deliveryModeOptions = api.deliveryMode
                            }
                            deliveryModeOptions
                        }
                }
        }
    }

    /**
     * Posts requestData and returns the response as is. It neither reads nor fills cardTypeApi, so
     * each call makes a network request.
     */
    override fun getCardTypes(requestData: Map<String, Any>): Observable<CardRequestApi> {
        return routeProvider.getUrl("CARD_WEB_CARD_TYPE")
            .take(1L)
            .flatMap { endpoint.postCardTypesApi(it.url, requestData) }
    }

    /**
     * Same fill rule as cardTypes, but it uses the SKY_CLUB_TYPE route and its own field.
     */
    override fun skyClubCardTypes(): Observable<List<CardType>> {
        return if (skyClubCardType.cardTypes.isNotEmpty()) {
            Observable.just(skyClubCardType.cardTypes)
        } else {
            routeProvider.getUrl("SKY_CLUB_TYPE")
                .take(1L)
                .flatMap { endpoint.cardRequestType(it.url) }
                .map {
                    if (it.isSuccess && it.cardTypes.isNotEmpty()) {
                        skyClubCardType = it
                    }
                    skyClubCardType.cardTypes
                }
        }
    }

    override fun virtualCardRequest(requestData: Map<String, Any>): Observable<ApiModel> {
        // Unlike the other request methods, this one goes through endpoint.apiCall rather than
        // endpoint.cardRequest.
        return routeProvider.getUrl("VIRTUAL_CARD_REQUEST")
            .take(1L)
            .flatMap { endpoint.apiCall(it.url, requestData) }
    }
}
