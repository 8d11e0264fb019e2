package com.dalbetra.banksmart.android.core.domain.model

/**
 * A branch of a remittance bank: code and name (read positionally).
 */
data class RemitBranch(
    val branchCode: String = "",
    val branchName: String = ""
)
