package com.dalbetra.banksmart.android.core.domain.model

/**
 * FonepayBankList as a route returns it (FPBL): the banks reachable through Fonepay.
 */
class FonepayBankList(
    val banks: List<FonepayBank> = emptyList()
) : ApiModel()

/** A bank reachable through Fonepay: its code and name. */
data class FonepayBank(
    val bankCode: String = "",
    val bankName: String = ""
)
