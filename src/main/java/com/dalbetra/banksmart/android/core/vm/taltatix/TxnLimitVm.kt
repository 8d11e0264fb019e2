/*
 * First the route for the limits call is resolved through RouteProvider, then the endpoint is
 * called at that url with the given code, and the parsed limits or a failure model are published
 * on the main thread. Both the lookup and the call run on an IO thread, and loading covers the
 * whole chain.
 */
package com.dalbetra.banksmart.android.core.vm.taltatix

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.TxnLimit
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's transaction limits of one limit code (TLI): the limits and what is used of them
 * arrive in txnLimits; a refused reply or a failed call in txnLimitFailure.
 */
class TxnLimitVm(private val endpoint: Endpoint, private val routeProvider: RouteProvider) : BaseVm() {

    val txnLimits = MutableLiveData<TxnLimit>()
    val txnLimitFailure = MutableLiveData<ApiModel>()

    fun getTxnLimitData(menuCode: String) {
        loading.value = true
        // take(1) keeps only the first route the provider emits, so each getTxnLimitData call
        // makes at most one request, even if the route stream emits again later.
        disposables.add(routeProvider.getUrl("TLI").take(1)
            .flatMapSingle { endpoint.getTxnLimitApi(it.url, mapOf("code" to menuCode)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                val limits = it.details
                // A reply marked successful but without details counts as a failure, so txnLimits
                // never receives null.
                if (it.isSuccess && limits != null) txnLimits.value = limits else txnLimitFailure.value = it
            }, {
                loading.value = false
                Logger.error(it)
                txnLimitFailure.value = getErrorMessage(it)
            }))
    }
}
