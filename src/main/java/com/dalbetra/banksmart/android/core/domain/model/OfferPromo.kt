package com.dalbetra.banksmart.android.core.domain.model

/**
 * One promotional offer; so far only its seen flag is read (the dashboard's unread-offer badge).
 */
class OfferPromo(
    val seen: Boolean = false
)
