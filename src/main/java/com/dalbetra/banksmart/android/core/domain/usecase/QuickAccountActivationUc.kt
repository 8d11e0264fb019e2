/*
 * Forwards the quick account activation steps (validating details, resending the OTP and opening
 * the account) to QuickAccountActivationRepo and returns its Observables unchanged.
 */
package com.dalbetra.banksmart.android.core.domain.usecase

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi
import com.dalbetra.banksmart.android.core.domain.repo.QuickAccountActivationRepo

import io.reactivex.Observable

class QuickAccountActivationUc(private val repo: QuickAccountActivationRepo) {
    fun validateQuickAccount(requestData: Map<String, Any?>): Observable<CustomerAccountSetupApi> =
        repo.validateQuickAccount(requestData)

    fun resendOTP(): Observable<CustomerAccountSetupApi> = repo.resendOTP()
    /**
     * Unlike the other two calls, opening the account returns the generic ApiModel rather than
     * CustomerAccountSetupApi.
     */
    fun quickAccountOpen(requestData: Map<String, Any?>): Observable<ApiModel> = repo.quickAccountOpen(requestData)
}
