package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the activation and quick-account steps. activationCode is the code the user sends by
 * SMS as "ACT <code>" to the bank's short code. After the OTP check the server says which
 * identity check comes next (date of birth or citizenship number), or that the customer must
 * contact the bank; activationToken is the proof of the passed OTP for the later steps.
 */
data class CustomerAccountSetupApi(
    val activationCode: String = "",
    @SerializedName("activationToken")
    val activationToken: String = "",
    @SerializedName("navigateToDateOfBirth")
    val isNavigateToDateOfBirth: Boolean = false,
    @SerializedName("navigateToCitizenshipId")
    val isNavigateToCitizenshipId: Boolean = false,
    @SerializedName("navigateToContactUs")
    val isNavigateToContactUs: Boolean = false
) : ApiModel()
