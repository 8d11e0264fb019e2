/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Linked services: the wallets a customer has linked (each active or not), the wallets that can still
 * be linked, and the booked enabling, disabling or linking of one after the transaction PIN. A booking is used
 * once. Remittance: the purposes a remittance is sent for, and the payout of a remittance sent from abroad into
 * the receiver's account (checked by its PIN number, then paid once after the transaction PIN); sending one from
 * the customer's account to a receiver who collects it at a payout location (a receiver who banks here collects it
 * in the app), the sender's amendment of its receiver, and the look-ups of the remittance forms (ID types,
 * purposes, relationships, occupations, partners, the bank's branches, districts and payout locations).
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

    /**
     * A remittance: its PIN number, sender (sentBy, the customer who sent it from here; null from abroad),
     * receiver (the customer who may collect it in the app; null for others) and receiver's name, amount; paid once.
     */
    private static final class Remittance {
        final String pinNo;
        final String sender;
        final Customer sentBy;
        volatile Customer receiver;
        volatile String receiverName;
        final BigDecimal amount;
        volatile boolean paid;

        Remittance(String pinNo, String sender, Customer sentBy, Customer receiver, String receiverName, BigDecimal amount) {
            this.pinNo = pinNo;
            this.sender = sender;
            this.sentBy = sentBy;
            this.receiver = receiver;
            this.receiverName = receiverName;
            this.amount = amount;
        }
    }

    /** The ID types a receiver shows at the payout. */
    private static final String[] ID_TYPES = {"Citizenship", "Passport", "Driving License", "Voter ID"};

    /** Payout locations: code, name, district. */
    private static final String[][] LOCATIONS = {
            {"KTM01", "New Road, Kathmandu", "Kathmandu"}, {"LTP01", "Pulchowk, Lalitpur", "Lalitpur"},
            {"PKR01", "Lakeside, Pokhara", "Kaski"}, {"BRT01", "Main Road, Biratnagar", "Morang"}};

    /** Relationships of receiver to sender: id, relationship. */
    private static final String[][] RELATIONSHIPS = {{"1", "Parent"}, {"2", "Spouse"}, {"3", "Sibling"}, {"4", "Child"},
            {"5", "Friend"}};

    /** Relationship types (family or not) of the relationship look-up: value, label. */
    private static final String[][] RELATIONSHIP_TYPES = {{"FAMILY", "Family"}, {"OTHER", "Other"}};

    /** Occupations of a sender: id, occupation. */
    private static final String[][] OCCUPATIONS = {{"1", "Salaried"}, {"2", "Self-employed"}, {"3", "Student"},
            {"4", "Retired"}};

    /** Remittance companies the bank pays out for: sub-partner id, name. */
    private static final String[][] COMPANIES = {{"IME", "IME Remit"}, {"PRABHU", "Prabhu Money Transfer"},
            {"CITY", "City Express"}};

    /** What the sender of a remittance may amend before it is paid: payment type, then field label and request key. */
    private static final String[][] AMENDMENTS = {{"CASH", "Receiver name", "receiverName", "Receiver mobile number",
            "receiverMobile"}};

    /** Remittances by server, then by PIN number. */
    private static final Map<BankServer, Map<String, Remittance>> remittances = new ConcurrentHashMap<>();
    /** Collector ids given by a check, by PIN number (the confirmation must carry the same pair). */
    private static final Map<String, String> collectors = new ConcurrentHashMap<>();

    static void register(BankServer s) {
        // The linked-services test's own customer: Hari, eSewa linked and active, Khalti linked but inactive.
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
        // The link-a-wallet test's own customer: Anita, no wallet linked yet.
        Customer anita = new Customer("9800000141", "+977", "Password@141", "1441", "Anita Tamang",
                "anita.tamang@mail.example", "Female", true);
        Account a1 = new Account(anita, "1410100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        anita.accounts.add(a1);
        s.store.post(a1, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(anita.mobile, anita);

        // The remittance payout test's own customer: Bimala, one account; her brother sent her NPR 25000 from Qatar.
        Customer bimala = new Customer("9800000142", "+977", "Password@142", "1442", "Bimala Gurung",
                "bimala.gurung@mail.example", "Female", true);
        Account b1 = new Account(bimala, "1420100000001", "Saving Account", "SAVING", "Pokhara Branch", "002",
                "6.50", true);
        bimala.accounts.add(b1);
        s.store.post(b1, true, new BigDecimal("5000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(bimala.mobile, bimala);
        remittances.computeIfAbsent(s, k -> new ConcurrentHashMap<>()).put("4200000001", new Remittance("4200000001",
                "Suresh Gurung (Qatar)", null, bimala, bimala.name, new BigDecimal("25000.00")));
        // The sending test's own customer: Sunita, one saving account; she sends money home.
        Customer sunita = new Customer("9800001102", "+977", "Password@1102", "1102", "Sunita Rai",
                "sunita.rai@mail.example", "Female", true);
        Account s1 = new Account(sunita, "1102100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        sunita.accounts.add(s1);
        s.store.post(s1, true, new BigDecimal("50000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(sunita.mobile, sunita);

        s.on(MIDDLEWARE, "v2/iremit/purpose", true, c -> { // REMIT_PURPOSE
            JsonObject o = ok("Purposes obtained.");
            JsonArray list = new JsonArray();
            for (String[] p : REMIT_PURPOSES) list.add(obj("id", p[0], "purpose", p[1]));
            o.add("purpose", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/iremit/payment/purpose", true, c -> { // IREMIT_PAYMENT_PURPOSE_LIST: the same purposes
            JsonObject o = ok("Payment purposes obtained.");
            JsonArray list = new JsonArray();
            for (String[] p : REMIT_PURPOSES) list.add(obj("purpose", p[1]));
            o.add("paymentPurposes", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/iremit/beneficiary/type", true, c -> { // IREMIT_BENEFICARY_ID_LIST
            JsonObject o = ok("ID types obtained.");
            o.add("beneficiaryType", GSON.toJsonTree(ID_TYPES));
            return o;
        });
        s.on(MIDDLEWARE, "v2/iremit/districts", true, c -> { // IREMIT_DISTRICT_LIST: the payout locations' districts
            JsonObject o = ok("Districts obtained.");
            JsonArray list = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (String[] l : LOCATIONS) if (seen.add(l[2])) list.add(obj("districtName", l[2]));
            o.add("districtList", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/iremit/locations", true, c -> { // IREMIT_LOCATION_LIST
            JsonObject o = ok("Payout locations obtained.");
            JsonArray list = new JsonArray();
            for (String[] l : LOCATIONS) list.add(obj("locationCode", l[0], "locationName", l[1]));
            o.add("iremitLocationList", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/iremit/banks", true, PartRemit::banks); // IREMIT_BANK_LIST
        s.on(MIDDLEWARE, "v2/iremit/company", true, c -> { // REMIT_COMPANY
            JsonObject o = ok("Remittance companies obtained.");
            JsonArray list = new JsonArray();
            for (String[] k : COMPANIES) list.add(obj("subPartnerId", k[0], "name", k[1]));
            o.add("companies", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/iremit/relationship", true, c -> // REMIT_RELATIONSHIP_API
                labelValues("relationships", RELATIONSHIPS, 1, 0));
        s.on(MIDDLEWARE, "v2/iremit/relationship/type", true, c -> // REMIT_RELATIONSHIP_TYPE
                labelValues("relationshipTypes", RELATIONSHIP_TYPES, 1, 0));
        s.on(BASE, "smartstatic/iremit/relationship.json", false, c -> items(RELATIONSHIPS)); // REMIT_RELATIONSHIP
        s.on(BASE, "smartstatic/iremit/occupation.json", false, c -> items(OCCUPATIONS)); // REMIT_OCCUPATION
        // The remittance pages' own customers: Bishnu sends one; Laxmi's son sent her NPR 18000 from Malaysia;
        // Krishna sent NPR 6000 to his father, to be collected at Pokhara, and amends its receiver.
        String[][] remitters = {{"9800001205", "Bishnu Poudel", "1205100000001"}, {"9800001206", "Laxmi Magar", "1206100000001"},
                {"9800001207", "Krishna Bhatta", "1207100000001"}};
        for (String[] r : remitters) {
            Customer cu = new Customer(r[0], "+977", "Password@" + r[0].substring(6), r[0].substring(6), r[1],
                    r[1].toLowerCase().replace(' ', '.') + "@mail.example", "", true);
            Account a = new Account(cu, r[2], "Saving Account", "SAVING", "Kathmandu Main Branch", "001", "6.50", true);
            cu.accounts.add(a);
            s.store.post(a, true, new BigDecimal("30000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
            s.store.customers.put(cu.mobile, cu);
        }
        Customer laxmi = s.store.customer("9800001206");
        remittances.computeIfAbsent(s, k -> new ConcurrentHashMap<>()).put("4200001206", new Remittance("4200001206",
                "Suman Magar (Malaysia)", null, laxmi, laxmi.name, new BigDecimal("18000.00")));
        Customer krishna = s.store.customer("9800001207");
        s.store.post(krishna.primary(), false, new BigDecimal("6000.00"), "Remittance 4300001207 to Hari Bhatta",
                LocalDateTime.now().withNano(0).minusDays(1));
        remittances.get(s).put("4300001207", new Remittance("4300001207", krishna.name, krishna, null, "Hari Bhatta",
                new BigDecimal("6000.00")));

        s.on(MIDDLEWARE, "v2/iremit/edit/type", true, c -> { // EDIT_REMIT_TYPE
            JsonObject o = ok("Amendment types obtained.");
            JsonArray list = new JsonArray();
            for (String[] a : AMENDMENTS) {
                JsonArray fields = new JsonArray();
                for (int i = 1; i < a.length; i += 2) fields.add(obj("label", a[i], "value", a[i + 1]));
                list.add(obj("paymentType", a[0], "amendmentFields", fields));
            }
            o.add("amendmentTypes", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/iremit/edit/collector/data", true, PartRemit::amendRemittance); // EDIT_REMIT_COLLECTOR
        s.on(MIDDLEWARE, "v2/iremit/send/txn", true, PartRemit::sendRemittance); // IREMIT_PAYMENT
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
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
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
        if (!c.str("amount").isEmpty() && amount(c.str("amount")).compareTo(r.amount) != 0) {
            throw new Fail("The amount does not match the remittance " + pinNo + ".");
        }
        String collectorId = "CL" + nextId.getAndIncrement();
        collectors.put(pinNo, collectorId);
        JsonObject o = ok("Remittance found.");
        o.addProperty("pinNo", r.pinNo);
        o.addProperty("collectorId", collectorId);
        o.addProperty("senderName", r.sender);
        o.addProperty("receiverName", r.receiverName);
        o.addProperty("amount", money(r.amount));
        return o;
    }

    private static JsonObject labelValues(String key, String[][] rows, int label, int value) {
        JsonObject o = ok("Relationships obtained.");
        JsonArray list = new JsonArray();
        for (String[] r : rows) list.add(obj("label", r[label], "value", r[value]));
        o.add(key, list);
        return o;
    }

    private static JsonObject items(String[][] rows) {
        JsonObject o = ok("Items obtained.");
        JsonArray list = new JsonArray();
        for (String[] r : rows) list.add(obj("id", r[0], "purpose", r[1]));
        o.add("items", list);
        return o;
    }

    /** The bank's branches, as its customers' accounts name them, for a deposit to an account here. */
    private static JsonObject banks(Call c) {
        Map<String, String> branches = new java.util.TreeMap<>();
        for (Customer cu : c.store().customers.values()) for (Account a : cu.accounts) branches.put(a.branchCode, a.branch);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> b : branches.entrySet()) list.add(obj("branchCode", b.getKey(), "branchName", b.getValue()));
        JsonArray banks = new JsonArray();
        banks.add(obj("bankName", c.store().bankName, "branches", list));
        JsonObject o = ok("Banks obtained.");
        o.add("banks", banks);
        return o;
    }

    /**
     * Sends money from one of the customer's accounts (accountNumber) to receiverName, who collects it
     * at a payout location (locationCode) under the PIN number answered; a receiver whose mobile number
     * (receiverMobile) banks here may collect it in the app. The purpose must be one of the bank's.
     */
    private static JsonObject sendRemittance(Call c) {
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        String receiverName = c.need("receiverName", "Please enter the receiver's name.");
        String purpose = c.need("purpose", "Please select the purpose of the remittance.");
        boolean known = false;
        for (String[] p : REMIT_PURPOSES) known |= p[1].equalsIgnoreCase(purpose);
        if (!known) throw new Fail("Please select a valid purpose.");
        String[] location = null;
        for (String[] l : LOCATIONS) if (l[0].equals(c.str("locationCode"))) location = l;
        if (location == null) throw new Fail("Please select the payout location.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        String pinNo = String.valueOf(4300000000L + nextId.getAndIncrement());
        c.store().post(from, false, amount, "Remittance " + pinNo + " to " + receiverName, LocalDateTime.now().withNano(0));
        remittances.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(pinNo, new Remittance(pinNo,
                c.customer.name, c.customer, c.store().customer(c.str("receiverMobile")), receiverName, amount));
        JsonObject o = ok("NPR " + money(amount) + " is sent to " + receiverName + ", to be collected at " + location[1]
                + " with PIN number " + pinNo + ".");
        o.addProperty("pinNo", pinNo);
        return o;
    }

    /** The sender's amendment of an unpaid remittance (pinNo), with the transaction PIN: the receiver's name or mobile number. */
    private static JsonObject amendRemittance(Call c) {
        String pinNo = c.need("pinNo", "Please enter the remittance PIN number.");
        Remittance r = remittances.getOrDefault(c.server, Map.of()).get(pinNo);
        if (r == null || r.sentBy != c.customer) throw new Fail("You have sent no remittance with PIN number " + pinNo + ".");
        if (r.paid) throw new Fail("The remittance " + pinNo + " is already paid.");
        if (c.str("receiverName").isEmpty() && c.str("receiverMobile").isEmpty()) throw new Fail("Please enter what to amend.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        if (!c.str("receiverName").isEmpty()) r.receiverName = c.str("receiverName");
        if (!c.str("receiverMobile").isEmpty()) r.receiver = c.store().customer(c.str("receiverMobile"));
        return ok("The remittance " + pinNo + " is now for " + r.receiverName + ".");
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
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        synchronized (r) {
            if (r.paid) throw new Fail("The remittance " + pinNo + " is already paid.");
            r.paid = true;
        }
        collectors.remove(pinNo);
        c.store().post(a, true, r.amount, "Remittance " + pinNo + " from " + r.sender, LocalDateTime.now().withNano(0));
        return ok("NPR " + money(r.amount) + " from " + r.sender + " is paid into account " + a.number + ".");
    }
}
