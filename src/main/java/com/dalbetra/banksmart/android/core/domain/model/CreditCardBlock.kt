package com.dalbetra.banksmart.android.core.domain.model

/**
 * A way a card can be blocked, as the card block types route lists it; no field of it is read by
 * the app so far.
 */
class CreditCardBlock
