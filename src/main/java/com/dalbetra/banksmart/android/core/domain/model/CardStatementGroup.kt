/*
 * Groups card statements under one transaction date; both fields default to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class CardStatementGroup(
    val transactionDate: String = "",
    val statements: List<Statement> = emptyList(),
)
