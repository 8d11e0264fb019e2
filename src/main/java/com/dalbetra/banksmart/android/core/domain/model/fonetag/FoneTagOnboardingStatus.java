/*
 * Groups three string constants for onboarding status values behind one shared INSTANCE, and the
 * private constructor prevents any other instances.
 */
package com.dalbetra.banksmart.android.core.domain.model.fonetag;

public final class FoneTagOnboardingStatus {

    public static final FoneTagOnboardingStatus INSTANCE = new FoneTagOnboardingStatus();

    public static final String NO_LINKED_ACCOUNT = "NO_LINKED_ACCOUNT";
    public static final String NO_ACCOUNT = "NO_ACCOUNT";
    /**
     * ZERO holds the one-character string "0", not a number, so compare it with equals against
     * text.
     */
    public static final String ZERO = "0";

    private FoneTagOnboardingStatus() {}

}
