/*
 * Adds request details to the scan-to-pay repository calls and updates shared state from their
 * results. Each QR verification, payment and cancellation first fetches the device id from
 * DeviceDetailUc and sends it with the "QR" initiation type. A successful payment or cancellation
 * clears its QR payment request id in ApiInterceptorService. A successful payment while logged in
 * also refreshes the bank accounts and mini statement. Other calls pass straight through.
 */
package com.dalbetra.banksmart.android.core.domain.interactor.scan2pay

import com.dalbetra.banksmart.android.core.domain.interactor.devicedetail.DeviceDetailUc
import com.dalbetra.banksmart.android.core.domain.interactor.ministatement.MiniStatementUc
import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.BankAccountUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.ConvergentQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.NfcFonepay
import com.dalbetra.banksmart.android.core.domain.model.QrLoginApi
import com.dalbetra.banksmart.android.core.domain.repository.ScanPayRepo
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.service.ApiInterceptorService
import com.dalbetra.banksmart.android.core.utils.qr_verifier.QRCodeIdentifier
import com.dalbetra.banksmart.android.core.utils.qr_verifier.QRTypeIdentifier
import io.reactivex.Single

class ScanPayUc(
    private val scanPayRepo: ScanPayRepo,
    private val deviceDetailsUc: DeviceDetailUc,
    private val bankAccountUc: BankAccountUc,
    private val miniStatementUc: MiniStatementUc,
    private val apiInterceptorService: ApiInterceptorService,
) {
    private val NEPS_QR_ID = "29"

    fun identifyQR(qrString: String): Single<QRTypeIdentifier> {
        // Single.just takes a value that is already computed, so decodeEMVQR runs when identifyQR
        // is called, not on subscription, and an exception from decoding reaches the caller
        // directly instead of as an error signal.
        return Single.just(QRCodeIdentifier.shared.decodeEMVQR(qrString))
    }

    fun verifyQr(hashMap: MutableMap<String, Any>): Single<ConvergentQrVerificationApi> {
        // The caller's map is changed in place: once the device id arrives it also holds
        // txnInitiateType and loginDeviceId, so reusing that map carries these keys along.
        hashMap["txnInitiateType"] = "QR"
        return deviceDetailsUc.deviceId.flatMap {
            hashMap["loginDeviceId"] = it
            scanPayRepo.verifyQr(hashMap)
        }
    }

    fun verifyQrOffline(hashMap: MutableMap<String, Any>): Single<ConvergentQrVerificationApi> {
        hashMap["txnInitiateType"] = "QR"
        return deviceDetailsUc.deviceId.flatMap {
            hashMap["loginDeviceId"] = it
            scanPayRepo.verifyQrOffline(hashMap)
        }
    }

    fun makePayment(convergentPayment: ConvergentPayment): Single<ApiModel> {
        // copy leaves the caller's ConvergentPayment unchanged and sends a version carrying the
        // fetched deviceId and the "QR" initiation type.
        return deviceDetailsUc.deviceId.flatMap {
            scanPayRepo.makePayment(
                convergentPayment.copy(deviceId = it, txnInitiateType = "QR")
            )
        }.map {
            // Runs only for a response with isSuccess set. A failed response, or an error from the
            // device id or repository, leaves the accounts and request id untouched. The response
            // is passed on unchanged either way.
            if (it.isSuccess) {
                if (LoginSession.isUserLoggedIn()) {
                    bankAccountUc.refresh()
                    miniStatementUc.refresh()
                }
                // Cleared for any successful payment, whether or not the user is logged in.
                apiInterceptorService.clearQrPaymentRequestId(convergentPayment.qrRequestId)
            }
            it
        }
    }

    /**
     * Same flow as makePayment but through the no-login route, so only the request id is cleared
     * on success.
     */
    fun makePaymentWithoutLogin(convergentPayment: ConvergentPayment): Single<ApiModel> {
        return deviceDetailsUc.deviceId.flatMap {
            scanPayRepo.makePaymentWithOutLogin(
                convergentPayment.copy(deviceId = it, txnInitiateType = "QR")
            )
        }.map {
            if (it.isSuccess) {
                apiInterceptorService.clearQrPaymentRequestId(convergentPayment.qrRequestId)
            }
            it
        }
    }

    fun cancelConvergentPayment(convergentPayment: ConvergentPayment) : Single<ApiModel>{
        return deviceDetailsUc.deviceId.flatMap {
            scanPayRepo.cancelConvergentPayment(
                convergentPayment.copy(deviceId = it, txnInitiateType = "QR")
            )
        }.map {
            if (it.isSuccess) {
                apiInterceptorService.clearQrPaymentRequestId(convergentPayment.qrRequestId)
            }
            it
        }
    }

    fun getFonepayQrDataFromNfc(url: String): Single<NfcFonepay> {
        return scanPayRepo.getFonepayQrDataFromNfc(url)
    }


    fun qrLogin(routeCode: String, data: Map<String, Any>): Single<QrLoginApi> {
        return scanPayRepo.qrLogin(routeCode, data)
    }
}
