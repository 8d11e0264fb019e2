package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the SendMoneyTypes route: the shared success flag and message, and the send-money
 * types the server offers.
 */
class SendMoneyTypesApi(
    val sendMoneyTypes: List<SendMoneyType> = emptyList()
) : ApiModel()

/** A send-money type: its service code and the name shown for it. */
data class SendMoneyType(
    val code: String = "",
    val name: String = ""
)
