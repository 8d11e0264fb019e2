package com.dalbetra.bankxp.android.nb_card.components.card_operations

import com.dalbetra.bankxp.android.nb_card.R

/**
 * Resetting a card's PIN (NB_RESET_PIN_CARD): the card shown, its wrong-PIN counter reset booked
 * and then reset (the card routes' BOOK_CARD_RESET_PIN_COUNTER / CARD_RESET_PIN_COUNTER, which sit
 * with the green PIN's pair; the form sends the card and nothing else).
 */
class NbCardResetPinActivity : NbCardRequestActivity(
    "NB_RESET_PIN_CARD", "BOOK_CARD_RESET_PIN_COUNTER", "CARD_RESET_PIN_COUNTER", R.string.nb_card_title_reset_pin
)
