/*
 * The two in-app update mode codes, OPTIONAL and MANDATORY, kept as static strings.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class InAppUpdateMode {

    public static final InAppUpdateMode INSTANCE = new InAppUpdateMode();

    public static final String OPTIONAL = "OPTIONAL";

    public static final String MANDATORY = "MANDATORY";

    private InAppUpdateMode() {
    }
}
