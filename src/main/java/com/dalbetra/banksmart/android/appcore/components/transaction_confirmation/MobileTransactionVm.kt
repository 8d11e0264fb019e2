package com.dalbetra.banksmart.android.appcore.components.transaction_confirmation

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.vm.BaseVm

/**
 * A transaction the bank holds for the customer's approval, named by the push's booking id: accepted
 * with the transaction PIN (MOBILE_TRANSACTION_ACCEPT) or rejected (MOBILE_TRANSACTION_REJECT). The
 * answer goes to the payment-result channels (processPaymentResponse).
 */
class MobileTransactionVm(private val routeProvider: RouteProvider, private val endpoint: Endpoint) : BaseVm() {

    fun accept(bookingId: String, type: String, txnPassword: String) = send(
        "MOBILE_TRANSACTION_ACCEPT",
        hashMapOf("bookingId" to bookingId, "type" to type, "txnPassword" to txnPassword)
    )

    fun reject(bookingId: String, type: String) =
        send("MOBILE_TRANSACTION_REJECT", hashMapOf("bookingId" to bookingId, "type" to type))

    private fun send(code: String, body: Map<String, Any>) =
        sendPayment(routeProvider.getUrl(code).take(1).flatMap { endpoint.apiCall(it.url, body) })
}
