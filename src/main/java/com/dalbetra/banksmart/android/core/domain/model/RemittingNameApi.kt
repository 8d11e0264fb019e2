/*
 * Response wrapper: the JSON "success" key maps to isSuccess, alongside a message and remitting
 * names.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class RemittingNameApi(
    @field:SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val remitList: List<RemittingName> = emptyList(),
)
