package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the IDType route; only the shared success flag and message are
 * modelled so far.
 */
class IDTypeApi : ApiModel()
