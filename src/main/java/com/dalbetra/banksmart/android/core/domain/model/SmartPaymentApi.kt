package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the SmartPayment route; only the shared success flag and message are
 * modelled so far.
 */
class SmartPaymentApi : ApiModel()
