package com.dalbetra.banksmart.android.core.domain.model

/**
 * NfcFonepay as a route returns it; no field of it is read by the app so far.
 */
class NfcFonepay
