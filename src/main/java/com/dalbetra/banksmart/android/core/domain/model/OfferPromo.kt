package com.dalbetra.banksmart.android.core.domain.model

/**
 * One promotional offer; no field of it is read by the app so far.
 */
class OfferPromo
