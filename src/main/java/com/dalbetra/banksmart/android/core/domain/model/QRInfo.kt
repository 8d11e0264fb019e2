package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a scanned merchant QR verifies to. Every value may be absent from the reply, so all are
 * nullable; qrType is "OFFLINE" for offline QRs. Parcelable because a ConvergentPayment carries
 * it.
 */
@Parcelize
data class QRInfo(
    val merchantCode: String? = null,
    val merchantName: String? = null,
    val qrType: String? = null,
    val qrRequestId: String? = null,
    val deviceId: String? = null,
    val amount: String? = null,
    val amountInLocalCurrency: String? = null,
    val transactionCurrency: String? = null,
    val totalCalculatedAmount: String? = null,
    val commissionType: String? = null,
    val commissionAmount: String? = null,
    val remarks1: String? = null,
    val remarks2: String? = null
) : Parcelable
