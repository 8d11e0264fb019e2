/*
 * Response holding a bank list and a message, with isSuccess read from the JSON key "success".
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class ConnectIpsApi(
    @SerializedName("success")
    var isSuccess: Boolean = false,
    var message: String = "",
    var banks: List<ConnectIpsBank> = emptyList()
)
