package com.dalbetra.banksmart.android.core.domain.model

/**
 * A group of product offers (e.g. SPECIAL, LOAN) with its offers.
 */
data class BannerType(
    val type: String = "",
    val code: String = "",
    val offers: List<OfferImage> = emptyList()
)
