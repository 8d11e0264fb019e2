package com.dalbetra.banksmart.android.core.domain.model;

import mo.a_2;
import mo.c_2;

public final class CreditCardBankNameApi {

    @c_2("success")
    @a_2
    private boolean isSuccess;

    /**
     * The only constructor sets this to "", so by default getBankName returns an empty string, not
     * null.
     */
    private final String bankName;

    public CreditCardBankNameApi() {
        bankName = "";
    }

    public String getBankName() {
        return bankName;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
