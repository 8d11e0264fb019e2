/*
 * Gson response with a success flag from the "success" key, a message and a list of block reasons.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class AccountBLockReasonApi (
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val blockReasons: ArrayList<AccountBlockReason> = arrayListOf()
)
