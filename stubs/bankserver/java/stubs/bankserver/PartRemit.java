/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P6, linked services: the wallets a customer has linked (each active or not), the wallets that can still
 * be linked, and the booked enabling, disabling or linking of one after the transaction PIN. A booking is used
 * once. Remittance: the purposes a remittance is sent for, and the payout of a remittance sent from abroad into
 * the receiver's account (checked by its PIN number, then paid once after the transaction PIN).
 * Registered from PartTransfer.register.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.bankserver.BankServer.*;

final class PartRemit {

    private PartRemit() {
    }

    /** Wallets the bank links to: wallet code, partner name. */
    private static final String[][] PARTNERS = {{"ESEWA", "eSewa"}, {"KHALTI", "Khalti"}, {"IMEPAY", "IME Pay"}};

    /** A wallet linked to a customer: its code, partner, the wallet account's token; status "Y" while active. */
    private static final class Wallet {
        final String code;
        final String partner;
        final String token;
        volatile String status;

        Wallet(String code, String partner, String token, String status) {
            this.code = code;
            this.partner = partner;
            this.token = token;
            this.status = status;
        }
    }

    /** Linked wallets, by customer mobile number. */
    private static final Map<String, List<Wallet>> wallets = new ConcurrentHashMap<>();

    /** A booked enabling ("LINKED_ACCOUNT_ENABLE") or disabling ("LINKED_ACCOUNT_DISABLE") of a wallet. */
    private record WalletBooking(Customer customer, String kind, String walletCode) {
    }

    private static final Map<String, WalletBooking> bookings = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(1);

    /** Purposes a remittance is sent for: id, purpose. */
    private static final String[][] REMIT_PURPOSES = {{"3", "Savings"}, {"1", "Family maintenance"}, {"2", "Education"}};

    /** A remittance sent from abroad: its PIN number, sender, receiver (a customer), amount; paid once. */
    private static final class Remittance {
        final String pinNo;
        final String sender;
        final Customer receiver;
        final BigDecimal amount;
        volatile boolean paid;

        Remittance(String pinNo, String sender, Customer receiver, BigDecimal amount) {
            this.pinNo = pinNo;
            this.sender = sender;
            this.receiver = receiver;
            this.amount = amount;
        }
    }

    /** Remittances by server, then by PIN number. */
    private static final Map<BankServer, Map<String, Remittance>> remittances = new ConcurrentHashMap<>();
    /** Collector ids given by a check, by PIN number (the confirmation must carry the same pair). */
    private static final Map<String, String> collectors = new ConcurrentHashMap<>();

    static void register(BankServer s) {
        // The linked-services job's own customer: Hari, eSewa linked and active, Khalti linked but inactive.
        Customer hari = new Customer("9800000140", "+977", "Password@140", "1440", "Hari Gurung",
                "hari.gurung@mail.example", "Male", true);
        Account h1 = new Account(hari, "1400100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        hari.accounts.add(h1);
        s.store.post(h1, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(hari.mobile, hari);
        List<Wallet> linked = new java.util.concurrent.CopyOnWriteArrayList<>();
        linked.add(new Wallet("ESEWA", "eSewa", token(hari, "ESEWA"), "Y"));
        linked.add(new Wallet("KHALTI", "Khalti", token(hari, "KHALTI"), "N"));
        wallets.put(hari.mobile, linked);
        // The link-a-wallet job's own customer: Anita, no wallet linked yet.
        Customer anita = new Customer("9800000141", "+977", "Password@141", "1441", "Anita Tamang",
                "anita.tamang@mail.example", "Female", true);
        Account a1 = new Account(anita, "1410100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        anita.accounts.add(a1);
        s.store.post(a1, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(anita.mobile, anita);

        // The remittance payout job's own customer: Bimala, one account; her brother sent her NPR 25000 from Qatar.
        Customer bimala = new Customer("9800000142", "+977", "Password@142", "1442", "Bimala Gurung",
                "bimala.gurung@mail.example", "Female", true);
        Account b1 = new Account(bimala, "1420100000001", "Saving Account", "SAVING", "Pokhara Branch", "002",
                "6.50", true);
        bimala.accounts.add(b1);
        s.store.post(b1, true, new BigDecimal("5000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(bimala.mobile, bimala);
        remittances.computeIfAbsent(s, k -> new ConcurrentHashMap<>()).put("4200000001", new Remittance("4200000001", "Suresh Gurung (Qatar)", bimala, new BigDecimal("25000.00")));

        s.on(MIDDLEWARE, "v2/iremit/purpose", true, c -> { // REMIT_PURPOSE
            JsonObject o = ok("Purposes obtained.");
            JsonArray list = new JsonArray();
            for (String[] p : REMIT_PURPOSES) list.add(obj("id", p[0], "purpose", p[1]));
            o.add("purpose", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/iremit/collector/verify", true, PartRemit::checkRemittance); // IREMIT_PAY_TXN_CHECK
        s.on(MIDDLEWARE, "v2/iremit/collector/confirm", true, PartRemit::payRemittance); // IREMIT_PAY_TXN_CONFIRM
        s.on(MIDDLEWARE, "v2/linked-account/list", true, PartRemit::linkedServices); // LINK_ACCOUNT_ENABLE_DISABLE
        s.on(MIDDLEWARE, "v2/available/account/list", true, PartRemit::linkableWallets); // LINK_AVAILABLE_ACCOUNT_LIST
        s.on(MIDDLEWARE, "v2/book/linked/account/enable", true, PartRemit::bookEnable); // LINKED_ACCOUNT_ENABLE_BOOK
        s.on(MIDDLEWARE, "v2/book/linked/account/disable", true, PartRemit::bookDisable); // LINKED_ACCOUNT_DISABLE_BOOK
        s.on(MIDDLEWARE, "v2/linked/account/enable", true, c -> confirm(c, "LINKED_ACCOUNT_ENABLE")); // LINKED_ACCOUNT_ENABLE
        s.on(MIDDLEWARE, "v2/linked/account/disable", true, c -> confirm(c, "LINKED_ACCOUNT_DISABLE")); // LINKED_ACCOUNT_DISABLE
    }

    private static String token(Customer customer, String code) {
        return code + "-" + customer.mobile;
    }

    private static List<Wallet> walletsOf(Customer customer) {
        return wallets.computeIfAbsent(customer.mobile, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private static Wallet wallet(Customer customer, String code) {
        for (Wallet w : walletsOf(customer)) if (w.code.equals(code)) return w;
        return null;
    }

    private static String partner(String code) {
        for (String[] p : PARTNERS) if (p[0].equals(code)) return p[1];
        return null;
    }

    /** The customer's linked wallets with their status. */
    private static JsonObject linkedServices(Call c) {
        JsonObject o = ok("Linked services obtained.");
        JsonArray list = new JsonArray();
        for (Wallet w : walletsOf(c.customer)) {
            list.add(obj("partnerName", w.partner, "walletCode", w.code, "accountToken", w.token, "status", w.status,
                    "imageUrl", ""));
        }
        o.add("accountList", list);
        return o;
    }

    /** The bank's wallets the customer has not linked yet (label and value for a pick list). */
    private static JsonObject linkableWallets(Call c) {
        JsonObject o = ok("Wallets obtained.");
        JsonArray list = new JsonArray();
        for (String[] p : PARTNERS) {
            if (wallet(c.customer, p[0]) == null) {
                list.add(obj("label", p[1], "value", p[0], "walletCode", p[0], "partnerName", p[1]));
            }
        }
        o.add("accountList", list);
        return o;
    }

    /** Enabling: a linked wallet that is inactive, or a wallet of the bank's partners not linked yet. */
    private static JsonObject bookEnable(Call c) {
        String code = c.need("walletCode", "Please select a wallet.");
        String partner = partner(code);
        if (partner == null) throw new Fail("Please select a valid wallet.");
        Wallet w = wallet(c.customer, code);
        if (w != null && "Y".equals(w.status)) throw new Fail(partner + " is already active.");
        return booking(c, "LINKED_ACCOUNT_ENABLE", code);
    }

    /** Disabling: an active linked wallet. */
    private static JsonObject bookDisable(Call c) {
        String code = c.need("walletCode", "Please select a wallet.");
        Wallet w = wallet(c.customer, code);
        if (w == null) throw new Fail("This wallet is not linked.");
        if (!"Y".equals(w.status)) throw new Fail(w.partner + " is already inactive.");
        return booking(c, "LINKED_ACCOUNT_DISABLE", code);
    }

    private static JsonObject booking(Call c, String kind, String code) {
        String id = "LA" + nextId.getAndIncrement();
        bookings.put(id, new WalletBooking(c.customer, kind, code));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("pinValidationMode", "TXN_PIN");
        return o;
    }

    /** The booked change once the transaction PIN is right; a wallet not linked yet is linked active. */
    private static JsonObject confirm(Call c, String kind) {
        String id = c.need("bookingId", "Booking not found.");
        WalletBooking b = bookings.get(id);
        if (b == null || b.customer() != c.customer || !kind.equals(b.kind())) {
            throw new Fail("Booking not found or already used.");
        }
        if (!c.str("txnPassword").equals(c.customer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
        bookings.remove(id);
        Wallet w = wallet(c.customer, b.walletCode());
        if (kind.equals("LINKED_ACCOUNT_DISABLE")) {
            w.status = "N";
            return ok(w.partner + " is deactivated. Payments through it are stopped.");
        }
        if (w == null) {
            w = new Wallet(b.walletCode(), partner(b.walletCode()), token(c.customer, b.walletCode()), "Y");
            walletsOf(c.customer).add(w);
            return ok(w.partner + " is linked to your account and active.");
        }
        w.status = "Y";
        return ok(w.partner + " is activated. You can pay through it again.");
    }

    /** An unpaid remittance to this customer, by its PIN number: who sent how much; a collector id for the payout. */
    private static JsonObject checkRemittance(Call c) {
        String pinNo = c.need("pinNo", "Please enter the remittance PIN number.");
        Remittance r = remittances.getOrDefault(c.server, Map.of()).get(pinNo);
        if (r == null || r.receiver != c.customer) throw new Fail("No remittance to you was found with PIN number " + pinNo + ".");
        if (r.paid) throw new Fail("The remittance " + pinNo + " is already paid.");
        String collectorId = "CL" + nextId.getAndIncrement();
        collectors.put(pinNo, collectorId);
        JsonObject o = ok("Remittance found.");
        o.addProperty("pinNo", r.pinNo);
        o.addProperty("collectorId", collectorId);
        o.addProperty("senderName", r.sender);
        o.addProperty("receiverName", r.receiver.name);
        o.addProperty("amount", money(r.amount));
        return o;
    }

    /** Pays a checked remittance into one of the receiver's accounts once the transaction PIN is right. */
    private static JsonObject payRemittance(Call c) {
        String pinNo = c.need("pinNo", "Please check the remittance first.");
        Remittance r = remittances.getOrDefault(c.server, Map.of()).get(pinNo);
        String collectorId = collectors.get(pinNo);
        if (r == null || r.receiver != c.customer || collectorId == null || !collectorId.equals(c.str("collectorId"))) {
            throw new Fail("Please check the remittance first.");
        }
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        if (!c.str("txnPassword").equals(c.customer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
        synchronized (r) {
            if (r.paid) throw new Fail("The remittance " + pinNo + " is already paid.");
            r.paid = true;
        }
        collectors.remove(pinNo);
        c.store().post(a, true, r.amount, "Remittance " + pinNo + " from " + r.sender, LocalDateTime.now().withNano(0));
        return ok("NPR " + money(r.amount) + " from " + r.sender + " is paid into account " + a.number + ".");
    }
}
