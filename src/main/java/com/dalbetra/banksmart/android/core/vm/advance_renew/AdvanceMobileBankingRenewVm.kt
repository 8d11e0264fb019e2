/*
 * Loads the list of renewal charges and sends a direct renewal charge request through the use
 * case, running each call on the io scheduler and delivering its result on the Android main
 * thread. Both methods set loading to true before subscribing and back to false in either
 * callback, and add their subscription to disposables.
 */
package com.dalbetra.banksmart.android.core.vm.advance_renew

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.domain.interactor.advance_renew.AdvanceMobileBankingRenewUc
import com.dalbetra.banksmart.android.core.domain.model.RenewChargeModel
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdvanceMobileBankingRenewVm(
    private val advanceMobileBankingRenewUc: AdvanceMobileBankingRenewUc
) : BaseVm() {

    /**
     * Set only by chargeRenewList. It ends up as an empty list both when the use case returns
     * nothing and when the call fails, so observers always get a value.
     */
    val renewChargeModelList = MutableLiveData<List<RenewChargeModel>>()

    fun chargeRenewList() {
        loading.value = true
        disposables.add(
            advanceMobileBankingRenewUc.chargeRenewList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isNotEmpty()) {
                        renewChargeModelList.value = it
                    } else {
                        renewChargeModelList.value = emptyList()
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    renewChargeModelList.value = emptyList()
                })
        )
    }

    /**
     * On success the response goes to processPaymentResponse. On failure it is logged, and
     * getErrorMessage turns it into the value for error. Unlike chargeRenewList, this method
     * publishes no list of its own.
     */
    fun directRenewChargeRequest(data: Map<String, Any?>) {
        loading.value = true
        disposables.add(
            advanceMobileBankingRenewUc.directRenewChargeRequest(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    processPaymentResponse(it)
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value =
                        getErrorMessage(it)
                })
        )
    }

}
