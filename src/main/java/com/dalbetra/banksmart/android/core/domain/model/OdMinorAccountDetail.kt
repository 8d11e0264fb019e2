package com.dalbetra.banksmart.android.core.domain.model

/**
 * The overdraft or minor account detail of a booked payment; no field of it is read by the app so
 * far.
 */
class OdMinorAccountDetail
