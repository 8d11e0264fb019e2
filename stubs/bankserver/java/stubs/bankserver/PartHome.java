/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Home, dashboard, menus and accounts, first calls: balances, mini statement, dashboard
 * menus, user details (with the subscription's dates), notifications, the customer's offers, privilege
 * status (from the balances), Fonepay reward history and logout.
 * The bank loyalty points statement (LOYALTY_POINT_STATEMENT): each entry with the balance after
 * it, newest first.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartHome {

    // Reward points the stand-in holds per customer (mobile): {bank loyalty points}. A customer not
    // listed has none.
    private static final Map<String, String[]> POINTS = new HashMap<>();
    /**
     * The bank loyalty points each customer earned (+) and redeemed (-), oldest first: days ago, what for,
     * points. They add up to the customer's points in POINTS.
     */
    private static final Map<String, Object[][]> POINT_LEDGER = Map.of("9800000001", new Object[][]{
            {120, "Welcome bonus", 500}, {60, "Card spending", 400}, {30, "Redeemed for a mobile top-up", -150},
            {7, "Bill payments", 500}});

    /** A Fonepay reward: when, the payment it was earned on, the amount paid and the points (one per NPR 100). */
    private record Reward(java.time.LocalDateTime date, String narration, String amount, int points) {
    }

    // Fonepay reward history per customer (mobile), oldest first; its points make the customer's total.
    private static final Map<String, java.util.List<Reward>> REWARDS = new HashMap<>();

    /** Merchant offers of the Fonepay page (MerchantOfferContainerV3): merchant, offer. */
    private static final String[][] MERCHANT_OFFERS = {
            {"Himalayan Java Coffee", "10% off when you pay by Fonepay QR"},
            {"Kathmandu Grocery Store", "Cashback of 50 on payments of 1,000 or more"},
    };

    // The bank's credential policy: a login password lasts 90 days and a transaction PIN 180;
    // user details remind the customer in the last 10 days of either.
    private static final int PASSWORD_DAYS = 90, TXN_PIN_DAYS = 180, REMIND_DAYS = 10;

    /** A login password or transaction PIN and the day it was set. */
    private record Secret(String value, LocalDate setOn) {
    }

    // When each customer's password and PIN were last set, by mobile. A customer not listed is not
    // reminded; a password or PIN changed since (it differs from the one recorded) counts from today.
    private static final Map<String, Secret> PASSWORD_SET = new ConcurrentHashMap<>();
    private static final Map<String, Secret> TXN_PIN_SET = new ConcurrentHashMap<>();

    private PartHome() {
    }

    static void register(BankServer s) {
        // The home's bottom bar (ACCOUNT_BOTTOM) has five items with the scan FAB's menu in the middle
        // (BottomNavBarInformation: five items, FAB at 2) and the profile last.
        int sendMoney = -1;
        for (int i = 0; i < s.store.menus.size(); i++) if (s.store.menus.get(i).code().equals("SEND_MONEY")) sendMoney = i;
        s.store.menus.add(sendMoney + 1, new Menu("SCAN2PAY", "Scan & Pay", "ACCOUNT_BOTTOM", "D", false));
        s.store.menus.add(new Menu("USER_PROFILE", "Profile", "ACCOUNT_BOTTOM", "D", false));
        // The "More" pages (ACCOUNT_MORE, NON_ACCOUNT_MORE): one header menu per block, its rows as submenus.
        // The logged-in page also offers the services no other screen opens, but not those that open only
        // with a caller's data: a card (CCMS_V2_CARD_*), a fund account (RETIREMENT_FUND_STATEMENT), the
        // tenures (TENURE_LIMIT_INFO) or the IS_FROM_DASHBOARD map (CROSS_BORDER; its copy opens from the
        // cross-border payment's success page).
        s.store.menus.add(new Menu("MORE_SERVICES", "Services", "ACCOUNT_MORE", "D", false,
                "STVIEW=Statement", "CARD_LIST=Cards", "ALERT_LOG=Notifications", "P2P_VPA_INQUIRY=Cross-border payment",
                "LINK_ACCOUNT_ENABLE_DISABLE=Linked Services",
                "ADVANCE_MB_RENEW=Advance Mobile Banking Renew", "CIPS_CHARGE=connectIPS Charges"));
        s.store.menus.add(new Menu("MORE_SUPPORT", "Support", "ACCOUNT_MORE", "D", false,
                "CUSTOMER_CARE=Customer Care", "LOGIN_BRANCHES_ATM=Branches & ATM", "DISPUTE_REPORTS=Dispute reports",
                "CLEAR_CACHE=Clear Cache", "CMP=Complaint", "REPORT_PROBLEM=Report a Problem"));
        s.store.menus.add(new Menu("MORE_LOANS_DEPOSITS", "Loans and Deposits", "ACCOUNT_MORE", "D", false,
                "FDT=Fixed Deposit", "LAFD_MENU=Loan Against Fixed Deposit", "LAFD_REPAYMENT_REQUEST=LAFD Repayment Request",
                "LOAN_REQUEST=Loan Request", "NET_TRADING_ASSET=Net Trading Asset Form",
                "CLIENT_LIABILITY_REPORT=Client Liability Report (CLR)", "RECURRING_DEPOSIT=Recurring Deposit Accounts"));
        s.store.menus.add(new Menu("MORE_REQUESTS", "Requests", "ACCOUNT_MORE", "D", false,
                "money_request=Request Money", "MRH=Money Request History", "BAL_CERT=Balance Certificate Request",
                "MRD=Money Requests"));
        s.store.menus.add(new Menu("MORE_DIGITAL", "Digital Banking", "ACCOUNT_MORE", "D", false,
                "QR_AGENCY_BANKING=Agency Banking", "SSF_MENU=SSF Account", "CUSTOMER_REGISTRATION=Customer Registration"));
        s.store.menus.add(new Menu("MORE_MARKET", "Market", "ACCOUNT_MORE", "D", false, "STOCK=Stock", "FOREX=Forex"));
        s.store.menus.add(new Menu("NON_ACCOUNT_MORE_SUPPORT", "Support", "NON_ACCOUNT_MORE", "D", false,
                "CUSTOMER_CARE=Customer Care", "LOGIN_BRANCHES_ATM=Branches & ATM"));
        // The non-account dashboard's action buttons (NON_ACCOUNT_DASHBOARD_MORE_ACTION_ITEMS).
        s.store.menus.add(new Menu("NON_ACCOUNT_DASHBOARD_MORE_ACTIONS", "More actions",
                "NON_ACCOUNT_DASHBOARD_MORE_ACTION_ITEMS", "D", false, "GET_IN_TOUCH=Get in Touch"));
        // The send-money block of the dashboard (DASHBOARD_SEND_MONEY): its transfers as submenus.
        s.store.menus.add(new Menu("DASHBOARD_SEND_MONEY", "Send Money", "DASHBOARD_SEND_MONEY", "D", false,
                "FT=Fund Transfer", "FT_SELF=Own Account Transfer"));
        // A customer registered by mobile number only (no account, no card): login sends her to the
        // non-account home (MOBILE_REGISTERED_USER).
        Customer anita = new Customer("9800000041", "+977", "Password@41", "4141", "Anita Tamang",
                "anita.tamang@mail.example", "Female", true);
        s.store.customers.put(anita.mobile, anita);
        // A customer whose login password was set 85 days ago (5 days left) and whose PIN is recent.
        Customer bimala = new Customer("9800000120", "+977", "Password@120", "1200", "Bimala Shrestha",
                "bimala.shrestha@mail.example", "Female", true);
        bimala.accounts.add(new Account(bimala, "0120100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(bimala.mobile, bimala);
        PASSWORD_SET.put(bimala.mobile, new Secret(bimala.password, LocalDate.now().minusDays(85)));
        TXN_PIN_SET.put(bimala.mobile, new Secret(bimala.txnPin, LocalDate.now().minusDays(20)));
        POINTS.put("9800000001", new String[]{"1250"});
        java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
        REWARDS.put("9800000001", java.util.List.of(
                new Reward(now.minusDays(50).withHour(12), "QR payment to Kathmandu Grocery Store", "12000.00", 120),
                new Reward(now.minusDays(25).withHour(9), "QR payment to Himalayan Java Coffee", "500.00", 5),
                new Reward(now.minusDays(12).withHour(16), "QR payment to Pokhara Travel House", "15000.00", 150),
                new Reward(now.minusDays(5).withHour(11), "QR payment to Kathmandu Grocery Store", "800.00", 8),
                new Reward(now.minusDays(2).withHour(10), "QR payment to Himalayan Java Coffee", "1200.00", 12),
                new Reward(now.minusDays(2).withHour(18), "QR payment to Kathmandu Grocery Store", "2500.00", 25)));
        s.on(MIDDLEWARE, "v2/loyalty/point/statement", true, PartHome::loyaltyStatement); // LOYALTY_POINT_STATEMENT
        s.on(MIDDLEWARE, "v2/loyalty/point", true, c -> { // LOYALTY_POINTS
            JsonObject o = ok("Loyalty points obtained.");
            o.addProperty("points", POINTS.getOrDefault(c.customer.mobile, new String[]{"0", "0"})[0]);
            return o;
        });
        // The server-driven page of merchant offers (modSignUrl + "fonepay.json"): one item per offer.
        s.on(MODSIGN, "fonepay.json", false, c -> {
            JsonObject o = ok("Merchant offers.");
            o.addProperty("title", "Merchant Offers");
            JsonArray items = new JsonArray();
            for (String[] offer : MERCHANT_OFFERS) items.add(obj("title", offer[0], "description", offer[1]));
            o.add("items", items);
            return o;
        });
        s.on(BANKSMART, "v2/fonepay/reward", true, PartHome::rewards); // FONEPAY_REWARD_POINTS
        // The account dashboard's action menu group (DASHBOARD_MENU_BUTTON, DynamicViewMenuGroupFragment).
        s.store.menus.add(new Menu("STVIEW", "Statement", "DASHBOARD_MENU_BUTTON", "D", false));
        s.store.menus.add(new Menu("ALERT_LOG", "Notifications", "DASHBOARD_MENU_BUTTON", "D", false));
        s.on(BANKSMART, "v2/accounts/balance", true, PartHome::balances); // BAL
        s.on(BANKSMART, "v3/accounts/balance", true, PartHome::balances); // ACCOUNT_BALANCE_V3
        s.on(MIDDLEWARE, "v2/accounts/balance", true, PartHome::balances); // CUSTOMIZATION_ACCOUNT_BALANCE
        s.on(BANKSMART, "v2/bank/accounts/list/balance", true, PartHome::balances); // ALL_BANK_ACCOUNTS_BALANCE_API
        s.on(BANKSMART, "v2/bank/accounts/list", true, c -> { // BANK_ACCOUNTS_WITHOUT_BALANCE
            JsonObject o = balances(c);
            for (var e : o.getAsJsonArray("bankAccounts")) {
                e.getAsJsonObject().remove("availableBalance");
                e.getAsJsonObject().remove("ledgerBalance");
            }
            return o;
        });
        s.on(BANKSMART, "v2/account/balance", true, c -> { // PARTICULAR_ACCOUNT_BALANCE
            Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
            JsonObject o = ok("Account balance obtained.");
            JsonArray list = new JsonArray();
            list.add(accountJson(a));
            o.add("bankAccounts", list);
            return o;
        });
        s.on(BANKSMART, "v2/recent/statements", true, PartHome::miniStatement); // MS
        s.on(BANKSMART, "v2/protected/menus", true, c -> menusJson(c.store(), c.serverUrl, false)); // DM
        s.on(BANKSMART, "v2/protected/nav-menus", true, c -> menusJson(c.store(), c.serverUrl, false)); // DASHBOARD_NESTED_MENUS
        s.on(BANKSMART, "v2/token", true, PartHome::userDetails); // USER_DETAILS
        s.on(BANKSMART, "v2/notification/list", true, PartHome::notifications); // NOTIFICATION
        s.on(BANKSMART, "v2/offer/list", true, PartPromo::customerOffers); // OFFER_PROMO
        s.on(MIDDLEWARE, "v2/card/privilege/authenticate", true, c -> { // PRIVILEGE_STATUS_V2
            // A customer whose accounts hold NPR 200,000 or more together is a privileged (Gold) customer.
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (Account a : c.customer.accounts) total = total.add(a.balance);
            boolean privileged = total.compareTo(new java.math.BigDecimal("200000")) >= 0;
            JsonObject o = ok("Privilege status obtained.");
            o.addProperty("privilegeStatus", privileged ? "Y" : "N");
            o.addProperty("priority", privileged ? "Gold" : "");
            return o;
        });
        s.on(BANKSMART, "v2/logout", true, c -> { // LOUT
            c.store().sessions.remove(c.token);
            return ok("You have been logged out successfully.");
        });
    }

    private static JsonObject balances(Call c) {
        JsonObject o = ok("Account balance obtained.");
        JsonArray list = new JsonArray();
        for (Account a : c.customer.accounts) list.add(accountJson(a));
        o.add("bankAccounts", list);
        return o;
    }

    /** The last ten entries of the asked account (the primary one if none is named). */
    private static JsonObject miniStatement(Call c) {
        String number = c.str("accountNumber");
        Account a = number.isEmpty() ? c.customer.primary() : c.customer.account(number);
        if (a == null) throw new Fail("You have no account with the bank.");
        JsonObject o = ok("Mini statement obtained.");
        o.addProperty("accountNumber", a.number);
        o.addProperty("currencyCode", a.currency);
        o.add("statements", statementJson(c.store().recent(a, 10)));
        return o;
    }

    /**
     * Transaction alerts: the five latest entries of each account, newest first. Nothing marks an
     * alert as read, so all of them count as unseen.
     */
    private static JsonObject notifications(Call c) {
        java.util.List<Object[]> alerts = new java.util.ArrayList<>();
        for (Account a : c.customer.accounts) {
            for (Txn t : c.store().recent(a, 5)) alerts.add(new Object[]{a, t});
        }
        alerts.sort((x, y) -> ((Txn) y[1]).date.compareTo(((Txn) x[1]).date));
        JsonArray list = new JsonArray();
        for (Object[] e : alerts) {
            Account a = (Account) e[0];
            Txn t = (Txn) e[1];
            String what = t.credit ? "credited to" : "debited from";
            list.add(obj("id", t.id, "title", t.credit ? "Account credited" : "Account debited",
                    "message", a.currency + " " + money(t.amount) + " " + what + " account " + a.number + ": " + t.remarks,
                    "link", "", "imagePath", "", "date", t.date.format(DATE_TIME), "hasUrl", false, "seen", false));
        }
        JsonObject o = ok("Notifications obtained.");
        o.add("responses", list);
        return o;
    }

    private static JsonObject userDetails(Call c) {
        Customer cu = c.customer;
        String[] names = cu.name.split(" ", 2);
        JsonObject o = ok("User details obtained.");
        o.addProperty("username", cu.mobile);
        o.addProperty("name", cu.name);
        o.addProperty("firstName", names[0]);
        o.addProperty("lastName", names.length > 1 ? names[1] : "");
        o.addProperty("emailAddress", PartProfile.email(cu));
        o.addProperty("active", cu.active ? "Y" : "N");
        o.addProperty("hasAccount", !cu.accounts.isEmpty());
        o.addProperty("hasCard", !cu.cards.isEmpty());
        o.addProperty("hasTxnPin", cu.txnPin != null && !cu.txnPin.isEmpty());
        o.addProperty("hasTxnPassword", cu.txnPin != null && !cu.txnPin.isEmpty() ? "Y" : "N");
        o.addProperty("gender", cu.gender);
        Account p = cu.primary();
        o.addProperty("branch", p == null ? "" : p.branch);
        o.addProperty("hasSecurityQuestion", "Y");
        o.addProperty("txnAuthMode", "TXN_PIN");
        o.addProperty("hasPolicyAccepted", "Y");
        o.addProperty("passwordStatusCode", cu.passwordStatusCode);
        o.addProperty("txnPasswordStatusCode", cu.txnPasswordStatusCode);
        o.addProperty("lastLoginTime", cu.lastLogin == null ? "" : cu.lastLogin.format(DATE_TIME));
        o.addProperty("emailVerified", cu.emailVerified ? "Y" : "N");
        // Expiry reminders, with their messages by language (UserData.passwordExpiry/txnPinExpiry).
        long passwordLeft = daysLeft(PASSWORD_SET, cu.mobile, cu.password, PASSWORD_DAYS);
        long pinLeft = daysLeft(TXN_PIN_SET, cu.mobile, cu.txnPin, TXN_PIN_DAYS);
        o.addProperty("notifyPasswordExpiry", passwordLeft <= REMIND_DAYS ? "Y" : "N");
        o.addProperty("notifyTxnPinExpiry", pinLeft <= REMIND_DAYS ? "Y" : "N");
        JsonObject messages = new JsonObject();
        if (passwordLeft <= REMIND_DAYS) messages.add("passwordExpiry", expiryMessage("login password", passwordLeft));
        if (pinLeft <= REMIND_DAYS) messages.add("txnPinExpiry", expiryMessage("transaction PIN", pinLeft));
        o.add("messages", messages);
        // The mobile banking subscription: taken, last renewed, and its expiry with the days left.
        PartPromo.Subscription sub = PartPromo.subscription(c.server, cu.mobile);
        o.addProperty("createdDate", sub.created.toString());
        o.addProperty("renewDate", sub.renewed.toString());
        o.addProperty("expiryDate", sub.expiry.toString());
        o.addProperty("daysLeftForExpiry", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), sub.expiry)));
        return o;
    }

    /**
     * The customer's Fonepay reward points: the total, and the rewards whose day lies in
     * [fromDate, toDate] (all of them when no range is sent), oldest first.
     */
    private static JsonObject rewards(Call c) {
        java.util.List<Reward> all = REWARDS.getOrDefault(c.customer.mobile, java.util.List.of());
        LocalDate from = c.str("fromDate").isEmpty() ? LocalDate.MIN : date(c.str("fromDate"));
        LocalDate to = c.str("toDate").isEmpty() ? LocalDate.MAX : date(c.str("toDate"));
        if (from.isAfter(to)) throw new Fail("From date must not be after to date.");
        int total = 0;
        JsonArray history = new JsonArray();
        for (Reward r : all) {
            total += r.points();
            LocalDate day = r.date().toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            history.add(obj("txnDate", r.date().format(DATE_TIME), "narration", r.narration(), "amount", r.amount(),
                    "point", String.valueOf(r.points())));
        }
        JsonObject o = ok("Reward points obtained.");
        o.addProperty("totalPoints", String.valueOf(total));
        o.add("rewardHistory", history);
        return o;
    }

    /** Days until the customer's password or PIN expires; a customer not in [set] never expires. */
    private static long daysLeft(Map<String, Secret> set, String mobile, String current, int lifeDays) {
        Secret s = set.get(mobile);
        if (s == null) return Long.MAX_VALUE;
        if (!s.value().equals(current)) set.put(mobile, s = new Secret(current, LocalDate.now()));
        return lifeDays - ChronoUnit.DAYS.between(s.setOn(), LocalDate.now());
    }

    private static JsonObject expiryMessage(String what, long daysLeft) {
        String en = daysLeft > 0
                ? "Your " + what + " expires in " + daysLeft + (daysLeft == 1 ? " day" : " days") + ". Please change it."
                : "Your " + what + " has expired. Please change it.";
        return obj("en", en);
    }

    /** The customer's loyalty points entries, newest first, each with the points balance after it. */
    private static JsonObject loyaltyStatement(Call c) {
        Object[][] ledger = POINT_LEDGER.getOrDefault(c.customer.mobile, new Object[0][]);
        java.util.LinkedList<JsonObject> newestFirst = new java.util.LinkedList<>();
        int balance = 0;
        for (Object[] e : ledger) {
            int points = (Integer) e[2];
            balance += points;
            newestFirst.addFirst(obj("date", LocalDate.now().minusDays((Integer) e[0]).toString(), "remarks", e[1],
                    "points", (points > 0 ? "+" : "") + points, "balance", String.valueOf(balance)));
        }
        JsonArray rows = new JsonArray();
        newestFirst.forEach(rows::add);
        JsonObject o = ok(ledger.length == 0 ? "You have no loyalty points yet." : "Loyalty points statement obtained.");
        o.add("loyaltyStatements", rows);
        return o;
    }
}
