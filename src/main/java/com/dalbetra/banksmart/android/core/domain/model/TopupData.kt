package com.dalbetra.banksmart.android.core.domain.model

/**
 * Top-up data reply; mobileTopups holds the number pattern of each top-up merchant.
 */
data class TopupData(
    val mobileTopups: List<TopupRegex> = emptyList()
) : ApiModel()
