package com.dalbetra.banksmart.android.core.vm

import com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends a form's request to a route code; the answer goes to the payment channels of BaseVm
 * (successPayment, failurePayment, invalidTxnPinLive, the invoice pair and the timeout).
 */
class GenericApiCallVm(private val genericApiCallUc: GenericApiCallUc) : BaseVm() {

    fun apiCall(routeCode: String, requestData: Map<String, Any?>) {
        loading.value = true
        disposables.add(genericApiCallUc.apiCall(routeCode, requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                processPaymentResponse(it)
            }, {
                Logger.error(it)
                loading.value = false
                failurePayment.value = getErrorMessage(it)
            }))
    }
}
