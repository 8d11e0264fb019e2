package com.dalbetra.banksmart.android.core.domain.model

/**
 * Card types offered for a card request (the card-type routes).
 */
data class CardRequestApi(
    val cardTypes: List<CardType> = emptyList()
) : ApiModel()
