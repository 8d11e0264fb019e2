/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Activation: a not-yet-activated customer proves who they are with an account number
 * (or a card and its expiry), may confirm by sending "ACT <code>" to the short code, and gets an
 * OTP; printing the OTP stands in for the SMS. After the OTP the wizard checks the date of birth
 * (or, failing that, the citizenship number) against the bank's KYC record, then the customer sets
 * a login password and a transaction PIN, which activates mobile banking on this device.
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartActivation {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** One customer's activation in progress. */
    private static final class Pending {
        String activationCode;
        boolean detailsVerified;
        String otp;
        boolean otpVerified;
        String activationToken;
        boolean identityVerified;
        boolean passwordAccepted;
        int failedIdentityChecks;
    }

    /** The KYC record the bank holds for a customer: date of birth (yyyy-MM-dd) and citizenship number. */
    private static final class Kyc {
        final String dob, citizenshipNumber;

        Kyc(String dob, String citizenshipNumber) {
            this.dob = dob;
            this.citizenshipNumber = citizenshipNumber;
        }
    }

    /** KYC records of the seeded customers; Ram's record has no date of birth. */
    private static final Map<String, Kyc> KYC = Map.of(
            "9800000001", new Kyc("1988-02-14", "27-01-71-04512"),
            "9800000002", new Kyc("", "36-02-75-11873"),
            "9800000003", new Kyc("1992-09-03", "05-03-77-20931"),
            "9800000031", new Kyc("1990-05-21", "12-02-70-33419"),
            "9800000032", new Kyc("1985-11-08", "21-04-72-40877"));

    /** Wrong identity answers allowed before the customer is sent to the bank. */
    private static final int MAX_IDENTITY_CHECKS = 3;

    private static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();

    private PartActivation() {
    }

    static void register(BankServer s) {
        // Two more customers who have not activated mobile banking yet: one activates with the
        // account number, the other with a debit card (the screens' own walk-throughs).
        Customer binod = new Customer("9800000031", "+977", "", "", "Binod Shrestha",
                "binod.shrestha@mail.example", "Male", false);
        binod.accounts.add(new Account(binod, "0310100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(binod.mobile, binod);
        Customer maya = new Customer("9800000032", "+977", "", "", "Maya Gurung",
                "maya.gurung@mail.example", "Female", false);
        maya.accounts.add(new Account(maya, "0320100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        maya.cards.add(new Card("4242424242425555", "DEBIT", "09/30", "0320100000001"));
        s.store.customers.put(maya.mobile, maya);
        s.on(BANKSMART, "v2/user/activation/username/validate", false, PartActivation::validateUsername); // VALIDATE_USERNAME
        s.on(BANKSMART, "v2/activation/otp/request", false, PartActivation::generateOtp); // ACTIVATION_GENERATE_OTP
        s.on(BANKSMART, "v2/user/activation/otp/send", false, PartActivation::otpAfterSms); // ACTIVATION_GENERATE_OTP_AFTER_SMS_VERIFY
        s.on(BANKSMART, "v2/resend/otp", false, PartActivation::resendOtp); // ACTIVATION_RESEND_OTP
        s.on(BANKSMART, "v2/user/activation/otp/validation", false, PartActivation::validateToken); // ACTIVATION_TOKEN_VALIDATION
        s.on(BANKSMART, "v2/user/activation/validate/details", false, PartActivation::validateDetails); // ACTIVATION_VALIDATE_ACCOUNT_DETAILS
        s.on(BANKSMART, "v2/user/activation/validate/account", false, PartActivation::validateIdentity); // ACTIVATION_VALIDATE_ACCOUNT_VALIDATION
        s.on(BANKSMART, "v2/user/activation/validate/password", false, PartActivation::validatePassword); // ACTIVATION_VALIDATE_PASSWORD
        s.on(BANKSMART, "v2/user/activation/confirmation", false, PartActivation::confirm); // ACTIVATION_CONFIRMATION
        s.on(BANKSMART, "v2/password/policies", false, c -> PartActivation.policies()); // PSWPOLICY
    }

    /** The customer being activated: registered and not active yet. */
    private static Customer inactiveCustomer(Call c) {
        String username = c.need("username", "Please enter your mobile number.");
        Customer cu = c.store().customer(username);
        if (cu == null) throw new Fail("This number is not registered with the bank.");
        if (cu.active) throw new Fail("Mobile banking is already activated for this number. Please login.");
        return cu;
    }

    /**
     * Checks the account number, or the card number and expiry, against the customer's own; the
     * number alone only that it may be activated.
     */
    private static JsonObject validateUsername(Call c) {
        Customer cu = inactiveCustomer(c);
        String accountNumber = c.str("accountNumber");
        String cardNumber = c.str("cardNumber");
        boolean matches = false;
        if (!accountNumber.isEmpty()) {
            for (Account a : cu.accounts) if (a.number.equals(accountNumber)) matches = true;
        } else if (!cardNumber.isEmpty()) {
            String expiry = c.need("expiryDate", "Please enter the card's expiry date.");
            for (Card card : cu.cards) if (card.number.equals(cardNumber) && card.expiry.equals(expiry)) matches = true;
        } else {
            // The card form's "activate with account number instead": the account form follows.
            return ok("Please enter your account number.");
        }
        if (!matches) throw new Fail("The details do not match our records.");
        Pending p = new Pending();
        p.activationCode = String.format("%06d", RANDOM.nextInt(1_000_000));
        p.detailsVerified = true;
        PENDING.put(cu.mobile, p);
        // The OTP goes out with the verified details: without SMS activation control the app opens
        // the OTP page next. With it, a fresh OTP follows the "ACT <code>" SMS.
        sendOtp(cu, p);
        JsonObject o = ok("Your details have been verified. An OTP has been sent to your mobile number.");
        o.addProperty("activationCode", p.activationCode);
        return o;
    }

    private static JsonObject sendOtp(Customer cu, Pending p) {
        p.otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        p.otpVerified = false;
        System.out.println("SMS to " + cu.mobile + ": your activation code is " + p.otp);
        return ok("An OTP has been sent to your mobile number.");
    }

    /** An OTP for a customer whose details were verified. */
    private static JsonObject generateOtp(Call c) {
        Customer cu = inactiveCustomer(c);
        Pending p = PENDING.get(cu.mobile);
        if (p == null || !p.detailsVerified) throw new Fail("Please verify your details first.");
        return sendOtp(cu, p);
    }

    /** After the customer sent "ACT <code>": the code must be the one given out, then an OTP follows. */
    private static JsonObject otpAfterSms(Call c) {
        Customer cu = inactiveCustomer(c);
        Pending p = PENDING.get(cu.mobile);
        if (p == null) throw new Fail("Please verify your details first.");
        String code = c.need("activationCode", "The activation code is missing.");
        if (!code.equals(p.activationCode)) throw new Fail("The SMS verification failed. Please try again.");
        return sendOtp(cu, p);
    }

    private static JsonObject resendOtp(Call c) {
        Customer cu = inactiveCustomer(c);
        Pending p = PENDING.get(cu.mobile);
        if (p == null || p.otp == null) throw new Fail("Please request an OTP first.");
        return sendOtp(cu, p);
    }

    private static JsonObject validateToken(Call c) {
        Customer cu = inactiveCustomer(c);
        Pending p = PENDING.get(cu.mobile);
        if (p == null || p.otp == null) throw new Fail("Please request an OTP first.");
        String otp = c.need("otpCode", "Please enter the OTP.");
        if (!p.otp.equals(otp)) {
            JsonObject o = fail(null, "The OTP is incorrect.");
            o.addProperty("txnPasswordStatusCode", "IOTP");
            return o;
        }
        p.otpVerified = true;
        p.activationToken = Long.toHexString(RANDOM.nextLong());
        JsonObject o = ok("The OTP has been verified.");
        o.addProperty("activationToken", p.activationToken);
        return o;
    }

    /** The activation of a customer who passed the OTP; the token must be the one given out then. */
    private static Pending verifiedPending(Call c, Customer cu) {
        Pending p = PENDING.get(cu.mobile);
        if (p == null || !p.otpVerified) throw new Fail("Please verify the OTP first.");
        if (!c.str("activationToken").equals(p.activationToken)) {
            throw new Fail("Your request has expired. Please start again.");
        }
        return p;
    }

    /** Tells the app which identity check comes next: date of birth if on record, else citizenship. */
    private static JsonObject validateDetails(Call c) {
        Customer cu = inactiveCustomer(c);
        verifiedPending(c, cu);
        Kyc kyc = KYC.get(cu.mobile);
        if (kyc == null || (kyc.dob.isEmpty() && kyc.citizenshipNumber.isEmpty())) {
            JsonObject o = fail(null, "We could not find your records. Please contact the bank.");
            o.addProperty("navigateToContactUs", true);
            return o;
        }
        JsonObject o = ok("Please verify your identity.");
        o.addProperty(kyc.dob.isEmpty() ? "navigateToCitizenshipId" : "navigateToDateOfBirth", true);
        return o;
    }

    /** Checks the date of birth (dob) or the citizenship number (citizenshipId) against the KYC record. */
    private static JsonObject validateIdentity(Call c) {
        Customer cu = inactiveCustomer(c);
        Pending p = verifiedPending(c, cu);
        Kyc kyc = KYC.get(cu.mobile);
        if (kyc == null) throw new Fail("We could not find your records. Please contact the bank.");
        String dob = c.str("dob");
        boolean byDob = !dob.isEmpty();
        String given = byDob ? dob : c.need("citizenshipId", "Please enter your citizenship number.");
        String onRecord = byDob ? kyc.dob : kyc.citizenshipNumber;
        if (!onRecord.isEmpty() && onRecord.equalsIgnoreCase(given)) {
            p.identityVerified = true;
            return ok("Your identity has been verified.");
        }
        p.failedIdentityChecks++;
        int left = MAX_IDENTITY_CHECKS - p.failedIdentityChecks;
        if (left <= 0) {
            PENDING.remove(cu.mobile);
            JsonObject o = fail(null, "We could not verify your identity. Please contact the bank.");
            o.addProperty("navigateToContactUs", true);
            return o;
        }
        JsonObject o = fail(null, (byDob ? "The date of birth" : "The citizenship number")
                + " does not match our records. Attempts left: " + left + ".");
        if (byDob && !kyc.citizenshipNumber.isEmpty()) o.addProperty("navigateToCitizenshipId", true);
        return o;
    }

    /** The login password rule the activation applies (the same rule PSWPOLICY lists). */
    private static void checkPasswordRule(String password) {
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw new Fail("The password must have at least 8 characters, with letters and digits.");
        }
    }

    /** Checks the new login password ({password, rePassword}) against the policy, after the identity check. */
    private static JsonObject validatePassword(Call c) {
        // A card activation in progress answers, unless the token is this account activation's own.
        Pending own = PENDING.get(c.str("username"));
        if (PartCardActivation.isActivating(c.str("username"))
                && (own == null || !c.str("activationToken").equals(own.activationToken))) {
            return PartCardActivation.validatePassword(c);
        }
        Customer cu = inactiveCustomer(c);
        Pending p = verifiedPending(c, cu);
        if (!p.identityVerified) throw new Fail("Please verify your identity first.");
        String password = c.need("password", "Please set a password.");
        String rePassword = c.str("rePassword");
        if (!rePassword.isEmpty() && !rePassword.equals(password)) throw new Fail("The passwords do not match.");
        checkPasswordRule(password);
        p.passwordAccepted = true;
        return ok("The password meets the policy.");
    }

    /** Sets the login password and the transaction PIN; the customer is active on this device from now on. */
    private static JsonObject confirm(Call c) {
        Customer cu = inactiveCustomer(c);
        Pending p = verifiedPending(c, cu);
        if (!p.identityVerified) throw new Fail("Please verify your identity first.");
        if (!p.passwordAccepted) throw new Fail("Please set your password first.");
        String password = c.need("password", "Please set a password.");
        checkPasswordRule(password);
        String mpin = c.need("mpin", "Please set a transaction PIN.");
        if (!mpin.matches("[0-9]{4,6}")) throw new Fail("The transaction PIN must have 4 to 6 digits.");
        cu.password = password;
        cu.txnPin = mpin;
        cu.active = true;
        String device = c.str("loginDeviceId").isEmpty() ? c.deviceHeader : c.str("loginDeviceId");
        if (!device.isEmpty()) {
            cu.deviceIds.clear();
            cu.deviceIds.add(device);
        }
        PENDING.remove(cu.mobile);
        return ok("Your mobile banking has been activated. Please login.");
    }

    /** The password policies the activation and password-change checks apply ("\\n" separates the rules). */
    private static JsonObject policies() {
        JsonObject o = ok("Password policies");
        o.addProperty("passwordPolicy", "At least 8 characters\\nAt least one letter\\nAt least one digit");
        o.addProperty("txnPasswordPolicy", "4 to 6 digits\\nDigits only");
        return o;
    }
}
