/*
 * The five customer-support contact channel codes, each equal to its constant name, so every
 * caller shares one spelling.
 */
package com.dalbetra.banksmart.android.core.domain.constants;

public final class CustomerSupportContactTypeCodes {

    public static final CustomerSupportContactTypeCodes INSTANCE = new CustomerSupportContactTypeCodes();

    public static final String PHONE = "PHONE";

    public static final String SMS = "SMS";

    public static final String EMAIL = "EMAIL";

    public static final String WHATSAPP = "WHATSAPP";

    public static final String VIBER = "VIBER";

    private CustomerSupportContactTypeCodes() {
    }
}
