/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Form screens: policy texts, fixed-deposit tenures, bookings and the payments that
 * follow them (own-account transfer, fixed-deposit opening, mobile top-up), and exchange rates. Money moves on
 * the store's accounts; a booking is used once. BOOK_PAYMENT and MER of a merchant (merchantCode) go to
 * PartPayments.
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
            "BALANCE_CERTIFICATE_POLICY", PartPromo.BALANCE_CERTIFICATE_POLICY,
            "LOAN_AGAINST_FD_POLICY", PartPromo.LOAN_AGAINST_FD_POLICY,
            "ACTIVATION_SECURITY_TIPS", "<p>Never share your password, PIN or one-time code, not even with the bank's staff.</p>",
            // The terms a customer accepts at login (LOGIN_TERMS_AND_CONDITION shows this one).
            "CUSTOMER_POLICY", "<p>Mobile banking is for your own accounts only. You are responsible for every transaction made with your password and PIN.</p>");

    /** Consents a customer can give: consent code, name, country. Giving or withdrawing one needs the transaction PIN. */
    private static final String[][] CONSENTS = {
            {"FCY-LCY", "Foreign currency to local currency transfer", "NP"},
            // CROSS_BORDER lists this one, as the app config's crossBorderConsentMode BOTH asks.
            {"CROSS_BORDER_INR_BOTH", "Cross-border payments in India", "IN"},
    };

    /** Consents given, by customer mobile number: the consent codes. */
    private static final Map<String, java.util.Set<String>> consentsGiven = new ConcurrentHashMap<>();

    private record Booking(Customer customer, String kind, Account from, Account to, BigDecimal amount,
                           String[] tenure, String phone, String operator) {
    }

    private record ConsentBooking(Customer customer, String consentCode, boolean give) {
    }

    private static final Map<String, ConsentBooking> consentBookings = new ConcurrentHashMap<>();

    /** A booked cross-border payment address (VPA): the account it will be linked to. */
    private record VpaBooking(Customer customer, Account account) {
    }

    private static final Map<String, VpaBooking> vpaBookings = new ConcurrentHashMap<>();
    /** A cross-border payment address and the account it pays from and into. */
    private record Vpa(String id, Account account) {
    }

    /** Cross-border payment addresses, by customer mobile number. */
    private static final Map<String, Vpa> vpas = new ConcurrentHashMap<>();

    /** Countries a cross-border transfer can go to: code, name, currency (its rate is in RATES). */
    private static final String[][] COUNTRIES = {{"IN", "India", "INR"}};
    /** Transfer purposes and the sender's relationships to the receiver: code, name. */
    private static final String[][] PURPOSES = {{"FAM", "Family maintenance"}, {"EDU", "Education"}, {"MED", "Medical treatment"}};
    private static final String[][] RELATIONSHIPS = {{"FAMILY", "Family member"}, {"FRIEND", "Friend"}, {"SELF", "Self"}};
    /** Charge of a cross-border transfer, NPR. */
    private static final BigDecimal CROSS_BORDER_CHARGE = new BigDecimal("50.00");

    private record CrossBorderBooking(Customer customer, Account from, String country, String receiver,
                                      BigDecimal amount, String currency, BigDecimal local) {
    }

    private static final Map<String, CrossBorderBooking> crossBorderBookings = new ConcurrentHashMap<>();

    /**
     * A saved recipient's way of being paid: bank code, alias, account number, the holder's name,
     * the bank's name, the service (FONEPAY_DIRECT by mobile number, CONNECT_IPS, or empty for an
     * account transfer) and the mobile number.
     */
    record Recipient(String bankCode, String alias, String accountNumber, String holder, String bankName,
                             String serviceCode, String mobile) {
    }

    /** Saved recipients, by customer mobile number; PartSendMoney saves new ones. */
    static final Map<String, java.util.List<Recipient>> recipients = new ConcurrentHashMap<>();
    private static final Map<String, Booking> bookings = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(1);

    static void register(BankServer s) {
        // The cross-border address test's own customer (creating an address changes her state): Rita, one account.
        Customer rita = new Customer("9800000081", "+977", "Password@81", "8181", "Rita Thapa",
                "rita.thapa@mail.example", "Female", true);
        Account r1 = new Account(rita, "0810100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        rita.accounts.add(r1);
        s.store.post(r1, true, new BigDecimal("15000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(rita.mobile, rita);
        // The cross-border transfer test's own customer, with a payment address already: Bikash, one account.
        Customer bikash = new Customer("9800000082", "+977", "Password@82", "8282", "Bikash Shahi",
                "bikash.shahi@mail.example", "Male", true);
        Account b1 = new Account(bikash, "0820100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        bikash.accounts.add(b1);
        s.store.post(b1, true, new BigDecimal("50000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(bikash.mobile, bikash);
        vpas.put(bikash.mobile, new Vpa(bikash.mobile + "@bank", b1));
        // CROSS_BORDER's own customer, with a payment address and no consent given yet: Kamala.
        Customer kamala = new Customer("9800000401", "+977", "Password@401", "4011", "Kamala Bista",
                "kamala.bista@mail.example", "Female", true);
        Account k1 = new Account(kamala, "4010100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        kamala.accounts.add(k1);
        s.store.customers.put(kamala.mobile, kamala);
        vpas.put(kamala.mobile, new Vpa(kamala.mobile + "@bank", k1));
        // Sita has saved two recipients: a customer of this bank and one of another bank.
        recipients.put("9800000001", new java.util.concurrent.CopyOnWriteArrayList<>(java.util.List.of(
                new Recipient(s.store.bankCode, "Ram Thapa", "0020100000001", "Ram Thapa", s.store.bankName, "", ""),
                new Recipient("OTHERBANK", "Gita Rai", "7770100000123", "Gita Rai", "Other Bank", "", ""))));
        // The saved-recipient test's own customer: Sunil, one account; his recipient Hari Karki (customer 9800000003,
        // with an account at another bank too) can be paid three ways (account transfer, Fonepay Direct by mobile
        // number, connectIPS to another bank).
        Customer sunil = new Customer("9800000230", "+977", "Password@230", "2300", "Sunil Basnet",
                "sunil.basnet@mail.example", "Male", true);
        Account u1 = new Account(sunil, "2300100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        sunil.accounts.add(u1);
        s.store.post(u1, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        s.store.customers.put(sunil.mobile, sunil);
        recipients.put(sunil.mobile, new java.util.concurrent.CopyOnWriteArrayList<>(java.util.List.of(
                new Recipient(s.store.bankCode, "Hari (account)", "0030100000001", "Hari Karki", s.store.bankName, "", ""),
                new Recipient(s.store.bankCode, "Hari (mobile)", "0030100000001", "Hari Karki", s.store.bankName,
                        "FONEPAY_DIRECT", "9800000003"),
                new Recipient("OTHERBANK", "Hari (connectIPS)", "7770100000456", "Hari Karki", "Other Bank",
                        "CONNECT_IPS", ""))));
        // The send-money operations menu (SEND_MONEY_OPERATIONS): transfers within the bank and to other
        // banks (each asks for the channel), connectIPS and cross-border transfer.
        s.store.menus.add(new Menu("SBFT", "Same bank transfer", "SEND_MONEY_OPERATIONS", "D", false));
        s.store.menus.add(new Menu("OBFT", "Other bank transfer", "SEND_MONEY_OPERATIONS", "D", false));
        s.store.menus.add(new Menu("OBFTCIPS", "connectIPS", "SEND_MONEY_OPERATIONS", "D", false));
        s.store.menus.add(new Menu("CROSS_BORDER_FT", "Cross-border transfer", "SEND_MONEY_OPERATIONS", "D", false));
        s.on(MIDDLEWARE, "v2/vpa/inquiry", true, PartTransfer::vpaInquiry); // P2P_VPA_INQUIRY
        s.on(BANKSMART, "v2/cross-border/country/list", true, c -> { // CROSS_BORDER_COUNTRY_LIST
            JsonObject o = ok("Countries obtained.");
            JsonArray list = new JsonArray();
            for (String[] k : COUNTRIES) list.add(obj("code", k[0], "name", k[1], "icon", "", "currencyCode", k[2]));
            o.add("countryList", list);
            return o;
        });
        s.on(BANKSMART, "v2/cross-border/purpose/list", true, c -> // CROSS_BORDER_PURPOSE_LIST
                codeNames(c, "Purposes obtained.", "txnPurposeList", PURPOSES));
        s.on(BANKSMART, "v2/cross-border/relationship/list", true, c -> // CROSS_BORDER_RELATIONSHIP_LIST
                codeNames(c, "Relationships obtained.", "relationshipList", RELATIONSHIPS));
        s.on(BANKSMART, "v2/book/cross-border/payment", true, PartTransfer::bookCrossBorder); // BOOK_CROSS_BORDER_FUND_TRANSFER
        s.on(BANKSMART, "v2/cross-border/payment", true, PartTransfer::payCrossBorder); // CROSS_BORDER_FUND_TRANSFER
        s.on(MIDDLEWARE, "v2/book/create/vpa", true, PartTransfer::bookVpa); // P2P_BOOK_CREATE_VPA
        s.on(MIDDLEWARE, "v2/create/vpa", true, PartTransfer::createVpa); // P2P_CREATE_VPA
        s.on(BANKSMART, "v2/content/policy", false, c -> { // CUSTOMER_POLICY_CONTENT; SINGLE_POLICY: the one of policyType
            JsonObject o = ok("Policies obtained.");
            JsonArray list = new JsonArray();
            POLICIES.forEach((code, html) -> {
                if (c.str("policyType").isEmpty() || code.equalsIgnoreCase(c.str("policyType"))) list.add(obj("label", code, "value", html));
            });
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
        // BOOK_ATAT and ATAT: between own accounts, or to another's account in this bank (PartSendMoney)
        s.on(BANKSMART, "v2/book/internal/fund/transfer", true,
                c -> c.str("receiverAccountNumber").isEmpty() ? bookOwnTransfer(c) : PartSendMoney.book(c, "ATAT"));
        s.on(BANKSMART, "v2/internal/fund/transfer", true, c -> PartSendMoney.booked(c) ? PartSendMoney.pay(c) : pay(c));
        // BOOK_PAYMENT (serviceCode MBTOPUP; a merchant's payment names its merchantCode)
        s.on(BANKSMART, "v2/book/payment", true, c -> c.str("merchantCode").isEmpty() ? bookTopup(c) : PartPayments.bookMerchant(c));
        s.on(BANKSMART, "v2/payment", true, c -> PartPayments.isMerchantBooking(c.str("bookingId")) ? PartPayments.payMerchant(c) : pay(c)); // MER
        // The send-money tests' own customers: Kiran pays Fonepay Direct to Asha's mobile number, Suman pays
        // Deepak's account QR; one saving account each.
        for (String[] k : new String[][]{{"9800000804", "Password@804", "8044", "Kiran Joshi", "8040100000001", "Male"},
                {"9800000805", "Password@805", "8055", "Asha Karki", "8050100000001", "Female"},
                {"9800000806", "Password@806", "8066", "Suman Bhandari", "8060100000001", "Male"},
                {"9800000807", "Password@807", "8077", "Deepak Adhikari", "8070100000001", "Male"}}) {
            Customer cu = new Customer(k[0], "+977", k[1], k[2], k[3], k[3].toLowerCase().replace(' ', '.') + "@mail.example",
                    k[5], true);
            Account a = new Account(cu, k[4], "Saving Account", "SAVING", "Kathmandu Main Branch", "001", "6.50", true);
            cu.accounts.add(a);
            s.store.post(a, true, new BigDecimal("25000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
            s.store.customers.put(cu.mobile, cu);
        }
        recipients.put("9800000804", java.util.List.of(new Recipient("NARBNPKA", "Asha (mobile)", "8050100000001",
                "Asha Karki", "Sample Bank Ltd", "FONEPAY_DIRECT", "9800000805")));
        s.on(BANKSMART, "v2/consent/status", true, PartTransfer::consentStatus); // CROSS_BORDER_CONSENT_STATUS
        s.on(BANKSMART, "v2/consent/list/status", true, PartTransfer::consentList); // CROSS_BORDER_CONSENT_QR_LIST_WITH_STATUS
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
        PartSendMoney.register(s);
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
        return booked(id, b.amount());
    }

    /** A booking's answer: its id and the amount payable, without charge (the payments' too). */
    static JsonObject booked(String id, BigDecimal amount) {
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("payableAmount", money(amount));
        o.addProperty("chargeAmount", "0.00");
        o.addProperty("charge", "0");
        return o;
    }

    /** The answer to a wrong transaction PIN: ITP, on which the app lets the PIN be entered again. */
    static JsonObject invalidTxnPin() {
        JsonObject o = fail("ITP", "Invalid transaction PIN.");
        o.addProperty("txnPasswordStatusCode", "ITP");
        return o;
    }

    /** The payment step of a booking: the transaction PIN is checked, then the money moves. */
    private static JsonObject pay(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        Booking b = bookings.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return invalidTxnPin();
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

    /** Every consent with the customer's status of each: "Y" given, "N" not yet (the CROSS_BORDER switches). */
    private static JsonObject consentList(Call c) {
        JsonArray list = new JsonArray();
        for (String[] k : CONSENTS) {
            list.add(obj("status", hasConsent(c.customer, k[0]) ? "Y" : "N", "consentCode", k[0], "consentName", k[1],
                    "country", k[2], "txnAuth", "Y", "description", "Allow " + k[1].toLowerCase() + "."));
        }
        JsonObject o = ok("Consents obtained.");
        o.add("consents", list);
        return o;
    }

    private static JsonObject bookConsent(Call c) {
        String[] k = consent(c.need("consentCode", "Consent code is required."));
        String consent = c.str("consent");
        if (!consent.equals("ENABLE") && !consent.equals("DISABLE")) throw new Fail("Please give or withdraw the consent.");
        String id = "CN" + nextId.getAndIncrement();
        consentBookings.put(id, new ConsentBooking(c.customer, k[0], consent.equals("ENABLE")));
        JsonObject o = ok("Consent booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("chargeAmount", "0.00");
        return o;
    }

    /** The consent given or withdrawn as booked: the booking and the transaction PIN are checked. */
    private static JsonObject giveConsent(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        ConsentBooking b = consentBookings.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return invalidTxnPin();
        consentBookings.remove(id);
        java.util.Set<String> given = consentsGiven.computeIfAbsent(c.customer.mobile, m -> ConcurrentHashMap.newKeySet());
        if (b.give()) given.add(b.consentCode()); else given.remove(b.consentCode());
        return ok("Consent for " + consent(b.consentCode())[1] + (b.give() ? " given." : " withdrawn."));
    }

    /** Books a payment address for one of the customer's accounts; a customer has at most one address. */
    private static JsonObject bookVpa(Call c) {
        if (vpas.containsKey(c.customer.mobile)) {
            throw new Fail("You already have the cross-border payment address " + vpas.get(c.customer.mobile).id() + ".");
        }
        Account account = c.customer.account(c.need("identifier", "Please select an account."));
        String id = "VP" + nextId.getAndIncrement();
        vpaBookings.put(id, new VpaBooking(c.customer, account));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("pinValidationMode", "TXN_PIN");
        o.addProperty("chargeAmount", "0.00");
        return o;
    }

    /** Creates the booked address once the transaction PIN is right: the mobile number at the bank's handle. */
    private static JsonObject createVpa(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        VpaBooking b = vpaBookings.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return invalidTxnPin();
        vpaBookings.remove(id);
        String vpa = c.customer.mobile + "@bank";
        vpas.put(c.customer.mobile, new Vpa(vpa, b.account()));
        JsonObject o = ok("Cross-border payment address " + vpa + " created for account " + b.account().number + ".");
        o.addProperty("vpaId", vpa);
        o.addProperty("consentFlag", hasConsent(c.customer, "CROSS_BORDER_INR_BOTH") ? "Y" : "N");
        return o;
    }

    /** The customer's payment address, in both shapes the app reads (vpaInquiry and details). */
    private static JsonObject vpaInquiry(Call c) {
        Vpa v = vpas.get(c.customer.mobile);
        if (v == null) return fail("", "You have no cross-border payment address yet.");
        JsonObject o = ok("Payment address obtained.");
        JsonObject inquiry = obj("vpaId", v.id(), "accountNumber", v.account().number, "status", "Y",
                "outwardEligibility", "Y", "inwardEligibility", "Y");
        o.add("vpaInquiry", inquiry);
        JsonArray details = new JsonArray();
        details.add(inquiry);
        o.add("details", details);
        return o;
    }

    /** Code-name rows of a country (countryCode) under key. */
    private static JsonObject codeNames(Call c, String message, String key, String[][] rows) {
        country(c.need("countryCode", "Please select a country."));
        JsonObject o = ok(message);
        JsonArray list = new JsonArray();
        for (String[] r : rows) list.add(obj("code", r[0], "name", r[1]));
        o.add(key, list);
        return o;
    }

    private static String[] country(String code) {
        for (String[] k : COUNTRIES) if (k[0].equalsIgnoreCase(code)) return k;
        throw new Fail("Transfers to " + code + " are not available.");
    }

    /**
     * Books a transfer abroad from the customer's payment address: the amount is in the country's
     * currency, converted to NPR at the day's rate; the charge is added.
     */
    private static JsonObject bookCrossBorder(Call c) {
        Vpa v = vpas.get(c.customer.mobile);
        if (v == null) throw new Fail("Please create your cross-border payment address first.");
        String[] k = country(c.need("countryCode", "Please select a country."));
        String receiver = c.need("receiverVpaId", "Please enter the receiver's payment address.");
        c.need("purpose", "Please select the purpose of the transfer.");
        c.need("receiverRelationship", "Please select your relationship with the receiver.");
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        BigDecimal rate = new BigDecimal(RATES.get(k[2]));
        BigDecimal local = amount.multiply(rate).setScale(2, java.math.RoundingMode.HALF_UP);
        BigDecimal payable = local.add(CROSS_BORDER_CHARGE);
        Account from = c.customer.account(v.account().number); // in this server: vpas is shared by every server in the JVM
        if (from.balance.compareTo(payable) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        String id = "CB" + nextId.getAndIncrement();
        crossBorderBookings.put(id, new CrossBorderBooking(c.customer, from, k[1], receiver, amount, k[2], local));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("amountInLocalCurrency", "NPR " + money(local));
        o.addProperty("payableAmount", "NPR " + money(payable));
        o.add("chargeInfo", obj("type", "Charge", "amount", "NPR " + money(CROSS_BORDER_CHARGE)));
        o.addProperty("senderVPAId", v.id());
        o.addProperty("conversionRate", "1 " + k[2] + " = " + RATES.get(k[2]) + " NPR");
        return o;
    }

    /** The transfer itself: the booking and the transaction PIN are checked, then the account is debited. */
    private static JsonObject payCrossBorder(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        CrossBorderBooking b = crossBorderBookings.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return invalidTxnPin();
        crossBorderBookings.remove(id);
        Txn t = c.store().post(b.from(), false, b.local().add(CROSS_BORDER_CHARGE),
                "Cross-border transfer to " + b.receiver() + ", " + b.country(), LocalDateTime.now().withNano(0));
        return ok(b.currency() + " " + money(b.amount()) + " sent to " + b.receiver() + " in " + b.country()
                + ". Reference " + t.id + ".");
    }

    /** LINKED_ACCOUNT: the customer's saved recipients. */
    static JsonObject savedRecipients(Call c) {
        JsonObject o = ok("Saved recipients obtained.");
        JsonArray list = new JsonArray();
        for (Recipient r : recipients.getOrDefault(c.customer.mobile, java.util.List.of())) {
            list.add(obj("bankCode", r.bankCode(), "accountAlias", r.alias(), "accountNumber", r.accountNumber(),
                    "accountHolderName", r.holder(), "bankName", r.bankName(), "serviceCode", r.serviceCode(),
                    "mobileNumber", r.mobile()));
        }
        o.add("linkedAccounts", list);
        return o;
    }
}
