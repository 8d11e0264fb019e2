package com.dalbetra.banksmart.android.core.domain.model.ccms

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * Reply of the CCMSCardList route; only the shared success flag and message are
 * modelled so far.
 */
class CCMSCardListApi : ApiModel()
