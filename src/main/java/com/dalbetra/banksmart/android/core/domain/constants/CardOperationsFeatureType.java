/*
 * Holds the single card-operation feature type code, NEW_CARD, as a shared static string.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class CardOperationsFeatureType {
    public static final CardOperationsFeatureType INSTANCE = new CardOperationsFeatureType();

    public static final String NEW_CARD = "NEW_CARD";

    private CardOperationsFeatureType() {
    }
}
