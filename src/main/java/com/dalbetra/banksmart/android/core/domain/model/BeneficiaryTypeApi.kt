package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the beneficiary-types route (IREMIT_BENEFICARY_ID_LIST): the kinds of identity document
 * a remittance beneficiary can show. Read as (success, message, beneficiaryIdType, beneficiaryType).
 */
class BeneficiaryTypeApi(
    val beneficiaryIdType: List<String> = emptyList(),
    val beneficiaryType: List<String> = emptyList()
) : ApiModel() {
    operator fun component1(): Boolean = isSuccess
    operator fun component2(): String = message
    operator fun component3(): List<String> = beneficiaryIdType
    operator fun component4(): List<String> = beneficiaryType
}
