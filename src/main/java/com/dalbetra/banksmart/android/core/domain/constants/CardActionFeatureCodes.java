/*
 * Groups the string codes for card actions so callers compare against one shared value instead of
 * literals. All members are static; INSTANCE is the only object, since the constructor is private.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class CardActionFeatureCodes {

    public static final CardActionFeatureCodes INSTANCE = new CardActionFeatureCodes();

    public static final String PAY_NOW = "PAY_NOW";

    public static final String CARD_BLOCK = "CARD_BLOCK";

    public static final String CARD_UNBLOCK = "CARD_UNBLOCK";

    public static final String TXN_HISTORY = "TXN_HISTORY";

    public static final String STATEMENT = "STATEMENT";

    public static final String CVV = "CVV";

    public static final String PIN_RESET = "PIN_RESET";

    private CardActionFeatureCodes() {
    }
}
