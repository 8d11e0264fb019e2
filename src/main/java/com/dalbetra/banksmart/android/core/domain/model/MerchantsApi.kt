package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the Merchants route: the shared success flag and message, and the merchants by group.
 */
class MerchantsApi(
    val merchantGroups: List<MerchantGroup> = emptyList()
) : ApiModel()
