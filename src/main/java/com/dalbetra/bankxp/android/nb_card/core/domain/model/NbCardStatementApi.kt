package com.dalbetra.bankxp.android.nb_card.core.domain.model

import com.dalbetra.banksmart.android.core.domain.model.Statement
import com.google.gson.annotations.SerializedName

/** An NB card's statement for the asked dates (CCSTMT). */
data class NbCardStatementApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val statements: List<Statement> = emptyList()
)
