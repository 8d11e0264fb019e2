package com.dalbetra.banksmart.android.core.domain.model

/**
 * A way a card can be blocked, as the card block types route (CARD_BLOCK_TYPE) lists it: its
 * code, the block id sent back when blocking, and the text shown for it.
 */
data class CreditCardBlock(
    val code: String = "",
    val blockId: String = "",
    val blockDesc: String = ""
)
