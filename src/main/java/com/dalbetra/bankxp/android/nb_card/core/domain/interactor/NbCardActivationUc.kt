package com.dalbetra.bankxp.android.nb_card.core.domain.interactor

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.bankxp.android.nb_card.core.domain.model.NbCardActivationApi
import io.reactivex.Observable

/**
 * Card activation calls: the card's activation status, the activation steps, whose route code is
 * the request type the screen gives, and the check of the new login password.
 */
class NbCardActivationUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    fun activationStatus(data: Map<String, Any>): Observable<NbCardActivationApi> =
        routeProvider.getUrl("NB_CARD_ACTIVATION_STATUS").take(1)
            .flatMap { endpoint.nbCardActivation(it.url, data) }

    fun cardActivation(requestType: String, data: Map<String, Any>): Observable<NbCardActivationApi> =
        routeProvider.getUrl(requestType).take(1)
            .flatMap { endpoint.nbCardActivation(it.url, data) }

    fun validatePassword(data: Map<String, Any>): Observable<ApiModel> =
        routeProvider.getUrl("ACTIVATION_VALIDATE_PASSWORD").take(1)
            .flatMap { endpoint.apiCall(it.url, data) }
}
