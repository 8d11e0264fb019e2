/*
 * Holds the detail fields for one record, with its success flag and message, all kept as text.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SsfDetailApi(
    @SerializedName("success")
    val isSuccess: Boolean = false
    , val message: String = ""
    , val name: String = ""
    , val ssfId: String = ""
    , val amount: String = ""
    , val dueDate: String = ""
    , val scheduleStatus: String = ""
    , val status: String = ""
    , val depositFrequency: String = ""
    , val dob: String = ""
) : Parcelable
