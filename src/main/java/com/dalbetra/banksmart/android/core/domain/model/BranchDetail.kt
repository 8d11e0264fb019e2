package com.dalbetra.banksmart.android.core.domain.model

/**
 * A bank branch: code (sent) and name (shown and searched); the fixed-deposit forms send its id.
 */
data class BranchDetail(
    val branchCode: String = "",
    val branchName: String = "",
    val branchId: String = ""
)
