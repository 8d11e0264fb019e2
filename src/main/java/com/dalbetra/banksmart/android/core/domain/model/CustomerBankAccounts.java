package com.dalbetra.banksmart.android.core.domain.model;

import java.util.List;

import mo.a_2;
import mo.c_2;

public final class CustomerBankAccounts {

    /**
     * No initializer, so this is null rather than an empty list until setBankAccounts runs.
     */
    @a_2
    private List<BankAccountInformation> bankAccounts;

    @a_2
    @c_2("success")
    private boolean isSuccess;


    /**
     * Returns the stored list itself, not a copy.
     */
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
