/*
 * Fetches loyalty points for a route code. The code is resolved to a URL, the GET runs on the IO
 * scheduler, and results arrive on the main thread, where LiveData setValue may be called. A
 * successful model goes to the success LiveData. An unsuccessful model's message, or a thrown
 * error's localized message, goes to the failure LiveData.
 */
package com.dalbetra.bankxp.android.dashboard.reward_points

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyPointsVm(private val routeProvider: RouteProvider, private val endpoint: Endpoint) : BaseVm() {

    var loyaltyRewardPointsSuccess: MutableLiveData<ApiModel> = MutableLiveData()
    var loyaltyRewardPointsFailure: MutableLiveData<String> = MutableLiveData()

    fun getCustomizedLoyaltypoints(routeCode: String) {
        val url = routeProvider.getRoute(routeCode).url
        // Set before subscribing, and each of the two callbacks below clears it, so it is reset
        // after either a reply or an error.
        loading.setValue(true)
        disposables.add(endpoint.apiCallGet(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ apiModel ->
                    loading.setValue(false)
                    if (apiModel.isSuccess) {
                        loyaltyRewardPointsSuccess.setValue(apiModel)
                    } else {
                        loyaltyRewardPointsFailure.setValue(apiModel.message)
                    }
                }) { throwable ->
                    Logger.error(throwable)
                    loading.setValue(false)
                    loyaltyRewardPointsFailure.setValue(throwable.localizedMessage)
                })
    }
}
