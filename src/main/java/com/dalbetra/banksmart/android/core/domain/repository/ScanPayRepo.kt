/*
 * Every call returns an RxJava Single, so each gives one reply or one error. Both merchant QR
 * checks use ConvergentQrVerificationApi, and the payment and cancel calls all take a
 * ConvergentPayment.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.ConvergentPayment
import com.dalbetra.banksmart.android.core.domain.model.ConvergentQrVerificationApi
import com.dalbetra.banksmart.android.core.domain.model.NepsQRVerifiationApi
import com.dalbetra.banksmart.android.core.domain.model.NfcFonepay
import com.dalbetra.banksmart.android.core.domain.model.QrLoginApi
import io.reactivex.Single

/**
 * Scan to pay: merchant QR verification, payment and cancel, NEPS QR verification and QR login.
 */
interface ScanPayRepo {
    fun verifyQr(data: Map<String, Any>): Single<ConvergentQrVerificationApi>
    /**
     * The offline variant, with the same verification reply as verifyQr.
     */
    fun verifyQrOffline(data: Map<String, Any>): Single<ConvergentQrVerificationApi>
    fun makePayment(convergentPayment: ConvergentPayment): Single<ApiModel>
    /**
     * The without-login variant of makePayment, taking the same ConvergentPayment type.
     */
    fun makePaymentWithOutLogin(convergentPayment: ConvergentPayment): Single<ApiModel>
    /**
     * The cancel takes a ConvergentPayment, as the payment calls do.
     */
    fun cancelConvergentPayment(convergentPayment: ConvergentPayment): Single<ApiModel>
    /**
     * Turns a url into NfcFonepay data.
     */
    fun getFonepayQrDataFromNfc(url: String): Single<NfcFonepay>
    /**
     * Unlike the other calls here, the route code is passed in.
     */
    fun qrLogin(routeCode: String, data: Map<String, Any>): Single<QrLoginApi>
    fun verifyNepsQr(data: Map<String, Any>): Single<NepsQRVerifiationApi>
}
