/*
 * Holds the one terms-and-conditions display code, ACCOUNT_BLOCK, as a static string.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class DisplayTermsAndConditionCodes {

    public static final DisplayTermsAndConditionCodes INSTANCE = new DisplayTermsAndConditionCodes();

    public static final String ACCOUNT_BLOCK = "ACCOUNT_BLOCK";

    private DisplayTermsAndConditionCodes() {
    }
}
