/*
 * String codes for card types, compared by value.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class CardTypeCode {

    public static final CardTypeCode INSTANCE = new CardTypeCode();

    public static final String CREDIT = "CREDIT";

    public static final String DEBIT = "DEBIT";

    public static final String PREPAID = "PREPAID";

    /**
     * Same string as CardCategoryCode.SCT.
     */
    public static final String SCT_DEBIT = "SCT";

    public static final String DOLLAR = "DOLLAR";

    /**
     * The value "PRE-PAID" differs from PREPAID's value "PREPAID" only by the hyphen, so equality
     * checks treat them as separate types.
     */
    public static final String FREEDOM = "PRE-PAID";

    public static final String MEDANTA = "MEDANTA";

    public static final String TRAVELLING = "TRAVELLING";

    private CardTypeCode() {
    }
}
