package com.dalbetra.banksmart.android.core.domain.model

/**
 * A key and value option of a dynamic options reply; no field of it is read by the app so far.
 */
class KeyValue
