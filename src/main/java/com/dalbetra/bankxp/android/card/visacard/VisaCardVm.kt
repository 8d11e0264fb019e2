package com.dalbetra.bankxp.android.card.visacard

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.visacard.VisaCardUc
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Visa card request's view model (cardModule): the branches a card is collected from, by code,
 * and the request itself.
 */
class VisaCardVm(
    private val visaCardUc: VisaCardUc
) : BaseVm() {

    val branches = MutableLiveData<Map<String, String>>()

    fun getBranches() {
        loading.value = true
        disposables.add(
            visaCardUc.getBankBranchList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    branches.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }

    /** The request's answer is routed as a payment's (BaseVm.sendPayment): a refused transaction PIN to invalidTxnPinLive. */
    fun visaCardRequest(requestData: Map<String, Any>) = sendPayment(visaCardUc.visaCardRequest(requestData))
}
