/*
 * String codes for the four QR kinds, each equal to its constant's name and to a QRTypeIdentifier
 * enum name.
 */
package com.dalbetra.banksmart.android.core.utils.qr_verifier;

public final class QRTypeCode {

    public static final QRTypeCode INSTANCE = new QRTypeCode();
    private QRTypeCode() {}

    public static final String NEPS_QR = "NEPS_QR";
    public static final String FONEPAY_QR = "FONEPAY_QR";
    public static final String SMART_QR = "SMART_QR";
    public static final String FONELOAN_QR = "FONELOAN_QR";
}
