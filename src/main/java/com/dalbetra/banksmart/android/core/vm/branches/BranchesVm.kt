package com.dalbetra.banksmart.android.core.vm.branches

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.domain.model.BranchLocation
import com.dalbetra.banksmart.android.core.domain.repository.BranchesRepo
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads a branch list into publicBranchList, or the branches' or ATMs' places (with addresses) into locations;
 * a failure goes to the shared error channel.
 */
class BranchesVm(private val branchesRepo: BranchesRepo) : BaseVm() {

    val publicBranchList = MutableLiveData<List<BranchDetail>>()

    fun getPublicBranches() = load(branchesRepo.publicBranches())

    fun quickAccountBranches() = load(branchesRepo.quickAccountBranches())

    /** The branches or the ATMs of the branches and ATMs page. */
    val locations = MutableLiveData<List<BranchLocation.Location>>()

    fun branchLocations() = loadLocations(branchesRepo.branchLocations())

    fun atmLocations() = loadLocations(branchesRepo.atmLocations())

    private fun loadLocations(places: Observable<List<BranchLocation.Location>>) {
        loading.value = true
        disposables.add(
            places.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    locations.value = it
                }, {
                    Logger.error(it)
                    loading.value = false
                    error.value = getApiModel(it.message)
                })
        )
    }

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
