package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A kind of customer activity to filter the activity log by: id and name (read positionally); id
 * 999 is "All".
 */
data class CustomerActivityType(
    val id: Int = 0,
    @SerializedName("customerActivityType")
    val name: String = ""
)
