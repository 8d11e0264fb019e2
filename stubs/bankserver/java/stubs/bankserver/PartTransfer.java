/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P6/P7 form screens: policy texts, fixed-deposit tenures, bookings and the payments that
 * follow them (own-account transfer, fixed-deposit opening, mobile top-up), and exchange rates. Money moves on
 * the store's accounts; a booking is used once.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.bankserver.BankServer.*;

final class PartTransfer {

    private PartTransfer() {
    }

    /** interval (months), interval label, rate %, min amount, max amount. */
    private static final String[][] TENURES = {
            {"3", "3 Months", "6.50", "10000", "5000000"},
            {"6", "6 Months", "7.25", "10000", "5000000"},
            {"12", "1 Year", "8.50", "25000", "10000000"},
            {"24", "2 Years", "9.00", "25000", "10000000"},
    };

    /** NPR for one unit of each foreign currency. */
    private static final Map<String, String> RATES = Map.of("USD", "133.50", "EUR", "145.20", "INR", "1.60");

    private static final Map<String, String> POLICIES = Map.of(
            "FD_POLICY", "<p>The deposit is locked for the chosen tenure. Closing it early loses part of the interest.</p>",
            "OWN_ACCOUNT_FCY_TRANSFER_POLICY", "<p>Foreign-currency amounts are converted at the day's rate.</p>",
            "CHANGE_COUNTRY_POLICY", "<p>Your data stays with the bank when you use the app abroad.</p>",
            "CROSS_BORDER_CONSENT_QR_POLICY", "<p>Payments to merchants abroad are converted at the day's rate and reported as cross-border payments.</p>",
            "QUICK_ACCOUNT_OPEN_POLICY", PartOnboarding.QUICK_ACCOUNT_OPEN_POLICY,
            "BALANCE_CERTIFICATE_POLICY", PartPromo.BALANCE_CERTIFICATE_POLICY);

    /** Consents a customer can give: consent code, name, country. Giving one needs the transaction PIN. */
    private static final String[][] CONSENTS = {
            {"FCY-LCY", "Foreign currency to local currency transfer", "NP"},
            {"CROSS_BORDER_INR", "Cross-border payments in India", "IN"},
    };

    /** Consents given, by customer mobile number: the consent codes. */
    private static final Map<String, java.util.Set<String>> consentsGiven = new ConcurrentHashMap<>();

    private record Booking(Customer customer, String kind, Account from, Account to, BigDecimal amount,
                           String[] tenure, String phone, String operator) {
    }

    private record ConsentBooking(Customer customer, String consentCode) {
    }

    private static final Map<String, ConsentBooking> consentBookings = new ConcurrentHashMap<>();
    private static final Map<String, Booking> bookings = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(1);

    static void register(BankServer s) {
        s.on(BANKSMART, "v2/content/policy", false, c -> { // CUSTOMER_POLICY_CONTENT
            JsonObject o = ok("Policies obtained.");
            JsonArray list = new JsonArray();
            POLICIES.forEach((code, html) -> list.add(obj("label", code, "value", html)));
            o.add("policies", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/fixed/deposit/tenure/inquiry", true, c -> { // FIXED_DEPOSIT_TENURE
            JsonObject o = ok("Tenures obtained.");
            JsonArray list = new JsonArray();
            for (String[] t : TENURES) {
                list.add(obj("id", t[0], "interval", t[0], "intervalLabel", t[1], "interestRate", t[2],
                        "minAmount", t[3], "maxAmount", t[4]));
            }
            o.add("tenures", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/book/fixed/deposit/fund/transfer", true, PartTransfer::bookFixedDeposit); // BOOK_FIXED_DEPOSIT_TRANSFER
        s.on(MIDDLEWARE, "v2/fixed/deposit/fund/transfer", true, PartTransfer::pay); // FIXED_DEPOSIT_TRANSFER
        s.on(BANKSMART, "v2/book/internal/fund/transfer", true, PartTransfer::bookOwnTransfer); // BOOK_ATAT
        s.on(BANKSMART, "v2/internal/fund/transfer", true, PartTransfer::pay); // ATAT
        s.on(BANKSMART, "v2/book/payment", true, PartTransfer::bookTopup); // BOOK_PAYMENT (serviceCode MBTOPUP)
        s.on(BANKSMART, "v2/payment", true, PartTransfer::pay); // MER
        s.on(BANKSMART, "v2/consent/status", true, PartTransfer::consentStatus); // CROSS_BORDER_CONSENT_STATUS
        s.on(BANKSMART, "v2/book/consent/request", true, PartTransfer::bookConsent); // BOOK_CROSS_BORDER_CONSENT_QR
        s.on(BANKSMART, "v2/consent/request", true, PartTransfer::giveConsent); // CROSS_BORDER_CONSENT_QR
        s.on(MIDDLEWARE, "v2/currency/exchange/rate", true, c -> { // CURRENCY_EXCHANGE_RATE
            String code = c.need("currencyCode", "Please select a currency.").toUpperCase();
            String rate = RATES.get(code);
            if (rate == null) throw new Fail("No exchange rate for " + code + ".");
            JsonObject o = ok("Exchange rate obtained.");
            o.addProperty("fromCurrencyCode", code);
            o.addProperty("toCurrencyCode", "NPR");
            o.addProperty("exchangeRate", rate);
            return o;
        });
    }

    private static JsonObject bookFixedDeposit(Call c) {
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        String tenureKey = c.need("tenure", "Please select a tenure.");
        String[] tenure = null;
        for (String[] t : TENURES) if (t[0].equals(tenureKey)) tenure = t;
        if (tenure == null) throw new Fail("Please select a valid tenure.");
        if (amount.compareTo(new BigDecimal(tenure[3])) < 0 || amount.compareTo(new BigDecimal(tenure[4])) > 0) {
            throw new Fail("The amount must be between " + tenure[3] + " and " + tenure[4] + " for this tenure.");
        }
        if (from.balance.compareTo(amount) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        JsonObject o = book(new Booking(c.customer, "FD", from, null, amount, tenure, null, null));
        o.addProperty("interestRate", tenure[2]);
        return o;
    }

    private static JsonObject bookOwnTransfer(Call c) {
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        Account to = c.customer.account(c.need("toAccount", "Please select the account to send to."));
        if (from == to) throw new Fail("Source and destination accounts must be different.");
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        if (from.balance.compareTo(amount) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        return book(new Booking(c.customer, "ATAT", from, to, amount, null, null, null));
    }

    /** A top-up booking: the operator comes from the number's prefix. */
    private static JsonObject bookTopup(Call c) {
        if (!c.str("serviceCode").equals("MBTOPUP")) throw new Fail("This service is not available.");
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        String phone = c.need("phoneNumber", "Please enter the mobile number.");
        if (!phone.matches("9[0-9]{9}")) throw new Fail("Please enter a valid mobile number.");
        String prefix = phone.substring(0, 3);
        String operator = switch (prefix) {
            case "984", "985", "986" -> "Nepal Telecom";
            case "980", "981", "982" -> "Ncell";
            case "961", "962", "988" -> "Smart Cell";
            default -> throw new Fail("No operator serves " + phone + ".");
        };
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        if (amount.compareTo(new BigDecimal("10")) < 0 || amount.compareTo(new BigDecimal("5000")) > 0) {
            throw new Fail("Top-up amount must be between 10 and 5000.");
        }
        if (from.balance.compareTo(amount) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        return book(new Booking(c.customer, "TOPUP", from, null, amount, null, phone, operator));
    }

    private static JsonObject book(Booking b) {
        String id = "BK" + nextId.getAndIncrement();
        bookings.put(id, b);
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("payableAmount", money(b.amount()));
        o.addProperty("chargeAmount", "0.00");
        o.addProperty("charge", "0");
        return o;
    }

    /** The payment step of a booking: the transaction PIN is checked, then the money moves. */
    private static JsonObject pay(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        Booking b = bookings.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
        bookings.remove(id);
        Store store = c.store();
        if (b.kind().equals("TOPUP")) {
            Txn t = store.post(b.from(), false, b.amount(), "Mobile top-up " + b.operator() + " " + b.phone(),
                    LocalDateTime.now().withNano(0));
            return ok(b.operator() + " " + b.phone() + " topped up with NPR " + money(b.amount()) + ". Reference " + t.id + ".");
        }
        if (b.kind().equals("ATAT")) {
            Txn t = store.transfer(b.from(), b.to(), b.amount(),
                    "Transfer to own account " + b.to().number);
            return ok("NPR " + money(b.amount()) + " transferred to " + b.to().number + ". Reference " + t.id + ".");
        }
        Account fd = new Account(c.customer, "FD" + b.from().number.substring(Math.max(0, b.from().number.length() - 8))
                + id.substring(2), "Fixed Deposit " + b.tenure()[1], "FIXED_DEPOSIT", b.from().branch,
                b.from().branchCode, b.tenure()[2], false);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Txn t = store.post(b.from(), false, b.amount(), "Fixed deposit " + fd.number, now);
        store.post(fd, true, b.amount(), "Fixed deposit opening", now);
        c.customer.accounts.add(fd);
        return ok("Fixed deposit " + fd.number + " opened for NPR " + money(b.amount()) + " at " + b.tenure()[2]
                + "% for " + b.tenure()[1] + ". Reference " + t.id + ".");
    }

    private static String[] consent(String code) {
        for (String[] k : CONSENTS) if (k[0].equals(code)) return k;
        throw new Fail("No consent is needed for " + code + ".");
    }

    private static boolean hasConsent(Customer cu, String code) {
        return consentsGiven.getOrDefault(cu.mobile, java.util.Set.of()).contains(code);
    }

    /** One consent's status for the customer: "Y" given, "N" not yet. */
    private static JsonObject consentStatus(Call c) {
        String[] k = consent(c.need("consentCode", "Consent code is required."));
        boolean given = hasConsent(c.customer, k[0]);
        JsonObject o = ok("Consent status obtained.");
        o.add("consent", obj("status", given ? "Y" : "N", "consentCode", k[0], "consentName", k[1], "country", k[2],
                "txnAuth", "Y", "message", given ? "You have given consent for " + k[1] + "."
                        : "Your consent is needed for " + k[1] + "."));
        return o;
    }

    private static JsonObject bookConsent(Call c) {
        String[] k = consent(c.need("consentCode", "Consent code is required."));
        if (!c.str("consent").equals("ENABLE")) throw new Fail("Only giving a consent is supported.");
        String id = "CN" + nextId.getAndIncrement();
        consentBookings.put(id, new ConsentBooking(c.customer, k[0]));
        JsonObject o = ok("Consent booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("chargeAmount", "0.00");
        return o;
    }

    /** The consent itself: the booking and the transaction PIN are checked. */
    private static JsonObject giveConsent(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        ConsentBooking b = consentBookings.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
        consentBookings.remove(id);
        consentsGiven.computeIfAbsent(c.customer.mobile, m -> ConcurrentHashMap.newKeySet()).add(b.consentCode());
        return ok("Consent for " + consent(b.consentCode())[1] + " given.");
    }
}
