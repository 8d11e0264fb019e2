package com.dalbetra.banksmart.android.core.domain.model

import json.JsonKey

/**
 * isSuccess reads the "success" key. A bare instance reports failure with no reasons.
 */
data class AccountBLockReasonApi (
    @JsonKey("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val blockReasons: ArrayList<AccountBlockReason> = arrayListOf()
)
