/*
 * Gson model for a reply carrying a bank name and a success flag, which is read from the JSON key
 * "success"; both are exposed only through getters.
 */
package com.dalbetra.banksmart.android.core.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CreditCardBankNameApi {

    @SerializedName("success")
    @Expose
    private boolean isSuccess;

    private final String bankName;

    public CreditCardBankNameApi() {
        // bankName starts as an empty string, so getBankName returns "" rather than null unless
        // something overwrites it.
        bankName = "";
    }

    public String getBankName() {
        return bankName;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
