/*
 * Feature list response with a success flag read from the JSON key success, a message and
 * features.
 */
package com.dalbetra.banksmart.android.core.domain

import com.google.gson.annotations.SerializedName

data class FeatureListApi(
        @SerializedName("success") val isSuccess: Boolean = false,
        val message: String = "",
        val featureList: List<FeatureModel> = emptyList()
)
