/*
 * Holds password policy and keypad settings parsed by Gson, with "success" mapped to isSuccess;
 * each of the four keypad fields falls back to "alphanumeric" when the reply omits it.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class PasswordPolicy(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val passwordPolicy: String = "",
    val txnPasswordPolicy: String = "",
    val loginKeypad: String = "alphanumeric",
    val loginOldKeypad: String = "alphanumeric",
    val mpinKeypad: String = "alphanumeric",
    val mpinOldKeypad: String = "alphanumeric"
)
