/*
 * Fetches the client liability report and publishes the outcome on two LiveData fields: the full
 * response when its isSuccess is true, and a message string otherwise. The request URL comes from
 * RouteProvider. The call runs on the IO scheduler, its result is delivered on the main thread,
 * and the inherited loading flag brackets the call.
 */
package com.dalbetra.bankxp.android.digital_banking.clr

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ClientLiabilityApi
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClientLiabilityVm(private val routeProvider: RouteProvider, private val endPoint: Endpoint): BaseVm() {

    val clientLiabilityApiSuccess = MutableLiveData<ClientLiabilityApi>()
    val clientLiabilityApiFailure = MutableLiveData<String>()

    fun getClientLiabilityReports(){
        // The URL is looked up from the "CLIENT_LIABILITY_REPORT" route each time a fetch starts,
        // not stored.
        val url = routeProvider.getRoute("CLIENT_LIABILITY_REPORT").url
        loading.value = true
        disposables.add(endPoint.clientLiabilityApi(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is reset before branching, on the error path as well, so the indicator
                // stops whatever the outcome.
                loading.value = false
                // A reply that arrives but has isSuccess false is reported as a failure carrying
                // the server's message, not as data.
                if(it.isSuccess){
                    clientLiabilityApiSuccess.value = it
                }else{
                    clientLiabilityApiFailure.value = it.message
                }
            }, {
                Logger.error(it)
                loading.value = false
                // Transport and parsing errors surface through the same failure LiveData, carrying
                // the throwable's localizedMessage.
                clientLiabilityApiFailure.value = it.localizedMessage
            })
        )
    }
}
