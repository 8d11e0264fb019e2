/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * My accounts: the retirement-fund accounts shown as a row of the account page
 * (RETIREMENT_FUND_ACCOUNT_LIST) and one such account's details (RETIREMENT_FUND_ACCOUNT_DETAIL); the
 * recurring deposit accounts (RECURRING_DEPOSIT_INQUIRY) and opening one (RCAO: the deposit types
 * RECURRING_ACCOUNT_DEPOSIT_TYPE, RECURRING_ACCOUNT_BOOKING, RECURRING_FT, which pays the first
 * instalment); the fixed deposits (FIXED_DEPOSIT_INQUIRY_V3) and loans (LOAN_INQUIRY_V3) of the account
 * page's rows, and paying a loan off (SETTLE_LOAN: BOOK_LOAN_SETTLEMENT, LOAN_SETTLEMENT); the check of
 * the transaction PIN that fingerprint transactions keep (VTPN, FPST); the payments page's menus
 * (ACCOUNT_PAYMENTS); the profile's biometrics row (SETUP_BIOMETRICS: FPSL, FPST) and its details as the
 * bank composes them (PROFILE_DETAILS_CUSTOMIZATION); resending an unverified e-mail address's link
 * (RESEND_EMAIL_VERIFICATION, the dashboards' e-mail card); the bank's products of a kind (PRODUCTS), which
 * an account list with no account of its kind offers.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.bankserver.BankServer.*;

final class PartAccounts {

    /** One retirement-fund account, as RetirementFundAccountInformation reads it. */
    record Fund(String number, String name, String company, String productType, String type, String typeCode,
                String totalDeposit, String accruedInterest, String interestRate, String openDate) {
    }

    /** One recurring deposit account, as RecurringDepositInformation reads it. */
    record Deposit(String number, String name, String scheme, String branch) {
    }

    /** The recurring deposit accounts of each customer, by mobile number. */
    private final Map<String, List<Deposit>> deposits = new ConcurrentHashMap<>();

    /** The retirement-fund accounts of each customer, by mobile number; the store's accounts are bank accounts only. */
    private final Map<String, List<Fund>> funds = new ConcurrentHashMap<>();

    /** A loan: what is left of it, the interest run up since the last instalment, and whether the app may settle it. */
    record Loan(String number, String category, String depositNumber, BigDecimal outstanding, BigDecimal interest,
                String rate, boolean settleable) {
    }

    /** The running loans of each customer, by mobile number; a settled loan leaves the list. */
    private final Map<String, List<Loan>> loans = new ConcurrentHashMap<>();

    /** The recurring deposit types one can open (code -> name), and the tenures of each (months -> label). */
    private static final Map<String, String> RD_TYPES = Map.of("RSS", "Recurring Saving Scheme", "CRD", "Child Recurring Deposit");
    private static final Map<String, Map<String, String>> RD_TENURES = Map.of(
            "RSS", Map.of("12", "12 months", "24", "24 months"), "CRD", Map.of("36", "36 months", "60", "60 months"));
    private static final BigDecimal RD_MINIMUM = new BigDecimal("500");

    /** The bank's products: id, kind (PRODUCTS' productType), the kind's title, name, description. */
    private static final String[][] PRODUCTS = {
            {"RD01", "RECURRING_DEPOSIT", "Recurring Deposit", "Recurring Saving Scheme", "Save from NPR 500 a month for 12 or 24 months."},
            {"RD02", "RECURRING_DEPOSIT", "Recurring Deposit", "Child Recurring Deposit", "Save for your child every month for 36 or 60 months."},
            {"FD01", "FIXED_DEPOSIT", "Fixed Deposit", "Fixed Deposit 1 Year", "Deposit a lump sum for a year at 8.00% interest."},
            {"LN01", "LOAN", "Loan", "Loan Against Fixed Deposit", "Borrow up to 90% of your fixed deposit at 10.00% interest."},
            {"RF01", "PRODUCT_TYPE_RETIREMENT_FUND", "Retirement Fund", "Employee Provident Fund", "Save for your retirement from your salary at 8.00% interest."},
            {"CC01", "CREDIT", "Credit Card", "Visa Credit Card", "Shop now and pay within 45 days, free of interest."},
    };

    /** Bookings not yet paid (loan settlements and deposit openings), by booking id: what the PIN step carries out. */
    private final Map<String, Object[]> bookings = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger();

    private PartAccounts() {
    }

    static void register(BankServer s) {
        PartAccounts part = new PartAccounts();
        part.funds.put("9800000001", new ArrayList<>(List.of(
                new Fund("RF0010000001", "Sita Sharma", "Sample Bank Ltd", "Employee Provident Fund",
                        "Retirement Fund", "RF", "240000.00", "12850.40", "8.00", "2019-07-16"))));
        s.on(MIDDLEWARE, "v2/retirement/account/list", true, part::list); // RETIREMENT_FUND_ACCOUNT_LIST
        s.on(MIDDLEWARE, "v2/retirement/account/detail", true, part::detail); // RETIREMENT_FUND_ACCOUNT_DETAIL
        part.deposits.put("9800000001", new ArrayList<>(List.of(
                new Deposit("RD0010000001", "Sita Sharma", "Recurring Saving Scheme", "Kathmandu Main Branch"))));
        s.on(MIDDLEWARE, "v2/recurring/deposit/details", true, part::recurring); // RECURRING_DEPOSIT_INQUIRY
        // The loan settlement's own customer: Nirmala, a saving account, a fixed deposit and a loan against it
        // that may be paid off, and a term loan that may not.
        Customer nirmala = customer(s, "9800000701", "Nirmala Joshi", "Female", "150000.00");
        Account fd = new Account(nirmala, "FD0701000001", "Fixed Deposit 1 Year", "FIXED_DEPOSIT", "Kathmandu Main Branch", "001", "8.00", false);
        nirmala.accounts.add(fd);
        s.store.post(fd, true, new BigDecimal("100000.00"), "Fixed deposit opening", LocalDateTime.now().withNano(0).minusDays(90));
        part.loans.put(nirmala.mobile, new ArrayList<>(List.of(
                new Loan("LN0701000001", "Loan Against Fixed Deposit", fd.number, new BigDecimal("45000.00"), new BigDecimal("600.00"), "10.00", true),
                new Loan("LN0701000002", "Home Loan", "", new BigDecimal("2500000.00"), new BigDecimal("18000.00"), "11.50", false))));
        // The transaction PIN change's own customer (CTP), and the recurring deposit opening's, who holds one already.
        customer(s, "9800000702", "Bikash Adhikari", "Male", "20000.00");
        Customer rd = customer(s, "9800000703", "Sunita Rai", "Female", "60000.00");
        part.deposits.put(rd.mobile, new ArrayList<>(List.of(new Deposit("RD0703000001", rd.name, "Recurring Saving Scheme", "Kathmandu Main Branch"))));
        s.on(MIDDLEWARE, "v3/fixed/deposit/details", true, PartAccounts::fixedDeposits); // FIXED_DEPOSIT_INQUIRY_V3
        s.on(MIDDLEWARE, "v3/loan/emi/details", true, part::loanList); // LOAN_INQUIRY_V3
        s.on(MIDDLEWARE, "v2/book/fixed/deposit/loan/settle", true, part::bookSettlement); // BOOK_LOAN_SETTLEMENT
        s.on(MIDDLEWARE, "v2/fixed/deposit/loan/settle", true, part::settle); // LOAN_SETTLEMENT
        s.on(MIDDLEWARE, "v2/recurring/deposit/type", true, c -> { // RECURRING_ACCOUNT_DEPOSIT_TYPE
            JsonObject o = ok("Recurring deposit types obtained.");
            o.add("requestTypeMap", GSON.toJsonTree(RD_TYPES));
            o.add("tenureListMapMultiItems", GSON.toJsonTree(RD_TENURES));
            return o;
        });
        s.on(MIDDLEWARE, "v2/recurring/book/fund/transfer", true, part::bookDeposit); // RECURRING_ACCOUNT_BOOKING
        s.on(MIDDLEWARE, "v2/recurring/fund/transfer", true, part::openDeposit); // RECURRING_FT
        s.on(BANKSMART, "v2/request/mpin/verification", true, c -> { // VTPN
            pin(c);
            return ok("Your transaction PIN is verified.");
        });
        // The merchant groups of PartPayments: the page searches a group's merchants and lists them (or opens the one).
        s.store.menus.add(new Menu("PAYMENTS", "Payments", "ACCOUNT_PAYMENTS", "D", false, "MBTOPUP=Mobile Topup",
                "ELECTRICITY=Electricity=MG", "WATER=Water=MG", "INTERNET=Internet=MG", "TV=Television=MG",
                "INSURANCE=Insurance=MG", "DATA=Data Packs=MG", "WALLET=Wallet Load=MG"));
        // The profile's settings offer fingerprint set-up (a sheet of FPSL and FPST).
        s.store.menus.add(new Menu("SETUP_BIOMETRICS", "Biometrics", "ACCOUNT_SETTINGS", "D", false));
        s.on(MIDDLEWARE, "v2/profile/detail", true, PartAccounts::profileDetails); // PROFILE_DETAILS_CUSTOMIZATION
        // The e-mail card's own customer, whose address is not verified yet.
        Customer anjali = new Customer("9800001601", "+977", "Password@1601", "1601", "Anjali Shrestha",
                "anjali.shrestha@mail.example", "Female", true);
        anjali.emailVerified = false;
        anjali.accounts.add(new Account(anjali, "16010100000001", "Saving Account", "SAVING", "Kathmandu Main Branch",
                "001", "6.50", true));
        s.store.customers.put(anjali.mobile, anjali);
        s.on(BANKSMART, "v2/settings/email/resend/verify", true, PartAccounts::resendVerification); // RESEND_EMAIL_VERIFICATION
        s.on(BANKSMART, "v2/products", true, PartAccounts::products); // PRODUCTS
    }

    /** A product as an offer row of PartPromo (id, group, name, short description, description, button, KYC warning); null if none. */
    static String[] product(String id) {
        for (String[] p : PRODUCTS) {
            if (p[0].equals(id)) return new String[]{p[0], p[1], p[3], p[4], p[4], "Apply Now", "N"};
        }
        return null;
    }

    /** The bank's products of the asked kind (productType) as one group of the products screen; none, no group. */
    private static JsonObject products(Call c) {
        String kind = c.need("productType", "Please select a product type.");
        JsonArray offers = new JsonArray();
        String title = "";
        for (String[] p : PRODUCTS) {
            if (!p[1].equals(kind)) continue;
            title = p[2];
            offers.add(obj("id", p[0], "name", p[3], "description", p[4], "mobileImagePath", iconUrl(c.serverUrl, "product_" + p[0])));
        }
        JsonObject o = ok(offers.isEmpty() ? "No products found." : "Products obtained.");
        JsonArray groups = new JsonArray();
        if (!offers.isEmpty()) groups.add(obj("code", kind, "type", title, "offers", offers));
        o.add("products", groups);
        return o;
    }

    /** The profile's details, as rows of label and value, from what the bank holds of the customer. */
    private static JsonObject profileDetails(Call c) {
        Customer cu = c.customer;
        Account p = cu.primary();
        JsonArray details = new JsonArray();
        for (String[] row : new String[][]{{"Full name", cu.name}, {"Mobile number", cu.mobile}, {"Email address", cu.email},
                {"Gender", cu.gender}, {"Account number", p == null ? "" : p.number}, {"Branch", p == null ? "" : p.branch}}) {
            if (!row[1].isEmpty()) details.add(obj("label", row[0], "value", row[1]));
        }
        JsonObject o = ok("Profile details obtained.");
        o.add("details", details);
        return o;
    }

    /** A new link for an address not verified yet; a verified address needs none. */
    private static JsonObject resendVerification(Call c) {
        Customer cu = c.customer;
        if (cu.email == null || cu.email.isEmpty()) return fail("NO_EMAIL", "Please set up your email address first.");
        if (cu.emailVerified) return fail("VERIFIED", "Your email address is already verified.");
        return ok("A verification link has been sent to " + cu.email + ".");
    }

    /** A customer of these tests with one saving account holding balance; the PIN is the number's last four digits. */
    private static Customer customer(BankServer s, String mobile, String name, String gender, String balance) {
        String n = mobile.substring(7);
        Customer cu = new Customer(mobile, "+977", "Password@" + n, mobile.substring(6),
                name, name.toLowerCase().replace(' ', '.') + "@mail.example", gender, true);
        Account a = new Account(cu, "0" + n + "0100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001", "6.50", true);
        cu.accounts.add(a);
        s.store.post(a, true, new BigDecimal(balance), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(60));
        s.store.customers.put(cu.mobile, cu);
        return cu;
    }

    /** The transaction PIN the call carries (txnPassword); a wrong one is refused with ITP. */
    private static void pin(Call c) {
        if (!c.str("txnPassword").equals(c.customer.txnPin)) throw new Fail("ITP", "Invalid transaction PIN.");
    }

    /** A new booking of what the PIN step is to carry out. */
    private JsonObject book(Object[] what, BigDecimal payable) {
        String id = "AB" + String.format("%06d", next.incrementAndGet());
        bookings.put(id, what);
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("payableAmount", money(payable));
        o.addProperty("pinValidationMode", "TXN_PIN");
        return o;
    }

    /** The booking the call names (bookingId) if it is the customer's, used up once the PIN is right. */
    private Object[] booked(Call c) {
        Object[] b = bookings.get(c.need("bookingId", "Booking not found."));
        if (b == null || b[0] != c.customer) throw new Fail("Booking not found or already used.");
        pin(c);
        bookings.remove(c.str("bookingId"));
        return b;
    }

    /** One of the customer's accounts to pay from (accountNumber); a fixed deposit pays nothing. */
    private static Account payer(Call c) {
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        if ("FIXED_DEPOSIT".equals(a.typeCode)) throw new Fail("Payments cannot be made from fixed deposit " + a.number + ".");
        return a;
    }

    /** The customer's fixed deposits (fixedDeposits). */
    private static JsonObject fixedDeposits(Call c) {
        JsonArray list = new JsonArray();
        for (Account a : c.customer.accounts) if ("FIXED_DEPOSIT".equals(a.typeCode)) list.add(accountJson(a));
        JsonObject o = ok(list.isEmpty() ? "You have no fixed deposit account." : "Fixed deposit accounts obtained.");
        o.add("fixedDeposits", list);
        return o;
    }

    /** The customer's running loans (loans), each saying whether it may be settled here (allowLoanSettlement). */
    private JsonObject loanList(Call c) {
        JsonArray list = new JsonArray();
        for (Loan l : loans.getOrDefault(c.customer.mobile, List.of())) {
            list.add(obj("accountNumber", l.number(), "accountName", c.customer.name, "type", "TERM",
                    "loanCategory", l.category(), "currencyCode", "NPR", "loanOutstanding", money(l.outstanding()),
                    "accruedInterest", money(l.interest()), "interestRate", l.rate(),
                    "fixedDepositAccountNumber", l.depositNumber(), "allowLoanSettlement", l.settleable() ? "Y" : "N"));
        }
        JsonObject o = ok(list.isEmpty() ? "You have no loan account." : "Loan accounts obtained.");
        o.add("loans", list);
        return o;
    }

    /** A settlement of the customer's loan (loanAccountNumber) from an account (accountNumber): what is left and its interest. */
    private JsonObject bookSettlement(Call c) {
        String number = c.need("loanAccountNumber", "Please select a loan.");
        Loan loan = loans.getOrDefault(c.customer.mobile, List.of()).stream().filter(l -> l.number().equals(number))
                .findFirst().orElseThrow(() -> new Fail("You have no running loan " + number + "."));
        if (!loan.settleable()) throw new Fail("Loan " + number + " cannot be settled from the app. Please visit your branch.");
        Account from = payer(c);
        BigDecimal payable = loan.outstanding().add(loan.interest());
        if (from.balance.compareTo(payable) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        return book(new Object[]{c.customer, loan, from}, payable);
    }

    /** The booked settlement after the transaction PIN: the account pays it and the loan is closed. */
    private JsonObject settle(Call c) {
        Object[] b = booked(c);
        Loan loan = (Loan) b[1];
        Account from = (Account) b[2];
        BigDecimal payable = loan.outstanding().add(loan.interest());
        c.store().post(from, false, payable, "Settlement of loan " + loan.number(), LocalDateTime.now().withNano(0));
        loans.get(c.customer.mobile).remove(loan);
        return ok("Loan " + loan.number() + " is settled. NPR " + money(payable) + " is paid from account " + from.number + ".");
    }

    /** A recurring deposit of a type and tenure (depositType, tenure) with a monthly amount (amount) paid from an account. */
    private JsonObject bookDeposit(Call c) {
        String type = c.need("depositType", "Please select the deposit type.");
        if (!RD_TYPES.containsKey(type)) throw new Fail("Unknown deposit type " + type + ".");
        String tenure = c.need("tenure", "Please select the tenure.");
        if (!RD_TENURES.get(type).containsKey(tenure)) throw new Fail("The tenure is not offered for " + RD_TYPES.get(type) + ".");
        BigDecimal amount = amount(c.need("amount", "Please enter the monthly amount."));
        if (amount.compareTo(RD_MINIMUM) < 0) throw new Fail("The monthly amount must be at least NPR " + money(RD_MINIMUM) + ".");
        Account from = payer(c);
        if (from.balance.compareTo(amount) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        return book(new Object[]{c.customer, type, tenure, amount, from}, amount);
    }

    /** The booked deposit after the transaction PIN: opened, its first instalment paid from the account. */
    private JsonObject openDeposit(Call c) {
        Object[] b = booked(c);
        String type = (String) b[1];
        BigDecimal amount = (BigDecimal) b[3];
        Account from = (Account) b[4];
        List<Deposit> own = deposits.computeIfAbsent(c.customer.mobile, k -> new ArrayList<>());
        String number = "RD" + c.customer.mobile.substring(6) + String.format("%06d", own.size() + 1);
        c.store().post(from, false, amount, "First instalment of recurring deposit " + number, LocalDateTime.now().withNano(0));
        own.add(new Deposit(number, c.customer.name, RD_TYPES.get(type), from.branch));
        return ok("Recurring deposit account " + number + " (" + RD_TYPES.get(type) + ", " + RD_TENURES.get(type).get(b[2])
                + ") is opened. NPR " + money(amount) + " is paid from account " + from.number + ".");
    }

    /** hasRetirementFund is "Y" only when the customer holds at least one such account. */
    private JsonObject list(Call c) {
        List<Fund> own = funds.getOrDefault(c.customer.mobile, List.of());
        JsonObject o = ok(own.isEmpty() ? "You have no retirement fund account." : "Retirement fund accounts obtained.");
        o.addProperty("hasRetirementFund", own.isEmpty() ? "N" : "Y");
        JsonArray list = new JsonArray();
        for (Fund f : own) {
            list.add(obj("accountNumber", f.number(), "accountName", f.name(), "companyName", f.company(),
                    "productType", f.productType(), "accountType", f.type(), "accountTypeCode", f.typeCode()));
        }
        o.add("accountList", list);
        return o;
    }

    /** The asked account (accountNumber, accountTypeCode) of the customer; another's number is refused. */
    private JsonObject detail(Call c) {
        String number = c.need("accountNumber", "Please select an account.");
        Fund f = null;
        for (Fund each : funds.getOrDefault(c.customer.mobile, List.of())) {
            if (each.number().equals(number)) f = each;
        }
        if (f == null) throw new Fail("You have no retirement fund account " + number + ".");
        JsonObject o = ok("Retirement fund account details obtained.");
        o.addProperty("hasRetirementFund", "Y");
        o.add("accountDetail", obj("accountNumber", f.number(), "accountName", f.name(), "companyName", f.company(),
                "productType", f.productType(), "accountType", f.type(), "accountTypeCode", f.typeCode(),
                "currencyCode", "NPR", "interestRate", f.interestRate(), "totalDeposit", f.totalDeposit(),
                "accruedInterest", f.accruedInterest(), "loanOpenDate", f.openDate(), "grantedAmount", "",
                "maturityDate", "", "settlementAmount", "", "loanOutstanding", ""));
        return o;
    }

    /** The customer's recurring deposits (recurringDeposits of MyAccounts); none is an empty list, not a failure. */
    private JsonObject recurring(Call c) {
        List<Deposit> own = deposits.getOrDefault(c.customer.mobile, List.of());
        JsonObject o = ok(own.isEmpty() ? "You have no recurring deposit account." : "Recurring deposit accounts obtained.");
        JsonArray list = new JsonArray();
        for (Deposit d : own) {
            list.add(obj("accountNumber", d.number(), "accountName", d.name(), "accountSchemeName", d.scheme(),
                    "branchName", d.branch()));
        }
        o.add("recurringDeposits", list);
        return o;
    }
}
