/*
 * Records a cheque issue date and begin and end numbers, plus ChequeDetails entries that default
 * to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class Cheque(
    val chequeIssuedDate: String = "",
    val chequeBeginNumber: String = "",
    val chequeEndNumber: String = "",
    val chequeDetails: List<ChequeDetails> = emptyList()
)
