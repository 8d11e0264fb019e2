package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Extra data of a scanned typed QR: the eSewa or Khalti id to load, or a teller's QR (qrType, and
 * the teller's tellerId and tellerName) that QR_TYPE_FUND_TRANSFER pays the withdrawal to.
 * Parcelable so it can be handed on in a Bundle.
 */
@Parcelize
data class QrTypeInfo(
    val eSewaId: String? = null,
    val khaltiId: String? = null,
    val qrType: String? = null,
    val tellerId: String? = null,
    val tellerName: String? = null
) : Parcelable
