/*
 * Holds a Gson-parsed list of account schemes, reading the JSON "success" key into isSuccess,
 * which defaults to false.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class OnboardingAccountSchemeApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val schemes: List<OnboardingAccountSchemeItem> = emptyList()
)
