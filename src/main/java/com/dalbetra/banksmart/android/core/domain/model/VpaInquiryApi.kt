/*
 * Models the reply to a VPA inquiry; every field has a default, so Kotlin gives it a no-arg
 * constructor and absent JSON keys keep those defaults.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class VpaInquiryApi(
    @SerializedName("success") val isSuccess: Boolean = false,
    val message: String = "",
    val customerId: String = "",
    val accountList: List<BankAccountInformation> = emptyList(),
    val vpaInquiry: VpaInquiry = VpaInquiry(),
    val details: List<VpaInquiry> = emptyList()
) : Parcelable
