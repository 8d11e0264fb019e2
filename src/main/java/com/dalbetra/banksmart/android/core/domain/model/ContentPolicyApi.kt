/*
 * Response with isSuccess read from the key "success", a message and a list of policy LabelValue
 * entries.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class ContentPolicyApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val policies: List<LabelValue> = emptyList()
)
