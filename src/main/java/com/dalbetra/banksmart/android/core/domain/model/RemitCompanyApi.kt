package com.dalbetra.banksmart.android.core.domain.model

/**
 * Remittance sub-partners reply.
 */
data class RemitCompanyApi(
    val companies: List<RemitCompany> = emptyList()
) : ApiModel()
