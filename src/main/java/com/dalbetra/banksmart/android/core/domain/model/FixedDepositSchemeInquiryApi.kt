package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the FixedDepositSchemeInquiry route: the deposit schemes, each its name (label) and
 * scheme code (value).
 */
class FixedDepositSchemeInquiryApi : ApiModel() {
    val schemes: List<LabelValue> = emptyList()
}
