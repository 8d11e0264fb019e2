package com.dalbetra.bankxp.android.nb_card.components.card_operations

import com.dalbetra.bankxp.android.nb_card.R

/** Removing a card from mobile banking (NB_REMOVE_CARD): the card shown, booked and then removed. */
class NbCardRemoveActivity : NbCardRequestActivity(
    "NB_REMOVE_CARD", "CARD_BOOK_CARD_REMOVE", "CARD_REMOVE", R.string.nb_card_title_remove_card
)
