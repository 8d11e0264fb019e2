/*
 * Runs smart QR verification and payment with the device id added, and keeps the last successful
 * verification in memory. verifyQr and makePayment fetch the id from DeviceDetailUc and put it as
 * loginDeviceId into a copy of the caller's map. verifiedQRData and verifiedQRDataObs read the
 * stored result.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.scan2pay

import com.dalbetra.banksmart.android.core.domain.interactor.devicedetail.DeviceDetailUc
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.repository.SmartQrRepo
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import io.reactivex.Single

class SmartQrUc(
    private val smartQrRepo: SmartQrRepo,
    private val deviceDetailUc: DeviceDetailUc,
    private val bankAccountUc: BankAccountUc,
    private val miniStatementUc: MiniStatementUc,
) {

    /**
     * Starts as a default SmartQrVerificationApi and is replaced only by a verifyQr response whose
     * isSuccess is true; a failed verification keeps the earlier value.
     */
    private var verifiedQRData = SmartQrVerificationApi()

    /**
    If action is valid and result in success then refresh linked [BankAccount]s
    and the mini statement when the user is logged in
     */
    fun makePayment(data: Map<String, Any>): Single<ApiModel> {
        return deviceDetailUc.deviceId.flatMap { loginDeviceId ->
            smartQrRepo.makePayment(
                data.toMutableMap().apply {
                    set("loginDeviceId", loginDeviceId)
                }
            ).map {
                if (it.isSuccess && LoginSession.isUserLoggedIn()) {
                    bankAccountUc.refresh()
                    miniStatementUc.refresh()
                }
                it
            }
        }
    }

    /**
    If action is valid and result in success then update data store
     */
    fun verifyQr(data: Map<String, Any>): Single<SmartQrVerificationApi> {
        return deviceDetailUc.deviceId.flatMap { loginDeviceId ->
            smartQrRepo.verifyQr(
                data.toMutableMap().apply {
                    set("loginDeviceId", loginDeviceId)
                }
            ).map {
                if (it.isSuccess) {
                    verifiedQRData = it
                }
                it
            }
        }
    }

    /**
     * Sent as given, with no device id added and no refresh afterwards.
     */
    fun bookPayment(data: Map<String, Any>) = smartQrRepo.bookPayment(data)

    fun verifiedQRData() = verifiedQRData

    /**
     * Single.just captures the value when this is called, so a later successful verifyQr is not
     * seen by this Single.
     */
    fun verifiedQRDataObs() = Single.just(verifiedQRData)

}
