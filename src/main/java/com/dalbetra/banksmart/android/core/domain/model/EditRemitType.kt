/*
 * Holds one payment type and its amendment fields as label-value pairs.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class EditRemitType(
    val paymentType: String = "",
    val amendmentFields: List<LabelValue> = emptyList()
)
