package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the IServeCurrencyCode route; only the shared success flag and message are
 * modelled so far.
 */
class IServeCurrencyCodeApi : ApiModel()
