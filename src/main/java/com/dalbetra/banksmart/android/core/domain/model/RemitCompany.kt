package com.dalbetra.banksmart.android.core.domain.model

/**
 * A remittance sub-partner: its name (sorted on) and id.
 */
data class RemitCompany(
    val name: String = "",
    val subPartnerId: String = ""
)
