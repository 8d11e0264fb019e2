/*
 * verifyQr sends the QR text, with txnInitiateType "QR", to ScanPayRepo on an io thread and
 * reports on the main thread. loading is set before the call and cleared in both callbacks. The
 * subscription is added to BaseVm's disposables.
 */
package com.dalbetra.bankxp.android.scan_to_pay

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.NepsQRVerifiationApi
import com.dalbetra.banksmart.android.core.domain.repository.ScanPayRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Verifies a scanned NEPS QR (NEPS_QR_VERIFY_QR) before NEPS_QR_PAYMENT opens.
 */
class NepsQRVm(private val scanPayRepo: ScanPayRepo) : BaseVm() {

    val nepsQRCodeVerified = MutableLiveData<NepsQRVerifiationApi>()
    val nepsQRCodeVerificationFailure = MutableLiveData<ApiModel>()

    fun verifyQr(qrString: String) {
        loading.value = true
        disposables.add(scanPayRepo.verifyNepsQr(mapOf("qrString" to qrString, "txnInitiateType" to "QR"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // A server answer with isSuccess false goes to the failure channel unchanged, so
                // observers read its message like any error.
                if (it.isSuccess) nepsQRCodeVerified.value = it
                else nepsQRCodeVerificationFailure.value = it
            }, {
                loading.value = false
                Logger.error(it)
                // getErrorMessage turns a thrown error into an ApiModel, so both failure paths
                // post the same type.
                nepsQRCodeVerificationFailure.value = getErrorMessage(it)
            }))
    }
}
