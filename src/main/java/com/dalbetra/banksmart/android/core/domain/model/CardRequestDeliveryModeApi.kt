/*
 * Holds a card-request delivery-mode reply; Gson maps the JSON key "success" onto isSuccess.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
class CardRequestDeliveryModeApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val deliveryMode: List<Option> = listOf()
) : Parcelable
