/*
 * Wraps a stock response: a success flag, a message and a list of Stock entries.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "stock" fills stockList, which defaults to an empty list.
 */
data class StockApi(
    @Expose
    @SerializedName("success")
    val isSuccess: Boolean = false
    , @Expose
    @SerializedName("message")
    val message: String = ""
    , @Expose
    @SerializedName("stock")
    val stockList: List<Stock> = emptyList()
)
