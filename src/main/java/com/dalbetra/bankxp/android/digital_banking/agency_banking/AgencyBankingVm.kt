/*
 * Runs the customer verification call for a route code and reports the outcome through two
 * LiveData fields. The code is resolved to a URL and the request runs on the IO scheduler. Results
 * come back on the main thread, where loading is cleared and exactly one of success or failure is
 * set.
 */
package com.dalbetra.bankxp.android.digital_banking.agency_banking

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AgencyBankingVm(
    private val routeProvider: RouteProvider,
    private val endPoint: Endpoint
) : BaseVm() {

    val verifyCustomerDetailSuccess = MutableLiveData<ApiModel>()
    val verifyCustomerDetailFailure = MutableLiveData<String>()
    fun verifyCustomerDetail(routeCode: String, data: Map<String, Any>) {
        val route = routeProvider.getRoute(routeCode).url
        // This is set on the calling thread, so callers must be on the main thread, as
        // LiveData.setValue requires.
        loading.value = true
        disposables.add(
            endPoint
                .apiCall(route, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // A response with isSuccess false is reported as a failure carrying the server
                    // message, the same as a thrown error.
                    if (it.isSuccess)  verifyCustomerDetailSuccess.value = it
                    else verifyCustomerDetailFailure.value = it.message
                },{
                    Logger.error(it)
                    loading.value = false
                    verifyCustomerDetailFailure.value = it.localizedMessage
                })
        )
    }
}
