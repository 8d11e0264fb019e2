package com.dalbetra.banksmart.android.core.domain.constants;

/**
 * Paths of the app's links. The splash sends a link whose url holds "verify" to the SMS
 * verification screen (SMS_AUTO_READ_REDIRECTION); SmsVerificationDeepLinkContainerActivity
 * compares the link's path with getSmsVerificationDeepLinkPath ignoring case.
 */
public final class DynamicLinkKeys {

    private static final String SMS_VERIFICATION_DEEP_LINK_PATH = "/verify";

    private DynamicLinkKeys() {
    }

    public static String getSmsVerificationDeepLinkPath() {
        return SMS_VERIFICATION_DEEP_LINK_PATH;
    }
}
