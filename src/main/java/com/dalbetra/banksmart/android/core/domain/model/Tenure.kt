package com.dalbetra.banksmart.android.core.domain.model

/**
 * One deposit tenure: id, the interval (e.g. "12") with its display label, duration in months,
 * the rate (interestRate, or interest where the scheme sends that) and the amount limits. rate
 * keeps the unformatted rate when interestRate is rewritten for display.
 */
data class Tenure(
    val id: String = "",
    val interval: String = "",
    val intervalLabel: String = "",
    val duration: String = "",
    val interestRate: String = "",
    val interest: String = "",
    val rate: String = "",
    val minAmount: String = "",
    val maxAmount: String = ""
)
