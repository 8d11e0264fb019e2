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
 * names a product is a Foneloan (buy now, pay later) QR; any other is a plain smart QR payment.
 */
class SmartQrVm(private val smartQrUc: SmartQrUc) : BaseVm() {

    val smartQrVerificationApiSuccess = MutableLiveData<SmartQrVerificationApi>()
    val foneloanQrVerificationApiSuccess = MutableLiveData<SmartQrVerificationApi>()
    val smartQrVerificationApiFailure = MutableLiveData<ApiModel>()
    val userNotLoggedIn = MutableLiveData<Boolean>()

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
