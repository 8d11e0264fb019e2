/*
 * Exposes the offline payment service calls to the UI, with one success and one failure LiveData
 * for each request. Each request method sets loading to true, runs the FoneTagUc call on the io
 * scheduler and receives the result on the main thread. In both outcomes it clears loading before
 * routing the response. A response counts as a success only when its flag is set and, for some
 * calls, its payload lists are non-empty; otherwise the failure stream gets the same response, its
 * message, or an empty model. Subscriptions are collected in disposables from BaseVm, and the two
 * login-flag methods pass straight through to the use case.
 */
package com.dalbetra.bankxp.android.dashboard.fonetag.onboarding.vm

import androidx.lifecycle.MutableLiveData

import com.dalbetra.banksmart.android.core.domain.interactor.fonetag.FoneTagUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagAllServicesApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkDetailApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagLinkRequestApi
import com.dalbetra.banksmart.android.core.domain.model.fonetag.FoneTagStatusApi
import com.dalbetra.banksmart.android.core.vm.BaseVm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FoneTagVm constructor(
    private var foneTagUc: FoneTagUc
) : BaseVm() {

    /**
     * Set only when success is true and services is non-empty. The failure stream gets the raw
     * response, or an empty FoneTagAllServicesApi when the call throws.
     */
    val foneTagAllServicesSuccess = MutableLiveData<FoneTagAllServicesApi>()
    val foneTagAllServicesFailure = MutableLiveData<FoneTagAllServicesApi>()

    val foneTagLinkAccountSuccess = MutableLiveData<FoneTagLinkRequestApi>()
    val fonetagLinkAccountFailure = MutableLiveData<FoneTagLinkRequestApi>()

    val foneTagConfirmationSuccess = MutableLiveData<FoneTagLinkRequestApi>()
    val foneTagConfirmationFailure = MutableLiveData<FoneTagLinkRequestApi>()

    /**
     * Receives the server message when confirmation fails with invalidOtp equal to "IOTP", instead
     * of foneTagConfirmationFailure.
     */
    val foneTagInvalidOtpFailure = MutableLiveData<String>()

    val foneTagStatusSuccess = MutableLiveData<FoneTagStatusApi>()
    val fonetagStatusFailure = MutableLiveData<FoneTagStatusApi>()

    val fonetagLinkDetailsSuccess = MutableLiveData<FoneTagLinkDetailApi>()
    /**
     * The String-typed failure streams carry either the response message or the throwable's
     * localizedMessage.
     */
    val fonetagLinkDetailsFailure = MutableLiveData<String>()

    val fonetagUnLinkRequestSuccess = MutableLiveData<ApiModel>()
    val fonetagUnLinkRequestFailure = MutableLiveData<String>()

    fun foneTagAllServices() {
        // Set before subscribing, and both callbacks below reset it, so it stays true until the
        // call ends either way.
        loading.value = true
        // observeOn puts the callbacks on the main thread, which LiveData.setValue needs.
        // subscribeOn still moves the upstream work to io, whatever its place in the chain.
        disposables.add(
            foneTagUc.foneTagAllServices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { foneTagAllServicesApi ->
                        loading.value = false
                        // A success flag with an empty list still counts as failure. For example,
                        // success=true with services=[] goes to foneTagAllServicesFailure and
                        // leaves hasData unchanged.
                        if (foneTagAllServicesApi.success && foneTagAllServicesApi.services.isNotEmpty()) {
                            hasData.value = true
                            foneTagAllServicesSuccess.value = foneTagAllServicesApi
                        } else {
                            foneTagAllServicesFailure.value = foneTagAllServicesApi
                        }
                    },
                    { error ->
                        loading.value = false
                        error.printStackTrace()
                        // A thrown error reaches observers as a default-constructed model, and its
                        // stack trace is only printed.
                        foneTagAllServicesFailure.value = FoneTagAllServicesApi()
                    }
                )
        )
    }

    fun foneTagLinkDetails(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            foneTagUc.foneTagLinkDetails(requestData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { foneTagLinkDetailsApi ->
                        loading.value = false
                        // Only isSuccess decides the branch, with no payload check as in
                        // foneTagAllServices.
                        if (foneTagLinkDetailsApi.isSuccess) {
                            fonetagLinkDetailsSuccess.value = foneTagLinkDetailsApi
                        } else {
                            fonetagLinkDetailsFailure.value = foneTagLinkDetailsApi.message
                        }
                    },
                    { error ->
                        loading.value = false
                        error.printStackTrace()
                        fonetagLinkDetailsFailure.value = error.localizedMessage
                    }
                )
        )

    }

    fun foneTagLinkRequest(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            foneTagUc.foneTagLinkRequest(requestData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { foneTagLinkRequestApi ->
                        loading.value = false
                        // A non-empty info payload is required in addition to the success flag.
                        if (foneTagLinkRequestApi.success && foneTagLinkRequestApi.info.isNotEmpty()) {
                            foneTagLinkAccountSuccess.value = foneTagLinkRequestApi
                        } else {
                            fonetagLinkAccountFailure.value = foneTagLinkRequestApi
                        }
                    },
                    { error ->
                        loading.value = false
                        error.printStackTrace()
                        fonetagLinkAccountFailure.value = FoneTagLinkRequestApi()
                    }
                )
        )
    }

    fun foneTagOnboardingConfirmationRequest(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            foneTagUc.foneTagConfirmRequest(requestData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { api ->
                        loading.value = false
                        // All three conditions must hold. For example, success=true with an empty
                        // securityInfo falls through to the failure branch below.
                        if (api.success && api.info.isNotEmpty() && api.securityInfo.isNotEmpty()) {
                            foneTagConfirmationSuccess.value = api
                        } else {
                            // Invalid-OTP responses get their own stream, which receives only the
                            // message. Any other failure passes the whole response.
                            if (api.invalidOtp == "IOTP") {
                                foneTagInvalidOtpFailure.value = api.message
                            } else {
                                foneTagConfirmationFailure.value = api
                            }
                        }
                    },
                    { error ->
                        loading.value = false
                        error.printStackTrace()
                        foneTagConfirmationFailure.value = FoneTagLinkRequestApi()
                    }
                )
        )
    }

    fun foneTagStatus(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            foneTagUc.foneTagStatus(requestData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { foneTagStatusApi ->
                        loading.value = false
                        // Only the success flag decides the branch, and the response object goes
                        // to either stream unchanged.
                        if (foneTagStatusApi.success) {
                            foneTagStatusSuccess.value = foneTagStatusApi
                        } else {
                            fonetagStatusFailure.value = foneTagStatusApi
                        }
                    },
                    { error ->
                        loading.value = false
                        error.printStackTrace()
                        fonetagStatusFailure.value = FoneTagStatusApi()
                    }
                )
        )
    }

    fun foneTagUnlinkRequest(requestData: Map<String, Any>) {
        loading.value = true
        disposables.add(
            foneTagUc.foneTagUnlinkRequest(requestData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { api ->
                        loading.value = false
                        // Success hands over the raw ApiModel, while failure hands over only its
                        // message.
                        if (api.isSuccess) {
                            fonetagUnLinkRequestSuccess.value = api
                        } else {
                            fonetagUnLinkRequestFailure.value = api.message
                        }
                    }, { error ->
                        loading.value = false
                        error.printStackTrace()
                        // localizedMessage can be null, and in that case observers receive a null
                        // String.
                        fonetagUnLinkRequestFailure.value = error.localizedMessage
                    }
                )
        )
    }

    /**
     * Synchronous and does not touch loading; the flag is stored and read back through FoneTagUc.
     */
    fun foneTagCheckNextLoginFlag(flag: Boolean) {
        foneTagUc.foneTagCheckNextLoginFlag(flag)
    }

    fun foneTagGetNextLoginFlag(): Boolean {
        return foneTagUc.foneTagGetNextLoginFlag()
    }
}
