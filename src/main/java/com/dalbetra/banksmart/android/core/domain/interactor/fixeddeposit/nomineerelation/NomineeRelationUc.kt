package com.dalbetra.banksmart.android.core.domain.interactor.fixeddeposit.nomineerelation

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * The relations a fixed deposit's nominee can have to the customer (FIXED_DEPOSIT_NOMINEE_RELATION,
 * a label/value list), for the nominee relation picker.
 */
class NomineeRelationUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    /** Relation id (value) -> name (label). */
    fun getNomineeRelationMap(): Observable<Map<String, String>> =
        routeProvider.getUrl("FIXED_DEPOSIT_NOMINEE_RELATION").take(1)
            .flatMap { endpoint.getLabelValueApi(it.url) }
            .map { api -> api.relationships.associate { it.value to it.label } }
}
