package com.dalbetra.banksmart.android.core.domain.model

/**
 * Remittance banks reply.
 */
data class RemitBanksApi(
    val banks: List<RemitBank> = emptyList()
) : ApiModel()
