/*
 * Holds string codes that name Fixed Deposit form variants, both generic and bank-specific, and
 * each value is the same text as its constant's name.
 */
package com.dalbetra.banksmart.android.core.formbuilder;

/**
 * Fixed Deposit form types.
 */
public final class FixedDepositType {

    /**
     * The private constructor plus the single INSTANCE keep other code from creating copies, and
     * the constants are read statically.
     */
    private FixedDepositType() {}

    public static final FixedDepositType INSTANCE = new FixedDepositType();

    public static final String GENERIC_V3 = "GENERIC_V3";

    // Bank-specific FD implementations
    public static final String GLOBAL = "GLOBAL";
    public static final String MBL = "MBL";
    public static final String NABIL = "NABIL";
    public static final String SUNRISE = "SUNRISE";
    public static final String NIC_ASIA = "NIC_ASIA";
    public static final String SANIMA = "SANIMA";
    public static final String KUMARI = "KUMARI";
    public static final String MAHALAXMI = "MAHALAXMI";
    public static final String SIDDHARHTA = "SIDDHARHTA";
    public static final String CITIZEN = "CITIZEN";

    /**
     * Codes are plain strings, so any match against them is exact and case-sensitive.
     */
    public static final String GENERIC = "GENERIC";
    public static final String FIXED_DEPOSIT_SCHEME = "FIXED_DEPOSIT_SCHEME";
    public static final String FD_WITH_TENURE_VISIBILITY = "FD_WITH_TENURE_VISIBILITY";
}
