package com.dalbetra.banksmart.android.core.domain.model

/**
 * A water-utility (Khanepani) counter: code, name and base price (read positionally).
 */
data class KhanepaniCounter(
    val code: String = "",
    val name: String = "",
    val basePrice: String = ""
)
