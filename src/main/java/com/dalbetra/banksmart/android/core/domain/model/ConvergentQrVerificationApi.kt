package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of a merchant QR verification: the QR details as a JSON string (qrInfo), the account to
 * pay into for a logged-out payer, and the cross-border consent state of the QR (status "N" not
 * given, "E" expired; txnAuth "Y" when the consent needs the transaction PIN).
 */
data class ConvergentQrVerificationApi(
    val qrInfo: String? = null,
    val accountNumber: String? = null,
    val consent: Consent = Consent()
) : ApiModel() {
    /** Consent of the customer for the QR's country. */
    data class Consent(
        val status: String = "",
        val message: String = "",
        val txnAuth: String = "",
        val consentCode: String = "",
        val country: String = ""
    )
}
