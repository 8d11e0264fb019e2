package com.dalbetra.banksmart.android.core.domain.model

/**
 * Client liability report reply.
 */
data class ClientLiabilityApi(
    val clrDetails: List<LoanInformation> = emptyList()
) : ApiModel()
