package com.dalbetra.bankxp.android.scan_to_pay

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.scan2pay.SmartQrUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.smart_qr.SmartQrVerificationApi
import com.dalbetra.banksmart.android.core.loginsession.LoginSession
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Verifies a scanned or linked smart QR. Verification needs a signed-in user. A verified QR that
 * names a product is a Foneloan (buy now, pay later) QR; any other is a plain smart QR payment,
 * which SMART_QR_PAYMENT books (SMART_QR_BOOK) and pays (SMART_QR_PAYMENT) from the QR the use case
 * last verified.
 */
class SmartQrVm(private val smartQrUc: SmartQrUc) : BaseVm() {

    val smartQrVerificationApiSuccess = MutableLiveData<SmartQrVerificationApi>()
    val foneloanQrVerificationApiSuccess = MutableLiveData<SmartQrVerificationApi>()
    val smartQrVerificationApiFailure = MutableLiveData<ApiModel>()
    val userNotLoggedIn = MutableLiveData<Boolean>()
    val bookPaymentSuccess = MutableLiveData<SmartQrVerificationApi>()
    val bookPaymentFailure = MutableLiveData<ApiModel>()

    /** The smart QR last verified (empty, not a success, when none was). */
    fun verifiedQr() = smartQrUc.verifiedQRData()

    fun bookPayment(data: Map<String, Any>) {
        loading.value = true
        disposables.add(
            smartQrUc.bookPayment(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) bookPaymentSuccess.value = it else bookPaymentFailure.value = getApiModel(it.message)
                }, {
                    loading.value = false
                    Logger.error(it)
                    bookPaymentFailure.value = getErrorMessage(it)
                })
        )
    }

    /** The answer goes to the payment channels (success, wrong PIN, failure) as other payments' do. */
    fun makePayment(data: Map<String, Any>) = sendPayment(smartQrUc.makePayment(data).toObservable())

    fun verifyQr(data: Map<String, Any>) {
        if (!LoginSession.isUserLoggedIn()) {
            userNotLoggedIn.value = true
            return
        }
        loading.value = true
        disposables.add(
            smartQrUc.verifyQr(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    when {
                        !it.isSuccess -> smartQrVerificationApiFailure.value = getApiModel(it.message)
                        it.productCode.isNotEmpty() -> foneloanQrVerificationApiSuccess.value = it
                        else -> smartQrVerificationApiSuccess.value = it
                    }
                }, {
                    loading.value = false
                    Logger.error(it)
                    smartQrVerificationApiFailure.value = getApiModel(it.localizedMessage)
                })
        )
    }
}
