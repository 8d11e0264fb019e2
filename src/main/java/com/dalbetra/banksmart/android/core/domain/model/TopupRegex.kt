package com.dalbetra.banksmart.android.core.domain.model

/**
 * Number pattern of a top-up merchant (merchantCode, regex), joined by the complain form with the
 * merchant's name, icon and feature code; the two pattern fields are read positionally.
 */
data class TopupRegex(
    val merchantCode: String = "",
    val regex: String = "",
    val name: String = "",
    val icon: String = "",
    val featureCode: String = ""
)
