/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Card activation: a customer who is not active yet activates mobile banking with a
 * card of theirs (number and expiry), confirms the OTP, then sets the login password and the
 * transaction PIN; printing the OTP stands in for the SMS.
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartCardActivation {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** One card activation in progress, by mobile number. */
    private static final class Pending {
        String cardNumber;
        String challengeToken;
        String otp;
        boolean otpVerified;
        String activationId;
    }

    private static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();

    private PartCardActivation() {
    }

    static void register(BankServer s) {
        // The customer who has not activated mobile banking yet holds a debit card on their saving
        // account, so the card path can be walked through.
        Customer hari = s.store.customer("9800000003");
        if (hari != null && hari.cards.isEmpty() && hari.primary() != null) {
            hari.cards.add(new Card("4242424242423333", "DEBIT", "06/29", hari.primary().number));
        }
        // The "not activated yet" chooser's own customer: not activated, one account and its debit card.
        Customer suman = new Customer("9800000402", "+977", "", "", "Suman Rai", "suman.rai@mail.example", "Male",
                false);
        suman.accounts.add(new Account(suman, "4020100000001", "Saving Account", "SAVING", "Kathmandu Main Branch",
                "001", "6.50", true));
        suman.cards.add(new Card("4242424242424402", "DEBIT", "09/30", "4020100000001"));
        s.store.customers.put(suman.mobile, suman);
        s.on(BANKSMART, "v2/card/activation/status", false, PartCardActivation::status); // NB_CARD_ACTIVATION_STATUS
        s.on(BANKSMART, "v2/card/activation", false, c -> request(c, false)); // NB_CARD_ACTIVATION
        s.on(BANKSMART, "v2/card/activation/request", false, c -> request(c, true)); // NB_CARD_ACTIVATION_REQUEST
        s.on(BANKSMART, "v2/card/activation/token", false, PartCardActivation::token); // NB_CARD_ACTIVATION_TOKEN
        s.on(BANKSMART, "v2/card/registration/request", false, PartCardActivation::registration); // NB_CARD_REGISTRATION_REQUEST
        s.on(BANKSMART, "v2/card/activation/password", false, PartCardActivation::complete); // NB_CARD_ACTIVATION_PASSWORD
        // ACTIVATION_VALIDATE_PASSWORD ("v2/user/activation/validate/password") is one call for both activations and
        // PartActivation registers it: for a customer with a card activation in progress it hands over to
        // validatePassword below (see isActivating).
    }

    private static Customer inactiveCustomer(Call c, String key) {
        String username = c.need(key, "Please enter your mobile number.");
        Customer cu = c.store().customer(username);
        if (cu == null) throw new Fail("This number is not registered with the bank.");
        if (cu.active) throw new Fail("Mobile banking is already activated for this number. Please login.");
        return cu;
    }

    /** The customer's card with this number (and expiry when one is given), or Fail. */
    private static Card card(Customer cu, String number, String expiry) {
        for (Card card : cu.cards) {
            if (card.number.equals(number) && (expiry == null || card.expiry.equals(expiry))) return card;
        }
        throw new Fail("The card details do not match our records.");
    }

    private static Pending pending(Customer cu) {
        Pending p = PENDING.get(cu.mobile);
        if (p == null || p.otp == null) throw new Fail("Please verify your card first.");
        return p;
    }

    /** The customer's own card: an inactive customer activates ("ACTIVATION"). */
    private static JsonObject status(Call c) {
        Customer cu = inactiveCustomer(c, "username");
        Card card = card(cu, c.need("cardNumber", "Please enter your card number."),
                c.need("expiryDate", "Please enter the card's expiry date."));
        if (!"ACTIVE".equals(card.status)) throw new Fail("This card is not active.");
        JsonObject o = ok("Your card has been verified.");
        o.addProperty("status", "ACTIVATION");
        return o;
    }

    /** Sends the OTP for the card; the self-registration request also checks the expiry. */
    private static JsonObject request(Call c, boolean registration) {
        Customer cu = inactiveCustomer(c, "username");
        String number = c.need("cardNumber", "Please enter your card number.");
        card(cu, number, registration ? c.need("expiryDate", "Please enter the card's expiry date.") : null);
        Pending p = new Pending();
        p.cardNumber = number;
        p.challengeToken = UUID.randomUUID().toString();
        p.otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        PENDING.put(cu.mobile, p);
        System.out.println("SMS to " + cu.mobile + ": your card activation code is " + p.otp);
        JsonObject o = ok("An OTP has been sent to your mobile number.");
        o.addProperty("status", registration ? "REGISTRATION" : "ACTIVATION");
        o.addProperty("challengeToken", p.challengeToken);
        return o;
    }

    private static void checkOtp(Pending p, Call c) {
        String otp = c.need("token", "Please enter the OTP.");
        if (!otp.equals(p.otp)) throw new Fail("The OTP is incorrect.");
        p.otpVerified = true;
    }

    private static JsonObject token(Call c) {
        Customer cu = inactiveCustomer(c, "username");
        checkOtp(pending(cu), c);
        return ok("The OTP has been verified.");
    }

    private static JsonObject registration(Call c) {
        Customer cu = inactiveCustomer(c, "mobileNumber");
        Pending p = pending(cu);
        card(cu, c.need("cardNumber", "Please enter your card number."),
                c.need("expiryDate", "Please enter the card's expiry date."));
        if (!c.str("challengeToken").equals(p.challengeToken)) throw new Fail("Your request has expired. Please start again.");
        checkOtp(p, c);
        p.activationId = UUID.randomUUID().toString();
        JsonObject o = ok("The OTP has been verified.");
        o.addProperty("activationId", p.activationId);
        return o;
    }

    /** At least 8 characters with a letter and a digit. */
    private static void checkPolicy(String password) {
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw new Fail("The password must have at least 8 characters, with letters and digits.");
        }
    }

    /** Whether this customer (the username of ACTIVATION_VALIDATE_PASSWORD) is activating with a card. */
    static boolean isActivating(String mobile) {
        return mobile != null && PENDING.containsKey(mobile);
    }

    /** ACTIVATION_VALIDATE_PASSWORD for a card activation: after the OTP, the new login password against the policy. */
    static JsonObject validatePassword(Call c) {
        Customer cu = inactiveCustomer(c, "username");
        if (!pending(cu).otpVerified) throw new Fail("Please verify the OTP first.");
        checkPolicy(c.need("password", "Please enter a password."));
        return ok("The password meets the policy.");
    }

    /** Sets the login password and the transaction PIN; the customer is active from now on. */
    private static JsonObject complete(Call c) {
        Customer cu = inactiveCustomer(c, "username");
        Pending p = pending(cu);
        if (!p.otpVerified || !c.str("token").equals(p.otp)) throw new Fail("Please verify the OTP first.");
        if (p.activationId != null && !c.str("registrationId").equals(p.activationId)) {
            throw new Fail("Your request has expired. Please start again.");
        }
        String password = c.need("loginPassword", "Please set a password.");
        checkPolicy(password);
        String mpin = c.need("mpin", "Please set a transaction PIN.");
        if (!mpin.matches("[0-9]{4,6}")) throw new Fail("The transaction PIN must have 4 to 6 digits.");
        cu.password = password;
        cu.txnPin = mpin;
        cu.active = true;
        PENDING.remove(cu.mobile);
        return ok("Your mobile banking has been activated. Please login.");
    }
}
