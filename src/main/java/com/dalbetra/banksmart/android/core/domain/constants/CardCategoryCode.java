/*
 * String codes for card categories, each equal to its constant name, kept as shared statics.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class CardCategoryCode {

    public static final CardCategoryCode INSTANCE = new CardCategoryCode();

    public static final String VISA = "VISA";

    public static final String MASTER = "MASTER";

    public static final String SCT = "SCT";

    private CardCategoryCode() {
    }
}
