/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part (menu catalogue, J53): the services the bank offers as menus of group "mainMenu", public
 * ones before login and the customer's after it, each with its sub-services. No screen shows that
 * group; the app takes every menu the server gives into its menu catalogue by code (MenuRepoImpl),
 * where the screens look the services up (BaseMenuConfig.getMenu, getSubMenu).
 */
package stubs.bankserver;

import static stubs.bankserver.BankServer.*;

final class PartMenus {

    private static final String GROUP = "mainMenu";

    private PartMenus() {
    }

    static void register(BankServer s) {
        // Before login: activation and help, account opening, interest rates and SMS banking.
        publicMenu(s, "OTHER_MENU", "Others", "NOT_ACTIVATED_YET=Activate Mobile Banking", "NEED_HELP=Need Help");
        publicMenu(s, "OA", "Open an Account", "ONLINE_CREDIT_CARD=Apply for a Credit Card",
                "OPEN_NEW_ACCOUNT=Open a New Account", "OPEN_FD_ACCOUNT=Open a Fixed Deposit");
        publicMenu(s, "INT_RATES", "Interest Rates", "DEPOSITS_INT_RATES=Deposit Rates", "LOAN_INT_RATES=Loan Rates");
        publicMenu(s, "SMS_INQ", "SMS Enquiry", "SMS_BANK_INFO=Bank Information", "SMS_BAL_INQ=Balance Enquiry",
                "SMS_MINI_STMT=Mini Statement", "SMS_TXN_LIMIT=Transaction Limit", "SMS_STMTREQ=Statement Request",
                "SMS_COMPLAIN=Complaint");
        publicMenu(s, "SMS_FT", "SMS Fund Transfer", "SMS_FT_FAV=Transfer to a Favourite", "SMS_IFT=Internal Transfer",
                "SMS_IBFT=Interbank Transfer", "SMS_FRT=Fund Request");
        publicMenu(s, "SMS_PAY", "SMS Payments", "SMS_RC=Recharge Card", "SMS_NT_TOPUP=NT Top-up",
                "SMS_NCELL_TOPUP=Ncell Top-up", "SMS_LOAD_ESEWA=Load eSewa");
        publicMenu(s, "SMS_NT_TOPUP", "NT Top-up", "SMS_NT_PREPAID=NT Prepaid", "SMS_NT_POSTPAID=NT Postpaid",
                "SMS_NT_LANDLINE=NT Landline", "SMS_NT_ADSL=NT ADSL");
        publicMenu(s, "SMS_LOAD_WALLETS", "Load Wallets", "SMS_LOAD_ESEWA=Load eSewa", "SMS_LOAD_KHALTI=Load Khalti");
        publicMenu(s, "SMS_SETTINGS", "SMS Settings", "SMS_BANK_ACCOUNT=Bank Accounts",
                "FAV_ACCOUNT=Favourite Accounts", "SMS_CP=Change SMS PIN");
        // After login: accounts, transfers, enquiries, deposits, loans, remittance and cards.
        menu(s, "FRAGMENT_MY_ACCOUNT", "My Accounts");
        menu(s, "STMT", "Statement", "STVIEW=Account Statement");
        menu(s, "ATAT", "Account Transfer", "FT=Fund Transfer", "FTM=Transfer to Mobile");
        menu(s, "INQ", "Enquiry", "CR=Cheque Request", "SR=Statement Request", "CMPLNT=Complaint",
                "LOG=Activity Log");
        menu(s, "MER", "Merchant Payment");
        menu(s, "SP_FT", "Scheduled Transfer");
        menu(s, "DEMAT", "Demat");
        menu(s, "FD", "Fixed Deposit");
        menu(s, "CRI", "Credit Information");
        menu(s, "CASH_CHEQUE_DEPOSIT_MENU", "Deposit", "CASH_EVOUCHER=Cash Deposit", "CHEQUE_EVOUCHER=Cheque Deposit");
        // No remittance is sent to a bank account here, so the bank-transfer amendment is not offered.
        menu(s, "EDIT_REMITTANCE", "Edit Remittance", "EDIT_REMITTANCE_CASH_PICKUP=Cash Pickup");
        menu(s, "LOANINQ", "Loan Enquiry", "EMI=EMI", "OD=Overdraft");
        menu(s, "IREMIT_MENU", "iRemit", "SEND_IREMIT=Send Remittance", "VERIFY_IREMIT=Verify Remittance");
        menu(s, "CARD_REQUEST_MENU", "Card Request", "VISA_CARD_REQUEST=Visa Card Request",
                "RE_PIN_REQUEST=PIN Re-issue Request");
        menu(s, "CARD_OPERATIONS", "Card Operations", "CARD_PAY_NOW=Pay Now", "CARD_WEB_PIN_ACTIVATE=Activate Card",
                "CREDIT_CARD_DEACTIVATE=Deactivate Card", "CREDIT_CARD_STATEMENT_SERVER=Card Statement",
                "CREDIT_CARD_TXN_HISTORY=Transaction History", "NEPS_CARD_BLOCK=Block Card",
                "NEPS_CARD_UNBLOCK=Unblock Card", "NEPS_CARD_GREEN_PIN=Green PIN", "NEPS_CARD_PIN_RESET=Reset PIN");
        menu(s, "SUBSCRIPTION_INFO", "Subscription");
        menu(s, "WEB_TXN_LIMITS", "Transaction Limits");
    }

    private static void publicMenu(BankServer s, String code, String name, String... submenus) {
        s.store.menus.add(new Menu(code, name, GROUP, "F", true, submenus));
    }

    private static void menu(BankServer s, String code, String name, String... submenus) {
        s.store.menus.add(new Menu(code, name, GROUP, "F", false, submenus));
    }
}
