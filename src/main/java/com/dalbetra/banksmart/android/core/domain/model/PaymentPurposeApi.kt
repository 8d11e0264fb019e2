package com.dalbetra.banksmart.android.core.domain.model

/**
 * Remittance lists reply: purposes, relationships or occupations (items / purpose), or payment
 * purposes.
 */
data class PaymentPurposeApi(
    val items: List<RemitPurpose> = emptyList(),
    val purpose: List<RemitPurpose> = emptyList(),
    val paymentPurposes: List<PaymentPurposes> = emptyList()
) : ApiModel()
