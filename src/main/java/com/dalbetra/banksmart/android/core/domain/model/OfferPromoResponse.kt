/*
 * Holds an offer reply parsed by Gson, reading the JSON "success" key into isSuccess; a missing
 * offer list stays empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class OfferPromoResponse(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val offer: List<OfferPromo> = emptyList()
)
