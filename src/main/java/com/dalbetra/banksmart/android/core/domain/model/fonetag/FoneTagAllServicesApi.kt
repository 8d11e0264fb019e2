package com.dalbetra.banksmart.android.core.domain.model.fonetag

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * The FoneTag services the customer can link.
 */
class FoneTagAllServicesApi(
    /** The services offered for linking. */
    val services: List<String> = emptyList()
) : ApiModel()
