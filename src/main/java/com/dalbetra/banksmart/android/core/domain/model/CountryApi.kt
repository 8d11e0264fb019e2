package com.dalbetra.banksmart.android.core.domain.model

/**
 * Countries reply (label and value of each country).
 */
data class CountryApi(
    val countries: List<LabelValue> = emptyList()
) : ApiModel()
