package com.dalbetra.banksmart.android.core.data.branches

import com.dalbetra.banksmart.android.core.api.Endpoint
import com.dalbetra.banksmart.android.core.domain.model.BranchDetail
import com.dalbetra.banksmart.android.core.domain.model.BranchLocation
import com.dalbetra.banksmart.android.core.domain.repository.BranchesRepo
import com.dalbetra.banksmart.android.core.router.RouteProvider
import io.reactivex.Observable

class BranchesRepoImpl(
    private val endpoint: Endpoint,
    private val routeProvider: RouteProvider
) : BranchesRepo {

    override fun publicBranches() = branches("PUBLIC_BRANCH_LOCATION")

    override fun quickAccountBranches() = branches("QUICK_ACCOUNT_BRANCHES")

    /** A failed reply becomes an error carrying the server's message. */
    private fun branches(code: String): Observable<List<BranchDetail>> =
        routeProvider.getUrl(code).take(1)
            .flatMap { endpoint.branches(it.url) }
            .map { api ->
                if (!api.isSuccess) throw IllegalStateException(api.message)
                api.branches
            }

    override fun branchLocations() =
        routeProvider.getUrl("BRANCHES").take(1).flatMap { endpoint.getBranches(it.url) }.map { places(it) }

    override fun atmLocations() =
        routeProvider.getUrl("ATM").take(1).flatMap { endpoint.getATM(it.url) }.map { places(it) }

    private fun places(api: BranchLocation) =
        if (api.isSuccess) api.locations else throw IllegalStateException(api.message)
}
