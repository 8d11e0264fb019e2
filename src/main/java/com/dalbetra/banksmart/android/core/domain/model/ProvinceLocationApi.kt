package com.dalbetra.banksmart.android.core.domain.model

import com.dalbetra.banksmart.android.core.domain.model.location.District

/**
 * Reply of the ProvinceLocation route (PROVINCE_LOCATIONS): the districts a customer can pick.
 */
class ProvinceLocationApi : ApiModel() {
    val districts: List<District>? = null
}
