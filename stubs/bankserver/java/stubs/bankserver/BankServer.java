/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Core: the HTTP server, routing by path, JSON helpers and the in-memory data store.
 * The calls of each part of the app live in their own Part*.java beside this file.
 *
 * The app config served at /smartstatic/appconfig-v2.json points every base URL back here:
 *   baseUrl       -> /             (RouteProviderV6.baseRoutes, smartstatic files)
 *   banksmartUrl  -> /webbackend/  (publicRoutes, protectedRoutes)
 *   middlewareUrl -> /middleware/  (middlewarePublicRoutes, middlewareProtectedRoutes)
 *   cardUrl       -> /card/        (cardRoutes)
 *   modSignUrl    -> /modsign/     (server-driven JSON pages)
 */
package stubs.bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BankServer {

    static final String BASE = "/";
    static final String BANKSMART = "/webbackend/";
    static final String MIDDLEWARE = "/middleware/";
    static final String CARD = "/card/";
    static final String MODSIGN = "/modsign/";

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A call's answer; a thrown Fail becomes {success:false, message}. */
    interface Handler {
        JsonElement handle(Call call);
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String message) {
            this(null, message);
        }

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private record Route(boolean needsSession, Handler handler) {
    }

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private BankServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        PartStart.register(this);
        PartHome.register(this);
        PartTransfer.register(this);
        PartPromo.register(this);
        PartPayments.register(this);
        PartCardActivation.register(this);
        PartActivation.register(this);
        PartOnboarding.register(this);
        PartCards.register(this, http); // its own context for the card statement file
        PartStatements.register(this, http);
        PartAccounts.register(this);
        PartSettings.register(this);
        PartDocuments.register(this, http); // its own contexts for the multipart uploads
        PartFoneloan.register(this);
        PartNbCard.register(this);
        PartProfile.register(this);
        PartRemit.register(this);
        PartInfo.register(this);
        PartSecurity.register(this);
        PartDigipass.register(this);
        PartMenus.register(this);
        PartMobileAuth.register(this);
        PartScanPay.register(this);
    }

    /** Starts on a free localhost port. */
    public static BankServer start() throws IOException {
        BankServer server = new BankServer();
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    /** Registers a call at prefix + path; needsSession calls want a logged-in customer's token. */
    void on(String prefix, String path, boolean needsSession, Handler handler) {
        routes.put(prefix + path, new Route(needsSession, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                if (path.startsWith("/smartstatic/icons/")) {
                    send(ex, 200, "image/png", PartStart.icon());
                } else if (PartStart.page(path) != null) {
                    send(ex, 200, "text/html; charset=utf-8", PartStart.page(path));
                } else {
                    sendJson(ex, 404, fail(null, "The requested service is not available."));
                }
                return;
            }
            JsonElement answer;
            try {
                Call call = new Call(ex, this);
                if (route.needsSession && call.customer == null) {
                    JsonObject timeout = fail(null, "Your session has expired. Please login again.");
                    timeout.addProperty("sessionTimeout", "Y");
                    sendJson(ex, 401, timeout);
                    return;
                }
                answer = route.handler.handle(call);
            } catch (Fail f) {
                answer = fail(f.code, f.getMessage());
            }
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            sendJson(ex, 500, fail(null, "Your request could not be processed. Please try again."));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its JSON body (the app POSTs JSON; GETs have none), session and own URL. */
    static final class Call {
        final JsonObject body;
        final String serverUrl;
        final String token;
        final Customer customer;
        final BankServer server;
        final String deviceHeader;

        Call(HttpExchange ex, BankServer server) throws IOException {
            this.server = server;
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement parsed;
            try {
                parsed = text.isEmpty() ? null : JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw new Fail("Invalid request.");
            }
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String host = ex.getRequestHeaders().getFirst("Host");
            serverUrl = host != null ? "http://" + host : server.url();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String t = str("token");
            if (t.isEmpty() && auth != null && auth.startsWith("Bearer ")) t = auth.substring(7).trim();
            token = t;
            customer = server.store.sessions.get(token);
            String d = ex.getRequestHeaders().getFirst("x-device-id");
            deviceHeader = d == null ? "" : d.trim();
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        String need(String key, String message) {
            String v = str(key);
            if (v.isEmpty()) throw new Fail(message);
            return v;
        }

        Store store() {
            return server.store;
        }
    }

    // ---- JSON helpers ----

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("valid", true);
        o.addProperty("code", "0");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("valid", false);
        if (code != null) o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** obj("a", 1, "b", "x") -> {"a":1,"b":"x"}; values may be JsonElements. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String text) {
        try {
            BigDecimal a = new BigDecimal(text.replace(",", ""));
            if (a.signum() <= 0) throw new Fail("Please enter a valid amount.");
            return a;
        } catch (NumberFormatException e) {
            throw new Fail("Please enter a valid amount.");
        }
    }

    /** Dates as the app sends them: yyyy-MM-dd, or dd-MM-yyyy; a time part is ignored. */
    static LocalDate date(String text) {
        String d = text.length() > 10 ? text.substring(0, 10) : text;
        try {
            return LocalDate.parse(d.replace('/', '-'));
        } catch (RuntimeException e) {
            try {
                return LocalDate.parse(d.replace('/', '-'), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            } catch (RuntimeException e2) {
                throw new Fail("Please enter a valid date.");
            }
        }
    }

    static JsonObject accountJson(Account a) {
        return obj("accountNumber", a.number, "accountHolderName", a.holder.name, "accountType", a.typeName,
                "accountTypeCode", a.typeCode, "type", "NON_TERM", "currencyCode", a.currency,
                "currency", a.currency, "availableBalance", money(a.balance), "ledgerBalance", money(a.balance),
                "accruedInterest", money(a.accruedInterest), "interestRate", a.interestRate,
                "accountBranch", a.branch, "branchCode", a.branchCode, "accountStatus", a.status,
                "primary", a.primary ? "Y" : "N", "preferredAccount", a.primary ? "Y" : "N", "isTxnEnabled", "ACTIVE".equals(a.status));
    }

    static JsonArray statementJson(List<Txn> txns) {
        JsonArray list = new JsonArray();
        for (Txn t : txns) {
            list.add(obj("tranId", t.id, "txnDate", t.date.format(DATE_TIME), "valueDate", t.date.toLocalDate().toString(),
                    "txnType", t.credit ? "Cr" : "Dr", "amount", money(t.amount), "remarks", t.remarks,
                    "description", t.remarks, "balance", money(t.balanceAfter)));
        }
        return list;
    }

    /** The menu tree in the shape of the app's MenuApi; icons are served by this server. */
    static JsonObject menusJson(Store store, String serverUrl, boolean publicMenus) {
        JsonArray list = new JsonArray();
        int id = 0;
        for (Menu m : store.menus) {
            id++;
            if (m.publicMenu() != publicMenus) continue;
            JsonArray subs = new JsonArray();
            for (String s : m.submenus()) {
                String[] cn = s.split("=", 3);
                boolean group = cn.length > 2 && cn[2].equals("MG"); // a merchant group: the app searches its merchants
                boolean hub = cn.length > 2 && cn[2].equals("FP"); // a Fonepay hub category: the app asks its page's token
                String link = cn.length > 2 && !group && !hub ? (cn[2].startsWith("/") ? serverUrl + cn[2] : cn[2]) : "/";
                JsonObject sub = obj("code", cn[0], "name", cn[1], "unicodeName", cn[1], "assigned", true, "featureCode", cn[0],
                        "icon", iconUrl(serverUrl, cn[0]), "navLink", link, "menuType", group ? "MG" : hub ? "FP" : cn.length > 2 ? "WV" : "F",
                        "iosVersion", "2.0.0", "androidVersion", "2.0.0");
                if (hub) { // the category the token is asked for (FONEPAY_USER_TOKEN), as FONEPAY_CATEGORIES lists it
                    String category = cn[0].substring("FP_".length());
                    sub.add("fonepayCategory", obj("name", cn[1], "code", category, "navLink", "/" + category.toLowerCase(),
                            "serviceCode", category, "menuType", "FP"));
                }
                subs.add(sub);
            }
            list.add(obj("code", m.code(), "name", m.name(), "unicodeName", m.name(), "icon", iconUrl(serverUrl, m.code()),
                    "assigned", true, "menuGroup", m.group(), "menuId", id, "menuType", m.type(), "navLink", "/",
                    "featureCode", m.type(), "description", "", "instruction", "", "iosVersion", "2.0.0",
                    "androidVersion", "2.0.0", "submenus", subs));
        }
        JsonObject o = ok("Menu fetched");
        o.addProperty("unassignedMessage", "You are not authorized to access this menu.");
        o.add("mainMenuResponses", list);
        return o;
    }

    static String iconUrl(String serverUrl, String code) {
        return serverUrl + "/smartstatic/icons/" + code.toLowerCase() + ".png";
    }

    // ---- data store ----

    static final class Customer {
        final String mobile, countryCode, name, email, gender;
        String password, txnPin;
        boolean active;
        boolean emailVerified = true;
        String passwordStatusCode = "PA", txnPasswordStatusCode = "PA";
        int failedLogins;
        LocalDateTime lastLogin;
        final Set<String> deviceIds = new LinkedHashSet<>();
        final List<Account> accounts = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();

        Customer(String mobile, String countryCode, String password, String txnPin, String name, String email,
                 String gender, boolean active) {
            this.mobile = mobile;
            this.countryCode = countryCode;
            this.password = password;
            this.txnPin = txnPin;
            this.name = name;
            this.email = email;
            this.gender = gender;
            this.active = active;
        }

        Account primary() {
            for (Account a : accounts) if (a.primary) return a;
            return accounts.isEmpty() ? null : accounts.get(0);
        }

        /** One of this customer's accounts, or Fail. */
        Account account(String number) {
            for (Account a : accounts) if (a.number.equals(number)) return a;
            throw new Fail("Account " + number + " does not belong to you.");
        }
    }

    static final class Account {
        final String number, typeName, typeCode, currency, branch, branchCode, interestRate;
        final Customer holder;
        final boolean primary;
        String status = "ACTIVE";
        BigDecimal balance = BigDecimal.ZERO, accruedInterest = BigDecimal.ZERO;
        final List<Txn> txns = new ArrayList<>();

        Account(Customer holder, String number, String typeName, String typeCode, String branch, String branchCode,
                String interestRate, boolean primary) {
            this.holder = holder;
            this.number = number;
            this.typeName = typeName;
            this.typeCode = typeCode;
            this.currency = "NPR";
            this.branch = branch;
            this.branchCode = branchCode;
            this.interestRate = interestRate;
            this.primary = primary;
        }
    }

    static final class Txn {
        final String id, remarks;
        final LocalDateTime date;
        final boolean credit;
        final BigDecimal amount, balanceAfter;

        Txn(String id, LocalDateTime date, boolean credit, BigDecimal amount, String remarks, BigDecimal balanceAfter) {
            this.id = id;
            this.date = date;
            this.credit = credit;
            this.amount = amount;
            this.remarks = remarks;
            this.balanceAfter = balanceAfter;
        }
    }

    static final class Card {
        final String number, type, expiry, accountNumber;
        String status = "ACTIVE";

        Card(String number, String type, String expiry, String accountNumber) {
            this.number = number;
            this.type = type;
            this.expiry = expiry;
            this.accountNumber = accountNumber;
        }
    }

    /**
     * Menu rows as the bank configures them; publicMenu ones are served before login. Submenus are "CODE=Name",
     * "CODE=Name=link" (a web page), "CODE=Name=MG" (a merchant group of PartPayments) or "FP_CATEGORY=Name=FP" (a
     * Fonepay hub category of PartPayments, whose page the app opens with a user token).
     */
    record Menu(String code, String name, String group, String type, boolean publicMenu, String... submenus) {
    }

    static final class Store {
        final String bankName = "Sample Bank Ltd", bankCode = "NARBNPKA";
        final Map<String, Customer> customers = new ConcurrentHashMap<>();
        final Map<String, Customer> sessions = new ConcurrentHashMap<>();
        final List<Menu> menus = new ArrayList<>();
        private final SecureRandom random = new SecureRandom();
        private long nextTxn = 1000;

        Store() {
            LocalDateTime now = LocalDateTime.now().withNano(0);
            Customer sita = add(new Customer("9800000001", "+977", "Password@1", "1234", "Sita Sharma",
                    "sita.sharma@mail.example", "Female", true));
            Account s1 = open(sita, "0010100000001", "Saving Account", "SAVING", true, "6.50");
            Account s2 = open(sita, "0010100000002", "Current Account", "CURRENT", false, "0.00");
            post(s1, true, new BigDecimal("150000.00"), "Opening deposit", now.minusDays(60));
            post(s1, false, new BigDecimal("2500.00"), "ATM withdrawal", now.minusDays(20));
            post(s1, false, new BigDecimal("1350.75"), "Payment to Nepal Telecom", now.minusDays(12));
            post(s1, true, new BigDecimal("45000.00"), "Salary for the month", now.minusDays(5));
            post(s2, true, new BigDecimal("40000.00"), "Opening deposit", now.minusDays(45));
            post(s2, false, new BigDecimal("5000.00"), "Cheque 000123 paid", now.minusDays(3));
            sita.cards.add(new Card("4242424242421234", "DEBIT", "12/28", s1.number));

            Customer ram = add(new Customer("9800000002", "+977", "Password@2", "2222", "Ram Thapa",
                    "ram.thapa@mail.example", "Male", true));
            Account r1 = open(ram, "0020100000001", "Saving Account", "SAVING", true, "6.50");
            post(r1, true, new BigDecimal("25000.00"), "Opening deposit", now.minusDays(30));
            post(r1, false, new BigDecimal("700.00"), "Mobile top-up", now.minusDays(2));

            Customer hari = add(new Customer("9800000003", "+977", "Password@3", "3333", "Hari Karki",
                    "hari.karki@mail.example", "Male", false));
            Account h1 = open(hari, "0030100000001", "Saving Account", "SAVING", true, "6.50");
            post(h1, true, new BigDecimal("10000.00"), "Opening deposit", now.minusDays(10));

            menus.add(new Menu("LOGIN_HOME", "Home", "LOGIN_BOTTOM", "D", true));
            menus.add(new Menu("LOGIN_PRODUCTS", "Products", "LOGIN_BOTTOM", "D", true));
            menus.add(new Menu("LOGIN_SCANTO_PAY", "Scan & Pay", "LOGIN_BOTTOM", "D", true));
            menus.add(new Menu("LOGIN_MORE", "More", "LOGIN_BOTTOM", "D", true));
            menus.add(new Menu("LOGIN_USE_ANYWAY", "Use without login", "LOGIN_USE_ANYWAY", "D", true,
                    "LOGIN_BRANCHES_ATM=Branches & ATM", "LOGIN_SCANTO_PAY=Scan & Pay", "FORGOT_PASSWORD=Forgot Password",
                    "NABIL_ACTIVATION_THROUGH=Register", "LOGIN_MORE=More Services", "LOGIN_PAYMENT=Pay Merchants",
                    "LOGIN_PRODUCTS=Products & Offers", "NOT_ACTIVATED_YET_TC=Activation Terms"));
            menus.add(new Menu("LOGIN_MORE_OTHERS", "More", "LOGIN_MORE", "D", true,
                    "CUSTOMER_CARE=Customer Care", "LOGIN_BRANCHES_ATM=Branches & ATM", "GET_IN_TOUCH=Get in Touch"));
            menus.add(new Menu("ACCOUNT_HOME", "Home", "ACCOUNT_BOTTOM", "D", false));
            menus.add(new Menu("SEND_MONEY", "Send Money", "ACCOUNT_BOTTOM", "D", false));
            menus.add(new Menu("ACCOUNT_MORE", "More", "ACCOUNT_BOTTOM", "D", false));
            menus.add(new Menu("ACCOUNT_DASHBOARD", "Banking", "ACCOUNT_DASHBOARD", "D", false,
                    "FT_SELF=Own Account Transfer", "FT=Fund Transfer", "STVIEW=Statement", "MBTOPUP=Mobile Topup",
                    "CARD_LIST=Cards"));
            menus.add(new Menu("ACCOUNT_SETTINGS", "Settings", "ACCOUNT_SETTINGS", "D", false,
                    "CP=Change Login Password", "CTP=Change Transaction PIN", "LOG=Activity Log"));
        }

        private Customer add(Customer c) {
            customers.put(c.mobile, c);
            return c;
        }

        private Account open(Customer c, String number, String typeName, String typeCode, boolean primary,
                             String rate) {
            Account a = new Account(c, number, typeName, typeCode, "Kathmandu Main Branch", "001", rate, primary);
            c.accounts.add(a);
            return a;
        }

        Customer customer(String mobile) {
            return customers.get(mobile);
        }

        Account account(String number) {
            for (Customer c : customers.values()) for (Account a : c.accounts) if (a.number.equals(number)) return a;
            return null;
        }

        /** A new session token for the customer. */
        String login(Customer c) {
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            String token = java.util.Base64.getEncoder().encodeToString(bytes);
            sessions.put(token, c);
            return token;
        }

        /** Books one entry on an account and returns it; debits must not overdraw. */
        synchronized Txn post(Account a, boolean credit, BigDecimal amount, String remarks, LocalDateTime when) {
            if (!credit && a.balance.compareTo(amount) < 0) throw new Fail("Insufficient balance in account " + a.number + ".");
            a.balance = credit ? a.balance.add(amount) : a.balance.subtract(amount);
            Txn t = new Txn("TXN" + (nextTxn++), when, credit, amount, remarks, a.balance);
            a.txns.add(t);
            return t;
        }

        /** Moves money between two accounts; both entries or neither. */
        synchronized Txn transfer(Account from, Account to, BigDecimal amount, String remarks) {
            if (from == to) throw new Fail("Source and destination accounts must be different.");
            LocalDateTime now = LocalDateTime.now().withNano(0);
            Txn debit = post(from, false, amount, remarks, now);
            post(to, true, amount, remarks, now);
            return debit;
        }

        /** The account's entries whose date lies in [from, to], oldest first. */
        synchronized List<Txn> statement(Account a, LocalDate from, LocalDate to) {
            if (from.isAfter(to)) throw new Fail("From date must not be after to date.");
            List<Txn> list = new ArrayList<>();
            for (Txn t : a.txns) {
                LocalDate d = t.date.toLocalDate();
                if (!d.isBefore(from) && !d.isAfter(to)) list.add(t);
            }
            return list;
        }

        /** The last n entries, newest first. */
        synchronized List<Txn> recent(Account a, int n) {
            List<Txn> list = new ArrayList<>();
            for (int i = a.txns.size() - 1; i >= 0 && list.size() < n; i--) list.add(a.txns.get(i));
            return list;
        }
    }
}
