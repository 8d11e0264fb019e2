package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the Currency route; only the shared success flag and message are
 * modelled so far.
 */
class CurrencyApi : ApiModel()
