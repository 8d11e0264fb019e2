package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the cross-border transfer lookups: the destination countries (code, icon, currency),
 * and for a country the transaction purposes and sender relationships (code, name).
 */
data class CrossBorderApi(
    val countryList: List<Item> = emptyList(),
    val txnPurposeList: List<Item> = emptyList(),
    val relationshipList: List<Item> = emptyList()
) : ApiModel() {
    /** One country, purpose or relationship entry. */
    data class Item(
        val code: String = "",
        val name: String = "",
        val icon: String = "",
        val currencyCode: String = ""
    )
}
