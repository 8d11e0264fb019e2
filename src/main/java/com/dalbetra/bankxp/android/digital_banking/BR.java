package com.dalbetra.bankxp.android.digital_banking;

/**
 * Ids of the data-binding variables, the same app-wide set in every module (the app mapper's
 * BrIdMap): _all is 0, the others follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int accountBalance = 1;
    public static final int foneCredit = 2;
    public static final int foneLoan = 3;
    public static final int hideShowBalance = 4;
    public static final int hideShowBalanceVm = 5;
    public static final int loanInfo = 6;
    public static final int loginSideMenuVm = 7;
    public static final int mVm = 8;
    public static final int menuVm = 9;
    public static final int passwordPolicyVm = 10;
    public static final int profileVm = 11;
    public static final int rVm = 12;
    public static final int rewardPointVm = 13;
    public static final int vm = 14;
}
