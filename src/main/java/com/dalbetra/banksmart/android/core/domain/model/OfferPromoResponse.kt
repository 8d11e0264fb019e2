package com.dalbetra.banksmart.android.core.domain.model

import mo.c_2

/**
 * Each field has a default, so an omitted argument gives false, empty or zero.
 */
data class OfferPromoResponse(
    @c_2("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val offer: List<OfferPromo> = emptyList()
)
