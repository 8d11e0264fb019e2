/*
 * Bank entry with an id, a name and branches, all defaulting to empty.
 */
package com.dalbetra.banksmart.android.core.domain.model

data class ConnectIpsBank(
    val bankId: String = "",
    val bankName: String = "",
    val branches: List<ConnectIpsBranch> = emptyList()
)
