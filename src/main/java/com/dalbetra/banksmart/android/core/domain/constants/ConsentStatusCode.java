/*
 * Status and mode codes for consent handling, matched by exact string.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class ConsentStatusCode {

    public static final ConsentStatusCode INSTANCE = new ConsentStatusCode();

    /**
     * EXPIRED, NOT_REQUIRED and REQUIRED hold one-letter values, so comparisons must go through
     * these constants rather than the words.
     */
    public static final String EXPIRED = "E";

    public static final String NOT_REQUIRED = "Y";

    public static final String REQUIRED = "N";

    public static final String FCY_LCY = "FCY-LCY";

    public static final String CROSS_BORDER_INR_BOTH = "CROSS_BORDER_INR_BOTH";

    public static final String CROSS_BORDER_INR_INWARD = "CROSS_BORDER_INR_INWARD";

    public static final String CROSS_BORDER_INR_OUTWARD = "CROSS_BORDER_INR_OUTWARD";

    private ConsentStatusCode() {
    }
}
