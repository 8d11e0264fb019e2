package com.dalbetra.banksmart.android.core.domain.model

/**
 * Card block types reply.
 */
data class CreditCardBlockTypes(
    val data: List<CreditCardBlock> = emptyList()
) : ApiModel()
