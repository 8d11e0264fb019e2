/*
 * Runs one status request per call and turns its answer into one of three LiveData events. loading
 * is raised before the request and lowered on every outcome. The request runs on the io scheduler,
 * and results are delivered on the main thread, which setting a LiveData value requires. Each
 * subscription is added to disposables.
 */
package com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.Menu
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import com.dalbetra.bankxp.android.foneloanv2.core.domain.model.FoneloanStatusApiV2
import com.dalbetra.bankxp.android.foneloanv2.core.domain.repository.FoneloanDeepLinkRepoV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Decides where a Foneloan deep link goes: registration for a customer not yet registered, the
 * loan application otherwise. Both successes carry the link's menu (its data holds the query
 * values, such as "amt").
 */
class FoneloanDeepLinkVm(private val foneloanDeepLinkRepo: FoneloanDeepLinkRepoV2) : BaseVm() {

    val foneloanRegisterSuccess = MutableLiveData<Menu>()
    val foneloanApplyLoanSuccess = MutableLiveData<Menu>()
    val foneloanApplyLoanFailure = MutableLiveData<FoneloanStatusApiV2>()

    fun foneloanStatus(menu: Menu) {
        loading.value = true
        disposables.add(
            foneloanDeepLinkRepo.foneloanStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    // Order matters here. A failed answer goes to failure even if isRegistered is
                    // true. A successful, registered answer opens the loan application; a
                    // successful, unregistered one opens registration.
                    when {
                        !it.isSuccess -> foneloanApplyLoanFailure.value = it
                        it.isRegistered -> foneloanApplyLoanSuccess.value = menu
                        else -> foneloanRegisterSuccess.value = menu
                    }
                }, {
                    loading.value = false
                    Logger.error(it)
                    // A transport error is wrapped in a default status answer that carries only
                    // the error message, or "" when there is none. This lets observers of
                    // foneloanApplyLoanFailure handle server refusals and errors the same way.
                    foneloanApplyLoanFailure.value = FoneloanStatusApiV2(message = it.localizedMessage ?: "")
                })
        )
    }
}
