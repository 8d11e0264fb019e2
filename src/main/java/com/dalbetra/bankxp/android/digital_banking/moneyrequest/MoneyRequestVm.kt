package com.dalbetra.bankxp.android.digital_banking.moneyrequest

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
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
        loading.value = true
        disposables.add(genericApiCallUc.apiCall("MONEY_REQUEST_NEW_REQUEST", requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) requestMoneySuccess.value = it else requestMoneyFailure.value = it
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }
}
