package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the FixedDepositRequestType route: the deposit types to pick from (code -> name) and,
 * for the picker whose tenures follow the deposit type, the scheme codes that have tenures and the
 * tenures of each scheme code (tenure id -> label).
 */
class FixedDepositRequestTypeApi : ApiModel() {
    val requestTypeMap: Map<String, String> = emptyMap()
    val schemeCodes: List<String> = emptyList()
    val tenureListMapMultiItems: Map<String, Map<String, String>> = emptyMap()
}
