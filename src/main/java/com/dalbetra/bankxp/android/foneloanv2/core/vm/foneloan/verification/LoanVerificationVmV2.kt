/*
 * Loads three Foneloan answers from FoneloanDeepLinkRepoV2: the account eligibility status, the
 * customer's initial settings, and the result of registering an account. Each call runs on the io
 * scheduler, delivers on the main thread and keeps its subscription in the base class's
 * disposables. Each call writes to its own success and failure LiveData pair, so an observer sees
 * only the outcome it watches. The three calls share no state and may be made in any order.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.verification

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneCreditInitialDataApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneloanStatusApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.FoneloanDeepLinkRepoV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in customer's Foneloan account eligibility: the FONECREDIT_STATUS answer that
 * LoanVerificationUcV2 also refreshes after a loan is granted.
 */
class LoanVerificationVmV2(private val foneloanDeepLinkRepo: FoneloanDeepLinkRepoV2) : BaseVm() {

    /**
     * Written only when the status answer's isSuccess is true, and it then holds that whole
     * answer.
     */
    val accountEligibilityInfoSuccess = MutableLiveData<FoneloanStatusApiV2>()
    /**
     * Receives both a refused answer (the server's message) and a thrown error (its
     * localizedMessage), each wrapped by getApiModel, so an observer cannot tell them apart by the
     * channel.
     */
    val accountEligibilityInfoFailure = MutableLiveData<ApiModel>()

    fun accountEligibility() {
        // Both subscriber branches set loading back to false, so the spinner stops after a
        // success, a refusal or an error alike.
        loading.value = true
        disposables.add(
            foneloanDeepLinkRepo.foneloanStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    if (it.isSuccess) {
                        accountEligibilityInfoSuccess.value = it
                    } else {
                        accountEligibilityInfoFailure.value = getApiModel(it.message)
                    }
                }, {
                    loading.value = false
                    Logger.error(it)
                    accountEligibilityInfoFailure.value = getApiModel(it.localizedMessage)
                })
        )
    }

    /** The customer's Foneloan settings; the stage is posted first, then the settings. */
    val initialDataSuccess = MutableLiveData<FoneCreditInitialDataApiV2>()
    val initialDataFailure = MutableLiveData<ApiModel>()
    /**
     * Holds only the stage string taken from a successful initial-data answer; a failed answer
     * leaves the previous value in place.
     */
    val customerStage = MutableLiveData<String>()

    /**
     * Unlike the other two calls, this one never touches loading, so it runs without a spinner.
     */
    fun foneCreditInitialData() {
        disposables.add(
            foneloanDeepLinkRepo.foneCreditInitialData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // setValue on the main thread notifies active observers at once, so when
                        // an observer of initialDataSuccess reads customerStage.value, the new
                        // stage is already there.
                        customerStage.value = it.customerStage
                        initialDataSuccess.value = it
                    } else {
                        initialDataFailure.value = getApiModel(it.message)
                    }
                }, {
                    Logger.error(it)
                    initialDataFailure.value = getApiModel(it.localizedMessage)
                })
        )
    }

    /** The answer of register: the customer is now registered, or the server's reason why not. */
    val registerSuccess = MutableLiveData<ApiModel>()
    /**
     * On refusal this gets the server's ApiModel unchanged; on an error it gets one built from the
     * throwable's message.
     */
    val registerFailure = MutableLiveData<ApiModel>()

    fun register(accountNumber: String) {
        loading.value = true
        disposables.add(
            foneloanDeepLinkRepo.register(accountNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // Both channels carry the server's answer object as it came, with no copy or
                    // rewrite.
                    if (it.isSuccess) registerSuccess.value = it else registerFailure.value = it
                }, {
                    loading.value = false
                    Logger.error(it)
                    registerFailure.value = getApiModel(it.localizedMessage)
                })
        )
    }
}
