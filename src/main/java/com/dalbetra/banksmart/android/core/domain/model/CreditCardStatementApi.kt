package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A card statement reply: the statement rows and, once grouped by the use case, the rows per day.
 * Read positionally as (isSuccess, message, statements), so the success flag is its own first
 * property, as in LabelValueApi.
 */
data class CreditCardStatementApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val statements: List<Statement> = emptyList(),
    val cardStatementGroups: List<CardStatementGroup> = emptyList()
)
