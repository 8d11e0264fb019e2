package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the ChequeDetails route; only the shared success flag and message are
 * modelled so far.
 */
class ChequeDetailsApi : ApiModel()
