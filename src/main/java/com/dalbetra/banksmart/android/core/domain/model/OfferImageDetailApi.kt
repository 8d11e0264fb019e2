package com.dalbetra.banksmart.android.core.domain.model

/**
 * Details of one offer banner (route for a single banner item).
 */
data class OfferImageDetailApi(
    val data: OfferImage = OfferImage()
) : ApiModel()
