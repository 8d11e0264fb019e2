/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Start, splash, login: app config, country codes, initial data, public menus,
 * username check, login, device reset and the password changes asked for at login.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartStart {

    private static final int MAX_FAILED_LOGINS = 5;
    private static byte[] icon;
    /** The bank's key pair, made at start: the app encrypts device-reset credentials with the public half. */
    private static final KeyPair KEYS = rsaKeys();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Pending device-reset codes by mobile number. */
    private static final Map<String, String> RESET_OTPS = new ConcurrentHashMap<>();
    /** Customers who confirm every login with a code sent to their number (two-step login). */
    private static final Set<String> TWO_STEP_LOGIN = ConcurrentHashMap.newKeySet();
    /** Pending login codes by mobile number. */
    private static final Map<String, String> LOGIN_OTPS = new ConcurrentHashMap<>();
    /** Customers who have not yet accepted the bank's policies; each login asks them to. */
    private static final Set<String> POLICY_NOT_ACCEPTED = ConcurrentHashMap.newKeySet();
    /** Customers whose login comes from another country than their last one, until they consent. */
    private static final Set<String> COUNTRY_CHANGED = ConcurrentHashMap.newKeySet();
    /**
     * The renewal tokens of logins refused for an expired subscription, with the customer's
     * mobile: the token only lets the customer book the renewal (PartPromo).
     */
    static final Map<String, String> RENEWAL_TOKENS = new ConcurrentHashMap<>();
    /** The customer (mobile) who last logged in on each device: a logged-out QR payment there is theirs. */
    static final Map<String, String> DEVICE_USERS = new ConcurrentHashMap<>();
    /** Customers who have not set their security questions, or a security image, yet; each login asks them to. */
    static final Set<String> NO_SECURITY_QUESTIONS = ConcurrentHashMap.newKeySet();
    static final Set<String> NO_SECURITY_IMAGE = ConcurrentHashMap.newKeySet();
    /** Customers with a Digipass assigned and not activated yet; each login asks them to activate it. */
    static final Set<String> DIGIPASS_NOT_ACTIVATED = ConcurrentHashMap.newKeySet();

    /**
     * The bank's web pages under /pages/ (path, title): first urlList's, in its order (see AppConfig.urlList),
     * then the chatbot (chatBotUrl) and the account schemes' pages (PartOnboarding).
     */
    private static final String[][] WEB_PAGES = {{"book-an-appointment", "Book an appointment"},
            {"nremit", "nRemit"}, {"apply-credit-card", "Apply for a credit card"},
            {"digital-services", "Digital services"}, {"open-account", "Open an account"},
            {"get-assistance", "Get assistance"}, {"topup", "Top-up"}, {"data-pack", "Data pack"},
            {"landline", "Landline"}, {"electricity", "Electricity"}, {"khanepani", "Khanepani"},
            {"internet", "Internet"}, {"tv", "TV"}, {"government-payment", "Government payment"},
            {"flight", "Flight"}, {"insurance", "Insurance"}, {"chatbot", "Chat with us"},
            {"nrn-saving", "Non-Resident Nepali Saving Account"},
            {"nrn-saving/apply", "Apply for a Non-Resident Nepali Saving Account"},
            {"fcy", "Foreign Currency Account"}, {"fcy/apply", "Apply for a Foreign Currency Account"}};
    private static final int URL_LIST_PAGES = 16;

    private PartStart() {
    }

    static void register(BankServer s) {
        // Login's own customers: one whose password must be changed at first login, one whose
        // number is registered on another phone (so this device must be registered first).
        Customer gita = new Customer("9800000004", "+977", "Password@4", "4444", "Gita Rai",
                "gita.rai@mail.example", "Female", true);
        gita.passwordStatusCode = "FL";
        s.store.customers.put(gita.mobile, gita);
        Customer bikash = new Customer("9800000005", "+977", "Password@5", "5555", "Bikash Gurung",
                "bikash.gurung@mail.example", "Male", true);
        bikash.deviceIds.add("registered-on-another-phone");
        s.store.customers.put(bikash.mobile, bikash);
        // and one who confirms each login with a code.
        Customer sita = new Customer("9800000006", "+977", "Password@6", "6666", "Sita Thapa",
                "sita.thapa@mail.example", "Female", true);
        s.store.customers.put(sita.mobile, sita);
        TWO_STEP_LOGIN.add(sita.mobile);
        // and one who has not accepted the bank's policies yet.
        Customer anil = new Customer("9800000007", "+977", "Password@7", "7777", "Anil Shrestha",
                "anil.shrestha@mail.example", "Male", true);
        s.store.customers.put(anil.mobile, anil);
        POLICY_NOT_ACCEPTED.add(anil.mobile);
        // and one who now logs in from abroad, one whose subscription has expired.
        Customer ram = new Customer("9800000100", "+977", "Password@100", "1000", "Ram Karki",
                "ram.karki@mail.example", "Male", true);
        s.store.customers.put(ram.mobile, ram);
        COUNTRY_CHANGED.add(ram.mobile);
        // The LOGIN screen's own customer from abroad (consenting changes him): Gopal.
        Customer gopal = new Customer("9800001100", "+977", "Password@1100", "1100", "Gopal Karki",
                "gopal.karki@mail.example", "Male", true);
        s.store.customers.put(gopal.mobile, gopal);
        COUNTRY_CHANGED.add(gopal.mobile);
        // Expired, with no account to pay a renewal from.
        Customer hari = new Customer("9800000101", "+977", "Password@101", "1010", "Hari Magar",
                "hari.magar@mail.example", "Male", true);
        s.store.customers.put(hari.mobile, hari);
        PartPromo.subscription(s, hari.mobile).expiry = LocalDate.now().minusDays(1);
        // The LOGIN screen's own expired customer, whose account pays a renewal booked at login: Kamal.
        Customer kamal = new Customer("9800001104", "+977", "Password@1104", "1104", "Kamal Magar",
                "kamal.magar@mail.example", "Male", true);
        Account km = new Account(kamal, "1104100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        kamal.accounts.add(km);
        s.store.post(km, true, new java.math.BigDecimal("3000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(400));
        s.store.customers.put(kamal.mobile, kamal);
        PartPromo.subscription(s, kamal.mobile).expiry = LocalDate.now().minusDays(1);
        // The renewal at login's own customer (renewing takes the charge and lets him in): Bishnu, expired
        // yesterday, one saving account.
        Customer bishnu = new Customer("9800001101", "+977", "Password@1101", "1101", "Bishnu Adhikari",
                "bishnu.adhikari@mail.example", "Male", true);
        Account b1 = new Account(bishnu, "1101100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        bishnu.accounts.add(b1);
        s.store.post(b1, true, new java.math.BigDecimal("8000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(400));
        s.store.customers.put(bishnu.mobile, bishnu);
        PartPromo.subscription(s, bishnu.mobile).expiry = LocalDate.now().minusDays(1);
        // The first transaction PIN's own customer (SET_TXN_PIN): Kamala has none yet, one saving account.
        Customer kamala = new Customer("9800001501", "+977", "Password@1501", null, "Kamala Bhandari",
                "kamala.bhandari@mail.example", "Female", true);
        kamala.txnPasswordStatusCode = "NTP";
        Account k1 = new Account(kamala, "1501100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        kamala.accounts.add(k1);
        s.store.post(k1, true, new java.math.BigDecimal("5000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(30));
        s.store.customers.put(kamala.mobile, kamala);
        // App config (getConfigUrl): every base URL points back at this server, as the client reached it.
        s.on(BASE, "smartstatic/appconfig-v2.json", false, c -> {
            JsonObject o = ok("App configuration obtained.");
            String u = c.serverUrl;
            o.addProperty("baseUrl", u + BASE);
            o.addProperty("banksmartUrl", u + BANKSMART);
            o.addProperty("middlewareUrl", u + MIDDLEWARE);
            o.addProperty("cardUrl", u + CARD);
            o.addProperty("modSignUrl", u + MODSIGN);
            o.addProperty("roadBlockUrl", "");
            o.addProperty("merchantOfferUrl", u + MODSIGN + "fonepay.json");
            o.addProperty("chatBotUrl", u + "/pages/chatbot");
            o.addProperty("bankCode", c.store().bankCode);
            o.addProperty("bankName", c.store().bankName);
            o.addProperty("publicKey", Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()));
            // The bank's web pages, in the places the app reads them (AppConfig.urlList), on this server.
            JsonArray pages = new JsonArray();
            for (int i = 0; i < URL_LIST_PAGES; i++) pages.add(u + "/pages/" + WEB_PAGES[i][0]);
            o.add("urlList", pages);
            // CROSS_BORDER offers one consent for payments both ways (PartTransfer's CROSS_BORDER_INR_BOTH).
            o.addProperty("crossBorderConsentMode", "BOTH");
            return o;
        });
        s.on(BASE, "smartstatic/countries.json", false, c -> countries()); // COUNTRY_CODE_WITH_IMAGE
        s.on(BANKSMART, "v2/initial/data", false, PartStart::initialData); // INITIAL_DATA
        s.on(BANKSMART, "v2/public/menus", false, c -> menusJson(c.store(), c.serverUrl, true)); // PUBLIC_MENUS
        s.on(BANKSMART, "v2/public/nav-menus", false, c -> menusJson(c.store(), c.serverUrl, true)); // PUBLIC_NESTED_MENUS
        // ACTIVATION_CHECK_USERNAME sits in protectedRoutes but is asked before login, so no session.
        s.on(BANKSMART, "v2/user/check/username", false, PartStart::checkUsername);
        s.on(BANKSMART, "v2/app/login", false, PartStart::login); // LOGIN
        s.on(BANKSMART, "v2/book/reset/device", false, PartStart::bookResetDevice); // BOOK_RESET_DEVICE
        s.on(BANKSMART, "v2/reset/device", false, PartStart::resetDevice); // RESET_DEVICE
        s.on(BANKSMART, "v2/forgot/password/username/validation", false, PartStart::forgotPassword); // FORGOT_PASSWORD_USERNAME_VALIDATION
        // The changes a login's passwordStatusCode / txnPasswordStatusCode ask for (FL, PE; TFL, TPE).
        s.on(BANKSMART, "v2/request/change/password", true, PartStart::changeFirstLoginPassword); // FLCP
        s.on(BANKSMART, "v2/request/change/mpin", true, PartStart::changeFirstTxnPin); // FLCTP
        s.on(BANKSMART, "v2/request/set/mpin", true, PartStart::setFirstTxnPin); // FLSTP
        s.on(BANKSMART, "v2/accept/policy", true, PartStart::acceptPolicy); // LOGIN_TERMS_AND_CONDITION
        s.on(BANKSMART, "v2/accept/policy/country/change", true, PartStart::acceptCountryChange); // COUNTRY_CHANGE_CONSENT
    }

    private static JsonArray countries() {
        String[][] rows = {{"Nepal", "+977", "NP"}, {"India", "+91", "IN"}, {"Qatar", "+974", "QA"},
                {"United Arab Emirates", "+971", "AE"}, {"Saudi Arabia", "+966", "SA"}, {"Malaysia", "+60", "MY"},
                {"Japan", "+81", "JP"}, {"Australia", "+61", "AU"}, {"United Kingdom", "+44", "GB"},
                {"United States", "+1", "US"}};
        JsonArray list = new JsonArray();
        for (String[] r : rows) {
            // The flag is the emoji built from the two regional-indicator letters of the ISO code.
            String flag = new String(Character.toChars(0x1F1E6 + r[2].charAt(0) - 'A'))
                    + new String(Character.toChars(0x1F1E6 + r[2].charAt(1) - 'A'));
            list.add(obj("name", r[0], "dial_code", r[1], "code", r[2], "flag", flag));
        }
        return list;
    }

    private static JsonObject initialData(Call c) {
        JsonObject o = ok("Initial Data obtained successfully.");
        o.addProperty("bankCode", c.store().bankCode);
        o.addProperty("bankName", c.store().bankName);
        o.addProperty("otpLength", 6);
        o.addProperty("resendOtpHaltTime", 60);
        o.addProperty("invoiceFooter", "Thank you for banking with " + c.store().bankName);
        o.addProperty("invoiceContact", c.store().bankName + ", Kathmandu");
        o.add("apis", new JsonArray());
        JsonArray leaves = new JsonArray();
        leaves.add("10");
        leaves.add("25");
        leaves.add("50");
        o.add("noOfLeaves", leaves);
        o.addProperty("maxFullStatementDaysInterval", 90);
        o.addProperty("securityQuestionMode", "QUESTION");
        o.add("txnTimeout", obj("code", "-10", "title", "Transaction Pending",
                "description", "Your transaction is pending. Please check its status before trying again."));
        o.addProperty("enableFoneCredit", "N");
        o.addProperty("showInterestRate", "Y");
        o.addProperty("isSecurityQuestionMandatory", "N");
        // The bank wants verified e-mail addresses: where the app enables it, the dashboard prompts for one.
        o.addProperty("enforceEmailVerification", "Y");
        o.addProperty("enforceKycSubmission", "N");
        o.addProperty("enableCreditScore", "N");
        o.addProperty("serverDate", LocalDate.now().toString());
        PartCards.dynamicConfig(c.store(), o); // the cards whose bills are paid in real time
        return o;
    }

    /** Registered and activated numbers go on to the password step; others to activation. */
    private static JsonObject checkUsername(Call c) {
        String username = c.need("username", "Please enter your mobile number.");
        Customer cu = c.store().customer(username);
        String countryCode = c.str("countryCode");
        boolean sameCountry = cu != null && (countryCode.isEmpty() || countryCode.equals(cu.countryCode));
        if (sameCountry && cu.active) {
            JsonObject o = ok("Please enter your password.");
            o.addProperty("route", "LOGIN");
            return o;
        }
        JsonObject o = ok(cu != null && sameCountry ? "Mobile banking is not activated for this number yet."
                : "This number is not registered for mobile banking yet.");
        o.addProperty("route", "ACTIVATION");
        return o;
    }

    private static JsonObject login(Call c) {
        String username = c.need("username", "Please enter your mobile number.");
        String password = c.need("password", "Please enter your password.");
        Store store = c.store();
        Customer cu = store.customer(username);
        if (cu == null) throw new Fail("Invalid username or password.");
        synchronized (cu) {
            if (!cu.active) throw new Fail("Mobile banking is not activated for this number. Please activate it first.");
            if (cu.failedLogins >= MAX_FAILED_LOGINS) {
                throw new Fail("Your login is blocked after too many wrong attempts. Please reset your password.");
            }
            if (!cu.password.equals(password)) {
                cu.failedLogins++;
                throw new Fail("Invalid username or password.");
            }
            String deviceId = c.str("deviceId").isEmpty() ? c.deviceHeader : c.str("deviceId");
            if (!deviceId.isEmpty()) {
                // The first device a customer logs in from is registered; others must be registered first.
                if (cu.deviceIds.isEmpty()) cu.deviceIds.add(deviceId);
                else if (!cu.deviceIds.contains(deviceId)) {
                    throw new Fail("UNAUTHORIZED", "This device is not registered for your account. Please register this device.");
                }
            }
            if (TWO_STEP_LOGIN.contains(cu.mobile)) {
                // First the code is sent (printing it stands in for the SMS); the login is sent again with it.
                String otp = c.str("otp");
                if (otp.isEmpty()) {
                    String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                    LOGIN_OTPS.put(cu.mobile, code);
                    System.out.println("SMS to " + cu.mobile + ": your login code is " + code);
                    throw new Fail("OTP", "Please enter the code sent to your mobile number.");
                }
                String expected = LOGIN_OTPS.get(cu.mobile);
                if (expected == null) throw new Fail("Please log in again to get a new code.");
                if (!expected.equals(otp)) {
                    JsonObject o = fail(null, "The code is incorrect.");
                    o.addProperty("txnPasswordStatusCode", "IOTP");
                    return o;
                }
                LOGIN_OTPS.remove(cu.mobile);
            }
            cu.failedLogins = 0;
            if (PartPromo.subscription(c.server, cu.mobile).expiry.isBefore(LocalDate.now())) {
                // No session: the token only lets the customer book the renewal charge.
                JsonObject o = fail("ACCOUNT_EXPIRED",
                        "Your mobile banking subscription has expired. Please renew it to continue.");
                String token = UUID.randomUUID().toString();
                RENEWAL_TOKENS.put(token, cu.mobile);
                o.addProperty("userToken", token);
                return o;
            }
            if (!deviceId.isEmpty()) DEVICE_USERS.put(deviceId, cu.mobile);
            JsonObject o = ok("Login successful.");
            o.addProperty("token", store.login(cu));
            o.addProperty("customerLoginId", cu.mobile);
            o.addProperty("customerName", cu.name);
            o.addProperty("username", cu.mobile);
            o.addProperty("emailAddress", PartProfile.email(cu));
            o.addProperty("passwordStatusCode", cu.passwordStatusCode);
            o.addProperty("txnPasswordStatusCode", cu.txnPasswordStatusCode);
            o.addProperty("lastLoginTime", cu.lastLogin == null ? "" : cu.lastLogin.format(DATE_TIME));
            cu.lastLogin = LocalDateTime.now().withNano(0);
            o.addProperty("serverDate", LocalDate.now().toString());
            o.addProperty("gcmEnabled", "N");
            o.addProperty("maxFullStatementDaysInterval", 90);
            o.addProperty("txnAuthMode", "TXN_PIN");
            o.addProperty("otpLength", 6);
            o.addProperty("bankCode", store.bankCode);
            o.addProperty("bankName", store.bankName);
            JsonArray accounts = new JsonArray();
            for (Account a : cu.accounts) accounts.add(accountJson(a));
            o.add("bankAccounts", accounts);
            JsonArray cards = new JsonArray();
            for (Card card : cu.cards) {
                cards.add(obj("cardNumber", "XXXX-XXXX-XXXX-" + card.number.substring(card.number.length() - 4),
                        "cardType", card.type, "expiryDate", card.expiry, "accountNumber", card.accountNumber,
                        "status", card.status));
            }
            o.add("cardAccounts", cards);
            o.addProperty("primaryAccount", "ACCOUNT");
            o.addProperty("hasAccount", cu.accounts.isEmpty() ? "N" : "Y");
            o.addProperty("hasCard", cu.cards.isEmpty() ? "N" : "Y");
            o.addProperty("hasTxnPassword", cu.txnPin == null || cu.txnPin.isEmpty() ? "N" : "Y");
            o.addProperty("hasSecurityQuestion", NO_SECURITY_QUESTIONS.contains(cu.mobile) ? "N" : "Y");
            o.addProperty("hasSecurityImage", NO_SECURITY_IMAGE.contains(cu.mobile) ? "N" : "Y");
            o.addProperty("hasPolicyAccepted", POLICY_NOT_ACCEPTED.contains(cu.mobile) ? "N" : "Y");
            o.addProperty("countryChanged", COUNTRY_CHANGED.contains(cu.mobile) ? "Y" : "N");
            o.addProperty("digipassEnabled", DIGIPASS_NOT_ACTIVATED.contains(cu.mobile));
            return o;
        }
    }

    /** {acceptPolicy: "Y"}: the logged-in customer accepts the bank's policies; later logins no longer ask. */
    private static JsonObject acceptPolicy(Call c) {
        if (!"Y".equalsIgnoreCase(c.str("acceptPolicy"))) throw new Fail("Please accept the terms and conditions.");
        POLICY_NOT_ACCEPTED.remove(c.customer.mobile);
        return ok("Thank you for accepting the terms and conditions.");
    }

    /** {acceptPolicy: "Y"}: the logged-in customer consents to the country change; later logins no longer ask. */
    private static JsonObject acceptCountryChange(Call c) {
        if (!"Y".equalsIgnoreCase(c.str("acceptPolicy"))) throw new Fail("Please accept the policy to continue.");
        COUNTRY_CHANGED.remove(c.customer.mobile);
        return ok("Thank you. You can now use mobile banking from this country.");
    }

    /** Only an activated customer may reset the password; the reset link goes to the number by SMS (printed). */
    private static JsonObject forgotPassword(Call c) {
        String username = c.need("username", "Please enter your mobile number.");
        Customer cu = c.store().customer(username);
        if (cu == null) throw new Fail("This number is not registered for mobile banking.");
        if (!cu.active) throw new Fail("Mobile banking is not activated for this number. Please activate it first.");
        System.out.println("SMS to " + cu.mobile + ": follow the link to reset your password.");
        return ok("A link to reset your password has been sent to your registered mobile number.");
    }

    /** {oldPassword, newPassword}: the logged-in customer's new login password; the status is then PA. */
    private static JsonObject changeFirstLoginPassword(Call c) {
        Customer cu = c.customer;
        String old = c.need("oldPassword", "Please enter your current password.");
        String password = c.need("newPassword", "Please enter a new password.");
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw new Fail("The password must have at least 8 characters, with letters and digits.");
        }
        synchronized (cu) {
            if (!cu.password.equals(old)) throw new Fail("Your current password is incorrect.");
            if (password.equals(old)) throw new Fail("The new password must differ from the current one.");
            cu.password = password;
            cu.passwordStatusCode = "PA";
        }
        return ok("Your password has been changed. Please login with your new password.");
    }

    /** {oldPassword, newPassword}: the logged-in customer's new transaction PIN (4 to 6 digits). */
    private static JsonObject changeFirstTxnPin(Call c) {
        Customer cu = c.customer;
        String old = c.need("oldPassword", "Please enter your current transaction PIN.");
        String pin = c.need("newPassword", "Please enter a new transaction PIN.");
        if (!pin.matches("[0-9]{4,6}")) throw new Fail("The transaction PIN must have 4 to 6 digits.");
        synchronized (cu) {
            if (!old.equals(cu.txnPin)) throw new Fail("Your current transaction PIN is incorrect.");
            if (pin.equals(old)) throw new Fail("The new transaction PIN must differ from the current one.");
            cu.txnPin = pin;
            cu.txnPasswordStatusCode = "PA";
        }
        return ok("Your transaction PIN has been changed.");
    }

    /** {newPassword}: the first transaction PIN of a logged-in customer who has none (NTP), 4 to 6 digits. */
    private static JsonObject setFirstTxnPin(Call c) {
        Customer cu = c.customer;
        String pin = c.need("newPassword", "Please enter a new transaction PIN.");
        if (!pin.matches("[0-9]{4,6}")) throw new Fail("The transaction PIN must have 4 to 6 digits.");
        synchronized (cu) {
            if (cu.txnPin != null && !cu.txnPin.isEmpty()) throw new Fail("Your transaction PIN is already set.");
            cu.txnPin = pin;
            cu.txnPasswordStatusCode = "PA";
        }
        return ok("Your transaction PIN has been set.");
    }

    /** The customer whose encrypted username and password the device-reset request carries. */
    private static Customer resetDeviceCustomer(Call c) {
        String username = decrypt(c.need("username", "Please enter your mobile number."));
        String password = decrypt(c.need("password", "Please enter your password."));
        Customer cu = c.store().customer(username);
        if (cu == null || !cu.active || !cu.password.equals(password)) throw new Fail("Invalid username or password.");
        return cu;
    }

    /** Sends a code to the customer's number; printing it stands in for the SMS. */
    private static JsonObject bookResetDevice(Call c) {
        Customer cu = resetDeviceCustomer(c);
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        RESET_OTPS.put(cu.mobile, otp);
        System.out.println("SMS to " + cu.mobile + ": your device registration code is " + otp);
        return ok("A verification code has been sent to your mobile number.");
    }

    /** With the right code, forgets the registered devices, so the next login registers this one. */
    private static JsonObject resetDevice(Call c) {
        Customer cu = resetDeviceCustomer(c);
        String otp = c.need("otpCode", "Please enter the verification code.");
        String expected = RESET_OTPS.get(cu.mobile);
        if (expected == null) throw new Fail("Please request a new verification code.");
        if (!expected.equals(otp)) {
            JsonObject o = fail(null, "The verification code is incorrect.");
            o.addProperty("txnPasswordStatusCode", "IOTP");
            return o;
        }
        RESET_OTPS.remove(cu.mobile);
        synchronized (cu) {
            cu.deviceIds.clear();
        }
        return ok("Your device has been registered. Please log in again.");
    }

    /** RSA/ECB/PKCS1Padding with the bank's private key, of Base64 text. */
    private static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail("Invalid request.");
        }
    }

    private static KeyPair rsaKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One of the bank's web pages (WEB_PAGES, or a Fonepay hub page) as a plain HTML page with its title; null for any other path. */
    static byte[] page(String path) {
        for (String[] p : WEB_PAGES) {
            if (path.equals("/pages/" + p[0])) {
                return html(p[1], "");
            }
        }
        return path.startsWith("/fonepay/hub/") ? PartPayments.hubPage(path) : null;
    }

    /** A plain HTML page: the title, as its heading too, then the body's HTML. */
    static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A plain one-colour square for any menu or store icon the app loads. */
    static synchronized byte[] icon() {
        if (icon == null) {
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, 0x1565C0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            icon = out.toByteArray();
        }
        return icon;
    }
}
