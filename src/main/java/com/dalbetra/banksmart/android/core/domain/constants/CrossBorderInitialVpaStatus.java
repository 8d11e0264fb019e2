/*
 * The two initial cross-border VPA status codes, CREATED and NEW, kept as static strings.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class CrossBorderInitialVpaStatus {

    public static final CrossBorderInitialVpaStatus INSTANCE = new CrossBorderInitialVpaStatus();

    public static final String CREATED = "CREATED";
    public static final String NEW = "NEW";

    private CrossBorderInitialVpaStatus() {
    }
}
