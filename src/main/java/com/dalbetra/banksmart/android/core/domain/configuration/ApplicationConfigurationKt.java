package com.dalbetra.banksmart.android.core.domain.configuration;

import java.util.List;

import collections.CollectionConverter;

/**
 * Codes for notification authentication options, built once in the static initializer and shared
 * by every caller.
 */
public final class ApplicationConfigurationKt {

    private static final List<String> availableNotificationAuth;

    public static final List<String> getAvailableNotificationAuth() {
        return availableNotificationAuth;
    }

    static {
        availableNotificationAuth = CollectionConverter.listOf(new String[]{"TA", "ACCOUNT_LINK"});
    }
}
