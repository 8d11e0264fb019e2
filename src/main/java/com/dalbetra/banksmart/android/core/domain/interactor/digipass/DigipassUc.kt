package com.dalbetra.banksmart.android.core.domain.interactor.digipass

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.DigipassActivationDetail
import com.dalbetra.banksmart.android.core.domain.constants.ApiConstants
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * Digipass (soft token). The form data (FormData) takes it with its other use cases but calls nothing on it yet; the
 * DIGIPASS screen asks the bank for the customer's Digipass (serial number and activation code) and activates it.
 */
class DigipassUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    /** DIGIPASS_ACTIVATION_DETAIL: the Digipass the bank has assigned to the logged-in customer. */
    fun activationDetail(): Observable<DigipassActivationDetail> =
        routeProvider.getUrl("DIGIPASS_ACTIVATION_DETAIL").take(1)
            .flatMap { endpoint.getDigipassActivationDetail(it.url) }

    /** DIGIPASS_ACTIVATION: activates the Digipass of the detail with its serial number and activation code. */
    fun activate(detail: DigipassActivationDetail): Observable<DigipassActivationDetail> =
        routeProvider.getUrl("DIGIPASS_ACTIVATION").take(1)
            .flatMap {
                endpoint.activateDigipass(
                    it.url,
                    mapOf<String, Any>(
                        ApiConstants.SERIAL_NUMBER to detail.serialKey.orEmpty(),
                        ApiConstants.ACTIVATION_CODE to detail.activationCode.orEmpty()
                    )
                ).toObservable()
            }
}
