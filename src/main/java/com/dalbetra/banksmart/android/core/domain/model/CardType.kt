package com.dalbetra.banksmart.android.core.domain.model

/**
 * The raw flag is private and defaults to "N", so callers read only the Boolean hasLimit().
 */
data class CardType(
    val id: String = "",
    val cardType: String = "",
    val code: String = "",
    private val hasLimit: String = "N",
    val maxLimit: String = "",
    val minLimit: String = "",
    val currency: String = "",
    val type: String = "",
) {
    // The limit flag is "Y" when the card has a limit, compared ignoring case
    fun hasLimit(): Boolean = hasLimit.equals("Y", true)
}
