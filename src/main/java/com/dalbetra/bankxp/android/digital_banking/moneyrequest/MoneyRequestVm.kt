/*
 * Loads and submits money requests through GenericApiCallUc route codes. requestMoney posts a new
 * request and sends the answer to requestMoneySuccess or requestMoneyFailure. The four getters
 * share moneyRequests, which asks one route for one list type and writes the returned list into
 * the matching LiveData. Each call sets loading true first and false in both callbacks. Calls run
 * on the io scheduler, results are handled on the main thread, and subscriptions go into BaseVm's
 * disposables.
 */
package com.dalbetra.bankxp.android.digital_banking.moneyrequest

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc
import com.dalbetra.banksmart.android.core.domain.constants.ApiConstants
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.MoneyRequest
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Money requests: asking another customer for money (MONEY_REQUEST_NEW_REQUEST). The bank's answer
 * goes to requestMoneySuccess or requestMoneyFailure; a call that fails to arrive goes to error.
 */
class MoneyRequestVm(private val genericApiCallUc: GenericApiCallUc) : BaseVm() {

    val requestMoneySuccess = MutableLiveData<ApiModel>()
    val requestMoneyFailure = MutableLiveData<ApiModel>()

    fun requestMoney(requestData: Map<String, Any?>) {
        // Set before subscribing; both callbacks reset it, so a spinner bound to loading cannot
        // stay up after an answer or a thrown error.
        loading.value = true
        // requestData goes to the route unchanged; the caller builds every parameter.
        disposables.add(genericApiCallUc.apiCall("MONEY_REQUEST_NEW_REQUEST", requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // A refusal is still a delivered answer, so isSuccess alone decides which LiveData
                // receives it.
                if (it.isSuccess) requestMoneySuccess.value = it else requestMoneyFailure.value = it
            }, {
                Logger.error(it)
                loading.value = false
                // getErrorMessage turns the throwable into the text posted on error.
                error.value = getErrorMessage(it)
            }))
    }

    /** Open requests (MONEY_REQUEST_DETAIL) and all requests (MONEY_REQUEST_HISTORY), sent and received. */
    val sentMoneyDetails = MutableLiveData<List<MoneyRequest>>()
    /**
     * Each list has its own LiveData, so a page observing one list is not overwritten by a load of
     * another.
     */
    val receivedMoneyDetails = MutableLiveData<List<MoneyRequest>>()
    val sentMoneyHistory = MutableLiveData<List<MoneyRequest>>()
    val receivedMoneyHistory = MutableLiveData<List<MoneyRequest>>()

    /**
     * The route picks open or all requests, and the list type picks sent or received. For example,
     * MONEY_REQUEST_HISTORY with LIST_TYPE_RECEIVED fills receivedMoneyHistory.
     */
    fun getSentMoneyDetails() = moneyRequests("MONEY_REQUEST_DETAIL", ApiConstants.MONEY_REQUEST_LIST_TYPE_REQUESTED, sentMoneyDetails)

    fun getReceivedMoneyDetails() = moneyRequests("MONEY_REQUEST_DETAIL", ApiConstants.MONEY_REQUEST_LIST_TYPE_RECEIVED, receivedMoneyDetails)

    fun getSentMoneyHistory() = moneyRequests("MONEY_REQUEST_HISTORY", ApiConstants.MONEY_REQUEST_LIST_TYPE_REQUESTED, sentMoneyHistory)

    fun getReceivedMoneyHistory() = moneyRequests("MONEY_REQUEST_HISTORY", ApiConstants.MONEY_REQUEST_LIST_TYPE_RECEIVED, receivedMoneyHistory)

    /** A refused list goes to failure with the bank's message; a call that fails to arrive goes to error. */
    private fun moneyRequests(routeCode: String, listType: String, list: MutableLiveData<List<MoneyRequest>>) {
        // Shares the one loading flag with requestMoney, so overlapping calls turn it off when the
        // first one ends.
        loading.value = true
        // The only parameter is the list type under MONEY_REQUEST_LIST_TYPE.
        disposables.add(genericApiCallUc.apiCall(routeCode, mapOf(ApiConstants.MONEY_REQUEST_LIST_TYPE to listType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // On refusal the whole answer goes to failure and the list keeps its previous
                // value.
                if (it.isSuccess) list.value = it.moneyRequests else failure.value = it
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }
}
