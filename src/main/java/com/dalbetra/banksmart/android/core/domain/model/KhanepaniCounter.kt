package com.dalbetra.banksmart.android.core.domain.model

/**
 * A water-utility (Khanepani) counter: code, name and the name shown in the counter list (read
 * positionally: KhanepaniUc maps each code to the third).
 */
data class KhanepaniCounter(
    val code: String = "",
    val name: String = "",
    val displayName: String = ""
)
