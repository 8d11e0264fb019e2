/*
 * Enum of QR kinds whose names match the QRTypeCode strings.
 */
package com.dalbetra.banksmart.android.core.utils.qr_verifier;

public enum QRTypeIdentifier {
    NEPS_QR,
    FONEPAY_QR,
    SMART_QR,
    FONELOAN_QR;
}
