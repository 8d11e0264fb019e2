package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import io.reactivex.Observable

/** The bank's branches a customer can pick. */
interface BranchesRepo {

    /** PUBLIC_BRANCH_LOCATION: every branch. */
    fun publicBranches(): Observable<List<BranchDetail>>

    /** QUICK_ACCOUNT_BRANCHES: the branches that open quick accounts. */
    fun quickAccountBranches(): Observable<List<BranchDetail>>
}
