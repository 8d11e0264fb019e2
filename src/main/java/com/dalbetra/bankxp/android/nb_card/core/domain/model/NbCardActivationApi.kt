package com.dalbetra.bankxp.android.nb_card.core.domain.model

import com.dalbetra.banksmart.android.core.domain.model.ApiModel

/**
 * Reply of the card activation steps. status tells which path the card takes ("ACTIVATION" for a
 * customer who only has to set the credentials, else self registration); challengeToken comes
 * with the OTP request, activationId with the verified OTP, and activationCode, when the server
 * asks for it, is sent by SMS as "ACT <code>".
 */
class NbCardActivationApi(
    val status: String = "",
    val challengeToken: String = "",
    val activationId: String = "",
    val activationCode: String = ""
) : ApiModel()
