package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * An account (or loan) statement reply: the rows as sent and, once grouped by the use case, the
 * rows per month. The success flag and message are constructor properties so a reordered copy()
 * keeps them.
 */
data class FullStatementApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val statements: List<Statement> = emptyList(),
    val openingBalance: String = "",
    val closingBalance: String = "",
    val fullStatementGroups: List<FullStatementGroup> = emptyList()
)
