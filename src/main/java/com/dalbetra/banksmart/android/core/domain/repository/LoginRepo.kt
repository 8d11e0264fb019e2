package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LoginApi
import com.dalbetra.banksmart.android.core.domain.model.ResetDeviceRequest
import io.reactivex.Observable

/**
 * The login calls: the login itself, registering a new device, and the password changes the
 * server asks for right after a first login.
 */
interface LoginRepo {
    fun login(fields: Map<String, Any>): Observable<LoginApi>
    fun bookResetDevice(request: ResetDeviceRequest): Observable<ApiModel>
    fun resetDevice(request: ResetDeviceRequest): Observable<ApiModel>
    fun changeFirstLoginPassword(fields: Map<String, Any>): Observable<ApiModel>
    fun changeFirstTxnPassword(fields: Map<String, Any>): Observable<ApiModel>
    fun setFirstTxnPassword(fields: Map<String, Any>): Observable<ApiModel>
}
