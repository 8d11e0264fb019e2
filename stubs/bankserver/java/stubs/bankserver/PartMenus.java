/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Menu catalogue: the services the bank offers as menus of group "mainMenu", public
 * ones before login and the customer's after it, each with its sub-services. No screen shows that
 * group as a grid, but the dashboard's search lists the customer's services and opens the one
 * tapped; the app takes every menu the server gives into its menu catalogue by code (MenuRepoImpl),
 * where the screens look the services up (BaseMenuConfig.getMenu, getSubMenu). Services the app has
 * no screen for are not offered: SMS banking, and the enquiry, deposit, loan, interest-rate and
 * account-opening entries of BaseMenuConfig's own default grids, which no screen shows (README).
 */
package stubs.bankserver;

import static stubs.bankserver.BankServer.*;

final class PartMenus {

    private static final String GROUP = "mainMenu";

    private PartMenus() {
    }

    static void register(BankServer s) {
        // Before login: activation (the curved login forms look its menu up).
        publicMenu(s, "OTHER_MENU", "Others", "NOT_ACTIVATED_YET=Activate Mobile Banking");
        // After login: accounts, transfers, payments, deposits, remittance and cards.
        menu(s, "FRAGMENT_MY_ACCOUNT", "My Accounts");
        menu(s, "ATAT", "Account Transfer", "FT=Fund Transfer", "FTM=Transfer to Mobile");
        menu(s, "MER", "Merchant Payment");
        // The Fonepay hub's categories (PartPayments): the search opens each one's hub page with a user token.
        menu(s, "FONEPAY_HUB", "Fonepay", "FP_ELECTRICITY=Electricity=FP", "FP_WATER=Water=FP",
                "FP_INTERNET=Internet=FP", "FP_EDUCATION=Education=FP");
        menu(s, "SP_FT", "Scheduled Transfer");
        menu(s, "CASH_CHEQUE_DEPOSIT_MENU", "Deposit", "CASH_EVOUCHER=Cash Deposit", "CHEQUE_EVOUCHER=Cheque Deposit");
        // No remittance is sent to a bank account here, so the bank-transfer amendment is not offered.
        menu(s, "EDIT_REMITTANCE", "Edit Remittance", "EDIT_REMITTANCE_CASH_PICKUP=Cash Pickup");
        menu(s, "IREMIT_MENU", "iRemit", "SEND_IREMIT=Send Remittance", "VERIFY_IREMIT=Verify Remittance");
        menu(s, "CARD_REQUEST_MENU", "Card Request", "VISA_CARD_REQUEST=Visa Card Request",
                "RE_PIN_REQUEST=PIN Re-issue Request", "NB_VIRTUAL_CARD_APPLY=Apply Virtual iCard");
        // The network card actions the card services look up for their tiles (CardVm.getNepsCardSettingsMenu);
        // each opens only with the card tapped there, so the search leaves them out (AppController). Pay now,
        // activation, statements and history are the card screens' own tiles, not offered here.
        menu(s, "CARD_OPERATIONS", "Card Operations", "NEPS_CARD_BLOCK=Block Card",
                "NEPS_CARD_UNBLOCK=Unblock Card", "NEPS_CARD_GREEN_PIN=Green PIN", "NEPS_CARD_PIN_RESET=Reset PIN");
    }

    private static void publicMenu(BankServer s, String code, String name, String... submenus) {
        s.store.menus.add(new Menu(code, name, GROUP, "F", true, submenus));
    }

    private static void menu(BankServer s, String code, String name, String... submenus) {
        s.store.menus.add(new Menu(code, name, GROUP, "F", false, submenus));
    }
}
