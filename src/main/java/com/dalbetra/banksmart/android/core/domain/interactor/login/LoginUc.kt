/*
 * Wraps LoginRepo: login also copies a successful answer into the shared LoginSession object,
 * while the device-reset and first-password calls pass through untouched. Nothing here subscribes,
 * so session state changes only when a caller subscribes to login.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.login

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import com.dalbetra.banksmart.android.core.domain.repository.LoginRepo
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import io.reactivex.Observable

/**
 * Logs in and keeps the session. A successful answer fills LoginSession (token, customer and the
 * kind of user), so every later protected call carries the token.
 */
class LoginUc(private val loginRepo: LoginRepo) {

    /**
     * Session fields are set in doOnNext, before subscribers see the answer; an unsuccessful
     * answer leaves the earlier session as it was.
     */
    fun login(fields: Map<String, Any>): Observable<LoginApi> =
        loginRepo.login(fields).doOnNext { api ->
            if (api.isSuccess) {
                LoginSession.loginApi = api
                LoginSession.token = api.token
                LoginSession.isUserLoggedIn = true
                // The comparison ignores case, so "y" also counts.
                LoginSession.isAccountHolder = api.hasAccount.equals("Y", true)
                // Reads isAccountHolder from the line above, so keep this order: hasAccount "N"
                // with hasCard "Y" gives true, and both "Y" gives false.
                LoginSession.isNbCardUser = !LoginSession.isAccountHolder && api.hasCard.equals("Y", true)
            }
        }

    fun bookResetDevice(request: ResetDeviceRequest): Observable<ApiModel> =
        loginRepo.bookResetDevice(request)

    fun resetDevice(request: ResetDeviceRequest): Observable<ApiModel> =
        loginRepo.resetDevice(request)

    fun changeFirstLoginPassword(fields: Map<String, Any>): Observable<ApiModel> =
        loginRepo.changeFirstLoginPassword(fields)

    fun changeFirstTxnPassword(fields: Map<String, Any>): Observable<ApiModel> =
        loginRepo.changeFirstTxnPassword(fields)

    fun setFirstTxnPassword(fields: Map<String, Any>): Observable<ApiModel> =
        loginRepo.setFirstTxnPassword(fields)

    /** Forgets the logged-in session (ClearDataUc on logout). */
    fun clearData() = LoginSession.clearSessionData()
}
