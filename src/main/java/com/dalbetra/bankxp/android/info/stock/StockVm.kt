package com.dalbetra.bankxp.android.info.stock

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The stock detail page (FragmentStockV2Binding, vm): the stock's maximum, minimum, closing and
 * traded rates, and whether a fetch is running (fetchingData shows the refresh button in place of
 * the rates). hasData (BaseVm) switches between the rates and the empty view.
 */
class StockVm(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    val maximumRate = MutableLiveData<String>()

    val minimumRate = MutableLiveData<String>()

    val closingRate = MutableLiveData<String>()

    val tradedRate = MutableLiveData<String>()

    val fetchingData = MutableLiveData<Boolean>()

    /**
     * STOCK: the rates of the answer's (first) stock. A refused or failed fetch leaves fetchingData
     * set, so the refresh button stays to fetch again, and posts its message to error.
     */
    fun fetchStock() {
        fetchingData.value = true
        disposables.add(
            routeProvider.getUrl("STOCK").take(1)
                .flatMap { endpoint.getStockApi(it.url).toObservable() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        val stock = it.stockList.firstOrNull()
                        maximumRate.value = stock?.maximumRate
                        minimumRate.value = stock?.minimumRate
                        closingRate.value = stock?.closingRate
                        tradedRate.value = stock?.tradedRate
                        hasData.value = stock != null
                        fetchingData.value = false
                    } else {
                        hasData.value = false
                        error.value = getApiModel(it.message)
                    }
                }, {
                    Logger.error(it)
                    hasData.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }
}
