package com.dalbetra.banksmart.android.core.domain.model

/**
 * Remittance locations reply.
 */
data class RemitLocationApi(
    val iremitLocationList: List<RemitLocation> = emptyList()
) : ApiModel()
