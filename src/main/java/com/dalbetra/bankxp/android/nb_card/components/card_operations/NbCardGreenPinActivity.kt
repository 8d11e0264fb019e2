package com.dalbetra.bankxp.android.nb_card.components.card_operations

import com.dalbetra.bankxp.android.nb_card.R

/** A card's green PIN (NB_CARD_GREEN_PIN): the new PIN, booked and then set for the card. */
class NbCardGreenPinActivity : NbCardRequestActivity(
    "NB_CARD_GREEN_PIN", "BOOK_CARD_GREEN_PIN_REQUEST", "CARD_GREEN_PIN_REQUEST", R.string.nb_card_title_green_pin
)
