package com.dalbetra.banksmart.android.core.domain.model

/**
 * Card block reasons reply.
 */
data class CardBlockTypeApi(
    val cardBlockTypes: List<CardBlockType> = emptyList()
) : ApiModel()
