package com.dalbetra.bankxp.android.settings.vm.dispute

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.router.RouteProvider
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's dispute reports (DISPUTE_REPORT_LIST) for the transaction and report date ranges
 * in the request. disputeReports gets the reports of a successful answer; a refused or failed one
 * goes to error with its message.
 */
class DisputeReportsVm(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BaseVm() {

    val disputeReports = MutableLiveData<List<Map<String, Any?>>>()

    fun fetchDisputeReports(requestParams: Map<String, Any>) {
        loading.value = true
        disposables.add(
            routeProvider.getUrl("DISPUTE_REPORT_LIST").take(1)
                .flatMap { endpoint.disputeReports(it.url, requestParams) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        disputeReports.value = it.disputeReports.orEmpty()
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
