/*
 * Wraps a list of LinkedAccount items, which defaults to an empty list.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class LinkedAccounts(
    val linkedAccounts: List<LinkedAccount> = emptyList()
)
