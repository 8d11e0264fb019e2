/*
 * Wraps the booking use case's payment, promo code and transaction requests for the UI. Each
 * request runs on the io scheduler, is observed on the main thread, and adds its subscription to
 * disposables. Payment and transaction responses are sorted three ways: isSuccess goes to a
 * success LiveData, isAskConfirmationForFundTransfer goes to the inherited overrideNameValidation,
 * and anything else becomes a failure ApiModel built from the response message. Thrown errors are
 * logged and mapped through getErrorMessage to the matching failure LiveData.
 */
package com.dalbetra.banksmart.android.core.vm.bookpayment

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.domain.interactor.bookpayment.BookPaymentUc
import com.dalbetra.banksmart.android.core.domain.interactor.connectips.ConnectIpsUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookPaymentVm(
    private val bookPaymentUc: BookPaymentUc,
    private val connectIpsUc: ConnectIpsUc
) : BaseVm() {

    /**
     * Shared by bookPayment and bookTransaction, so an observer cannot tell which of the two calls
     * produced a value.
     */
    val bookPaymentSuccess = MutableLiveData<BookPaymentDetailsApi>()
    val bookPaymentFailure = MutableLiveData<ApiModel>()

    /**
     * Used only by bookPromoCode, so promo code results never reach the payment observers.
     */
    val bookPromoCodeSuccess = MutableLiveData<BookPaymentDetailsApi>()
    val bookPromoCodeFailure = MutableLiveData<ApiModel>()

    /**
     * Filled only by makeBookPayment. This lets a second booking request be observed separately
     * from the first pair.
     */
    val bookPaymentSecondLiveDataSuccess = MutableLiveData<BookPaymentDetailsApi>()
    val bookPaymentSecondLiveDataFailure = MutableLiveData<ApiModel>()

    /**
     * Does not set loading itself. bookPayment turns loading on before calling this, and both
     * callbacks turn it off.
     */
    private fun makeBookPaymentCall(bookPaymentMode: String, data: Map<String, Any>) {
        disposables.add(
            bookPaymentUc.bookPayment(bookPaymentMode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        bookPaymentSuccess.value = it
                    } else {
                        // A failed response may instead ask the user to confirm the fund transfer.
                        // That case goes to overrideNameValidation rather than to the failure
                        // LiveData.
                        if (it.isAskConfirmationForFundTransfer) {
                            overrideNameValidation.value = it
                        } else {
                            bookPaymentFailure.value = getApiModel(it.message)
                        }
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    bookPaymentFailure.value =
                        getErrorMessage(it)
                })
        )
    }

    fun bookPayment(bookPaymentMode: String, data: Map<String, Any>) {
        loading.value = true
        makeBookPaymentCall(bookPaymentMode, data)
    }

    /**
     * Unlike the payment calls, promo code responses have no confirmation branch: every response
     * that is not a success becomes bookPromoCodeFailure.
     */
    fun bookPromoCode(data: Map<String, Any>) {
        loading.value = true
        disposables.add(
            bookPaymentUc.bookPromoCode(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        bookPromoCodeSuccess.value = it
                    } else {
                        bookPromoCodeFailure.value = getApiModel(it.message)
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    bookPromoCodeFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Sends the request to a url chosen by the caller. It reports through the same LiveData pair
     * and the same confirmation branch as bookPayment.
     */
    fun bookTransaction(url: String, data: Map<String, Any>) {
        loading.value = true
        disposables.add(
            bookPaymentUc.bookTransaction(url, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        bookPaymentSuccess.value = it
                    } else {
                        if (it.isAskConfirmationForFundTransfer) {
                            overrideNameValidation.value = it
                        } else {
                            bookPaymentFailure.value = getApiModel(it.message)
                        }
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    bookPaymentFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Sends the same request as bookPayment, but never sets loading to true here; it only sets it
     * back to false when the call ends. Results go to the second LiveData pair instead of the
     * first.
     */
    fun makeBookPayment(bookPaymentMode: String, data: Map<String, Any>) {
        disposables.add(
            bookPaymentUc.bookPayment(bookPaymentMode, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        bookPaymentSecondLiveDataSuccess.value = it
                    } else {
                        if (it.isAskConfirmationForFundTransfer) {
                            overrideNameValidation.value = it
                        } else {
                            bookPaymentSecondLiveDataFailure.value = getApiModel(it.message)
                        }
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    bookPaymentSecondLiveDataFailure.value = getErrorMessage(it)
                })
        )
    }


}
