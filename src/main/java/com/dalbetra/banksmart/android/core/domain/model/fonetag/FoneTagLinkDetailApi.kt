package com.dalbetra.banksmart.android.core.domain.model.fonetag

import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.LabelValue

/**
 * FoneTag link details: the inherited code is "0" when linked (with the linked services and their
 * accounts), "NO_ACCOUNT" or "NO_LINKED_ACCOUNT" otherwise.
 */
data class FoneTagLinkDetailApi(
    val serviceLinkAccounts: List<ServiceLinkAccount> = emptyList()
) : ApiModel() {
    /** A FoneTag service with the accounts linked to it. */
    data class ServiceLinkAccount(
        val service: String = "",
        val accounts: List<LinkedAccount> = emptyList()
    )

    /** An account linked to a FoneTag service, with its security info. */
    data class LinkedAccount(
        val accountNumber: String = "",
        val securityInfo: List<LabelValue> = emptyList()
    )
}
