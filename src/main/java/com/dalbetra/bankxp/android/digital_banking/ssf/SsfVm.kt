/*
 * Connects SSF screens to the SsfUc use cases through LiveData. Each request method sets loading
 * to true, runs the use case's Rx stream on the io scheduler, and delivers results on the main
 * thread. It clears loading on both success and error, and adds the subscription to disposables.
 * Results go to that call's own success or failure LiveData, to the shared error LiveData, or to
 * processPaymentResponse, depending on the method.
 */
package com.dalbetra.bankxp.android.digital_banking.ssf

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.ssf.SsfUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.InvoiceHistoryGroup
import com.dalbetra.banksmart.android.core.domain.model.SsfDetailApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SsfVm(private val ssfUc: SsfUc) : BaseVm() {

    /**
     * The success and failure LiveData come in pairs. A failure value holds the response message
     * when isSuccess is false, or the exception's message when the stream errors.
     */
    val ssfDetailsApiSuccess = MutableLiveData<SsfDetailApi>()
    val ssfDetailsApiFailure = MutableLiveData<String>()
    val ssfLinkCheckSuccess = MutableLiveData<ApiModel>()
    val ssfLinkCheckFailure = MutableLiveData<String>()
    /**
     * Errors and empty results both post an empty list, so observers cannot tell a failed request
     * from one with no records.
     */
    val groupedInvoiceList = MutableLiveData<List<InvoiceHistoryGroup>>()

    /** The deposit frequencies a schedule offers, code to label (SSF_DEPOSIT_FREQUENCY). */
    val depositFrequencies = MutableLiveData<Map<String, String>>()

    /**
     * The frequency map goes straight to depositFrequencies. Errors go to the shared error
     * LiveData through getErrorMessage rather than to a dedicated failure field.
     */
    fun getSsfDepositFrequency() {
        loading.value = true
        disposables.add(
            ssfUc.getSsfDepositFrequency()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    depositFrequencies.value = it
                }, { err ->
                    Logger.error(err)
                    loading.value = false
                    error.value = getErrorMessage(err)
                })
        )
    }

    fun getSsfDetails() {
        loading.value = true
        disposables.add(
            ssfUc.getSsfDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        ssfDetailsApiSuccess.value = it
                    } else {
                        ssfDetailsApiFailure.value = it.message
                    }
                }, { err ->
                    Logger.error(err)
                    loading.value = false
                    // On a stream error this method passes localizedMessage, while
                    // ssfLinkCheckRequest passes message.
                    ssfDetailsApiFailure.value = err.localizedMessage
                })
        )
    }

    fun ssfLinkCheckRequest(data: Map<String, Any?>) {
        loading.value = true
        disposables.add(
            ssfUc.ssfLinkCheckRequest(data = data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        ssfLinkCheckSuccess.value = it
                    } else {
                        ssfLinkCheckFailure.value = it.message
                    }
                }, { err ->
                    Logger.error(err)
                    loading.value = false
                    ssfLinkCheckFailure.value = err.message
                })
        )
    }

    /**
     * routeCode and data are forwarded unchanged to the use case. The response is left to
     * processPaymentResponse, and errors go to the shared error LiveData.
     */
    fun ssfLinkUnlinkRequest(routeCode: String, data: Map<String, Any?>) {
        loading.value = true
        disposables.add(
            ssfUc.ssfLinkUnlinkRequest(routeCode = routeCode, data = data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    processPaymentResponse(it)
                }, { err ->
                    Logger.error(err)
                    loading.value = false
                    error.value = getErrorMessage(err)
                })
        )
    }

    /**
     * The request map is forwarded as the use case's dateData argument. The grouped result is
     * posted to groupedInvoiceList, which the history screen observes.
     */
    fun ssfTxnHistory(requestData: Map<String, Any?>) {
        loading.value = true
        disposables.add(
            ssfUc.ssfTxnHistory(dateData = requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isNotEmpty()) {
                        groupedInvoiceList.value = it
                    } else {
                        groupedInvoiceList.value = emptyList()
                    }
                }, { err ->
                    Logger.error(err)
                    loading.value = false
                    // No error message is posted here. A failure reaches the screen only as an
                    // empty list.
                    groupedInvoiceList.value = emptyList()
                })
        )
    }
}
