/*
 * Holds a Gson-parsed options reply: a key-value list plus a data object kept as raw JSON, which
 * stays null when omitted.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class OptionsDataApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val options: List<KeyValue> = emptyList(),
    val data: JsonObject? = null
)
