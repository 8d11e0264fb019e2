package com.dalbetra.bankxp.android.digital_banking.balance_certificate

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the booked balance-certificate request (BALANCE_CERTIFICATE, with the bookingId and the
 * transaction PIN); the server's message goes to requestSuccess, a refusal or transport error to error.
 */
class BalanceCertificateVm(private val genericApiCallUc: GenericApiCallUc) : BaseVm() {

    val requestSuccess = MutableLiveData<String>()

    fun requestBalanceCertificate(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(genericApiCallUc.apiCall("BALANCE_CERTIFICATE", requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) requestSuccess.value = it.message
                else error.value = it
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }
}
