package com.dalbetra.banksmart.android.core.domain.model.location

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * Reply of the Province route; only the shared success flag and message are
 * modelled so far.
 */
class ProvinceApi : ApiModel()
