package com.dalbetra.banksmart.android.core.domain.model

/**
 * A bank branch: code (sent) and name (shown and searched).
 */
data class BranchDetail(
    val branchCode: String = "",
    val branchName: String = ""
)
