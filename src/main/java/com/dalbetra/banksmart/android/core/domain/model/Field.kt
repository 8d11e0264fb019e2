package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A dynamic input field of a top-up merchant: label, input type ("MOBILE", "LANDLINE", "ESEWAID",
 * "DROPDOWN", "NUMERIC"), length and pattern, its position in the request (paramOrder), whether it
 * is required ("Y") and, for a dropdown, its options.
 */
@Parcelize
data class Field(
    val label: String = "",
    val inputType: String = "",
    val maxLength: Int = 0,
    val regex: String? = null,
    val paramOrder: Int = 0,
    val required: String = "",
    val options: List<Option> = emptyList()
) : Parcelable
