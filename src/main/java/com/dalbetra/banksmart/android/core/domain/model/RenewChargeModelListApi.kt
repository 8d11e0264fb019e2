/*
 * Response wrapper: JSON "success" fills isSuccess; absent keys keep false, empty message or empty
 * charge list.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class RenewChargeModelListApi(
    @field:SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val chargeList: List<RenewChargeModel> = emptyList()
)
