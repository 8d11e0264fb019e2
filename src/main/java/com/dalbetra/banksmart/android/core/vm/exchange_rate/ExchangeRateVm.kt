/*
 * Fetches an exchange rate through the use case on the io scheduler and reports it through two
 * LiveData fields. The success field gets the reply, and the failure field gets a message when the
 * reply is marked unsuccessful or the call fails. loading is set before the call and cleared in
 * both outcomes.
 */
package com.dalbetra.banksmart.android.core.vm.exchange_rate

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.exchange_rate.ExchangeRateUc
import com.dalbetra.banksmart.android.core.domain.model.ForexApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The exchange rate of a currency (params: currencyCode); a refusal or error posts its message. */
class ExchangeRateVm(private val exchangeRateUc: ExchangeRateUc) : BaseVm() {

    val exchangeRateApiSuccess = MutableLiveData<ForexApi>()
    val exchangeRateApiFailure = MutableLiveData<String>()

    fun getExchangeRate(params: Map<String, String>) {
        loading.value = true
        disposables.add(exchangeRateUc.getExchangeRate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) exchangeRateApiSuccess.value = it
                else exchangeRateApiFailure.value = it.message
            }, {
                Logger.error(it)
                loading.value = false
                // getErrorMessage turns a thrown error into the general ApiModel, so the failure
                // field gets that model's message rather than the exception's.
                exchangeRateApiFailure.value = getErrorMessage(it).message
            }))
    }
}
