package com.dalbetra.banksmart.android.core.domain.model

/**
 * One confirmation detail of a booked payment; no field of it is read by the app so far.
 */
class ConfirmationDetails
