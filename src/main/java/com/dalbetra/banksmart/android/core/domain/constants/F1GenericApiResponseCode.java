/*
 * Holds the timeout response code, stored as the string "-10" rather than as a number.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class F1GenericApiResponseCode {

    public static final F1GenericApiResponseCode INSTANCE = new F1GenericApiResponseCode();
    public static final String TIMEOUT = "-10";

    private F1GenericApiResponseCode() {
    }
}
