/*
 * Reads a reply whose "success" key maps to isSuccess, while message and branches keep their
 * property names.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class VisaCardBankApi(

    @SerializedName("success")
    val isSuccess: Boolean = false,

    val message: String = "",

    val branches: List<VisaCardBank> = listOf(),
)
