/*
 * Resends an activation OTP. It looks up the route for ACTIVATION_RESEND_OTP, takes only the first
 * URL emitted and sends the given data there through the activation-step endpoint.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.activation

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * ACTIVATION_RESEND_OTP: sends the OTP of a pending activation again.
 */
class ResendOtpUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    fun resendOtp(data: Map<String, Any>): Observable<CustomerAccountSetupApi> =
        routeProvider.getUrl("ACTIVATION_RESEND_OTP").take(1)
            .flatMap { endpoint.activationStep(it.url, data) }
}
