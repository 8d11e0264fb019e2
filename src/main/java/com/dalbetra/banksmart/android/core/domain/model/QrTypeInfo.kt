package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Extra data of a scanned wallet QR (the eSewa or Khalti id to load). Parcelable so it can be
 * handed on in a Bundle.
 */
@Parcelize
data class QrTypeInfo(
    val eSewaId: String? = null,
    val khaltiId: String? = null
) : Parcelable
