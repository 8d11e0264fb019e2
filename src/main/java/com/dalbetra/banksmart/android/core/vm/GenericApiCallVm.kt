package com.dalbetra.banksmart.android.core.vm

import com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc

/**
 * Sends a form's request to a route code; the answer goes to the payment channels of BaseVm
 * (successPayment, failurePayment, invalidTxnPinLive, the invoice pair and the timeout).
 */
class GenericApiCallVm(private val genericApiCallUc: GenericApiCallUc) : BaseVm() {

    fun apiCall(routeCode: String, requestData: Map<String, Any?>) =
        sendPayment(genericApiCallUc.apiCall(routeCode, requestData))
}
