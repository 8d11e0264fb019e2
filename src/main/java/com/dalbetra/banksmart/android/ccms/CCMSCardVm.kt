package com.dalbetra.banksmart.android.ccms

import com.dalbetra.banksmart.android.core.domain.interactor.myaccounts.CreditCardAccountUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The card management (CCMS) debit card actions: a booked action (block, unblock, PIN refresh,
 * re-PIN request) is sent by its route code with the booking and the transaction PIN, and the
 * answer goes to the payment channels (processPaymentResponse).
 */
class CCMSCardVm(private val creditCardAccountUc: CreditCardAccountUc) : BaseVm() {

    /** A thrown error reaches error with the general message; the cause is logged. */
    fun cardActionWithPreprocessResponse(cardActionMode: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(creditCardAccountUc.cardAction(cardActionMode, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ apiModel ->
                loading.value = false
                processPaymentResponse(apiModel)
            }, { e ->
                Logger.error(e)
                loading.value = false
                error.value = getErrorMessage(e)
            }))
    }
}
