/*
 * The two QR type codes. Each value differs from its constant name: SMART_QR holds "SMARTQR", and
 * FONELOAN_QR holds a longer string.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class QRTypeCodes {

    public static final QRTypeCodes INSTANCE = new QRTypeCodes();

    public static final String FONELOAN_QR = "FONELOAN_FONEPAY_QR";

    public static final String SMART_QR = "SMARTQR";

    private QRTypeCodes(){
    }
}
