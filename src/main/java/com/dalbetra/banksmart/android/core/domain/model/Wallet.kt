/*
 * Carries a wallet reply read from JSON; only redirectionUrl lacks a default, so code building one
 * must pass it.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("success") val isSuccess: Boolean = false,
    val message: String = "",
    val code: String = "",
    val redirectionUrl: String,
    val userToken: String = "",
)
