package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the branch routes (PUBLIC_BRANCH_LOCATION, QUICK_ACCOUNT_BRANCHES): the shared success
 * flag and message, and the branches.
 */
class BranchDetailApi : ApiModel() {
    val branches: List<BranchDetail> = emptyList()
}
