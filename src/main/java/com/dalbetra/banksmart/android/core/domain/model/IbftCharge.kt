package com.dalbetra.banksmart.android.core.domain.model

/**
 * One slab of the interbank transfer charges (CIPS_CHARGE): a transfer of fromAmount up to
 * toAmount costs charge. Amounts stay strings, as the server sends them; an open top slab has an
 * empty toAmount.
 */
data class IbftCharge(
    val fromAmount: String = "",
    val toAmount: String = "",
    val charge: String = ""
)
