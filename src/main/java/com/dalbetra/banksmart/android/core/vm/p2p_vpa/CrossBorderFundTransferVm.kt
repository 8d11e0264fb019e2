/*
 * Runs cross-border transfer, consent, VPA and country lookup calls through the use case,
 * subscribing on the IO scheduler and delivering results on the main thread into LiveData fields
 * that the screen observes. Most public methods set the inherited loading flag before the call and
 * clear it in both the success and error branches. Every subscription is added to the inherited
 * disposables. Payment-style calls pass their results to the inherited processPaymentResponse and
 * their errors to error, while lookups post to their own success and failure fields. Purpose and
 * relationship maps for a country are fetched together, cached per country code, and only the most
 * recently requested code may post a result.
 */
package com.dalbetra.banksmart.android.core.vm.p2p_vpa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.domain.interactor.p2p_vpa.CrossBorderFundTransferUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi
import com.dalbetra.banksmart.android.core.domain.model.ConsentListApi
import com.dalbetra.banksmart.android.core.domain.model.ConsentModel
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderApi
import com.dalbetra.banksmart.android.core.domain.model.CrossBorderPurposeAndRelationShipData
import com.dalbetra.banksmart.android.core.domain.model.VpaInquiryApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CrossBorderFundTransferVm(
    private val crossBorderFundTransferUc: CrossBorderFundTransferUc
): BaseVm() {
    /**
     * Filled only by getCrossBorderPurposeList. An empty response and a failed request both post
     * an empty map, so an observer cannot tell them apart.
     */
    val purposeList = MutableLiveData<Map<String, String>>()
    val relationshipList = MutableLiveData<Map<String, String>>()

    /**
     * Holds the last successful combined result for lastLoadedCountryCode. It is null while a
     * request is in flight or after a failure.
     */
    private var lastCrossBorderPurposeAndRelationShipDataResult: CrossBorderPurposeAndRelationShipData? = null
    /**
     * Holds the most recently requested country code. Responses for any other code are dropped.
     */
    private var lastLoadedCountryCode: String? = null

    val bookPaymentSuccess = MutableLiveData<BookPaymentDetailsApi>()
    val bookPaymentFailure = MutableLiveData<ApiModel>()

    val crossBorderApiSuccess = MutableLiveData<CrossBorderApi>()
    val crossBorderApiFailure = MutableLiveData<String>()

    val vpaInquiryApiResponse = MutableLiveData<VpaInquiryApi>()
    val vpaInquiryApiFailure = MutableLiveData<String>()

    val crossBorderConsentStatusList = MutableLiveData<List<ConsentModel>>()

    val checkConsentStatusSuccess = MutableLiveData<ConsentListApi>()
    val checkConsentStatusFailure = MutableLiveData<String>()

    /**
     * Only this class writes the mutable field. Observers get the read-only view below.
     */
    private val _crossBorderPurposeAndRelationShipData = MutableLiveData<CrossBorderPurposeAndRelationShipData>()
    val crossBorderPurposeAndRelationShipData: LiveData<CrossBorderPurposeAndRelationShipData> get() = _crossBorderPurposeAndRelationShipData

    /**
     * Does not set loading itself, so bookPayment must set it before calling here.
     */
    private fun makeBookPaymentCall(bookPaymentMode: String, data: Map<String, Any>) {
        disposables.add(crossBorderFundTransferUc
            .bookPayment(bookPaymentMode, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                       loading.value = false
                       // A response has three outcomes: success posts the response itself, a
                       // request for name confirmation goes to the inherited
                       // overrideNameValidation, and anything else becomes a failure built from
                       // the response message.
                       if (it.isSuccess){
                           bookPaymentSuccess.value = it
                       } else if (it.isAskConfirmationForFundTransfer) {
                           overrideNameValidation.value = it
                       } else {
                           bookPaymentFailure.value = getApiModel(it.message)
                       }
            }, {
                Logger.error(it)
                loading.value = false
                // A thrown error, unlike a failed response, is converted by getErrorMessage rather
                // than getApiModel.
                bookPaymentFailure.value = getErrorMessage(it)
            }))
    }

    fun bookPayment(bookPaymentMode: String, data: Map<String, Any>) {
        loading.value = true
        makeBookPaymentCall(bookPaymentMode, data)
    }

    fun checkCrossBorderConsentStatus(data: Map<String, Any>) {
        loading.value = true
        disposables.add(crossBorderFundTransferUc
            .checkCrossBorderConsentStatus(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isSuccess) {
                    checkConsentStatusSuccess.value = it
                } else {
                    // Both failure paths post a plain message string, taken from the response or
                    // from the throwable.
                    checkConsentStatusFailure.value = it.message
                }

            }, {
                Logger.error(it)
                loading.value = false
                checkConsentStatusFailure.value = it.message
            }))
    }

    fun crossBorderConsentRequest(data: Map<String, Any>) {
        loading.value = true
        disposables.add(crossBorderFundTransferUc.crossBorderConsentRequest(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // Success handling is shared with the other payment-style calls through
                // processPaymentResponse.
                processPaymentResponse(it)
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }

    fun crossBorderFundTranfer(requestData: Map<String, Any>){
        loading.value = true
        disposables.add(crossBorderFundTransferUc.crossBorderFundTransfer(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                processPaymentResponse(it)
            }, {
                Logger.error(it)
                loading.value = false
                // Throwables go to the inherited error field, not to a call-specific failure
                // field.
                error.value = getErrorMessage(it)
            }))
    }

    fun crossBorderQrConsentRequest(data: Map<String, Any>) {
        loading.value = true
        disposables.add(crossBorderFundTransferUc.crossBorderQrConsentRequest(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                processPaymentResponse(it)
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }

    fun fetchCrossBorderCountryList() {
        loading.value = true
        disposables.add(crossBorderFundTransferUc.fetchCrossBorderCountryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                when {
                    it.isSuccess -> {
                        crossBorderApiSuccess.value = it
                    }
                    else -> {
                        crossBorderApiFailure.value = it.message
                    }
                }
            }, {
                Logger.error(it)
                loading.value = false
                // This path uses localizedMessage, whereas the unsuccessful-response branch above
                // uses message.
                crossBorderApiFailure.value = it.localizedMessage
            }))
    }

    /**
     * Never touches loading, so it can run alongside another call. Every outcome posts a list: an
     * unsuccessful response, an empty consent list or an error all post an empty list.
     */
    fun getCrossBorderConsentList() {
        disposables.add(crossBorderFundTransferUc.getCrossBorderConsentList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && !it.consents.isEmpty()) {
                    crossBorderConsentStatusList.value = it.consents
                } else {
                    crossBorderConsentStatusList.value = listOf()
                }
            }, {
                Logger.error(it)
                crossBorderConsentStatusList.value = listOf()
            }))
    }

    fun getCrossBorderPurposeList(code: String) {
        loading.value = true
        disposables.add(crossBorderFundTransferUc
            .getCrossBorderPurposeList(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isNotEmpty()){
                    purposeList.value = it
                }else{
                    purposeList.value = mapOf()
                }
            }, {
                Logger.error(it)
                loading.value = false
                purposeList.value = mapOf()
            }))
    }

    /**
     * Same handling as getCrossBorderPurposeList, but it fills relationshipList.
     */
    fun getCrossBorderRelationship(code: String) {
        loading.value = true
        disposables.add(crossBorderFundTransferUc
            .getCrossBorderRelationship(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                if (it.isNotEmpty()){
                    relationshipList.value = it
                }else{
                    relationshipList.value = mapOf()
                }
            }, {
                Logger.error(it)
                loading.value = false
                relationshipList.value = mapOf()
            }))
    }

    fun p2pCreateVpaRequest(routeCode: String, requestData: Map<String, Any>){
        loading.value = true
        disposables.add(crossBorderFundTransferUc.p2pCreateVpaRequest(routeCode, requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                processPaymentResponse(it)
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }

    /**
     * Posts the whole response without checking isSuccess. Only a thrown error reaches
     * vpaInquiryApiFailure.
     */
    fun p2pVpaInquiry(){
        loading.value = true
        disposables.add(crossBorderFundTransferUc.p2pVpaInquiry()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                loading.value = false
                vpaInquiryApiResponse.value = it
            }, {
                Logger.error(it)
                loading.value = false
                vpaInquiryApiFailure.value = it.localizedMessage
            }))
    }

    /**
     * If the requested code matches the last one and a result is cached, the cached value is
     * replayed with no request and no loading change. For example, after a successful load for
     * "B", asking for "B" again posts the cached data immediately.
     */
    fun getCrossBorderPurposeAndRelationShipData(code: String) {
        // Reuse the cached result when the same country is requested again
        if (code == lastLoadedCountryCode && lastCrossBorderPurposeAndRelationShipDataResult != null) {
            _crossBorderPurposeAndRelationShipData.value = lastCrossBorderPurposeAndRelationShipDataResult
            return
        }
        loading.value = true
        lastLoadedCountryCode = code
        // Clears the cache so that a repeat request for this code, made while the call is still in
        // flight, cannot replay the previous country's data. For example, with "A" cached and "B"
        // now requested, the cache check for "B" fails and a new call is made.
        lastCrossBorderPurposeAndRelationShipDataResult = null
        // zip emits once, after both sources have emitted. An error from either source sends the
        // whole call to the error branch.
        disposables.add(Observable.zip(
            crossBorderFundTransferUc.getCrossBorderPurposeList(code),
            crossBorderFundTransferUc.getCrossBorderRelationship(code),
        ) {purposeList, relationshipList ->
            CrossBorderPurposeAndRelationShipData(purposeList.ifEmpty { mapOf() }, relationshipList.ifEmpty { mapOf() })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // Drops stale responses. If "A" is requested and then "B" before A returns, A's
                // result arrives with code "A" not equal to "B" and is ignored. Loading stays set
                // until B's response clears it.
                if (code != lastLoadedCountryCode) return@subscribe
                loading.value = false

                lastCrossBorderPurposeAndRelationShipDataResult = it
                _crossBorderPurposeAndRelationShipData.value = it
            }, {
                Logger.error(it)
                // The error is logged before the stale check, so errors for outdated codes are
                // still logged.
                if (code != lastLoadedCountryCode) return@subscribe
                loading.value = false

                // A failure posts empty maps but is not cached, so asking again for the same
                // code makes a new request.
                lastCrossBorderPurposeAndRelationShipDataResult = null
                // Observers always get a value, with both maps empty, even when the combined call
                // fails.
                _crossBorderPurposeAndRelationShipData.value = CrossBorderPurposeAndRelationShipData(mapOf(), mapOf())
            }))
    }
}
