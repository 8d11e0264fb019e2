package com.dalbetra.banksmart.android.core.domain.model

/**
 * Remittance districts reply.
 */
data class RemitDistrictApi(
    val districtList: List<RemitDistrict> = emptyList()
) : ApiModel()
