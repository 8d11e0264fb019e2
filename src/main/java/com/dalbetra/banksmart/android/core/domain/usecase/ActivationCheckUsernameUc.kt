/*
 * A thin use case that forwards username checks and the saving and reading of the activation
 * username to ActivationCheckUsernameRepo, with inputs and results unchanged.
 */
package com.dalbetra.banksmart.android.core.domain.usecase

import com.dalbetra.banksmart.android.core.domain.model.ActivationCheckUsernameApi
import com.dalbetra.banksmart.android.core.domain.repo.ActivationCheckUsernameRepo

import io.reactivex.Observable

class ActivationCheckUsernameUc(
    private val repo: ActivationCheckUsernameRepo,
) {
    fun checkUsername(
        requestData: Map<String, @JvmSuppressWildcards Any?>,
    ): Observable<ActivationCheckUsernameApi> =
        repo.checkUsername(requestData)

    fun saveActivationUserName(userName: String?) {
        repo.saveActivationUserName(userName)
    }

    fun getActivationUsername(): String {
        return repo.getActivationUsername()
    }

}
