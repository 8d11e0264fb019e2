package com.dalbetra.banksmart.android.core.domain.model

/**
 * Accounts of the customer at third parties that can be linked, or whose link can be enabled or
 * disabled.
 */
class ThirdPartyAccountListApi(
    /**
     * The linked services with their status ("Y" active); in the list of wallets that can be
     * linked, label and value name each wallet.
     */
    val accountList: List<LinkedAccountList> = emptyList()
) : ApiModel()
