package com.dalbetra.banksmart.android.core.vm.customerregistration

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.genericapi.GenericApiCallUc
import com.dalbetra.banksmart.android.core.domain.interactor.location.branches.BranchesUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.utils.SingleLiveEvent
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A new customer's registration, personal details step: the bank's public branches
 * (publicBranches) to choose from, and the details (firstName, middleName, lastName,
 * emailAddress, branchCode) sent to CUSTOMER_REGISTRATION. The answer, accepted or refused,
 * goes once to personalDetailsResult (the registration's host shows it); a failed call gives the
 * general error there.
 */
class CustomerRegistrationVm(
    private val branchesUc: BranchesUc,
    private val genericApiCallUc: GenericApiCallUc
) : BaseVm() {

    val publicBranches = MutableLiveData<List<BranchDetail>>()
    val personalDetailsResult = SingleLiveEvent<ApiModel>()

    fun getPublicBranches() {
        loading.value = true
        disposables.add(
            branchesUc.getPublicBranches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    publicBranches.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }

    fun storePersonalDetails(details: Map<String, String>) {
        loading.value = true
        disposables.add(
            genericApiCallUc.apiCall("CUSTOMER_REGISTRATION", details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    personalDetailsResult.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    personalDetailsResult.value = getErrorMessage(it)
                })
        )
    }
}
