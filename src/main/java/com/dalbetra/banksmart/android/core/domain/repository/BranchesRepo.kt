package com.dalbetra.banksmart.android.core.domain.repository

import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.domain.model.BranchLocation
import io.reactivex.Observable

/** The bank's branches a customer can pick, and its branches and ATMs with their addresses. */
interface BranchesRepo {

    /** PUBLIC_BRANCH_LOCATION: every branch. */
    fun publicBranches(): Observable<List<BranchDetail>>

    /** QUICK_ACCOUNT_BRANCHES: the branches that open quick accounts. */
    fun quickAccountBranches(): Observable<List<BranchDetail>>

    /** BRANCHES: the branches with their addresses (the branches and ATMs page). */
    fun branchLocations(): Observable<List<BranchLocation.Location>>

    /** ATM: the bank's ATMs with their addresses. */
    fun atmLocations(): Observable<List<BranchLocation.Location>>
}
