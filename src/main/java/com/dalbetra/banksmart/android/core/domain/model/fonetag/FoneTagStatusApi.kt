package com.dalbetra.banksmart.android.core.domain.model.fonetag

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * FoneTag status reply.
 */
class FoneTagStatusApi : ApiModel()
