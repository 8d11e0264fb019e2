package com.dalbetra.banksmart.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A QR (convergent) merchant payment being built up from the scan to the confirmation screen and
 * sent to the payment routes. Parcelable so it can go to the confirmation screen ("data").
 */
@Parcelize
data class ConvergentPayment(
    val convergentMerchantCode: String = "",
    val paymentName: String = "",
    val deviceId: String = "",
    val remark1: String = "",
    val remarks2: String = "",
    val extraAmount: String = "",
    val qrRequestId: String = "",
    val receiverAccountNumber: String? = "",
    val transactionCurrency: String = "",
    val amountInLocalCurrency: String = "",
    val txnInitiateType: String = "",
    val accountNumber: String = "",
    val txnPassword: String = "",
    val txnPin: String = "",
    val qrInfo: QRInfo = QRInfo()
) : Parcelable
