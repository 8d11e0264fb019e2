package com.dalbetra.banksmart.android.core.domain.model

/**
 * One reason a card can be blocked: its id (sent) and label (shown).
 */
data class CardBlockType(
    val cardBlockTypeId: String = "",
    val cardBlockType: String = ""
)
