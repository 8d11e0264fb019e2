package com.dalbetra.banksmart.android.core.domain.model.fonetag

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * Reply of a FoneTag link request or its confirmation.
 */
class FoneTagLinkRequestApi : ApiModel()
