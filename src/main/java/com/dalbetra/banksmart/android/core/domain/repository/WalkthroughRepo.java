package com.dalbetra.banksmart.android.core.domain.repository;

import wq.x_2;

public interface WalkthroughRepo {

    x_2 isAccountIntroDisplayed();

    x_2 isLandingScannerIntroDisplayed();

    x_2 isScan2PayIntroDisplayed();

    void disableAllIntroScreen();

    void enableAllIntroScreen();

    /**
     * The shouldShow checks return plain booleans, while the is...Displayed calls return x_2.
     */
    boolean shouldShowAccountsIntro();

    boolean shouldShowLandingScannerIntro();

    boolean shouldShowScan2PayIntro();
}
