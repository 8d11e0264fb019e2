package com.dalbetra.bankxp.android.nb_card.core.domain.interactor

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.CardlessInitialData
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/** The cardless withdrawal's server data for its form: the amount limits (CARDLESS_INITIALDATA). */
class NbCardlessWithdrawUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    /** A refusal becomes an error, so the form is not built with empty limits. */
    fun cardlessInitialData(): Observable<CardlessInitialData> =
        routeProvider.getUrl("CARDLESS_INITIALDATA").take(1)
            .flatMap { endpoint.cardlessInitialData(it.url) }
            .map {
                if (!it.isSuccess) throw IllegalStateException(it.message)
                it
            }
}
