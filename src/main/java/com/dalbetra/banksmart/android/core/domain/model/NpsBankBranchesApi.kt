package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the NpsBankBranches routes: the shared success flag and message, and the banks an NPS
 * transfer can reach.
 */
class NpsBankBranchesApi(
    val banks: List<NpsBank> = emptyList()
) : ApiModel()

/** A bank an NPS transfer can reach: its code and name. */
data class NpsBank(
    val bankCode: String = "",
    val bankName: String = ""
)
