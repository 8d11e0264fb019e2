/*
 * Demat account details response with an account list that defaults to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class DematDetailsResponse(
    val accounts: List<DematDetail> = emptyList()
) : ApiModel()
