/*
 * Gson model holding a customer's list of bank accounts and a success flag read from the "success"
 * key; its setters let code build or change the instance after parsing.
 */
package com.dalbetra.banksmart.android.core.domain.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerBankAccounts {

    @Expose
    private List<BankAccountInformation> bankAccounts;

    @Expose
    @SerializedName("success")
    private boolean isSuccess;


    public List<BankAccountInformation> getBankAccounts() {
        return bankAccounts;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setBankAccounts(List<BankAccountInformation> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
