package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the activation and quick-account steps. activationCode is the code the user sends by
 * SMS as "ACT <code>" to the bank's short code.
 */
data class CustomerAccountSetupApi(
    val activationCode: String = ""
) : ApiModel()
