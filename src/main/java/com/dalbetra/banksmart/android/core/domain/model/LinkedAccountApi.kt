package com.dalbetra.banksmart.android.core.domain.model

/**
 * The customer's linked accounts reply.
 */
data class LinkedAccountApi(
    val linkedAccounts: List<LinkedAccount> = emptyList()
) : ApiModel()
