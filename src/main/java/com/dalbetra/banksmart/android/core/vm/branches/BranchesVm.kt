package com.dalbetra.banksmart.android.core.vm.branches

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.domain.repository.BranchesRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Loads a branch list into publicBranchList; a failure goes to the shared error channel. */
class BranchesVm(private val branchesRepo: BranchesRepo) : BaseVm() {

    val publicBranchList = MutableLiveData<List<BranchDetail>>()

    fun getPublicBranches() = load(branchesRepo.publicBranches())

    fun quickAccountBranches() = load(branchesRepo.quickAccountBranches())

    private fun load(branches: Observable<List<BranchDetail>>) {
        loading.value = true
        disposables.add(
            branches.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    publicBranchList.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getErrorMessage(it)
                })
        )
    }
}
