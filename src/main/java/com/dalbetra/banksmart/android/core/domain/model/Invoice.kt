package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One key/value row of a transaction receipt. unicodeParamKey is the Nepali label, shown instead
 * of paramKey in the Nepali locale when present. Parcelable because receipts travel in Bundles
 * ("invoiceList").
 */
@Parcelize
data class Invoice(
    val paramKey: String = "",
    val paramValue: String = "",
    val unicodeParamKey: String? = null
) : Parcelable
