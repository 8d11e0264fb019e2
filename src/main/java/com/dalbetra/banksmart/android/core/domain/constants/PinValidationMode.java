/*
 * The three PIN validation mode codes, OTP, TXN_PIN and NONE, kept as static strings and matched
 * by value.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class PinValidationMode {

    public static final PinValidationMode INSTANCE = new PinValidationMode();

    public static final String OTP = "OTP";

    public static final String TXN_PIN = "TXN_PIN";

    public static final String NONE = "NONE";

    private PinValidationMode() {
    }
}
