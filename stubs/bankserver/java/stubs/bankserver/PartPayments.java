/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Search and menus: the payable merchants by group (MERCHANT), the Fonepay hub's
 * categories (FONEPAY_CATEGORIES) and its page with a one-time user token (FONEPAY_USER_TOKEN), each
 * category's hub page (its merchants),
 * the merchant categories payable before login (public menu group LOGIN_PAYMENT_MENU) and the
 * transaction limits of a service with what the customer has used of them (TLI).
 * Merchant payments (MERCHANT_PAYMENT, the dish-home codes, DATA_PACK_LIST and the wallet loads of a scanned
 * wallet QR, LOAD_ESEWA_THROUGH_QR and LOAD_KHALTI_THROUGH_QR): each merchant's form
 * fields and payable limits, the data packs of the data-pack merchants, the DishHome customer check
 * (DHCV, DHTCV) and the booking of a payment (BOOK_PAYMENT with a merchantCode), paid with the
 * transaction PIN through MER (PartTransfer's payment step); the payment debits the account.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.bankserver.BankServer.*;

final class PartPayments {

    /** Merchant groups: group code, group name, then "CODE=Name" per merchant. */
    private static final String[][] GROUPS = {
            {"ELECTRICITY", "Electricity", "NEA=Nepal Electricity Authority"},
            {"WATER", "Water", "KHANEPANI=Khanepani", "NWSC=Nepal Water Supply Corporation"},
            {"INTERNET", "Internet", "WORLDLINK=Worldlink", "VIANET=Vianet", "SUBISU=Subisu"},
            {"TV", "Television", "DISH_HOME_TV=DishHome TV", "DISH_HOME=DishHome", "SIMTV=Sim TV"},
            {"INSURANCE", "Insurance", "NLIC=Nepal Life Insurance", "LICN=Life Insurance Corporation Nepal"},
            {"DATA", "Data Packs", "NCELL_DATA=Ncell Data Pack", "NTC_DATA=NTC Data Pack"},
            {"WALLET", "Wallet Load", "EC=eSewa", "KHL=Khalti"},
    };

    /**
     * Each group's payment form: the label, input type and pattern of the customer's reference
     * (paramOrder 1), then the payable limit: "R" with its minimum and maximum, or "F" with its fixed
     * amounts. The amount is paramOrder 0.
     */
    private static final Map<String, String[]> FORMS = Map.of(
            "ELECTRICITY", new String[]{"SC Number", "TEXT", "[0-9.]{5,15}", "R", "10", "100000"},
            "WATER", new String[]{"Customer ID", "NUMERIC", "[0-9]{4,12}", "R", "10", "50000"},
            "INTERNET", new String[]{"Username", "TEXT", "[A-Za-z0-9._]{3,30}", "R", "100", "50000"},
            "TV", new String[]{"Customer ID", "NUMERIC", "[0-9]{6,12}", "F", "350", "700", "1050"},
            "INSURANCE", new String[]{"Policy Number", "TEXT", "[A-Za-z0-9-]{6,20}", "R", "500", "500000"},
            "WALLET", new String[]{"Wallet ID", "ESEWAID", "9[678][0-9]{8}", "R", "10", "25000"});

    /** Data packs of the data-pack merchants: merchant, type, pack id, name, validity, price. */
    private static final String[][] PACKS = {
            {"NCELL_DATA", "Daily", "NC1", "1 GB Daily", "1 day", "100"},
            {"NCELL_DATA", "Monthly", "NC30", "30 GB Monthly", "30 days", "1000"},
            {"NTC_DATA", "Daily", "NT1", "1.5 GB Daily", "1 day", "120"},
            {"NTC_DATA", "Weekly", "NT7", "7 GB Weekly", "7 days", "450"},
    };

    /** The mobile-number prefixes each data-pack merchant serves. */
    private static final Map<String, String> PACK_PREFIXES = Map.of("NCELL_DATA", "98[0-2][0-9]{7}", "NTC_DATA", "98[4-6][0-9]{7}");

    /** DishHome subscribers: customer id, name, package. */
    private static final String[][] DISH_HOME_CUSTOMERS = {
            {"1234567890", "Ramesh Shrestha", "Gold"},
            {"2345678901", "Anita Gurung", "Silver"},
    };

    /** A booked merchant payment: the merchant, the account and amount, the customer's reference. */
    private record Booking(Customer customer, String merchantCode, String merchantName, Account from,
                           BigDecimal amount, String reference) {
    }

    private static final Map<String, Booking> bookings = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(1);

    /** Fonepay hub categories: code, name. */
    private static final String[][] CATEGORIES = {
            {"ELECTRICITY", "Electricity"}, {"WATER", "Water"}, {"INTERNET", "Internet"}, {"EDUCATION", "Education"},
    };

    /**
     * Transaction limits per service code: per transaction, minimum per transaction, per day,
     * transactions per day, per month.
     */
    private static final String[][] LIMITS = {
            {"FT", "200000", "10", "500000", "20", "2000000"},
            {"FT_SELF", "500000", "10", "1000000", "30", "5000000"},
            {"MBTOPUP", "5000", "10", "25000", "10", "100000"},
    };

    private PartPayments() {
    }

    static void register(BankServer s) {
        // The merchant-payment tests' own customers (each payment debits them): Maya (merchants), Bishal
        // (data packs), Sunita (DishHome); one saving account each.
        for (String[] k : new String[][]{{"9800000801", "Password@801", "8011", "Maya Tamang", "8010100000001", "Female"},
                {"9800000802", "Password@802", "8022", "Bishal Rai", "8020100000001", "Male"},
                {"9800000803", "Password@803", "8033", "Sunita Magar", "8030100000001", "Female"}}) {
            Customer cu = new Customer(k[0], "+977", k[1], k[2], k[3], k[3].toLowerCase().replace(' ', '.') + "@mail.example",
                    k[5], true);
            Account a = new Account(cu, k[4], "Saving Account", "SAVING", "Kathmandu Main Branch", "001", "6.50", true);
            cu.accounts.add(a);
            s.store.post(a, true, new BigDecimal("30000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
            s.store.customers.put(cu.mobile, cu);
        }
        s.on(BANKSMART, "v2/data/package/ncell", true, c -> dataPacks("NCELL_DATA")); // NCELL_DATA_PACKAGE
        s.on(BANKSMART, "v2/data/package/ntc", true, c -> dataPacks("NTC_DATA")); // NTC_DATA_PACKAGE
        s.on(BANKSMART, "v2/dish/home/customer/validation", true, PartPayments::dishHomeCustomer); // DHCV
        s.on(BANKSMART, "v2/dishhome/customer/details", true, PartPayments::dishHomeCustomer); // DHTCV
        // Merchant categories payable before login: each opens the category's merchant page in the
        // web view ("CODE=Name=link"; a link starting with "/" is on this server).
        s.store.menus.add(new Menu("LOGIN_PAYMENT_CATEGORIES", "Pay Merchants", "LOGIN_PAYMENT_MENU", "D", true,
                "ELECTRICITY=Electricity=/fonepay/hub/electricity", "WATER=Water=/fonepay/hub/water",
                "INTERNET=Internet=/fonepay/hub/internet", "EDUCATION=Education=/fonepay/hub/education"));
        s.on(BANKSMART, "v2/feature/transaction/limits", true, PartPayments::limits); // TLI
        s.on(BANKSMART, "v2/merchants", true, c -> { // MERCHANT
            JsonArray groups = new JsonArray();
            for (String[] g : GROUPS) {
                JsonArray merchants = new JsonArray();
                for (int i = 2; i < g.length; i++) {
                    String[] cn = g[i].split("=", 2);
                    JsonObject merchant = obj("code", cn[0], "name", cn[1], "description", g[1],
                            "icon", iconUrl(c.serverUrl, cn[0]), "featureCode", cn[0], "payableLimitType", "A");
                    addForm(merchant, g[0]);
                    merchants.add(merchant);
                }
                groups.add(obj("code", g[0], "name", g[1], "merchants", merchants));
            }
            var o = ok("Merchants obtained.");
            o.add("merchantGroups", groups);
            return o;
        });
        s.on(BANKSMART, "v2/fonepay/hub/merchant/categories", false, c -> { // FONEPAY_CATEGORIES (also shown before login)
            JsonArray list = new JsonArray();
            for (String[] g : CATEGORIES) {
                list.add(obj("name", g[1], "code", g[0], "navLink", "/" + g[0].toLowerCase(), "serviceCode", g[0],
                        "menuType", "FP", "icon", iconUrl(c.serverUrl, g[0])));
            }
            var o = ok("Fonepay merchant categories obtained.");
            o.add("categories", list);
            return o;
        });
        s.on(BANKSMART, "v2/fonepay/hub/url", true, c -> { // FONEPAY_USER_TOKEN
            String code = c.need("code", "Please select a service.");
            String link = c.str("navLink");
            var o = ok("Fonepay user token obtained.");
            o.addProperty("pathUrl", c.serverUrl + "/fonepay/hub/" + code.toLowerCase()
                    + (link.isEmpty() || link.equals("/") ? "" : link.startsWith("/") ? link : "/" + link)
                    + "?token=" + UUID.randomUUID());
            return o;
        });
    }

    /**
     * A Fonepay hub page (/fonepay/hub/<category>, then the category's link and token): the category's
     * merchants of GROUPS as a plain HTML list; null for a category the hub does not have.
     */
    static byte[] hubPage(String path) {
        String code = path.substring("/fonepay/hub/".length()).split("/")[0].toUpperCase(Locale.ROOT);
        for (String[] c : CATEGORIES) {
            if (!c[0].equals(code)) continue;
            StringBuilder merchants = new StringBuilder();
            for (String[] g : GROUPS) {
                if (!g[0].equals(code)) continue;
                for (int i = 2; i < g.length; i++) merchants.append("<li>").append(g[i].split("=", 2)[1]).append("</li>");
            }
            return PartStart.html(c[1], merchants.length() == 0 ? "<p>No merchants in this category yet.</p>"
                    : "<ul>" + merchants + "</ul>");
        }
        return null;
    }

    /** The payment form of a group's merchants: its fields and payable limits (see FORMS). */
    private static void addForm(JsonObject merchant, String group) {
        String[] f = FORMS.get(group);
        if (f == null) return;
        JsonArray fields = new JsonArray();
        fields.add(obj("label", "Amount", "inputType", "NUMERIC", "maxLength", 9, "paramOrder", 0, "required", "Y"));
        fields.add(obj("label", f[0], "inputType", f[1], "maxLength", 30, "regex", f[2], "paramOrder", 1, "required", "Y"));
        JsonArray limits = new JsonArray();
        if (f[3].equals("R")) {
            limits.add(obj("minAmount", Double.parseDouble(f[4]), "maxAmount", Double.parseDouble(f[5]), "amount", ""));
        } else {
            for (int i = 4; i < f.length; i++) limits.add(obj("minAmount", 0, "maxAmount", 0, "amount", f[i]));
        }
        merchant.addProperty("payableLimitType", f[3]);
        merchant.add("fields", fields);
        merchant.add("payableLimit", limits);
    }

    /** The group and name of a merchant code, or Fail. */
    private static String[] merchant(String code) {
        for (String[] g : GROUPS) {
            for (int i = 2; i < g.length; i++) {
                String[] cn = g[i].split("=", 2);
                if (cn[0].equals(code)) return new String[]{g[0], cn[1]};
            }
        }
        throw new Fail("This merchant is not available.");
    }

    /** A data-pack merchant's packs (NCELL_DATA_PACKAGE, NTC_DATA_PACKAGE): each pack, and the packs by type. */
    private static JsonObject dataPacks(String merchantCode) {
        JsonArray packages = new JsonArray();
        Map<String, JsonArray> byType = new java.util.LinkedHashMap<>();
        for (String[] p : PACKS) {
            if (!p[0].equals(merchantCode)) continue;
            JsonObject pack = obj("packageId", p[2], "name", p[3], "description", p[3] + ", valid for " + p[4],
                    "validity", p[4], "amount", p[5]);
            packages.add(pack);
            byType.computeIfAbsent(p[1], k -> new JsonArray()).add(pack);
        }
        JsonArray dataPackages = new JsonArray();
        byType.forEach((type, packs) -> dataPackages.add(obj("type", type, "packs", packs)));
        JsonObject o = ok("Data packages obtained.");
        o.add("packages", packages);
        o.add("dataPackages", dataPackages);
        return o;
    }

    /** DHCV, DHTCV: the DishHome subscriber of a customer id, named in the message. */
    private static JsonObject dishHomeCustomer(Call c) {
        String id = c.need("customerId", "Please enter the customer ID.");
        for (String[] d : DISH_HOME_CUSTOMERS) {
            if (d[0].equals(id)) return ok("Customer " + d[0] + ": " + d[1] + ", " + d[2] + " package.");
        }
        throw new Fail("No DishHome customer has the ID " + id + ".");
    }

    /**
     * BOOK_PAYMENT of a merchant (merchantCode): the account, then the fields of the merchant's form
     * ("fields": paramOrder, paramValue; 0 the amount) checked against its patterns and limits, or a
     * data pack (packageId, phoneNumber) at its price; the balance must cover the amount.
     */
    static JsonObject bookMerchant(Call c) {
        String code = c.need("merchantCode", "Please select a merchant.");
        String[] m = merchant(code);
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        BigDecimal amount;
        String reference;
        if (m[0].equals("DATA")) {
            String packId = c.need("packageId", "Please select a data pack.");
            String[] pack = null;
            for (String[] p : PACKS) if (p[0].equals(code) && p[2].equals(packId)) pack = p;
            if (pack == null) throw new Fail("This data pack is not available.");
            String phone = c.need("phoneNumber", "Please enter the mobile number.");
            if (!phone.matches(PACK_PREFIXES.get(code))) throw new Fail(m[1] + " does not serve " + phone + ".");
            amount = new BigDecimal(pack[5]);
            reference = pack[3] + " for " + phone;
        } else {
            Map<String, String> values = new java.util.HashMap<>();
            if (c.body.has("fields") && c.body.get("fields").isJsonArray()) {
                for (var e : c.body.getAsJsonArray("fields")) {
                    JsonObject f = e.getAsJsonObject();
                    values.put(f.get("paramOrder").getAsString(), f.has("paramValue") ? f.get("paramValue").getAsString().trim() : "");
                }
            }
            String[] form = FORMS.get(m[0]);
            reference = values.getOrDefault("1", "");
            if (reference.isEmpty()) throw new Fail("Please enter the " + form[0] + ".");
            if (!reference.matches(form[2])) throw new Fail("Please enter a valid " + form[0] + ".");
            if (code.equals("DISH_HOME") || code.equals("DISH_HOME_TV")) {
                boolean known = false;
                for (String[] d : DISH_HOME_CUSTOMERS) known |= d[0].equals(reference);
                if (!known) throw new Fail("No DishHome customer has the ID " + reference + ".");
            }
            amount = amount(values.getOrDefault("0", ""));
            if (form[3].equals("R")) {
                if (amount.compareTo(new BigDecimal(form[4])) < 0 || amount.compareTo(new BigDecimal(form[5])) > 0) {
                    throw new Fail("The amount must be between " + form[4] + " and " + form[5] + ".");
                }
            } else {
                boolean fixed = false;
                for (int i = 4; i < form.length; i++) fixed |= amount.compareTo(new BigDecimal(form[i])) == 0;
                if (!fixed) throw new Fail("Please select one of the payable amounts.");
            }
            reference = form[0] + " " + reference;
        }
        if (from.balance.compareTo(amount) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        String id = "MP" + nextId.getAndIncrement();
        bookings.put(id, new Booking(c.customer, code, m[1], from, amount, reference));
        return PartTransfer.booked(id, amount);
    }

    /** Whether MER's booking is a merchant payment booked here. */
    static boolean isMerchantBooking(String bookingId) {
        return bookings.containsKey(bookingId);
    }

    /** MER of a merchant booking: the transaction PIN is checked, then the account is debited. */
    static JsonObject payMerchant(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        Booking b = bookings.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        bookings.remove(id);
        Txn t = c.store().post(b.from(), false, b.amount(), "Payment to " + b.merchantName() + ", " + b.reference(),
                LocalDateTime.now().withNano(0));
        return ok("NPR " + money(b.amount()) + " paid to " + b.merchantName() + " for " + b.reference()
                + ". Reference " + t.id + ".");
    }

    /**
     * The limits of the service asked for ("code") and what the customer has used of them: the
     * count and sum of today's debits and the sum of this month's debits on all their accounts.
     */
    private static com.google.gson.JsonObject limits(Call c) {
        String code = c.need("code", "Please select a service.");
        String[] limit = null;
        for (String[] l : LIMITS) if (l[0].equalsIgnoreCase(code)) limit = l;
        if (limit == null) return fail("TLI", "No transaction limits are set for this service.");
        LocalDate today = LocalDate.now();
        int countToday = 0;
        BigDecimal usedToday = BigDecimal.ZERO, usedMonth = BigDecimal.ZERO;
        for (Account a : c.customer.accounts) {
            for (Txn t : a.txns) {
                if (t.credit) continue;
                LocalDate day = t.date.toLocalDate();
                if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) usedMonth = usedMonth.add(t.amount);
                if (day.equals(today)) {
                    countToday++;
                    usedToday = usedToday.add(t.amount);
                }
            }
        }
        DecimalFormat grouped = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        var o = ok("Transaction limits obtained.");
        o.add("details", obj("perTxnAmount", grouped.format(new BigDecimal(limit[1])),
                "minimumAmountPerTxn", grouped.format(new BigDecimal(limit[2])),
                "perDayTxnAmount", grouped.format(new BigDecimal(limit[3])), "avlTxnAmount", grouped.format(usedToday),
                "perDayTxnCount", Integer.parseInt(limit[4]), "avlTxnCount", countToday,
                "monthlyTxnAmount", grouped.format(new BigDecimal(limit[5])), "avlMonthlyTxnAmount", grouped.format(usedMonth)));
        return o;
    }
}
