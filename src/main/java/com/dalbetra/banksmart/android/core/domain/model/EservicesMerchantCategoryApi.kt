/*
 * Response holding a success flag read from JSON key "success", a message, and the categories.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class EservicesMerchantCategoryApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val categories: List<EservicesMerchantCategory> = emptyList()
)
