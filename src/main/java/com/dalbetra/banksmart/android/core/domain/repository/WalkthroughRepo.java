package com.dalbetra.banksmart.android.core.domain.repository;

public interface WalkthroughRepo {

    void isAccountIntroDisplayed();

    void isLandingScannerIntroDisplayed();

    void isScan2PayIntroDisplayed();

    void disableAllIntroScreen();

    void enableAllIntroScreen();

    /**
     * The shouldShow checks return plain booleans, while the is...Displayed calls return nothing.
     */
    boolean shouldShowAccountsIntro();

    boolean shouldShowLandingScannerIntro();

    boolean shouldShowScan2PayIntro();
}
