package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the ImePinVerification route; only the shared success flag and message are
 * modelled so far.
 */
class ImePinVerificationApi : ApiModel()
