package com.dalbetra.banksmart.android.core.domain.interactor.location.branches

import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.domain.repository.BranchesRepo
import io.reactivex.Observable

/**
 * The bank's branches for the forms and the activation steps.
 */
class BranchesUc(private val branchesRepo: BranchesRepo) {

    fun getPublicBranches(): Observable<List<BranchDetail>> = branchesRepo.publicBranches()
}
