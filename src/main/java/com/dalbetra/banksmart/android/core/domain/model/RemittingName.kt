package com.dalbetra.banksmart.android.core.domain.model

/**
 * A remitter entry of the remitting names reply; no field of it is read by the app so far.
 */
class RemittingName
