package com.dalbetra.banksmart.android.core.domain.model.ccms

import com.dalbetra.banksmart.android.core.domain.model.LabelValue

import mo.c_2

/**
 * With no arguments this is unsuccessful and holds an empty reasons list.
 */
data class CCMSCardBlockReasonApi(
    @c_2("success") val isSuccess: Boolean = false,
    @c_2("message") val message: String = "",
    @c_2("dataList") val reasons: List<LabelValue> = emptyList()
)
