package com.dalbetra.bankxp.android.nb_card.components.card_operations

import com.dalbetra.bankxp.android.nb_card.R

/** Activating a card (NB_ACTIVATE_CARD): the card shown, booked and then activated. */
class NbCardActivateActivity : NbCardRequestActivity(
    "NB_ACTIVATE_CARD", "CARD_BOOK_CARD_ACTIVATE", "CARD_ACTIVATE", R.string.nb_card_title_activate
)
