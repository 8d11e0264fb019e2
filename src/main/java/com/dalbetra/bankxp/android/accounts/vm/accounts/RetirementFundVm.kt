/*
 * Loads retirement fund accounts from the server, either as a list or as one account's detail, and
 * publishes the results through LiveData. Each call resolves a route code to a URL through
 * RouteProvider and sets loading. It then runs the Endpoint request on an IO thread, delivers on
 * the main thread and clears loading. Responses with isSuccess go to the list or detail LiveData.
 * Unsuccessful responses and errors from both calls share retirementFundApiFailure, so that field
 * alone does not show which request failed.
 */
package com.dalbetra.bankxp.android.accounts.vm.accounts

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.RetirementFundApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RetirementFundVm(
    private val routeProvider: RouteProvider,
    private val endPoint: Endpoint
) : BaseVm() {

    val retirementFundListApiSuccess = MutableLiveData<RetirementFundApi>()
    val retirementFundApiDetailSuccess = MutableLiveData<RetirementFundApi>()
    val retirementFundApiFailure = MutableLiveData<String>()

    /**
     * The data map goes unchanged to the endpoint along with the resolved URL. A different route
     * code can replace the default.
     */
    fun getRetirementFundAccountDetail(routeCode: String = "RETIREMENT_FUND_ACCOUNT_DETAIL", data: Map<String, Any?>) {
        val path = routeProvider.getRoute(routeCode)

        // Set before subscribing, and reset on both the success and the error path.
        loading.value = true
        disposables.add(endPoint.getRetirementFundAccountDetail(path.url, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                when {
                    it.isSuccess -> {
                        retirementFundApiDetailSuccess.value = it
                    }
                    else -> {
                        retirementFundApiFailure.value = it.message
                    }
                }
            }, {
                // Transport or parsing errors post the throwable's message, which can be null.
                Logger.error(it)
                loading.value = false
                retirementFundApiFailure.value = it.message
            })
        )
    }

    fun getRetirementFundAccounts(routeCode: String = "RETIREMENT_FUND_ACCOUNT_LIST") {
        val path = routeProvider.getRoute(routeCode)

        loading.value = true
        disposables.add(endPoint.getRetirementFundAccounts(path.url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                when {
                    it.isSuccess -> {
                        retirementFundListApiSuccess.value = it
                    }
                    else -> {
                        retirementFundApiFailure.value = it.message
                    }
                }
            }, {
                Logger.error(it)
                loading.value = false
                // This call posts localizedMessage, while the detail call posts message.
                retirementFundApiFailure.value = it.localizedMessage
            })
        )
    }
}
