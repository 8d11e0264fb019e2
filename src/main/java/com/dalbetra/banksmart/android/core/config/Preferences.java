/*
 * String constants gathered in one holder whose private constructor allows only the single
 * INSTANCE. The constants are static, so reading them needs no instance. Each value is the literal
 * string a caller gets. Names and values often differ, so search for a constant's value as well as
 * its name when tracing where it is used.
 */
package com.dalbetra.banksmart.android.core.config;

public final class Preferences {
    public static final Preferences INSTANCE = new Preferences();

    private Preferences() {
    }

    /**
     * The value is the short "SN", not the constant's name. Changing a value, unlike renaming a
     * constant, changes the string every caller passes.
     */
    public static final String SMS_NOTIFICATION = "SN";
    public static final String ON_BOARDING = "onBoarding";
    public static final String LOCALIZATION_SHOWN = "localizationShown";
    public static final String LOGGED_IN_STATUS = "loggedInStatus";
    public static final String WALKTHROUGH = "walkthrough";

    /**
     * Unlike most values here, these two repeat the constant name in upper case.
     */
    public static final String FONELOAN_REGISTRATION_INTRO = "FONELOAN_REGISTRATION_INTRO";
    public static final String FONELOAN_APPLY_LOAN_INTRO = "FONELOAN_APPLY_LOAN_INTRO";


    public static final String IMAGE_DATA = "imageData";
    public static final String CONTACT_DATA = "contactData";
    public static final String LOCALE_WALKTHROUGH_STATUS = "localeWalkthroughStatus";
    public static final String ACTIVATION_FLAG = "activationFlag";
    public static final String IMAGE_UPLOAD_STATUS = "imageUploadStatus";
    public static final String SMS_VERIFICATION_STATUS = "smsVerificationStatus";
    public static final String FCM_REGISTRATION_TOKEN = "fcmRegToken";
    public static final String APP_LOCALE = "appLocale";
    public static final String PERSONALISE_SPLASH_DATA = "personaliseSplashData";
    public static final String BALANCE_SHOWING = "balanceShowing";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String ROAD_BLOCKER_URL_LOGIN = "roadBlockerURLLogin";
    public static final String P2P_ONBOARDING_NEVER_SHOW = "p2pOnboardingNeverShow";

    /**
     * These four values use the spelling "privilige", and the prefix in three of the names does
     * not appear in their values. Code that matches on the strings must use them exactly as
     * written.
     */
    public static final String PRIVILEGE_PRIORITY = "priviligePriority";
    public static final String SANIMA_PRIVILEGE_STATUS = "priviligeStatus";
    public static final String SANIMA_PRIVILEGE_ACCOUNT_NUMBER = "priviligeAccountNumber";
    public static final String SANIMA_PRIVILEGE_USER_NAME = "priviligeUser";

    public static final String LOGGED_IN_USER = "loggedInUser";
    public static final String P2P_ENROLLMENT_STATUS = "p2pEnrollmentStatus";
    public static final String FONETAG_ENROLLMENT_STATUS = "fonetagEnrollmentStatus";
    //Festive music player status
    public static final String FESTIVE_THEME_MUSIC_PLAYER_STATUS = "festiveThemeMusicPlayerStatus";
    public static final String FONEPAY_REWARDS_INFO = "fonepayRewardsInfo";
    public static final String INFO_LINK = "infoLink";
    /**
     * The values in this group capitalise their prefix differently from the enrollment-status
     * value above. String comparisons are case-sensitive, so these exact spellings matter.
     */
    public static final String FONETAG_ONBOARDING_NEVER = "foneTagOnBoardingNever";
    public static final String FONETAG_ONBOARDING_NEXT_TIME_I_LOG_IN = "foneTagOnBoardingNextTimeILogIn";
    public static final String FONETAG_ONBOARDING_TOMORROW = "foneTagOnBoardingTomorrow";

    public static final String FONETAG_WHEN_SHOULD_WE_REMIND_YOU = "foneTagWhenShouldWeRemindYou";


}
