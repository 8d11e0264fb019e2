/*
 * Fetches the forex rate. It resolves the route named FOREX, calls the forex endpoint with the
 * route's URL on the io scheduler, and delivers the answer on the main thread. loading is true
 * while a fetch runs. A successful answer goes to forex, while a refused answer's message or a
 * thrown error goes to error.
 */
package com.dalbetra.bankxp.android.info.forex

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** FOREX: the bank's foreign exchange rate; a refused or failed fetch posts its message to error. */
class ForexVm(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    val forex = MutableLiveData<ForexApi>()

    fun fetchForex() {
        loading.value = true
        // take(1) keeps only the first route answer, so later emissions from the provider start no
        // new endpoint call.
        disposables.add(
            routeProvider.getUrl("FOREX").take(1)
                .flatMap { endpoint.getForexApi(it.url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) forex.value = it
                    else error.value = getApiModel(it.message)
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }
}
