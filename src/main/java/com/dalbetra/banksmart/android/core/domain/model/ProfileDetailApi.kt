package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the ProfileDetail route; only the shared success flag and message are
 * modelled so far.
 */
class ProfileDetailApi : ApiModel()
