/*
 * Groups data packages under a type string; the Parcelize plugin generates its Parcelable code.
 */
package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPackageWithType(
    val type: String = "",
    val packs: List<DataPackage> = emptyList(),
) : Parcelable
