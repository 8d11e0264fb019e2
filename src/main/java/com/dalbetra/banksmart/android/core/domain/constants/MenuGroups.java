/*
 * String keys that name groups of menu entries for areas such as the dashboard, bottom bar, login,
 * profile and settings. Every value equals its constant name, so a key read from elsewhere can be
 * matched with plain string equality.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class MenuGroups {
    public static final MenuGroups INSTANCE = new MenuGroups();

    public static final String PAYMENT_MENU_BUTTON = "PAYMENT_MENU_BUTTON";

    public static final String DASHBOARD_MENU_BUTTON = "DASHBOARD_MENU_BUTTON";

    public static final String ACCOUNT_DASHBOARD = "ACCOUNT_DASHBOARD";

    public static final String ACCOUNT_DASHBOARD_SERVICES = "ACCOUNT_DASHBOARD_SERVICES";

    public static final String DASHBOARD_MORE_SERVICES = "DASHBOARD_MORE_SERVICES";

    public static final String ACCOUNT_DASHBOARD_MENUS = "ACCOUNT_DASHBOARD_MENUS";


    /**
     * Four ACCOUNT_ keys have a NON_ACCOUNT_ twin with the same suffix: DASHBOARD, BOTTOM, MORE
     * and SETTINGS. ACCOUNT_DASHBOARD_SERVICES and ACCOUNT_DASHBOARD_MENUS have none.
     */
    public static final String NON_ACCOUNT_DASHBOARD = "NON_ACCOUNT_DASHBOARD";

    public static final String NON_ACCOUNT_DASHBOARD_MORE_ACTION_ITEMS = "NON_ACCOUNT_DASHBOARD_MORE_ACTION_ITEMS";


    public static final String ACCOUNT_BOTTOM = "ACCOUNT_BOTTOM";

    public static final String NON_ACCOUNT_BOTTOM = "NON_ACCOUNT_BOTTOM";


    public static final String ACCOUNT_MORE = "ACCOUNT_MORE";

    public static final String NON_ACCOUNT_MORE = "NON_ACCOUNT_MORE";


    /**
     * Unlike its neighbours, this key has neither an ACCOUNT_ nor a NON_ACCOUNT_ prefix.
     */
    public static final String MORE_FOOTER = "MORE_FOOTER";


    public static final String LOGIN_BOTTOM = "LOGIN_BOTTOM";

    /**
     * A distinct key from LOGIN_BOTTOM; the two strings do not match each other.
     */
    public static final String LOGIN_BOTTOM_V2 = "LOGIN_BOTTOM_V2";

    public static final String LOGIN_MORE = "LOGIN_MORE";

    public static final String LOGIN_TROUBLE = "LOGIN_TROUBLE";

    public static final String LOGIN_GET_STARTED = "LOGIN_GET_STARTED";

    public static final String PROFILE_MORE = "PROFILE_MORE";

    public static final String LOGIN_SERVICES_MENU = "LOGIN_SERVICES_MENU";


    /**
     * The PROFILE_ keys here and PROFILE_MORE above share a prefix but are separate strings.
     */
    public static final String PROFILE_ACCOUNT_OPERATIONS = "PROFILE_ACCOUNT_OPERATIONS";

    public static final String PROFILE_ADDITIONAL_SETTINGS = "PROFILE_ADDITIONAL_SETTINGS";

    public static final String ACCOUNT_SETTINGS = "ACCOUNT_SETTINGS";
    public static final String NON_ACCOUNT_SETTINGS = "NON_ACCOUNT_SETTINGS";

    public static final String SEND_MONEY_OPERATIONS = "SEND_MONEY_OPERATIONS";

    /**
     * Differs from SEND_MONEY_OPERATIONS by value, so the two groups are matched independently.
     */
    public static final String DASHBOARD_SEND_MONEY = "DASHBOARD_SEND_MONEY";



    private MenuGroups() {
    }
}
