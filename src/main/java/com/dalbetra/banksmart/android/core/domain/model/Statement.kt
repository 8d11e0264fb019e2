package com.dalbetra.banksmart.android.core.domain.model

/**
 * One statement row (account, card or full statement). Amounts, balance and dates are the
 * server's text; txnType is "Cr"/"CREDIT" for credits and "Dr"/"DEBIT" for debits. date is the
 * posting date the card statements group by, txnDate the transaction date the full statement
 * groups by; callers read both positionally (date second, txnDate fifth).
 */
data class Statement(
    val tranId: String = "",
    val date: String = "",
    val particular: String = "",
    val amount: String = "",
    val txnDate: String = "",
    val txnType: String = "",
    val balance: String = "",
    val currencyCode: String = "",
    val txnResult: String = "",
    val txnTypeName: String? = null
)
