package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the TaltaTix route; only the shared success flag and message are
 * modelled so far.
 */
class TaltaTixApi : ApiModel()
