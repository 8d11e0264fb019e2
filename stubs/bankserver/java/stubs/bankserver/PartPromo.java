/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Offers for the login tabs: the product offer banners, one offer's details and the
 * customer's interest in an offer; the offers of a logged-in customer, new until opened (OFFER_PROMO); and scan to pay: the merchant lookup behind a scanned EMV QR and
 * its payment from the payer's account, with or without login.
 * Digital banking: the agency-banking QR of the customer, balance
 * certificates (booked with their charge, then requested with the transaction PIN), the customer's
 * loans for the client liability report, offline loan requests and repayment requests of a loan
 * against a fixed deposit; the mobile banking subscription and its renewal, in advance or at login once
 * expired; logging in to the web banking by QR (the web page's login QR, booked by the
 * app for the logged-in customer, who then confirms or denies the login); an offline QR's (no amount)
 * payment verified with the amount the payer enters (COFF, and COFF_LOGGED_OUT before login); the social-security fund: the customer's fund account, linking
 * it (member check, then a booked schedule confirmed with the PIN), unlinking and the deposit history.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.bankserver.BankServer.*;

final class PartPromo {

    /** The stand-in's offers: id, group, name, short description, description, button, KYC warning. */
    private static final String[][] OFFERS = {
            {"1", "SAVINGS", "Premium Saving Account", "Higher interest on a monthly average balance.",
                    "Earn more on your savings with a monthly average balance of 25,000 or more.", "Open Account", "N"},
            {"2", "SAVINGS", "Youth Saving Account", "Zero balance account for 16 to 25 year olds.",
                    "No minimum balance, a free debit card and mobile banking for young customers.", "Open Account", "N"},
            {"3", "LOAN", "Home Loan", "Own your home with flexible tenures up to 25 years.",
                    "Finance up to 70% of the property value, with tenures up to 25 years.", "I'm Interested", "Y"},
    };

    /** Merchants a QR can name (EMV tag 26, sub-tag 01): code, name, settlement account. */
    private static final String[][] MERCHANTS = {
            {"MER0001", "Himalayan Java Coffee", "0990100000001"},
            {"MER0002", "Kathmandu Grocery Store", "0990100000002"},
            // No settlement account (its account is closed): a payment to it fails with its receipt rows.
            {"MER0003", "Pokhara Travel House", ""},
    };

    /** QR payments verified and not yet paid or cancelled, per server: qrRequestId -> merchant code. */
    private static final Map<BankServer, Map<String, String>> OPEN_QR = new ConcurrentHashMap<>();

    /** The amount (tag 54) of each open QR payment that carries one, per server: qrRequestId -> amount. */
    private static final Map<BankServer, Map<String, BigDecimal>> QR_AMOUNT = new ConcurrentHashMap<>();

    /** Web banking login QRs, per server: qrLoginId -> "" while waiting for a scan, else the mobile that booked it. */
    private static final Map<BankServer, Map<String, String>> WEB_LOGINS = new ConcurrentHashMap<>();

    /** Web banking logins decided in the app, per server: qrLoginId -> LOGGED_IN or DENIED. */
    private static final Map<BankServer, Map<String, String>> WEB_LOGIN_DECISIONS = new ConcurrentHashMap<>();

    /** Interests already recorded, per server: customer mobile + "/" + offer id. */
    private static final Map<BankServer, Set<String>> INTERESTS = new ConcurrentHashMap<>();

    /**
     * A loan the bank books for a customer: number, name, sanction limit, outstanding amount, expiry
     * (yyyy-MM-dd), yearly rate, description, and the fixed deposit it is held against ("" when none).
     */
    record Loan(String number, String name, String sanctionLimit, String outstanding, String expiry, String rate,
                String description, String fixedDeposit) {
    }

    /** The loans of each customer, by mobile number; a customer missing here holds none. */
    private static final Map<String, List<Loan>> LOANS = Map.of(
            "9800000001", List.of(
                    new Loan("0011900000001", "Home Loan", "2500000.00", "1875400.50", "2039-04-15", "9.75",
                            "Home loan, 25 years", ""),
                    new Loan("0011800000001", "Loan Against Fixed Deposit", "90000.00", "60000.00", "2027-08-01",
                            "8.50", "Against fixed deposit FD0010000001", "FD0010000001")));

    /** The margin (share) loans of each customer, by mobile number: 16-character loan account numbers. */
    private static final Map<String, List<String>> MARGIN_LOANS = Map.of("9800000001", List.of("0011700000000001"));

    /** Money requests sent, per server, oldest first: reference, from mobile, to mobile, amount, account, remarks. */
    private static final Map<BankServer, List<String[]>> MONEY_REQUESTS = new ConcurrentHashMap<>();

    /** The terms shown before a loan against a fixed deposit is booked (CUSTOMER_POLICY_CONTENT, served by PartTransfer). */
    static final String LOAN_AGAINST_FD_POLICY =
            "<p>The fixed deposit is held as security until the loan is repaid. The loan rate is the deposit's rate plus 2 %.</p>";

    /** Loans against a fixed deposit: at least this much, at most this share of the deposit, in multiples of the step. */
    private static final BigDecimal LAFD_MIN = new BigDecimal("10000"), LAFD_SHARE = new BigDecimal("0.90"),
            LAFD_STEP = new BigDecimal("1000");

    /** Loans against a fixed deposit booked, per server: bookingId -> {deposit, amount}; and the deposits already lent against. */
    private static final Map<BankServer, Map<String, Object[]>> LAFD_BOOKINGS = new ConcurrentHashMap<>();
    private static final Map<BankServer, Set<Account>> LAFD_LENT = new ConcurrentHashMap<>();

    /** Renewal durations of mobile banking: interval (months), label, charge, discount percent. */
    private static final String[][] RENEWALS = {
            {"12", "1 YEAR", "500.00", "0"}, {"24", "2 YEARS", "1000.00", "10"}, {"36", "3 YEARS", "1500.00", "15"},
    };

    /** A customer's mobile banking subscription: the day it was taken, last renewed, and its expiry. */
    static final class Subscription {
        final java.time.LocalDate created;
        volatile java.time.LocalDate renewed, expiry;

        Subscription(java.time.LocalDate expiry) {
            this.created = expiry.minusYears(1);
            this.renewed = created;
            this.expiry = expiry;
        }
    }

    /**
     * Mobile banking subscriptions, per server, by customer mobile; a customer missing here took a
     * year's subscription that expires in 20 days.
     */
    private static final Map<BankServer, Map<String, Subscription>> SUBSCRIPTIONS = new ConcurrentHashMap<>();

    /** Offers each customer has opened, per server: mobile + "/" + offer id; the others are new to the customer. */
    private static final Map<BankServer, Set<String>> OFFERS_SEEN = new ConcurrentHashMap<>();

    /** Renewals booked and not yet paid, per server: bookingId -> {customer, renewal, account}. */
    private static final Map<BankServer, Map<String, Object[]>> RENEW_BOOKINGS = new ConcurrentHashMap<>();

    /** The terms shown before a balance certificate is booked (CUSTOMER_POLICY_CONTENT, served by PartTransfer). */
    static final String BALANCE_CERTIFICATE_POLICY =
            "<p>A balance certificate costs NPR 100, taken from the account it is issued for.</p>";

    /** The charge of one balance certificate. */
    private static final BigDecimal CERTIFICATE_CHARGE = new BigDecimal("100.00");

    /** Balance certificates booked and not yet requested, per server: bookingId -> account. */
    private static final Map<BankServer, Map<String, Account>> CERTIFICATE_BOOKINGS = new ConcurrentHashMap<>();

    /** Members of the social-security fund: SSF id, name, date of birth (BS, yyyy-MM-dd). */
    private static final String[][] SSF_MEMBERS = {
            {"SSF1000001", "Sita Sharma", "2045-03-12"},
            {"SSF1000002", "Ram Thapa", "2050-07-01"},
            {"SSF1000003", "Suman Lama", "2048-11-05"},
            {"SSF1000004", "Bina Gurung", "2049-06-20"},
    };

    /** Deposit frequencies of a schedule: code, label, months between deposits. */
    private static final String[][] SSF_FREQUENCIES = {
            {"MONTHLY", "Monthly", "1"}, {"QUARTERLY", "Quarterly", "3"}, {"YEARLY", "Yearly", "12"},
    };

    /** A customer's fund account as the bank keeps it; history rows: date-time, amount, status, description. */
    static final class Ssf {
        String ssfId = "", name = "", dob = "", status = "UNLINKED", scheduleStatus = "UNSCHEDULED";
        String amount = "", frequency = "", account = "";
        java.time.LocalDate dueDate;
        final List<String[]> history = new ArrayList<>();
    }

    /** The fund accounts, per server, by customer mobile; Sita's is linked with a monthly schedule. */
    private static final Map<BankServer, Map<String, Ssf>> SSF = new ConcurrentHashMap<>();

    /** Fund bookings not yet confirmed, per server: bookingId -> the request ("SSF_LINK" or "SSF_UNLINK", data). */
    private static final Map<BankServer, Map<String, Object[]>> SSF_BOOKINGS = new ConcurrentHashMap<>();

    /** Reference numbers of the loan, repayment and certificate requests received, per server. */
    private static final Map<BankServer, AtomicInteger> REQUESTS = new ConcurrentHashMap<>();

    private PartPromo() {
    }

    static void register(BankServer s) {
        s.on(BANKSMART, "v2/main/banners", false, PartPromo::banners); // OFFER_IMAGE
        s.on(BANKSMART, "v2/main/banners/detail", false, PartPromo::bannerDetail); // BANNER_SPECIFIC_ITEM
        s.on(BANKSMART, "v2/product/interest", false, PartPromo::interested); // OFFER_INTERESTED
        s.on(BANKSMART, "v2/convergent/mobile/convergentQrVerification", false, PartPromo::verifyQr); // SCAN_PAY_VERIFY_QR_V2
        s.on(BANKSMART, "v2/convergent/mobile/payment/cancel", false, PartPromo::cancelQr); // SCAN_PAY_CANCEL_PAYMENT_V2
        // SCAN_PAY_MAKE_PAYMENT_V2 and SCAN_PAY_MAKE_PAYMENT_WITHOUT_LOGIN_V2 share this path.
        s.on(BANKSMART, "v2/convergent/mobile/payment", false, PartPromo::payQr);
        // Logging in to the web banking by QR: the web page asks for a login QR, the app books it.
        s.on(BANKSMART, "web/qr/login", false, PartPromo::webLoginQr);
        s.on(BANKSMART, "web/qr/login/status", false, PartPromo::webLoginStatus);
        s.on(BANKSMART, "v2/qr/login/verify", true, PartPromo::bookWebLogin); // QR_LOGIN_BOOK
        s.on(BANKSMART, "v2/qr/login", true, c -> decideWebLogin(c, "LOGGED_IN")); // QR_LOGIN_CONFIRM
        s.on(BANKSMART, "v2/qr/login/deny", true, c -> decideWebLogin(c, "DENIED")); // QR_LOGIN_DENY
        s.on(BANKSMART, "v2/convergent/mobile/payment/verification", false, PartPromo::verifyOfflineQr); // SCAN_PAY_VERIFY_QR_OFFLINE_V2
        // The offline-QR and web-login tests' own customers: Rina pays an offline QR, Prakash logs in to the web.
        for (String[] k : new String[][]{{"9800000808", "Password@808", "8088", "Rina Shah", "8080100000001", "Female"},
                {"9800000809", "Password@809", "8099", "Prakash Oli", "8090100000001", "Male"}}) {
            Customer cu = new Customer(k[0], "+977", k[1], k[2], k[3], k[3].toLowerCase().replace(' ', '.') + "@mail.example",
                    k[5], true);
            Account a = new Account(cu, k[4], "Saving Account", "SAVING", "Kathmandu Main Branch", "001", "6.50", true);
            cu.accounts.add(a);
            s.store.post(a, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
            s.store.customers.put(cu.mobile, cu);
        }
        // The receipts' own customer (its receipt and failure pages follow QR payments): Kamala, one saving account.
        Customer kamala = new Customer("9800000130", "+977", "Password@30", "3030", "Kamala Rai",
                "kamala.rai@mail.example", "Female", true);
        Account kamalaSaving = new Account(kamala, "1300100000001", "Saving Account", "SAVING", "Kathmandu Main Branch",
                "001", "6.50", true);
        kamala.accounts.add(kamalaSaving);
        s.store.post(kamalaSaving, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(20));
        s.store.customers.put(kamala.mobile, kamala);
        // A second customer on the logged-out payment's phone: Deepa, one saving account.
        Customer deepa = new Customer("9800001103", "+977", "Password@1103", "1103", "Deepa Thapa",
                "deepa.thapa@mail.example", "Female", true);
        Account deepaSaving = new Account(deepa, "1103100000001", "Saving Account", "SAVING", "Kathmandu Main Branch",
                "001", "6.50", true);
        deepa.accounts.add(deepaSaving);
        s.store.post(deepaSaving, true, new BigDecimal("5000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(20));
        s.store.customers.put(deepa.mobile, deepa);
        s.on(MIDDLEWARE, "v2/verify/customer/detail", true, PartPromo::agencyQr); // CUSTOMIZATION_VERIFY_CUSTOMER_DETAIL
        s.on(MIDDLEWARE, "v2/client/liability/report", true, PartPromo::liabilities); // CLIENT_LIABILITY_REPORT
        // The fund unlink's own customer (unlinking changes the fund account): Suman, one saving account.
        Customer suman = new Customer("9800000071", "+977", "Password@71", "7171", "Suman Lama",
                "suman.lama@mail.example", "Male", true);
        Account u1 = new Account(suman, "0710100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        suman.accounts.add(u1);
        s.store.post(u1, true, new BigDecimal("30000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(20));
        s.store.customers.put(suman.mobile, suman);
        // The fund schedule's own customer (scheduling links her fund account): Bina, one saving account, not linked.
        Customer bina = new Customer("9800000072", "+977", "Password@72", "7272", "Bina Gurung",
                "bina.gurung@mail.example", "Female", true);
        Account b1 = new Account(bina, "0720100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        bina.accounts.add(b1);
        s.store.post(b1, true, new BigDecimal("40000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(20));
        s.store.customers.put(bina.mobile, bina);
        s.on(MIDDLEWARE, "v2/ssf/detail", true, PartPromo::ssfDetail); // SSF_DETAILS
        s.on(MIDDLEWARE, "v2/ssf/deposit/frequency", true, PartPromo::ssfFrequencies); // SSF_DEPOSIT_FREQUENCY
        s.on(MIDDLEWARE, "v2/ssf/link/check", true, PartPromo::ssfLinkCheck); // SSF_LINK_CHECK
        s.on(MIDDLEWARE, "v2/book/ssf/link", true, PartPromo::bookSsfLink); // BOOK_SSF_LINK
        s.on(MIDDLEWARE, "v2/book/ssf/unlink", true, PartPromo::bookSsfUnlink); // BOOK_SSF_UNLINK
        s.on(MIDDLEWARE, "v2/ssf/link", true, c -> ssfConfirm(c, "SSF_LINK")); // SSF_LINK
        s.on(MIDDLEWARE, "v2/ssf/unlink", true, c -> ssfConfirm(c, "SSF_UNLINK")); // SSF_UNLINK
        s.on(MIDDLEWARE, "v2/ssf/txn/history", true, PartPromo::ssfHistory); // SSF_TXN_HISTORY
        s.on(MIDDLEWARE, "v2/balance/certificate/book/request", true, PartPromo::bookCertificate); // BOOK_BALANCE_CERTIFICATE
        s.on(MIDDLEWARE, "v2/balance/certificate/request", true, PartPromo::certificate); // BALANCE_CERTIFICATE
        s.on(MIDDLEWARE, "v2/offline/loan/request", true, PartPromo::loanRequest); // LOAN_REQUEST
        s.on(MIDDLEWARE, "v2/trading/asset/add", true, PartPromo::netTradingAsset); // NET_TRADING_ASSET
        // The loan-against-deposit test's own customer (the loan is paid into her account): Kiran, a saving account
        // and a fixed deposit of NPR 200000 at 8 %.
        Customer kiran = new Customer("9800000073", "+977", "Password@73", "7373", "Kiran Shrestha",
                "kiran.shrestha@mail.example", "Female", true);
        Account k1 = new Account(kiran, "0730100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        Account k2 = new Account(kiran, "FD0730000001", "Fixed Deposit 1 Year", "FIXED_DEPOSIT", "Kathmandu Main Branch",
                "001", "8.00", false);
        kiran.accounts.add(k1);
        kiran.accounts.add(k2);
        s.store.post(k1, true, new BigDecimal("25000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(60));
        s.store.post(k2, true, new BigDecimal("200000.00"), "Fixed deposit opening", LocalDateTime.now().withNano(0).minusDays(60));
        s.store.customers.put(kiran.mobile, kiran);
        s.on(MIDDLEWARE, "v2/fixed/deposit/details", true, PartPromo::fixedDeposits); // FDI
        // The advance renewal's own customer (renewing takes the charge from his account): Dipak, one saving account.
        Customer dipak = new Customer("9800000074", "+977", "Password@74", "7474", "Dipak Rai",
                "dipak.rai@mail.example", "Male", true);
        Account d1 = new Account(dipak, "0740100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        dipak.accounts.add(d1);
        s.store.post(d1, true, new BigDecimal("10000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(30));
        s.store.customers.put(dipak.mobile, dipak);
        // The bank's charge list is also read at login, by a customer whose subscription has expired.
        s.on(BANKSMART, "v2/renew/charge/list", false, PartPromo::renewCharges); // RENEW_CHARGE_LIST
        s.on(BANKSMART, "v2/book/direct/renew/charge", true, c -> bookRenewal(c, c.customer,
                c.need("interval", "Please choose a duration."), c.need("amount", "Please enter the amount."))); // BOOK_DIRECT_RENEW_CHARGE
        s.on(BANKSMART, "v2/direct/renew/charge", true, c -> renew(c, c.customer)); // DIRECT_RENEW_CHARGE
        s.on(BANKSMART, "v2/book/login/charge", false, PartPromo::bookLoginRenewal); // BOOK_ACCOUNT_RENEWAL_CHARGE
        s.on(BANKSMART, "v2/login/charge", false, PartPromo::loginRenew); // ACCOUNT_RENEWAL_CHARGE
        s.on(MIDDLEWARE, "v2/fixed/deposit/loan/inquiry", true, PartPromo::lafdInquiry); // LOAN_AGAINST_FIXED_DEPOSIT_INQUIRY
        s.on(MIDDLEWARE, "v2/book/fixed/deposit/loan", true, PartPromo::bookLafd); // BOOK_LOAN_AGAINST_FIXED_DEPOSIT_REQUEST
        s.on(MIDDLEWARE, "v2/fixed/deposit/loan", true, PartPromo::lafd); // LOAN_AGAINST_FIXED_DEPOSIT_REQUEST
        s.on(BANKSMART, "v2/money/request", true, PartPromo::requestMoney); // MONEY_REQUEST_NEW_REQUEST
        // The money-request lists' own customers: Maya asks Sunil for money; each has one saving account.
        for (String[] m : new String[][]{{"9800000091", "Maya Karki", "Female"}, {"9800000092", "Sunil Magar", "Male"}}) {
            String n = m[0].substring(8);
            Customer mr = new Customer(m[0], "+977", "Password@" + n, n + n, m[1],
                    m[1].toLowerCase().replace(' ', '.') + "@mail.example", m[2], true);
            Account a = new Account(mr, "0" + n + "0100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                    "6.50", true);
            mr.accounts.add(a);
            s.store.post(a, true, new BigDecimal("5000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(30));
            s.store.customers.put(mr.mobile, mr);
        }
        s.on(BANKSMART, "v2/money/request/detail", true, c -> moneyRequests(c, true)); // MONEY_REQUEST_DETAIL
        s.on(BANKSMART, "v2/money/request/history", true, c -> moneyRequests(c, false)); // MONEY_REQUEST_HISTORY
        s.on(MIDDLEWARE, "v2/fixed/deposit/loan/repayment/request", true, PartPromo::repaymentRequest); // LAFD_REPAYMENT_REQUEST
    }

    /**
     * The QR an agent scans to serve the customer (qrString: mobile number, primary account and name,
     * separated by "|"); a customer without an active account has none.
     */
    private static JsonObject agencyQr(Call c) {
        Account a = c.customer.primary();
        if (a == null || !"ACTIVE".equals(a.status)) throw new Fail("You need an active account to use agency banking.");
        JsonObject o = ok("Show this QR code to the agent to be served from account " + a.number + ".");
        o.addProperty("qrString", String.join("|", "AGENCY", c.customer.mobile, a.number, c.customer.name));
        return o;
    }

    /** Books a certificate of one of the customer's accounts (accountNumber), which must cover its charge. */
    private static JsonObject bookCertificate(Call c) {
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        if (a.balance.compareTo(CERTIFICATE_CHARGE) < 0) throw new Fail("Insufficient balance in account " + a.number + ".");
        String id = reference(c, "BC");
        CERTIFICATE_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(id, a);
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("payableAmount", money(CERTIFICATE_CHARGE));
        o.addProperty("charge", money(CERTIFICATE_CHARGE));
        return o;
    }

    /** The booked certificate (bookingId) after the transaction PIN: the charge is taken, the balance certified. */
    private static JsonObject certificate(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        Map<String, Account> booked = CERTIFICATE_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        Account a = booked.get(id);
        if (a == null || a.holder != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        booked.remove(id);
        c.store().post(a, false, CERTIFICATE_CHARGE, "Balance certificate charge " + id, LocalDateTime.now().withNano(0));
        return ok("Balance certificate " + id + " of account " + a.number + " for NPR " + money(a.balance)
                + " as of " + java.time.LocalDate.now() + " is issued. Collect it from " + a.branch + ".");
    }

    private static Ssf ssf(Call c) {
        return SSF.computeIfAbsent(c.server, k -> {
            Map<String, Ssf> m = new ConcurrentHashMap<>();
            Ssf sita = new Ssf();
            sita.ssfId = SSF_MEMBERS[0][0];
            sita.name = SSF_MEMBERS[0][1];
            sita.dob = SSF_MEMBERS[0][2];
            sita.status = "LINKED";
            sita.scheduleStatus = "SCHEDULED";
            sita.amount = "5000.00";
            sita.frequency = "MONTHLY";
            sita.account = "0010100000001";
            java.time.LocalDate today = java.time.LocalDate.now();
            sita.dueDate = today.withDayOfMonth(1).plusMonths(1);
            sita.history.add(new String[]{today.withDayOfMonth(1).minusMonths(1).atTime(10, 0).format(DATE_TIME),
                    "5000.00", "SUCCESS", "SSF deposit " + sita.ssfId});
            sita.history.add(new String[]{today.withDayOfMonth(1).atTime(10, 0).format(DATE_TIME),
                    "5000.00", "FAILED", "SSF deposit " + sita.ssfId + ": insufficient balance"});
            m.put("9800000001", sita);
            // Suman's fund account is linked for the unlink test, which changes it.
            Ssf suman = new Ssf();
            suman.ssfId = SSF_MEMBERS[2][0];
            suman.name = SSF_MEMBERS[2][1];
            suman.dob = SSF_MEMBERS[2][2];
            suman.status = "LINKED";
            suman.scheduleStatus = "SCHEDULED";
            suman.amount = "2000.00";
            suman.frequency = "QUARTERLY";
            suman.account = "0710100000001";
            suman.dueDate = today.withDayOfMonth(1).plusMonths(3);
            m.put("9800000071", suman);
            return m;
        }).computeIfAbsent(c.customer.mobile, k -> new Ssf());
    }

    /** The customer's fund account: status LINKED or UNLINKED, scheduleStatus SCHEDULED or UNSCHEDULED. */
    private static JsonObject ssfDetail(Call c) {
        Ssf f = ssf(c);
        JsonObject o = ok("LINKED".equals(f.status) ? "SSF account details obtained." : "Your SSF account is not linked.");
        o.addProperty("status", f.status);
        o.addProperty("scheduleStatus", f.scheduleStatus);
        o.addProperty("ssfId", f.ssfId);
        o.addProperty("name", f.name);
        o.addProperty("dob", f.dob);
        o.addProperty("amount", f.amount);
        o.addProperty("depositFrequency", f.frequency);
        o.addProperty("dueDate", f.dueDate == null ? "" : f.dueDate.toString());
        return o;
    }

    private static JsonObject ssfFrequencies(Call c) {
        JsonObject o = ok("Deposit frequencies obtained.");
        JsonArray list = new JsonArray();
        for (String[] f : SSF_FREQUENCIES) list.add(obj("code", f[0], "label", f[1]));
        o.add("depositFrequencyList", list);
        return o;
    }

    /** The fund member of ssfId whose date of birth is dob and whose name is the customer's; Fail otherwise. */
    private static String[] ssfMember(Call c) {
        String id = c.need("ssfId", "Please enter your SSF ID.");
        String dob = c.need("dob", "Please enter your date of birth.");
        for (String[] m : SSF_MEMBERS) {
            if (m[0].equalsIgnoreCase(id) && m[2].equals(dob) && m[1].equalsIgnoreCase(c.customer.name)) return m;
        }
        throw new Fail("The SSF ID and date of birth do not match the fund's records for " + c.customer.name + ".");
    }

    /** linkEligibility "Y" for the customer's own fund membership while the account is not linked. */
    private static JsonObject ssfLinkCheck(Call c) {
        if ("LINKED".equals(ssf(c).status)) throw new Fail("Your SSF account is already linked.");
        String[] m = ssfMember(c);
        JsonObject o = ok("SSF ID " + m[0] + " can be linked.");
        o.addProperty("linkEligibility", "Y");
        return o;
    }

    private static JsonObject ssfBooking(Call c, String kind, Object data) {
        String id = reference(c, "SB");
        SSF_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(id, new Object[]{kind, c.customer, data});
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** A schedule: member (ssfId, dob), debit account, amount and depositFrequency. */
    private static JsonObject bookSsfLink(Call c) {
        if ("LINKED".equals(ssf(c).status)) throw new Fail("Your SSF account is already linked.");
        String[] m = ssfMember(c);
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        String code = c.need("depositFrequency", "Please select a deposit frequency.");
        String[] frequency = null;
        for (String[] f : SSF_FREQUENCIES) if (f[0].equals(code)) frequency = f;
        if (frequency == null) throw new Fail("Please select a valid deposit frequency.");
        return ssfBooking(c, "SSF_LINK", new Object[]{m, a, amount, frequency});
    }

    /** Unlinking needs a remark and a linked account. */
    private static JsonObject bookSsfUnlink(Call c) {
        if (!"LINKED".equals(ssf(c).status)) throw new Fail("Your SSF account is not linked.");
        return ssfBooking(c, "SSF_UNLINK", c.need("remarks", "Please enter a remark."));
    }

    /** The booked link or unlink after the transaction PIN. */
    private static JsonObject ssfConfirm(Call c, String kind) {
        String id = c.need("bookingId", "Booking not found.");
        Map<String, Object[]> booked = SSF_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        Object[] b = booked.get(id);
        if (b == null || !kind.equals(b[0]) || b[1] != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        booked.remove(id);
        Ssf f = ssf(c);
        if (kind.equals("SSF_UNLINK")) {
            f.status = "UNLINKED";
            f.scheduleStatus = "UNSCHEDULED";
            f.dueDate = null;
            return ok("SSF account " + f.ssfId + " is unlinked.");
        }
        Object[] d = (Object[]) b[2];
        String[] m = (String[]) d[0];
        String[] frequency = (String[]) d[3];
        f.ssfId = m[0];
        f.name = m[1];
        f.dob = m[2];
        f.status = "LINKED";
        f.scheduleStatus = "SCHEDULED";
        f.account = ((Account) d[1]).number;
        f.amount = money((BigDecimal) d[2]);
        f.frequency = frequency[0];
        f.dueDate = java.time.LocalDate.now().plusMonths(Integer.parseInt(frequency[2]));
        return ok("SSF account " + f.ssfId + " is linked. NPR " + f.amount + " will be deposited " + frequency[1].toLowerCase()
                + " from account " + f.account + ", first on " + f.dueDate + ".");
    }

    /** The deposits made to the fund, newest first; status ALL (or empty), SUCCESS or FAILED. */
    private static JsonObject ssfHistory(Call c) {
        String status = c.str("status");
        JsonObject o = ok("SSF history obtained.");
        JsonArray list = new JsonArray();
        List<String[]> rows = new ArrayList<>(ssf(c).history);
        java.util.Collections.reverse(rows);
        for (String[] h : rows) {
            if (!status.isEmpty() && !status.equalsIgnoreCase("ALL") && !status.equalsIgnoreCase(h[2])) continue;
            list.add(obj("transactionDate", h[0], "txnAmount", h[1], "currencyCode", "NPR", "status", h[2], "description", h[3]));
        }
        o.add("invoiceHistory", list);
        return o;
    }

    /** The customer's loans (clrDetails); the balance is the outstanding amount, in NPR. */
    private static JsonObject liabilities(Call c) {
        List<Loan> loans = LOANS.getOrDefault(c.customer.mobile, List.of());
        JsonObject o = ok(loans.isEmpty() ? "You have no loan with the bank." : "Client liability report obtained.");
        JsonArray list = new JsonArray();
        for (Loan l : loans) {
            list.add(obj("accountNumber", l.number(), "accountName", l.name(), "currency", "NPR", "currencyCode", "NPR",
                    "sanctionLimit", l.sanctionLimit(), "clrBalanceAmount", l.outstanding(),
                    "lcyBalanceAmount", l.outstanding(), "expiryDate", l.expiry(), "interestRate", l.rate(),
                    "description", l.description()));
        }
        o.add("clrDetails", list);
        return o;
    }

    private static String reference(Call c, String prefix) {
        return prefix + String.format("%06d", REQUESTS.computeIfAbsent(c.server, k -> new AtomicInteger()).incrementAndGet());
    }

    /** A loan asked for on one of the customer's accounts (accountNumber, loanAmount, remarks). */
    private static JsonObject loanRequest(Call c) {
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        BigDecimal amount = amount(c.need("loanAmount", "Please enter the loan amount."));
        c.need("remarks", "Please enter the purpose of the loan.");
        return ok("Your loan request " + reference(c, "LR") + " for NPR " + money(amount) + " on account "
                + a.number + " has been received. The bank will contact you.");
    }

    /**
     * Repayment of one of the customer's loans against a fixed deposit (loanAccountNumber), of at most
     * its outstanding amount, from one of the customer's accounts (accountNumber).
     */
    private static JsonObject repaymentRequest(Call c) {
        String number = c.need("loanAccountNumber", "Please enter the loan account number.");
        Loan loan = null;
        for (Loan l : LOANS.getOrDefault(c.customer.mobile, List.of())) {
            if (l.number().equals(number) && !l.fixedDeposit().isEmpty()) loan = l;
        }
        if (loan == null) throw new Fail("You have no loan against a fixed deposit with number " + number + ".");
        BigDecimal amount = amount(c.need("amount", "Please enter the repayment amount."));
        if (amount.compareTo(new BigDecimal(loan.outstanding())) > 0) {
            throw new Fail("The amount is more than the outstanding NPR " + loan.outstanding() + " of loan " + number + ".");
        }
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        return ok("Your repayment request " + reference(c, "RR") + " of NPR " + money(amount) + " for loan " + number
                + " from account " + a.number + " has been received.");
    }

    /** The charge of a renewal after its discount. */
    private static BigDecimal renewalCharge(String[] r) {
        BigDecimal charge = new BigDecimal(r[2]);
        return charge.subtract(charge.multiply(new BigDecimal(r[3])).divide(new BigDecimal("100"))).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** The renewal durations with their charge, the discount and what is paid (chargeList). */
    private static JsonObject renewCharges(Call c) {
        JsonArray list = new JsonArray();
        for (String[] r : RENEWALS) {
            BigDecimal actual = renewalCharge(r);
            list.add(obj("renewInterval", r[0], "renewLabel", r[1], "chargeAmount", r[2], "discountPercent", r[3],
                    "actualCharge", money(actual), "discountAmount", money(new BigDecimal(r[2]).subtract(actual)),
                    "currency", "NPR"));
        }
        JsonObject o = ok("Renewal charges obtained.");
        o.add("chargeList", list);
        return o;
    }

    /**
     * A renewal of the customer's for one of the durations (interval) at its charge (amount, when
     * sent), paid from the primary account.
     */
    private static JsonObject bookRenewal(Call c, Customer cu, String interval, String amount) {
        String[] renewal = null;
        for (String[] r : RENEWALS) if (r[0].equals(interval)) renewal = r;
        if (renewal == null) throw new Fail("Please choose a valid duration.");
        BigDecimal charge = renewalCharge(renewal);
        if (amount != null && amount(amount).compareTo(charge) != 0) {
            throw new Fail("The charge of " + renewal[1].toLowerCase() + " is NPR " + money(charge) + ".");
        }
        Account a = cu.accounts.stream().filter(x -> x.primary).findFirst()
                .orElseThrow(() -> new Fail("You have no account to pay from."));
        if (a.balance.compareTo(charge) < 0) throw new Fail("Insufficient balance in account " + a.number + ".");
        String id = reference(c, "RB");
        RENEW_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(id, new Object[]{cu, renewal, a});
        JsonObject o = ok("Renew mobile banking for " + renewal[1].toLowerCase() + ": NPR " + money(charge)
                + " will be paid from account " + a.number + ".");
        o.addProperty("bookingId", id);
        o.addProperty("pinValidationMode", "TXN_PIN");
        o.add("chargeInfo", obj("type", "Renewal charge", "amount", money(new BigDecimal(renewal[2])),
                "discountAmount", money(new BigDecimal(renewal[2]).subtract(charge)), "payableAmount", money(charge)));
        return o;
    }

    /**
     * The renewal of an expired subscription at login: the customer of the refused login's userToken,
     * for the duration asked (interval, amount) or else the first one.
     */
    private static JsonObject bookLoginRenewal(Call c) {
        String mobile = PartStart.RENEWAL_TOKENS.get(c.need("userToken", "Please login again."));
        if (mobile == null) throw new Fail("Your session has expired. Please login again.");
        String interval = c.str("interval").isEmpty() ? RENEWALS[0][0] : c.str("interval");
        return bookRenewal(c, c.store().customer(mobile), interval, c.str("amount").isEmpty() ? null : c.str("amount"));
    }

    /** The booked login renewal, by the customer's username and password, then as a renewal. */
    private static JsonObject loginRenew(Call c) {
        Object[] b = RENEW_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>())
                .get(c.need("bookingId", "Booking not found."));
        if (b == null) throw new Fail("Booking not found or already used.");
        Customer cu = (Customer) b[0];
        if (!cu.mobile.equals(c.str("username")) || !cu.password.equals(c.str("password"))) {
            throw new Fail("Invalid username or password.");
        }
        return renew(c, cu);
    }

    /** The customer's subscription on this server. */
    static Subscription subscription(BankServer s, String mobile) {
        return SUBSCRIPTIONS.computeIfAbsent(s, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(mobile, k -> new Subscription(java.time.LocalDate.now().plusDays(20)));
    }

    /**
     * The booked renewal after the transaction PIN: the charge is paid, the subscription extended
     * from its expiry (from today once it has expired).
     */
    private static JsonObject renew(Call c, Customer cu) {
        String id = c.need("bookingId", "Booking not found.");
        Map<String, Object[]> booked = RENEW_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        Object[] b = booked.get(id);
        if (b == null || b[0] != cu) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(cu.txnPin)) return PartTransfer.invalidTxnPin();
        booked.remove(id);
        String[] renewal = (String[]) b[1];
        Account a = (Account) b[2];
        BigDecimal charge = renewalCharge(renewal);
        c.store().post(a, false, charge, "Mobile banking renewal " + renewal[1].toLowerCase(), LocalDateTime.now().withNano(0));
        Subscription sub = subscription(c.server, cu.mobile);
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate expiry = (sub.expiry.isBefore(today) ? today : sub.expiry).plusMonths(Integer.parseInt(renewal[0]));
        sub.renewed = today;
        sub.expiry = expiry;
        return ok("Mobile banking is renewed till " + expiry + ". NPR " + money(charge) + " is paid from account " + a.number + ".");
    }

    /** The customer's fixed deposits not yet lent against (fixedDeposits). */
    private static JsonObject fixedDeposits(Call c) {
        Set<Account> lent = LAFD_LENT.computeIfAbsent(c.server, k -> ConcurrentHashMap.newKeySet());
        JsonArray list = new JsonArray();
        for (Account a : c.customer.accounts) {
            if ("FIXED_DEPOSIT".equals(a.typeCode) && !lent.contains(a)) list.add(accountJson(a));
        }
        JsonObject o = ok(list.isEmpty() ? "You have no fixed deposit a loan can be taken against." : "Fixed deposits obtained.");
        o.add("fixedDeposits", list);
        return o;
    }

    /** One of the customer's fixed deposits (accountNumber) that is not yet lent against; Fail otherwise. */
    private static Account lafdDeposit(Call c) {
        Account fd = c.customer.account(c.need("accountNumber", "Please select a fixed deposit."));
        if (!"FIXED_DEPOSIT".equals(fd.typeCode)) throw new Fail("Account " + fd.number + " is not a fixed deposit.");
        if (LAFD_LENT.computeIfAbsent(c.server, k -> ConcurrentHashMap.newKeySet()).contains(fd)) {
            throw new Fail("A loan is already taken against fixed deposit " + fd.number + ".");
        }
        return fd;
    }

    /** The most that can be lent against the deposit: its share of the balance, down to a multiple of the step. */
    private static BigDecimal lafdMax(Account fd) {
        return fd.balance.multiply(LAFD_SHARE).divideToIntegralValue(LAFD_STEP).multiply(LAFD_STEP);
    }

    /** The loan limits, the multiple and the loan rate (the deposit's rate plus 2) of a fixed deposit. */
    private static JsonObject lafdInquiry(Call c) {
        Account fd = lafdDeposit(c);
        JsonObject o = ok("Loan limits of fixed deposit " + fd.number + " obtained.");
        o.addProperty("minLoanAmount", money(LAFD_MIN));
        o.addProperty("maxLoanAmount", money(lafdMax(fd)));
        o.addProperty("fdLoanMultipleAmount", LAFD_STEP.toPlainString());
        o.addProperty("finalRate", money(new BigDecimal(fd.interestRate).add(new BigDecimal("2"))));
        return o;
    }

    /** A loan (amount) against a fixed deposit (accountNumber), within its limits and in multiples of the step. */
    private static JsonObject bookLafd(Call c) {
        Account fd = lafdDeposit(c);
        BigDecimal amount = amount(c.need("amount", "Please enter the loan amount."));
        if (amount.compareTo(LAFD_MIN) < 0) throw new Fail("The loan amount must be at least NPR " + money(LAFD_MIN) + ".");
        if (amount.compareTo(lafdMax(fd)) > 0) throw new Fail("The loan amount must not be more than NPR " + money(lafdMax(fd)) + ".");
        if (amount.remainder(LAFD_STEP).signum() != 0) throw new Fail("The loan amount must be a multiple of NPR " + LAFD_STEP + ".");
        String id = reference(c, "LB");
        LAFD_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(id, new Object[]{fd, amount});
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("pinValidationMode", "TXN_PIN");
        return o;
    }

    /** The booked loan after the transaction PIN: paid into the customer's primary account, the deposit held. */
    private static JsonObject lafd(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        Map<String, Object[]> booked = LAFD_BOOKINGS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        Object[] b = booked.get(id);
        if (b == null || ((Account) b[0]).holder != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        booked.remove(id);
        Account fd = (Account) b[0];
        BigDecimal amount = (BigDecimal) b[1];
        if (!LAFD_LENT.computeIfAbsent(c.server, k -> ConcurrentHashMap.newKeySet()).add(fd)) {
            throw new Fail("A loan is already taken against fixed deposit " + fd.number + ".");
        }
        Account to = c.customer.accounts.stream().filter(a -> a.primary).findFirst().orElseThrow();
        c.store().post(to, true, amount, "Loan against fixed deposit " + fd.number, LocalDateTime.now().withNano(0));
        return ok("A loan of NPR " + money(amount) + " against fixed deposit " + fd.number + " is paid into account "
                + to.number + ".");
    }

    /** A net trading asset (amount) registered against one of the customer's margin loans (loanAccNumber). */
    private static JsonObject netTradingAsset(Call c) {
        String number = c.need("loanAccNumber", "Please enter the loan account number.");
        if (!MARGIN_LOANS.getOrDefault(c.customer.mobile, List.of()).contains(number)) {
            throw new Fail("You have no margin loan with account number " + number + ".");
        }
        BigDecimal amount = amount(c.need("amount", "Please enter the net trading asset value."));
        return ok("Net trading asset of NPR " + money(amount) + " is registered for loan " + number
                + " (reference " + reference(c, "NT") + ").");
    }

    /**
     * Money asked of another registered customer (mobileNumber), to be paid into one of the asker's
     * accounts (accountNumber), with remarks.
     */
    private static JsonObject requestMoney(Call c) {
        String mobile = c.need("mobileNumber", "Please enter the mobile number to request from.");
        Customer from = c.store().customer(mobile);
        if (from == null) throw new Fail("No customer of the bank is registered with mobile number " + mobile + ".");
        if (from == c.customer) throw new Fail("You cannot request money from yourself.");
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        String remarks = c.need("remarks", "Please enter the remarks.");
        String id = reference(c, "MR");
        MONEY_REQUESTS.computeIfAbsent(c.server, k -> java.util.Collections.synchronizedList(new ArrayList<>()))
                .add(new String[]{id, c.customer.mobile, mobile, money(amount), a.number, remarks});
        return ok("Your request " + id + " for NPR " + money(amount) + " has been sent to " + from.name + ".");
    }

    /**
     * The money requests the customer sent (requestType REQ) or received (RECV), newest first, each
     * with the other customer's name and mobile number. openOnly lists the requests still waiting for
     * an answer (MONEY_REQUEST_DETAIL), otherwise all (MONEY_REQUEST_HISTORY); nothing answers a
     * request here, so every request is open (status "P").
     */
    private static JsonObject moneyRequests(Call c, boolean openOnly) {
        String type = c.need("requestType", "Please choose sent or received requests.");
        if (!type.equals("REQ") && !type.equals("RECV")) throw new Fail("Unknown request type " + type + ".");
        boolean sent = type.equals("REQ");
        JsonArray list = new JsonArray();
        List<String[]> all = MONEY_REQUESTS.getOrDefault(c.server, List.of());
        synchronized (all) {
            for (int i = all.size() - 1; i >= 0; i--) {
                String[] r = all.get(i);
                if (!c.customer.mobile.equals(sent ? r[1] : r[2])) continue;
                String other = sent ? r[2] : r[1];
                Customer o = c.store().customer(other);
                list.add(obj("moneyRequestId", r[0], "name", o == null ? "" : o.name, "mobileNumber", other,
                        "amount", r[3], "accountNumber", sent ? r[4] : "", "remarks", r[5], "status", "P"));
            }
        }
        JsonObject o = ok(list.size() == 0 ? "No money requests." : "Money requests obtained.");
        o.add("moneyRequests", list);
        return o;
    }

    private static JsonObject offerJson(Call c, String[] offer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", offer[0]);
        o.addProperty("name", offer[2]);
        o.addProperty("shortDescription", "<p>" + offer[3] + "</p>");
        o.addProperty("description", offer[4]);
        o.addProperty("mobileImagePath", iconUrl(c.serverUrl, "offer_" + offer[0]));
        o.addProperty("webImagePath", iconUrl(c.serverUrl, "offer_" + offer[0]));
        o.addProperty("actionButtonName", offer[5]);
        o.addProperty("navigationUrl", "");
        o.addProperty("showKycNotVerified", "Y".equals(offer[6]) && c.customer != null && c.customer.accounts.isEmpty());
        return o;
    }

    /** The offers grouped by type, in the order the groups first appear. */
    private static JsonObject banners(Call c) {
        JsonObject o = ok("Products obtained.");
        JsonArray groups = new JsonArray();
        for (String[] offer : OFFERS) {
            JsonObject group = null;
            for (var g : groups) {
                if (g.getAsJsonObject().get("code").getAsString().equals(offer[1])) group = g.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("code", offer[1]);
                group.addProperty("type", offer[1].charAt(0) + offer[1].substring(1).toLowerCase());
                group.add("offers", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("offers").add(offerJson(c, offer));
        }
        o.add("products", groups);
        return o;
    }

    /** The bank's offers for the logged-in customer (OFFER_PROMO), each seen once the customer has opened it. */
    static JsonObject customerOffers(Call c) {
        Set<String> seen = OFFERS_SEEN.getOrDefault(c.server, Set.of());
        JsonArray list = new JsonArray();
        for (String[] offer : OFFERS) {
            JsonObject o = offerJson(c, offer);
            o.addProperty("seen", seen.contains(c.customer.mobile + "/" + offer[0]));
            list.add(o);
        }
        JsonObject o = ok("Offers obtained.");
        o.add("offer", list);
        return o;
    }

    private static String[] offer(String id) {
        for (String[] offer : OFFERS) {
            if (offer[0].equals(id)) return offer;
        }
        String[] product = PartAccounts.product(id);
        if (product != null) return product;
        throw new Fail("The offer is no longer available.");
    }

    private static JsonObject bannerDetail(Call c) {
        String[] offer = offer(c.need("offerId", "Please select an offer."));
        if (c.customer != null) OFFERS_SEEN.computeIfAbsent(c.server, k -> ConcurrentHashMap.newKeySet()).add(c.customer.mobile + "/" + offer[0]);
        JsonObject o = ok("Offer details obtained.");
        o.add("data", offerJson(c, offer));
        return o;
    }

    /** Needs a logged-in customer; each customer can show interest in an offer once. */
    private static JsonObject interested(Call c) {
        String[] offer = offer(c.need("productId", "Please select an offer."));
        if (c.customer == null) throw new Fail("Please login to show your interest in " + offer[2] + ".");
        Set<String> done = INTERESTS.computeIfAbsent(c.server, k -> ConcurrentHashMap.newKeySet());
        if (!done.add(c.customer.mobile + "/" + offer[0])) {
            throw new Fail("You have already shown interest in " + offer[2] + ". The bank will contact you soon.");
        }
        return ok("Thank you for your interest in " + offer[2] + ". The bank will contact you within two working days.");
    }

    /** Top-level EMV tags of a QR; Fail when the text is not EMV. */
    private static Map<String, String> emv(String text) {
        Map<String, String> tags = tlv(text);
        if (!"01".equals(tags.get("00"))) throw new Fail("Invalid QR code.");
        return tags;
    }

    /** EMV tags: 2-digit id, 2-digit length, value; Fail when they are broken. */
    private static Map<String, String> tlv(String text) {
        Map<String, String> tags = new java.util.LinkedHashMap<>();
        int i = 0;
        try {
            while (i < text.length()) {
                int length = Integer.parseInt(text.substring(i + 2, i + 4));
                tags.put(text.substring(i, i + 2), text.substring(i + 4, i + 4 + length));
                i += 4 + length;
            }
        } catch (RuntimeException e) {
            throw new Fail("Invalid QR code.");
        }
        return tags;
    }

    /**
     * The merchant behind a Fonepay EMV QR (qrString): qrInfo as a JSON string; a QR without an
     * amount (tag 54) is OFFLINE, so the payer enters the amount.
     */
    private static JsonObject verifyQr(Call c) {
        Map<String, String> tags = emv(c.need("qrString", "Please scan a QR code."));
        String code = tags.containsKey("26") ? tlv(tags.get("26")).getOrDefault("01", "") : "";
        String[] merchant = null;
        for (String[] m : MERCHANTS) if (m[0].equals(code)) merchant = m;
        if (merchant == null) throw new Fail("The merchant of this QR is not registered.");
        String requestId = "QR" + System.nanoTime();
        OPEN_QR.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(requestId, merchant[0]);
        JsonObject info = new JsonObject();
        info.addProperty("merchantCode", merchant[0]);
        info.addProperty("merchantName", merchant[1]);
        info.addProperty("qrRequestId", requestId);
        info.addProperty("qrType", tags.containsKey("54") ? "ONLINE" : "OFFLINE");
        if (tags.containsKey("54")) {
            QR_AMOUNT.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(requestId, amount(tags.get("54")));
            info.addProperty("amount", money(amount(tags.get("54"))));
            info.addProperty("totalCalculatedAmount", money(amount(tags.get("54"))));
        }
        info.addProperty("transactionCurrency", "NPR");
        info.addProperty("remarks1", tags.getOrDefault("62", ""));
        JsonObject o = ok("QR verified.");
        o.addProperty("qrInfo", info.toString());
        o.addProperty("accountNumber", merchant[2]);
        o.add("consent", obj("status", "", "message", "", "txnAuth", "", "consentCode", "", "country", ""));
        return o;
    }

    /** The web banking's login page: a new login QR ({"qrLoginId": ...}) waiting for the app to scan it. */
    private static JsonObject webLoginQr(Call c) {
        String id = "WL" + System.nanoTime();
        WEB_LOGINS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(id, "");
        JsonObject o = ok("Scan this QR with the mobile app to log in.");
        o.addProperty("qrLoginId", id);
        o.addProperty("qrString", obj("qrLoginId", id).toString());
        return o;
    }

    /** The web page polls its QR (qrLoginId): WAITING, or BOOKED with the customer who scanned it. */
    private static JsonObject webLoginStatus(Call c) {
        String id = c.need("qrLoginId", "No login QR given.");
        String by = WEB_LOGINS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).get(id);
        if (by == null) throw new Fail("This login QR is not known.");
        String decision = WEB_LOGIN_DECISIONS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).get(id);
        JsonObject o = ok(by.isEmpty() ? "Waiting for the app to scan the QR." : "Login QR scanned.");
        o.addProperty("status", decision != null ? decision : by.isEmpty() ? "WAITING" : "BOOKED");
        o.addProperty("mobileNumber", by);
        return o;
    }

    /** The app scanned a web login QR (qrLoginId): the QR is booked for the logged-in customer, once. */
    private static JsonObject bookWebLogin(Call c) {
        String id = c.need("qrLoginId", "Please scan the login QR shown on the web banking.");
        Map<String, String> logins = WEB_LOGINS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        String by = logins.get(id);
        if (by == null || !by.isEmpty()) {
            throw new Fail("This login QR has expired or was already used. Please refresh it on the web and scan again.");
        }
        logins.put(id, c.customer.mobile);
        JsonObject o = ok("Confirm the login to the web banking as " + c.customer.name + ".");
        o.addProperty("qrLoginId", id);
        return o;
    }

    /**
     * The customer who booked a web login QR (qrLoginId) confirms (LOGGED_IN) or denies (DENIED) the
     * login, once; the web page's status then says so.
     */
    private static JsonObject decideWebLogin(Call c, String decision) {
        String id = c.need("qrLoginId", "Please scan the login QR shown on the web banking.");
        Map<String, String> decisions = WEB_LOGIN_DECISIONS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        if (!c.customer.mobile.equals(WEB_LOGINS.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).get(id))
                || decisions.putIfAbsent(id, decision) != null) {
            throw new Fail("This login QR has expired or was already used. Please refresh it on the web and scan again.");
        }
        return ok(decision.equals("LOGGED_IN") ? "You are now logged in to the web banking."
                : "The login to the web banking was denied.");
    }

    /**
     * An offline QR (no amount) with the amount the payer entered (convergentMerchantCode, amount): a new
     * payment of that amount to the merchant, verified as a scanned QR is.
     */
    private static JsonObject verifyOfflineQr(Call c) {
        String code = c.need("convergentMerchantCode", "Please scan the QR code again.");
        String[] merchant = null;
        for (String[] m : MERCHANTS) if (m[0].equals(code)) merchant = m;
        if (merchant == null) throw new Fail("The merchant of this QR is not registered.");
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        String requestId = "QR" + System.nanoTime();
        OPEN_QR.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(requestId, merchant[0]);
        QR_AMOUNT.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(requestId, amount);
        JsonObject info = new JsonObject();
        info.addProperty("merchantCode", merchant[0]);
        info.addProperty("merchantName", merchant[1]);
        info.addProperty("qrRequestId", requestId);
        info.addProperty("qrType", "OFFLINE");
        info.addProperty("amount", money(amount));
        info.addProperty("totalCalculatedAmount", money(amount));
        info.addProperty("transactionCurrency", "NPR");
        info.addProperty("remarks1", c.str("remarks1"));
        JsonObject o = ok("QR verified.");
        o.addProperty("qrInfo", info.toString());
        o.addProperty("accountNumber", merchant[2]);
        o.add("consent", obj("status", "", "message", "", "txnAuth", "", "consentCode", "", "country", ""));
        return o;
    }

    /** Drops a verified, unpaid QR payment (qrRequestId). */
    private static JsonObject cancelQr(Call c) {
        String requestId = c.need("qrRequestId", "No QR payment to cancel.");
        Map<String, String> open = OPEN_QR.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        if (open.remove(requestId) == null) throw new Fail("The QR payment has already been completed or cancelled.");
        QR_AMOUNT.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).remove(requestId);
        return ok("The QR payment has been cancelled.");
    }

    /**
     * Pays a verified QR (qrRequestId). The payer is the logged-in customer or, without login, the
     * customer who last logged in on this device (deviceId, else the x-device-id header) and has it
     * registered; txnPin (txnPassword
     * from a logged-in payment) must be the payer's transaction PIN. The money leaves the payer's account named in the request
     * (accountNumber, else receiverAccountNumber) or the primary one. The amount is the QR's own;
     * an OFFLINE QR has none, so the payer's extraAmount is used. Answers with a receipt.
     */
    private static JsonObject payQr(Call c) {
        String requestId = c.need("qrRequestId", "Please scan the QR code again.");
        Map<String, String> open = OPEN_QR.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        String merchantCode = open.get(requestId);
        if (merchantCode == null) throw new Fail("The QR payment has already been completed or cancelled.");
        String[] merchant = null;
        for (String[] m : MERCHANTS) if (m[0].equals(merchantCode)) merchant = m;
        Customer payer = c.customer;
        if (payer == null) {
            // The phone's customer: the one who last logged in on it, if the phone is registered to them.
            String device = c.str("deviceId").isEmpty() ? c.deviceHeader : c.str("deviceId");
            Customer cu = c.store().customer(PartStart.DEVICE_USERS.getOrDefault(device, ""));
            if (cu != null && cu.active && cu.deviceIds.contains(device)) payer = cu;
        }
        if (payer == null) throw new Fail("This device is not registered for mobile banking. Please login to pay.");
        // The logged-in payment sends the PIN as txnPassword, the logged-out one as txnPin.
        String pin = c.str("txnPin").isEmpty() ? c.str("txnPassword") : c.str("txnPin");
        if (!pin.equals(payer.txnPin)) return PartTransfer.invalidTxnPin();
        Account from = null;
        for (String key : new String[]{"accountNumber", "receiverAccountNumber"}) {
            for (Account a : payer.accounts) if (a.number.equals(c.str(key)) && from == null) from = a;
        }
        if (from == null) from = payer.primary();
        if (from == null) throw new Fail("You have no account to pay from.");
        BigDecimal qrAmount = QR_AMOUNT.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).get(requestId);
        BigDecimal amount = qrAmount != null ? qrAmount : amount(c.need("extraAmount", "Please enter the amount."));
        LocalDateTime now = LocalDateTime.now().withNano(0);
        if (merchant[2].isEmpty()) {
            // The merchant cannot be credited: the payment fails, nothing is debited, the rows say so.
            open.remove(requestId);
            QR_AMOUNT.get(c.server).remove(requestId);
            JsonObject o = fail(null, "The payment to " + merchant[1] + " failed: the merchant cannot receive payments"
                    + " now. No amount was debited.");
            JsonArray invoice = new JsonArray();
            invoice.add(obj("paramKey", "Merchant", "paramValue", merchant[1]));
            invoice.add(obj("paramKey", "Amount", "paramValue", "NPR " + money(amount)));
            invoice.add(obj("paramKey", "Account Number", "paramValue", from.number));
            invoice.add(obj("paramKey", "Status", "paramValue", "FAILED"));
            invoice.add(obj("paramKey", "Date", "paramValue", now.format(DATE_TIME)));
            o.add("invoice", invoice);
            return o;
        }
        Txn t = c.store().post(from, false, amount, "QR payment to " + merchant[1], now);
        Account settlement = c.store().account(merchant[2]);
        if (settlement != null) c.store().post(settlement, true, amount, "QR payment from " + from.number, now);
        open.remove(requestId);
        QR_AMOUNT.get(c.server).remove(requestId);
        JsonObject o = ok("NPR " + money(amount) + " paid to " + merchant[1] + ". Reference " + t.id + ".");
        JsonArray invoice = new JsonArray();
        invoice.add(obj("paramKey", "Merchant", "paramValue", merchant[1]));
        invoice.add(obj("paramKey", "Amount", "paramValue", "NPR " + money(amount)));
        invoice.add(obj("paramKey", "Account Number", "paramValue", from.number));
        invoice.add(obj("paramKey", "Remarks", "paramValue", c.str("remark1")));
        invoice.add(obj("paramKey", "Reference", "paramValue", t.id));
        invoice.add(obj("paramKey", "Date", "paramValue", t.date.format(DATE_TIME)));
        o.add("invoice", invoice);
        return o;
    }
}
