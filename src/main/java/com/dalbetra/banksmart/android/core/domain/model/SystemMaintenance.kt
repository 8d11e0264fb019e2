/*
 * Describes a maintenance notice with a success flag, a message, an icon URL and a title.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * isMaintenance stays private as text, and callers read it through the method below.
 */
data class SystemMaintenance(
    @SerializedName("success")
    val isSuccess: Boolean = false
    , val message: String = "Error processing request!"
    , private val isMaintenance: String = "N"
    , val iconUrl: String = ""
    , val title: String = ""
) {
    /**
     * Only "Y", in either case, counts as maintenance; the default "N" and any other text return
     * false.
     */
    fun isMaintenance() = isMaintenance.equals("Y", ignoreCase = true)
}
