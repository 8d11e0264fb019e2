package com.dalbetra.banksmart.android.core.domain.model

/**
 * Accounts of the customer at third parties that can be linked, or whose link can be enabled or
 * disabled.
 */
class ThirdPartyAccountListApi : ApiModel()
