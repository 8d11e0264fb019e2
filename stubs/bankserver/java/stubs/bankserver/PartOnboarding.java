/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Onboarding: opening a quick account before login. The branches that open quick
 * accounts, the request (checked against the store, answered with an activation token and an OTP;
 * printing the OTP stands in for the SMS) and the opening itself, which adds the new customer and
 * account to the store. The new customer then registers/activates mobile banking as any other.
 * A new customer's registration, personal details (CUSTOMER_REGISTRATION): names, e-mail and
 * one of the branches above.
 * The branches and ATMs page: the same branches with their addresses and phones (BRANCHES),
 * and the ATMs, each looked after by one of them (ATM); public.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartOnboarding {

    /** The quick-account terms (policy code QUICK_ACCOUNT_OPEN_POLICY of CUSTOMER_POLICY_CONTENT). */
    static final String QUICK_ACCOUNT_OPEN_POLICY =
            "<p>A quick account is a savings account opened with your name, birth date, citizenship number and"
                    + " mobile number. Limits apply until you complete your full KYC at the branch you chose.</p>";

    /** Branch code and name; every one of them opens quick accounts. */
    private static final String[][] BRANCHES = {
            {"001", "Kathmandu Main Branch"},
            {"002", "Lalitpur Branch"},
            {"003", "Pokhara Branch"},
            {"004", "Biratnagar Branch"},
    };

    /** Where each branch is, by code: address and phone. */
    private static final Map<String, String[]> BRANCH_PLACES = Map.of(
            "001", new String[]{"Kantipath, Kathmandu", "01-4221111"},
            "002", new String[]{"Pulchowk, Lalitpur", "01-5522222"},
            "003", new String[]{"Lakeside, Pokhara", "061-463333"},
            "004", new String[]{"Main Road, Biratnagar", "021-524444"});

    /** The bank's ATMs: name, address and the code of the branch that looks after it (its phone answers). */
    private static final String[][] ATMS = {
            {"New Road ATM", "New Road, Kathmandu", "001"},
            {"Jawalakhel ATM", "Jawalakhel Chowk, Lalitpur", "002"},
            {"Mahendrapul ATM", "Mahendrapul, Pokhara", "003"},
    };

    private static final int MIN_AGE = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A checked request waiting for its OTP, by activation token. */
    private record Request(String mobile, String countryCode, String name, String email, String gender,
                           String branchCode, String branchName, String otp) {
    }

    private static final Map<String, Request> REQUESTS = new ConcurrentHashMap<>();

    private PartOnboarding() {
    }

    static void register(BankServer s) {
        s.on(MIDDLEWARE, "v2/branches/quick/account", false, c -> branches()); // QUICK_ACCOUNT_BRANCHES
        s.on(BANKSMART, "v2/branches", false, c -> branches()); // PUBLIC_BRANCH_LOCATION, BANK_BRANCH_LIST
        s.on(BANKSMART, "registration", false, PartOnboarding::registration); // CUSTOMER_REGISTRATION
        s.on(MIDDLEWARE, "v2/branches/location", false, c -> branchLocations()); // BRANCHES
        s.on(MIDDLEWARE, "v2/atms/location", false, c -> atmLocations()); // ATM
        s.on(MIDDLEWARE, "v2/quick-account/request", false, PartOnboarding::request); // QUICK_ACCOUNT_REQUEST
        s.on(MIDDLEWARE, "v2/quick-account/open", false, PartOnboarding::open); // QUICK_ACCOUNT_OPEN
        s.on(MIDDLEWARE, "v2/onboarding/account/scheme", false, PartOnboarding::schemes); // CUSTOMIZATION_ONBOARDING_ACCOUNT_SCHEME
    }

    /** The accounts a customer with a foreign number can open online; each one's form is a web page. */
    private static JsonObject schemes(Call c) {
        JsonObject o = ok("Account schemes obtained.");
        JsonArray list = new JsonArray();
        list.add(obj("name", "Non-Resident Nepali Saving Account",
                "description", "A saving account in NPR for Nepalis living abroad.",
                "documentRequired", "Passport, visa or work permit, photograph",
                "detailLink", c.serverUrl + "/pages/nrn-saving", "navLink", c.serverUrl + "/pages/nrn-saving/apply",
                "policies", "I confirm that the details I give are true and that I hold a valid foreign residence.",
                "imageUrl", ""));
        list.add(obj("name", "Foreign Currency Account",
                "description", "A USD account for earnings abroad.",
                "documentRequired", "Passport, proof of foreign income",
                "detailLink", c.serverUrl + "/pages/fcy", "navLink", c.serverUrl + "/pages/fcy/apply",
                "policies", "", "imageUrl", ""));
        o.add("schemes", list);
        return o;
    }

    private static JsonObject branches() {
        JsonObject o = ok("Branches obtained.");
        JsonArray list = new JsonArray();
        for (String[] b : BRANCHES) list.add(obj("branchCode", b[0], "branchName", b[1]));
        o.add("branches", list);
        return o;
    }

    private static JsonObject branchLocations() {
        JsonObject o = ok("Branches obtained.");
        JsonArray list = new JsonArray();
        for (String[] b : BRANCHES) {
            String[] place = BRANCH_PLACES.get(b[0]);
            list.add(obj("name", b[1], "address", place[0], "phone", place[1]));
        }
        o.add("locations", list);
        return o;
    }

    private static JsonObject atmLocations() {
        JsonObject o = ok("ATMs obtained.");
        JsonArray list = new JsonArray();
        for (String[] atm : ATMS) list.add(obj("name", atm[0], "address", atm[1], "phone", BRANCH_PLACES.get(atm[2])[1]));
        o.add("locations", list);
        return o;
    }

    static String branchName(String code) {
        for (String[] b : BRANCHES) if (b[0].equals(code)) return b[1];
        throw new Fail("Please select a branch.");
    }

    /** Checks the form; a number that already banks with us cannot open another quick account. */
    private static JsonObject request(Call c) {
        String first = c.need("firstName", "First name is required.");
        String middle = c.str("middleName");
        String last = c.need("lastName", "Last name is required.");
        String email = c.need("emailAddress", "E-mail address is required.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Invalid e-mail address.");
        String mobile = c.need("mobileNumber", "Mobile number is required.");
        String countryCode = c.str("countryCode").isEmpty() ? "+977" : c.str("countryCode");
        if ("+977".equals(countryCode) && !mobile.matches("9\\d{9}")) throw new Fail("Invalid mobile number.");
        c.need("citizenshipId", "Citizenship number is required.");
        LocalDate dob;
        try {
            dob = LocalDate.parse(c.need("dob", "Date of birth is required."));
        } catch (DateTimeParseException e) {
            throw new Fail("Invalid date of birth.");
        }
        if (dob.isAfter(LocalDate.now().minusYears(MIN_AGE))) {
            throw new Fail("You must be at least " + MIN_AGE + " years old to open an account.");
        }
        String branchCode = c.need("branchCode", "Please select a branch.");
        String branchName = branchName(branchCode);
        if (c.store().customer(mobile) != null) {
            throw new Fail("01", "An account already exists for this mobile number. Please register or login.");
        }
        String name = middle.isEmpty() ? first + " " + last : first + " " + middle + " " + last;
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        String token = UUID.randomUUID().toString();
        REQUESTS.values().removeIf(r -> r.mobile().equals(mobile));
        REQUESTS.put(token, new Request(mobile, countryCode, name, email, c.str("gender"), branchCode, branchName, otp));
        System.out.println("SMS to " + mobile + ": your quick account OTP is " + otp);
        JsonObject o = ok("An OTP has been sent to your mobile number.");
        o.addProperty("activationToken", token);
        return o;
    }

    /** With the right OTP, adds the customer (not yet activated) and a savings account at the branch. */
    private static JsonObject open(Call c) {
        Request r = REQUESTS.get(c.need("activationToken", "Your request has expired. Please start again."));
        if (r == null) throw new Fail("Your request has expired. Please start again.");
        if (!r.otp().equals(c.str("otpCode"))) {
            JsonObject o = fail(null, "The OTP is not valid.");
            o.addProperty("txnPasswordStatusCode", "IOTP");
            return o;
        }
        Store store = c.store();
        Account account;
        synchronized (store) {
            if (store.customer(r.mobile()) != null) {
                REQUESTS.remove(c.str("activationToken"));
                throw new Fail("01", "An account already exists for this mobile number. Please register or login.");
            }
            Customer cu = new Customer(r.mobile(), r.countryCode(), "", "", r.name(), r.email(), r.gender(), false);
            String number;
            do {
                number = r.branchCode() + "01" + String.format("%08d", RANDOM.nextInt(100_000_000));
            } while (store.account(number) != null);
            account = new Account(cu, number, "Quick Saving Account", "SAVING", r.branchName(), r.branchCode(),
                    "6.50", true);
            cu.accounts.add(account);
            store.customers.put(cu.mobile, cu);
        }
        REQUESTS.remove(c.str("activationToken"));
        JsonObject o = ok("Your account " + account.number + " has been opened at " + account.branch
                + ". Register for mobile banking to start using it.");
        o.addProperty("accountNumber", account.number);
        return o;
    }

    /** ApiModel: the personal details need a first and last name, an e-mail address and a known branch. */
    private static JsonObject registration(Call c) {
        String firstName = c.need("firstName", "Please enter your first name.");
        c.need("lastName", "Please enter your last name.");
        String email = c.need("emailAddress", "Please enter your e-mail address.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Please enter a valid e-mail address.");
        String code = c.need("branchCode", "Please choose a branch.");
        for (String[] b : BRANCHES) {
            if (b[0].equals(code)) {
                return ok("Thank you, " + firstName + ". Your details have been received; the " + b[1]
                        + " will contact you at " + email + ".");
            }
        }
        throw new Fail("Please choose a branch.");
    }
}
