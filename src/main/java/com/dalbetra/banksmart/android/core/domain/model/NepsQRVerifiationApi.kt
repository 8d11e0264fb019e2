package com.dalbetra.banksmart.android.core.domain.model

/**
 * Reply of the NepsQRVerifiation route: the merchant the NEPS QR pays, the QR's amount (empty on a
 * QR without one) and the id the payment (NEPS_QR_MAKE_PAYMENT) names the verified QR by. The
 * scanner hands it on to NEPS_QR_PAYMENT, hence Serializable.
 */
class NepsQRVerifiationApi : ApiModel(), java.io.Serializable {
    val merchantName: String = ""
    val merchantCode: String = ""
    val amount: String = ""
    val validationTraceId: String = ""
}
