package com.dalbetra.banksmart.android.core.domain.model

/**
 * Statement rows of one date key (dd-MM-yyyy), in list order.
 */
data class FullStatementGroup(
    val transactionDate: String = "",
    val statements: List<Statement> = emptyList()
)
