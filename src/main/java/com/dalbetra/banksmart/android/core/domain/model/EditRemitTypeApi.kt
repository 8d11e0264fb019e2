/*
 * Response holding a success flag read from JSON key "success", a message, and the amendment
 * types.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class EditRemitTypeApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val amendmentTypes: List<EditRemitType> = emptyList()
)
