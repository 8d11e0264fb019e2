/*
 * The two cross-border consent mode codes, INDIVIDUAL and BOTH, kept as static strings.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class CrossBorderConsentModeCode {

    public static final CrossBorderConsentModeCode INSTANCE = new CrossBorderConsentModeCode();

    public static final String INDIVIDUAL = "INDIVIDUAL";

    public static final String BOTH = "BOTH";

    private CrossBorderConsentModeCode(){
    }
}
