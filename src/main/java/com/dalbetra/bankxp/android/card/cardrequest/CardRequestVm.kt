/*
 * Runs card operations (new card, block, block with type, block through middle, re-PIN, renewal,
 * ATM card capture, virtual card and card-type lookup) through the injected use case and publishes
 * each outcome to LiveData for the UI. Every method follows the same steps: set the inherited
 * loading flag, subscribe on the IO scheduler, observe on the main thread, and add the
 * subscription to the inherited disposables. A response whose isSuccess is true goes to the
 * method's success LiveData and any other response goes to its failure LiveData. In several flows,
 * a failed response whose txnPasswordStatusCode is "ITP" goes to invalidTxnPinLive instead. A
 * thrown error is logged, clears loading, and is turned into a failure value.
 */
package com.dalbetra.bankxp.android.card.cardrequest

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.domain.interactor.cardrequest.CardRequestUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.CardRequestApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The use case is the only data source. Each operation has its own pair of LiveData, so an
 * observer tells the outcome by which field emits, not by looking inside the value.
 */
class CardRequestVm constructor(
    private val mCardRequestUc: CardRequestUc
) : BaseVm() {

    /**
     * Each success and failure pair carries ApiModel. Error-path values come from getErrorMessage,
     * so server-side failures and thrown errors arrive on the same failure LiveData.
     */
    val cardRequestSuccess = MutableLiveData<ApiModel>()
    val cardRequestFailure = MutableLiveData<ApiModel>()
    val blockCardRequestSuccess = MutableLiveData<ApiModel>()
    val blockCardRequestFailure = MutableLiveData<ApiModel>()
    val atmCardCaptureSuccess = MutableLiveData<ApiModel>()
    val atmCardCaptureFailure = MutableLiveData<ApiModel>()
    val blockCardRequestMiddleSuccess = MutableLiveData<ApiModel>()
    val blockCardRequestMiddleFailure = MutableLiveData<ApiModel>()
    val cardRenewSuccess = MutableLiveData<ApiModel>()
    val cardRenewFailure = MutableLiveData<ApiModel>()
    val repinSuccess = MutableLiveData<ApiModel>()
    val repinFailure = MutableLiveData<ApiModel>()
    val blockCardRequestWithTypeSuccess = MutableLiveData<ApiModel>()
    val blockCardRequestWithTypeFailure = MutableLiveData<ApiModel>()
    val virtualCardRequestSuccess = MutableLiveData<ApiModel>()
    val virtualCardRequestFailure = MutableLiveData<ApiModel>()
    /**
     * Card types are the exception: success carries a CardRequestApi and failure carries only a
     * String message.
     */
    val cardTypesApiSuccess = MutableLiveData<CardRequestApi>()
    val cardTypesApiFailure = MutableLiveData<String>()

    /**
     * Has no "ITP" check, so every unsuccessful response, whatever its txnPasswordStatusCode,
     * lands in atmCardCaptureFailure.
     */
    fun atmCardCapture(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.atmCardCapture(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is cleared before the result is set, so observers reacting to the
                    // result already see loading as false.
                    loading.value = false
                    if (it.isSuccess) {
                        atmCardCaptureSuccess.value = it
                    } else {
                        atmCardCaptureFailure.value = it
                    }
                }, {
                    // The error consumer also clears loading; without it, a network or parsing
                    // error would leave loading stuck at true.
                    Logger.error(it)
                    loading.value = false
                    // getErrorMessage turns the Throwable into an ApiModel, since the failure
                    // LiveData only accepts that type.
                    atmCardCaptureFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Uses the same pattern as atmCardCapture, with no "ITP" check.
     */
    fun blockCardRequest(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.blockCardRequest(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        blockCardRequestSuccess.value = it
                    } else {
                        blockCardRequestFailure.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    blockCardRequestFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Calls the use case's cardBlockWithTypeRequest. An unsuccessful response always goes to the
     * failure LiveData, with no "ITP" routing.
     */
    fun cardBlockRequestWithType(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.cardBlockWithTypeRequest(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        blockCardRequestWithTypeSuccess.value = it
                    } else {
                        blockCardRequestWithTypeFailure.value = it
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    blockCardRequestWithTypeFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * The first flow that separates a transaction-password rejection from other failures.
     */
    fun cardBlockThroughMiddle(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.cardBlockThroughMiddle(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        blockCardRequestMiddleSuccess.value = it
                    } else {
                        // equals is called with ignoreCase true, so "ITP" or "itp" routes to
                        // invalidTxnPinLive. A null, empty or other code such as "ERR" falls
                        // through to blockCardRequestMiddleFailure, so that LiveData never gets
                        // the "ITP" case.
                        if (!it.txnPasswordStatusCode.isNullOrEmpty()
                            && it.txnPasswordStatusCode.equals("ITP", true)
                        ) {
                            invalidTxnPinLive.value = it
                        } else {
                            blockCardRequestMiddleFailure.value = it
                        }
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    blockCardRequestMiddleFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Re-PIN request. A failed response goes through the same "ITP" split as
     * cardBlockThroughMiddle before reaching repinFailure.
     */
    fun cardRePinRequest(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.cardRepinRequest(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        repinSuccess.value = it
                    } else {
                        if (!it.txnPasswordStatusCode.isNullOrEmpty()
                            && it.txnPasswordStatusCode.equals("ITP", true)
                        ) {
                            invalidTxnPinLive.value = it
                        } else {
                            repinFailure.value = it
                        }
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    repinFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Renewal request. It has the same "ITP" split, and cardRenewFailure receives only the other
     * failures and thrown errors.
     */
    fun cardRenew(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.cardRenew(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        cardRenewSuccess.value = it
                    } else {
                        if (!it.txnPasswordStatusCode.isNullOrEmpty()
                            && it.txnPasswordStatusCode.equals("ITP", true)
                        ) {
                            invalidTxnPinLive.value = it
                        } else {
                            cardRenewFailure.value = it
                        }
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    cardRenewFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * New card request, also with the "ITP" split. cardRequestFailure gets every other
     * unsuccessful response and all thrown errors.
     */
    fun cardRequest(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.cardRequest(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        cardRequestSuccess.value = it
                    } else {
                        if (!it.txnPasswordStatusCode.isNullOrEmpty()
                            && it.txnPasswordStatusCode.equals("ITP", true)
                        ) {
                            invalidTxnPinLive.value = it
                        } else {
                            cardRequestFailure.value = it
                        }
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    cardRequestFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * The use-case result is forced non-null with !! before the subscription is built, and the
     * outcome is delivered as CardRequestApi and String rather than ApiModel.
     */
    fun getCardTypes(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.getCardTypes(requestData)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        cardTypesApiSuccess.value = it
                    } else {
                        // Only the response's message text is forwarded, so observers of
                        // cardTypesApiFailure lose the rest of the response.
                        cardTypesApiFailure.value = it.message
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    // Uses the Throwable's localizedMessage, which may be null, rather than
                    // getErrorMessage.
                    cardTypesApiFailure.value = it.localizedMessage
                })
        )
    }

    /**
     * Virtual card request. The use-case result is forced non-null with !!, and failures get the
     * same "ITP" split as the other request flows.
     */
    fun virtualCardRequest(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            mCardRequestUc.virtualCardRequest(requestData)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        virtualCardRequestSuccess.value = it
                    } else {
                        if (!it.txnPasswordStatusCode.isNullOrEmpty()
                            && it.txnPasswordStatusCode.equals("ITP", true)
                        ) {
                            invalidTxnPinLive.value = it
                        } else {
                            virtualCardRequestFailure.value = it
                        }
                    }
                }, {
                    Logger.error(it)
                    loading.value = false
                    virtualCardRequestFailure.value = getErrorMessage(it)
                })
        )
    }

    /**
     * Returns the use-case result directly, without the loading flag, scheduler switching or
     * disposables tracking that the other methods apply.
     */
    fun cardRequestApi() = mCardRequestUc.cardRequestApi()

}
