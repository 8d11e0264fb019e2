package com.dalbetra.banksmart.android.core.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalbetra.banksmart.android.core.R
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.AppResources
import com.dalbetra.banksmart.android.core.utils.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Base of the app's view models: the shared progress flags, the shared error and payment-result
 * channels the base screens observe, and the subscriptions that end with the view model.
 */
abstract class BaseVm : ViewModel(), LifecycleObserver {

    /** Blocking progress (the progress dialog). */
    val loading = MutableLiveData<Boolean>()

    /** Inline progress (a list's own spinner). */
    val showProgress = MutableLiveData<Boolean>()

    val hasData = MutableLiveData<Boolean>()

    val error = MutableLiveData<ApiModel>()
    val failure = MutableLiveData<ApiModel>()

    val successPayment = MutableLiveData<ApiModel>()
    val successPaymentInvoice = MutableLiveData<ApiModel>()
    val failurePayment = MutableLiveData<ApiModel>()
    val failurePaymentInvoice = MutableLiveData<ApiModel>()
    val invalidTxnPinLive = MutableLiveData<ApiModel>()
    val failurePaymentSocketTimeOutError = MutableLiveData<ApiModel>()

    /** A booking the server wants the user to confirm (the beneficiary name did not match). */
    val overrideNameValidation = MutableLiveData<ApiModel>()

    val disposables = CompositeDisposable()

    /**
     * A failed ApiModel carrying the given message, for results that have no ApiModel of their own.
     */
    fun getApiModel(message: String?): ApiModel {
        val apiModel = ApiModel()
        apiModel.success = false
        apiModel.message = message ?: ""
        return apiModel
    }

    /**
     * A thrown error as a failed ApiModel. The user gets the general error text; the cause is
     * logged by the caller.
     */
    fun getErrorMessage(throwable: Throwable): ApiModel =
        getApiModel(AppResources.resources.getString(R.string.error_general))

    /**
     * Routes a payment result to its channel: success with or without an invoice list, a rejected
     * transaction PIN (status code "ITP"), the request timing out (code "99", set by the API
     * interceptor), or a failure with or without an invoice list.
     */
    fun processPaymentResponse(apiModel: ApiModel) {
        when {
            apiModel.isSuccess ->
                if (apiModel.invoice.isNullOrEmpty()) successPayment.value = apiModel
                else successPaymentInvoice.value = apiModel
            apiModel.txnPasswordStatusCode.equals("ITP", true) -> invalidTxnPinLive.value = apiModel
            apiModel.code == "99" -> failurePaymentSocketTimeOutError.value = apiModel
            apiModel.invoice.isNullOrEmpty() -> failurePayment.value = apiModel
            else -> failurePaymentInvoice.value = apiModel
        }
    }

    /**
     * Sends a payment with the blocking progress; its answer goes to processPaymentResponse, a
     * failed call to failurePayment.
     */
    protected fun sendPayment(payment: Observable<out ApiModel>) {
        loading.value = true
        disposables.add(payment
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                processPaymentResponse(it)
            }, {
                Logger.error(it)
                loading.value = false
                failurePayment.value = getErrorMessage(it)
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
