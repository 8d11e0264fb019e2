/*
 * Holds a response that lists deposit frequencies as LabelCode entries, with a success flag and a
 * message.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only isSuccess is renamed, so it is filled from the JSON key "success".
 */
data class SsfDepositFrequencyApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val depositFrequencyList: List<LabelCode> = emptyList()
)
