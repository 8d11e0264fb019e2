package com.dalbetra.banksmart.android.core.domain.model

/**
 * One cheque of a cheque book reply; no field of it is read by the app so far.
 */
class ChequeDetails
