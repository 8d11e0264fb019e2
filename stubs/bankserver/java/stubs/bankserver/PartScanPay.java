/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Scan to pay and the featured bills: a smart QR's payment (SMART_QR_VERIFICATION of a
 * merchant's smart QR, SMART_QR_BOOK, SMART_QR_PAYMENT), a NEPS QR's (NEPS_QR_VERIFY_QR,
 * NEPS_QR_MAKE_PAYMENT), a cash withdrawal paid to a teller whose QR was scanned (TELLER_WITHDRAWAL) and the
 * electricity (NEA_COUNTER, NEABILL, BOOK_NEA_BILL_PAYMENT, NEABILLPAY) and water bills (KHANEPANI_COUNTERS,
 * KHANEPANI_BILL_INQUIRY, KHANEPANI_BILL_BOOK, KHANEPANI_BILL_PAYMENT) of the utilities' customers. A verified
 * QR and a booking belong to the customer who made them and are used once; each payment checks the
 * transaction PIN and debits the account; a paid bill is due no more. The send-money menu offers the
 * transfer through NPS (OBFTNPS). Customers 9800001301-1309 are these tests' own.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.bankserver.BankServer.*;

final class PartScanPay {

    /** Merchants of smart and NEPS QRs: QR merchant id (tag 26/01 on a smart QR, 29/01 on a NEPS QR), name, terminal. */
    private static final String[][] QR_MERCHANTS = {
            {"SMQ0001", "Bhatbhateni Supermarket", "Counter 3"},
            {"NQR0001", "Himalayan Pharmacy", "Main Road"},
    };

    /** Tellers whose QRs the branches show at the counter: id, name, branch. */
    private static final String[][] TELLERS = {
            {"TL001", "Ramesh Basnet", "Kathmandu Main Branch"},
            {"TL002", "Sarita Lama", "Pokhara Branch"},
    };

    /** Electricity counters: code, name. */
    private static final String[][] NEA_COUNTERS = {{"KTM", "Kathmandu"}, {"LTP", "Lalitpur"}, {"PKR", "Pokhara"}};

    /** Water counters: code, name, the name shown. */
    private static final String[][] KHANEPANI_COUNTERS = {
            {"KUKL", "KUKL", "Kathmandu Upatyaka Khanepani"}, {"BHK", "BHKS", "Bharatpur Khanepani"}};

    /** A utility's unpaid bill: counter, customer references, name, the month billed, amount due. */
    private record Bill(String utility, String counter, String reference, String name, String month, BigDecimal due) {
    }

    /** The bills due: NEA by counter, SC number and customer ID; KHANEPANI by counter and customer ID. */
    private static final Map<String, Bill> BILLS = new ConcurrentHashMap<>();

    static {
        bill(new Bill("NEA", "KTM", "012.34.567/1001", "Gita Shrestha", "Mangsir 2082", new BigDecimal("1250.00")));
        bill(new Bill("NEA", "LTP", "045.01.002/2002", "Prakash Joshi", "Mangsir 2082", new BigDecimal("860.00")));
        bill(new Bill("KHANEPANI", "KUKL", "300451", "Bimala Tamang", "Kartik 2082", new BigDecimal("540.00")));
    }

    private static void bill(Bill b) {
        BILLS.put(b.utility() + "/" + b.counter() + "/" + b.reference(), b);
    }

    /** What a payment was verified or booked for: whose, the account, the amount, what is paid. */
    private record Pending(Customer customer, String payee, BigDecimal amount, String account, String billKey) {
    }

    /** Verified QRs (scanId, validationTraceId) and bookings (bookingId), each used once. */
    private static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(1);

    private PartScanPay() {
    }

    static void register(BankServer s) {
        for (String n : new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09"}) {
            String mobile = "98000013" + n;
            Customer cu = new Customer(mobile, "+977", "Password@13" + n, "13" + n, SCAN_PAY_NAMES.get(n),
                    SCAN_PAY_NAMES.get(n).toLowerCase().replace(' ', '.') + "@mail.example", "Female", true);
            Account a = new Account(cu, "13" + n + "0100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                    "6.50", true);
            cu.accounts.add(a);
            s.store.post(a, true, new BigDecimal("40000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
            s.store.customers.put(mobile, cu);
        }
        // The send-money menu's transfer through NPS, by account number (NPS_USING_ACCOUNT_NUMBER).
        s.store.menus.add(new Menu("OBFTNPS", "Transfer through NPS", "SEND_MONEY_OPERATIONS", "D", false));
        s.on(BANKSMART, "v2/qr/payment/book", true, PartScanPay::bookSmartQr); // SMART_QR_BOOK
        s.on(BANKSMART, "v2/qr/payment/pay", true, c -> pay(c, "bookingId")); // SMART_QR_PAYMENT
        s.on(BANKSMART, "v2/nqr/validate", true, PartScanPay::verifyNepsQr); // NEPS_QR_VERIFY_QR
        s.on(BANKSMART, "v2/nqr/payment", true, PartScanPay::payNepsQr); // NEPS_QR_MAKE_PAYMENT
        s.on(BANKSMART, "v2/payment/teller", true, PartScanPay::tellerWithdrawal); // TELLER_WITHDRAWAL
        s.on(MIDDLEWARE, "v2/nea/counter", true, c -> counters(NEA_COUNTERS)); // NEA_COUNTER
        s.on(MIDDLEWARE, "v2/nea/inquiry", true, c -> inquiry(c, "NEA")); // NEABILL
        s.on(MIDDLEWARE, "v2/nea/book/payment", true, c -> bookBill(c, "NEA")); // BOOK_NEA_BILL_PAYMENT
        s.on(MIDDLEWARE, "v2/nea/payment", true, c -> pay(c, "bookingId")); // NEABILLPAY
        s.on(MIDDLEWARE, "v2/khanepani/counters", true, c -> counters(KHANEPANI_COUNTERS)); // KHANEPANI_COUNTERS
        s.on(MIDDLEWARE, "v2/khanepani/enquiry", true, c -> inquiry(c, "KHANEPANI")); // KHANEPANI_BILL_INQUIRY
        s.on(MIDDLEWARE, "v2/khanepani/book/payment", true, c -> bookBill(c, "KHANEPANI")); // KHANEPANI_BILL_BOOK
        s.on(MIDDLEWARE, "v2/khanepani/payment", true, c -> pay(c, "bookingId")); // KHANEPANI_BILL_PAYMENT
    }

    private static final Map<String, String> SCAN_PAY_NAMES = Map.of("01", "Anjana Koirala", "02", "Bina Thapa",
            "03", "Chandra Gurung", "04", "Durga Poudel", "05", "Elina Shakya", "06", "Fulmaya Rai", "07", "Gauri Khadka",
            "08", "Hira Bista", "09", "Indira Oli");

    /** An EMV QR's top-level tags (ID, two-digit length, value). */
    private static Map<String, String> tags(String text) {
        Map<String, String> tags = new LinkedHashMap<>();
        int i = 0;
        try {
            while (i + 4 <= text.length()) {
                int length = Integer.parseInt(text.substring(i + 2, i + 4));
                tags.put(text.substring(i, i + 2), text.substring(i + 4, i + 4 + length));
                i += 4 + length;
            }
        } catch (RuntimeException e) {
            throw new Fail("This QR is not valid for payment.");
        }
        return tags;
    }

    private static String[] qrMerchant(String id) {
        for (String[] m : QR_MERCHANTS) if (m[0].equals(id)) return m;
        return null;
    }

    /**
     * SMART_QR_VERIFICATION of a merchant's smart QR (merchant tag 26/01, the bank under 62/08): the
     * merchant, the QR's amount (tag 54; none on a static QR) and a scanId for its payment; null when
     * the QR names no smart QR merchant.
     */
    static JsonObject verifySmartQr(Call c) {
        Map<String, String> tags = tags(c.str("qrString"));
        String[] m = tags.containsKey("26") ? qrMerchant(tags(tags.get("26")).getOrDefault("01", "")) : null;
        if (m == null || !tags.containsKey("62") || !tags(tags.get("62")).containsKey("08")) return null;
        String scanId = "SQ" + nextId.getAndIncrement();
        BigDecimal amount = tags.containsKey("54") ? amount(tags.get("54")) : null;
        PENDING.put(scanId, new Pending(c.customer, m[1], amount, "", ""));
        JsonObject o = ok("QR verified successfully.");
        o.addProperty("merchantCode", m[0]);
        o.addProperty("merchantName", m[1]);
        o.addProperty("productCode", "");
        o.addProperty("amount", amount == null ? "" : money(amount));
        o.addProperty("scanId", scanId);
        JsonArray info = new JsonArray();
        info.add(obj("label", "Terminal", "value", m[2]));
        o.add("info", info);
        return o;
    }

    /** SMART_QR_BOOK (scanId, accountNumber, amount): the QR's own amount on a dynamic QR; the balance must cover it. */
    private static JsonObject bookSmartQr(Call c) {
        Pending qr = PENDING.remove(c.need("scanId", "Please scan the QR again."));
        if (qr == null || qr.customer() != c.customer) throw new Fail("The QR has expired. Please scan it again.");
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        if (qr.amount() != null && qr.amount().compareTo(amount) != 0) throw new Fail("The amount must be the QR's own.");
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        if (from.balance.compareTo(amount) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        String id = "SB" + nextId.getAndIncrement();
        PENDING.put(id, new Pending(c.customer, qr.payee(), amount, from.number, ""));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        JsonArray info = new JsonArray();
        info.add(obj("label", "Charge", "value", "NPR 0.00"));
        o.add("info", info);
        return o;
    }

    /** NEPS_QR_VERIFY_QR: a NEPS QR (merchant tag 29/01, amount tag 54 when dynamic) of a known merchant. */
    private static JsonObject verifyNepsQr(Call c) {
        Map<String, String> tags = tags(c.need("qrString", "Please scan a QR code."));
        String[] m = tags.containsKey("29") ? qrMerchant(tags(tags.get("29")).getOrDefault("01", "")) : null;
        if (m == null) return fail("1", "The merchant of this QR is not registered with NEPS.");
        String id = "NV" + nextId.getAndIncrement();
        BigDecimal amount = tags.containsKey("54") ? amount(tags.get("54")) : null;
        PENDING.put(id, new Pending(c.customer, m[1], amount, "", ""));
        JsonObject o = ok("QR verified successfully.");
        o.addProperty("merchantName", m[1]);
        o.addProperty("merchantCode", m[0]);
        o.addProperty("amount", amount == null ? "" : money(amount));
        o.addProperty("validationTraceId", id);
        return o;
    }

    /** NEPS_QR_MAKE_PAYMENT (validationTraceId, accountNumber, amount, txnPassword). */
    private static JsonObject payNepsQr(Call c) {
        String id = c.need("validationTraceId", "Please scan the QR again.");
        Pending qr = PENDING.get(id);
        if (qr == null || qr.customer() != c.customer) throw new Fail("The QR has expired. Please scan it again.");
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        if (qr.amount() != null && qr.amount().compareTo(amount) != 0) throw new Fail("The amount must be the QR's own.");
        PENDING.put(id, new Pending(c.customer, qr.payee(), amount, c.need("accountNumber", "Please select an account."), ""));
        return pay(c, "validationTraceId");
    }

    /** TELLER_WITHDRAWAL (tellerId, accountNumber, amount, txnPassword): the cash the teller hands over is debited. */
    private static JsonObject tellerWithdrawal(Call c) {
        String tellerId = c.need("tellerId", "Please scan the teller's QR.");
        String[] teller = null;
        for (String[] t : TELLERS) if (t[0].equals(tellerId)) teller = t;
        if (teller == null) throw new Fail("This teller QR is not valid.");
        String id = "TW" + nextId.getAndIncrement();
        PENDING.put(id, new Pending(c.customer, "teller " + teller[1] + ", " + teller[2],
                amount(c.need("amount", "Please enter the amount.")), c.need("accountNumber", "Please select an account."), ""));
        c.body.addProperty("withdrawalId", id);
        return pay(c, "withdrawalId");
    }

    private static JsonObject counters(String[][] list) {
        JsonArray counters = new JsonArray();
        for (String[] k : list) {
            counters.add(k.length > 2 ? obj("code", k[0], "name", k[1], "displayName", k[2]) : obj("code", k[0], "name", k[1]));
        }
        JsonObject o = ok("Counters obtained.");
        o.add("counters", counters);
        return o;
    }

    /** The bill's key: NEA by counter, SC number and customer ID; KHANEPANI by counter and customer ID. */
    private static String billKey(Call c, String utility) {
        String counter = c.need("counter", "Please select a counter.");
        String reference = utility.equals("NEA")
                ? c.need("scNo", "Please enter the SC number.") + "/" + c.need("customerId", "Please enter the customer ID.")
                : c.need("customerCode", "Please enter the customer ID.");
        return utility + "/" + counter + "/" + reference;
    }

    /** NEABILL, KHANEPANI_BILL_INQUIRY: the customer's bill due, or Fail. */
    private static Bill due(Call c, String utility) {
        Bill b = BILLS.get(billKey(c, utility));
        if (b == null) throw new Fail("No bill is due for this customer.");
        return b;
    }

    private static JsonObject inquiry(Call c, String utility) {
        Bill b = due(c, utility);
        JsonObject o = ok("Bill details obtained.");
        o.addProperty("customerName", b.name());
        o.addProperty("totalDueAmount", money(b.due()));
        JsonArray rows = new JsonArray();
        rows.add(obj("label", "Billed for", "value", b.month()));
        o.add("billDetails", rows);
        return o;
    }

    /** BOOK_NEA_BILL_PAYMENT, KHANEPANI_BILL_BOOK: the bill due, its amount, from the account; the balance must cover it. */
    private static JsonObject bookBill(Call c, String utility) {
        Bill b = due(c, utility);
        if (amount(c.need("amount", "Please find the bill first.")).compareTo(b.due()) != 0) {
            throw new Fail("The amount must be the bill's amount due.");
        }
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        if (from.balance.compareTo(b.due()) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        String id = "BB" + nextId.getAndIncrement();
        PENDING.put(id, new Pending(c.customer, (utility.equals("NEA") ? "NEA" : "Khanepani") + " for " + b.name(), b.due(),
                from.number, billKey(c, utility)));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("chargeAmount", "0.00");
        return o;
    }

    /**
     * The payment of what [key] names (a booking, a verified NEPS QR, a teller withdrawal): the
     * transaction PIN is checked, then the account is debited once and a paid bill is due no more.
     */
    private static JsonObject pay(Call c, String key) {
        String id = c.need(key, "Booking not found.");
        Pending p = PENDING.get(id);
        if (p == null || p.customer() != c.customer || p.account().isEmpty()) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        Account from = c.customer.account(p.account());
        Txn t = c.store().post(from, false, p.amount(), "Payment to " + p.payee(), LocalDateTime.now().withNano(0));
        PENDING.remove(id);
        if (!p.billKey().isEmpty()) BILLS.remove(p.billKey());
        return ok("NPR " + money(p.amount()) + " paid to " + p.payee() + ". Reference " + t.id + ".");
    }
}
