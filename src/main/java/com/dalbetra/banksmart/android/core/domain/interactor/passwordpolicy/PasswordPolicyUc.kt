/*
 * Resolves the PSWPOLICY route to a URL, then fetches the password policy from it; no answer is
 * kept between calls.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.passwordpolicy

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.PasswordPolicy
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

/**
 * PSWPOLICY: the bank's login and transaction password policies.
 */
class PasswordPolicyUc(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) {

    /**
     * take(1) uses only the first URL emitted, so later route updates start no further request.
     */
    fun getPasswordPolicy(): Observable<PasswordPolicy> =
        routeProvider.getUrl("PSWPOLICY").take(1)
            .flatMap { endpoint.getPasswordPolicy(it.url) }
}
