/*
 * The smart QR steps: verifying the QR, booking, and paying, each as an RxJava Single.
 */
package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import io.reactivex.Single

interface SmartQrRepo {
    fun verifyQr(data: Map<String, Any>): Single<SmartQrVerificationApi>

    /**
     * Booking returns the same SmartQrVerificationApi type as verification.
     */
    fun bookPayment(data: Map<String, Any>): Single<SmartQrVerificationApi>

    fun makePayment(data: Map<String, Any>): Single<ApiModel>
}
