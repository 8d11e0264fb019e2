package com.dalbetra.banksmart.android.core.domain.model

/**
 * A merchant group ("MG" menu) with the merchants found for it; the Router lists them and passes
 * the group's code on as "merchantGroupCode".
 */
data class MerchantGroup(
    val code: String = "",
    val name: String = "",
    val merchants: List<Merchant> = emptyList()
)
