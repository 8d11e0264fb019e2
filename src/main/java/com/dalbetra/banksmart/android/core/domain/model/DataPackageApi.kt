/*
 * Data package response with a success flag from the "success" key, a message, and flat and
 * type-grouped package lists.
 */
package com.dalbetra.banksmart.android.core.domain.model

import com.google.gson.annotations.SerializedName

data class DataPackageApi(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    val message: String = "",
    val packages: List<DataPackage> = emptyList(),
    val dataPackages: List<DataPackageWithType> = emptyList(),
)
