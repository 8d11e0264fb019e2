/*
 * Holds the tag strings that identify each field of the Fixed Deposit V3 form, written as
 * camelCase keys rather than in the constants' uppercase style.
 */
package com.dalbetra.banksmart.android.core.formbuilder;

/**
 * Form field constants for the Fixed Deposit V3 form.
 */
public final class FixedDepositV3FormFields {

    private FixedDepositV3FormFields() {}

    public static final FixedDepositV3FormFields INSTANCE = new FixedDepositV3FormFields();

    // Field tags
    public static final String AMOUNT = "amount";
    public static final String TENURE = "tenure";
    public static final String ACCOUNT_NUMBER = "accountNumber";
    public static final String INTEREST_RATE = "interestRate";
    public static final String PAN_NUMBER = "panNumber";
    public static final String EMAIL_ADDRESS = "emailAddress";
    public static final String BRANCH = "branch";
    public static final String REMARKS_OPTIONAL = "remarksOptional";
    /**
     * REMARKS_OPTIONAL and REMARKS are separate tags, so the two remarks fields carry different
     * keys.
     */
    public static final String REMARKS = "remarks";
    public static final String ACCOUNT_NAME = "accountName";
}
