package com.dalbetra.bankxp.android.nb_card.components.card_operations

import com.dalbetra.bankxp.android.nb_card.R

/** Deactivating a card (NB_DEACTIVATE_CARD): the card shown, booked and then deactivated. */
class NbCardDeactivateActivity : NbCardRequestActivity(
    "NB_DEACTIVATE_CARD", "CARD_BOOK_CARD_DEACTIVATE", "CARD_DEACTIVATE", R.string.nb_card_title_deactivate
)
