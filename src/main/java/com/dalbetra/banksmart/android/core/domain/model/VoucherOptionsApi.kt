/*
 * Holds source and purpose label-value choices, each empty by default, as an ApiModel.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class VoucherOptionsApi(
    val source: List<LabelValue> = listOf(),
    val purpose: List<LabelValue> = listOf(),
) : ApiModel()
