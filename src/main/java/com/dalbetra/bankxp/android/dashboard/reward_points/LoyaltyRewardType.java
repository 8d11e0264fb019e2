/*
 * Holds two reward type strings as constants; the private constructor leaves INSTANCE as the only
 * object.
 */
package com.dalbetra.bankxp.android.dashboard.reward_points;

public final class LoyaltyRewardType {

    private LoyaltyRewardType() {
    }

    public static final String BANK_REWARD = "BANK_REWARD";
    public static final String FONEPAY_REWARD = "FONEPAY_REWARD";
    public static final LoyaltyRewardType INSTANCE = new LoyaltyRewardType();
}
