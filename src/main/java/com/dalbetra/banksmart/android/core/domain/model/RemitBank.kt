package com.dalbetra.banksmart.android.core.domain.model

/**
 * A remittance bank with its branches.
 */
data class RemitBank(
    val bankName: String = "",
    val branches: List<RemitBranch> = emptyList()
)
