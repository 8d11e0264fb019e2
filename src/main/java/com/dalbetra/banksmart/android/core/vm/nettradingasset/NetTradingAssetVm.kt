/*
 * Sends one request map through NetTradingAssetUc on an IO thread and delivers the outcome on the
 * main thread. Success and failure each get their own LiveData, so a screen can observe them
 * separately, and loading covers the call from start to either end.
 */
package com.dalbetra.banksmart.android.core.vm.nettradingasset

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.nettradingasset.NetTradingAssetUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registers a net trading asset against a loan account (NET_TRADING_ASSET). The bank's answer goes
 * to netTradingAssetAddSuccess or, when refused or not sent, to netTradingAssetAddFailure.
 */
class NetTradingAssetVm(private val netTradingAssetUc: NetTradingAssetUc) : BaseVm() {

    val netTradingAssetAddSuccess = MutableLiveData<ApiModel>()
    val netTradingAssetAddFailure = MutableLiveData<ApiModel>()

    fun netTradingAsset(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(netTradingAssetUc.netTradingAssetAdd(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // The isSuccess flag of the returned ApiModel picks the branch, and a refused
                // reply is published as it is, with its server message.
                if (it.isSuccess) netTradingAssetAddSuccess.value = it else netTradingAssetAddFailure.value = it
            }, {
                Logger.error(it)
                loading.value = false
                // getErrorMessage turns the throwable into an ApiModel, so failure observers
                // receive one type for refused replies and for thrown errors.
                netTradingAssetAddFailure.value = getErrorMessage(it)
            }))
    }
}
