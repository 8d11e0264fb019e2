package com.dalbetra.banksmart.android.core.vm.chargeslab

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.IbftCharge
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The interbank transfer charge slabs (CIPS_CHARGE). ibftChargeSuccess gets the slabs of a
 * successful answer; a refused or failed one goes to error with its message.
 */
class ChargeSlabVm(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    val ibftChargeSuccess = MutableLiveData<List<IbftCharge>>()

    fun chargeSlab() {
        loading.value = true
        disposables.add(
            routeProvider.getUrl("CIPS_CHARGE").take(1)
                .flatMap { endpoint.getIpsCharges(it.url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        ibftChargeSuccess.value = it.chargeList
                    } else {
                        error.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }
}
