package com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.prepayment

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.constants.ApiConstants
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.PrepaymentSettlementApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.PrepaymentRepoV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Settles a Foneloan before its maturity once the customer has entered the transaction PIN
 * (PrepaymentSettlementFragmentV2). Each outcome has its own channel: settled, refused, not enough
 * balance in the account, timed out, or the PIN rejected (asked again, or shown when it was the
 * last attempt).
 */
class PrepaymentVmV2(private val prepaymentRepo: PrepaymentRepoV2) : BaseVm() {

    val prePaymentSettlement = MutableLiveData<PrepaymentSettlementApiV2>()
    val prePaymentSettlementFailure = MutableLiveData<PrepaymentSettlementApiV2>()
    val insufficientBalance = MutableLiveData<PrepaymentSettlementApiV2>()
    val prePaymentSettlementTimeout = MutableLiveData<PrepaymentSettlementApiV2>()

    /** The server's message for a rejected PIN; the screen asks for the PIN again. */
    val invalidTxnPinLiveMsg = MutableLiveData<String>()

    /** The server's message when the PIN was rejected on its last allowed attempt. */
    val lastAttemptPin = MutableLiveData<String>()

    /** [requestData] holds txnPassword and loanNumber. */
    fun prePaymentSettlement(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            prepaymentRepo.prePaymentSettlement(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // The outcome pages name the loan even when the answer does not repeat it.
                    val answer = it.copy(
                        loanNumber = it.loanNumber ?: requestData["loanNumber"]?.toString(),
                        title = it.title ?: ""
                    )
                    when {
                        answer.isSuccess -> prePaymentSettlement.value = answer
                        answer.txnPasswordStatusCode.equals(ApiConstants.INVALID_TXN_PIN_STATUS_CODE, true) ->
                            invalidTxnPinLiveMsg.value = answer.message
                        answer.txnPasswordStatusCode.equals(LAST_ATTEMPT_TXN_PIN_STATUS_CODE, true) ->
                            lastAttemptPin.value = answer.message
                        answer.code == INSUFFICIENT_BALANCE_CODE -> insufficientBalance.value = answer
                        answer.code == TIMEOUT_CODE -> prePaymentSettlementTimeout.value = answer
                        else -> prePaymentSettlementFailure.value = answer
                    }
                }, {
                    loading.value = false
                    Logger.error(it)
                    prePaymentSettlementFailure.value =
                        PrepaymentSettlementApiV2(message = getErrorMessage(it).message)
                })
        )
    }

    companion object {
        /** The PIN was wrong and no attempt is left (the PIN is blocked). */
        const val LAST_ATTEMPT_TXN_PIN_STATUS_CODE = "LTP"
        /** The account the settlement is paid from holds too little (the ISO 8583 response code). */
        const val INSUFFICIENT_BALANCE_CODE = "51"
        /** No answer in time: the API interceptor turns a timeout into code "99". */
        const val TIMEOUT_CODE = "99"
    }
}
