/*
 * Sends a complaint or a problem report through GenericApiCallUc, which takes a route code and the
 * request map. Both entry points share lodge. It raises loading, runs the call on the io
 * scheduler, then on the main thread lowers loading and routes the answer by its success flag. A
 * thrown error is logged and turned into an ApiModel by getErrorMessage, so the failure data
 * carries server refusals and call errors alike.
 */
package com.dalbetra.bankxp.android.settings.vm.complain

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lodges the complaint form's request on the complaint route (CMP), or a reported problem on
 * REPORT_PROBLEM: the server's answer goes to complainSuccessResponse when it accepts it, else to
 * complainFailureResponse.
 */
class ComplainVm(private val genericApiCallUc: GenericApiCallUc) : BaseVm() {

    val complainSuccessResponse = MutableLiveData<ApiModel>()
    val complainFailureResponse = MutableLiveData<ApiModel>()

    fun requestComplain(requestData: Map<String, Any?>) = lodge(COMPLAIN, requestData)

    fun reportProblem(requestData: Map<String, Any?>) = lodge(REPORT_PROBLEM, requestData)

    private fun lodge(routeCode: String, requestData: Map<String, Any?>) {
        loading.value = true
        // The subscription is kept in BaseVm's disposables.
        disposables.add(genericApiCallUc.apiCall(routeCode, requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // Loading is lowered first in each branch, so the result never arrives with the
                // spinner still showing.
                if (it.success) complainSuccessResponse.value = it else complainFailureResponse.value = it
            }, {
                Logger.error(it)
                loading.value = false
                complainFailureResponse.value = getErrorMessage(it)
            }))
    }

    private companion object {
        /**
         * Route codes are passed to apiCall as they stand.
         */
        const val COMPLAIN = "CMP"
        const val REPORT_PROBLEM = "REPORT_PROBLEM"
    }
}
