package com.dalbetra.bankxp.android.card.visacard

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.visacard.VisaCardUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Visa card request's view model (cardModule): the branches a card is collected from, by code,
 * and the request itself; a refused transaction PIN ("ITP") goes to invalidTxnPinLive.
 */
class VisaCardVm(
    private val visaCardUc: VisaCardUc
) : BaseVm() {

    val branches = MutableLiveData<Map<String, String>>()
    val visaCardRequestSuccess = MutableLiveData<ApiModel>()
    val visaCardRequestFailure = MutableLiveData<ApiModel>()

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

    fun visaCardRequest(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            visaCardUc.visaCardRequest(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        visaCardRequestSuccess.value = it
                    } else if (it.txnPasswordStatusCode.equals("ITP", true)) {
                        invalidTxnPinLive.value = it
                    } else {
                        visaCardRequestFailure.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    visaCardRequestFailure.value = getErrorMessage(it)
                })
        )
    }
}
