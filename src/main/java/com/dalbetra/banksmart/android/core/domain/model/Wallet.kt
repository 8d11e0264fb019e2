package com.dalbetra.banksmart.android.core.domain.model

import mo.c_2

/**
 * Only redirectionUrl lacks a default, so every construction must supply it.
 */
data class Wallet(
    @c_2("success") val isSuccess: Boolean = false,
    val message: String = "",
    val code: String = "",
    val redirectionUrl: String,
    val userToken: String = "",
)
