/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Profile part: the tap-to-pay (FoneTag) link of the profile's SETUP_FONETAG row (link details and
 * unlink). The change-password test's own customer 9800001001 Anita Rai / Password@1001, whose
 * password the test changes (CLP, answered by PartStart). The profile's e-mail row (CHANGE_EMAIL_ADDRESS): a new address is asked for, a code for it
 * is sent to the customer's mobile (printing it stands in for the SMS) and the right code changes the
 * address, which is then not verified yet.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartProfile {

    /** One tap-to-pay link: the service, the linked account and the card details stored for it. */
    private record Link(String mobile, String service, String accountNumber, String label, String value) {
    }

    private static final List<Link> LINKS = new ArrayList<>();

    /** An e-mail change asked for and not confirmed yet: the new address and the code sent for it. */
    private record EmailChange(String email, String code) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, EmailChange> EMAIL_CHANGES = new ConcurrentHashMap<>();
    /** Addresses changed from the profile, by mobile (a Customer keeps the one it was opened with). */
    private static final Map<String, String> EMAILS = new ConcurrentHashMap<>();

    private PartProfile() {
    }

    static void register(BankServer s) {
        // A customer of this part, with her saving account linked to tap-to-pay.
        Customer gita = new Customer("9800000110", "+977", "Password@110", "1110", "Gita Adhikari",
                "gita.adhikari@mail.example", "Female", true);
        gita.accounts.add(new Account(gita, "1100100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(gita.mobile, gita);
        Customer anita = new Customer("9800001001", "+977", "Password@1001", "1001", "Anita Rai",
                "anita.rai@mail.example", "Female", true);
        anita.accounts.add(new Account(anita, "1001100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(anita.mobile, anita);
        LINKS.add(new Link(gita.mobile, "FONEPAY_TAP", "1100100000001", "Token", "TAP-1100-0001"));
        // Another linked customer, whose link the unlink test removes.
        Customer hari = new Customer("9800000111", "+977", "Password@111", "1111", "Hari Bhandari",
                "hari.bhandari@mail.example", "Male", true);
        hari.accounts.add(new Account(hari, "1110100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(hari.mobile, hari);
        LINKS.add(new Link(hari.mobile, "FONEPAY_TAP", "1110100000001", "Token", "TAP-1110-0001"));

        // Customers of the e-mail change test.
        Customer mina = new Customer("9800001401", "+977", "Password@1401", "1401", "Mina Gurung",
                "mina.gurung@mail.example", "Female", true);
        mina.accounts.add(new Account(mina, "1401100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(mina.mobile, mina);
        Customer ram = new Customer("9800001402", "+977", "Password@1402", "1402", "Ram Thapa",
                "ram.thapa@mail.example", "Male", true);
        ram.accounts.add(new Account(ram, "1402100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(ram.mobile, ram);
        // The profile's e-mail row, among its option rows (ACCOUNT_SETTINGS).
        s.store.menus.add(new Menu("CHANGE_EMAIL_ADDRESS", "Change Email Address", "ACCOUNT_SETTINGS", "D", false));
        s.on(BANKSMART, "v2/settings/change/email", true, c -> { // CHANGE_EMAIL_ADDRESS
            String email = c.need("emailAddress", "Please enter your new e-mail address.");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Please enter a valid e-mail address.");
            if (email.equalsIgnoreCase(email(c.customer))) throw new Fail("This is already your e-mail address.");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            EMAIL_CHANGES.put(c.customer.mobile, new EmailChange(email, code));
            System.out.println("SMS to " + c.customer.mobile + ": your e-mail change code is " + code);
            return ok("A verification code has been sent to your mobile number.");
        });
        s.on(BANKSMART, "v2/change/email", true, c -> { // CHANGE_EMAIL_ADDRESS_OTP_VALIDATION
            EmailChange change = EMAIL_CHANGES.get(c.customer.mobile);
            if (change == null || !change.email().equalsIgnoreCase(c.str("emailAddress"))) {
                throw new Fail("Please ask for the e-mail change again.");
            }
            if (!change.code().equals(c.str("otpCode"))) throw new Fail("The verification code is incorrect.");
            EMAIL_CHANGES.remove(c.customer.mobile);
            EMAILS.put(c.customer.mobile, change.email());
            c.customer.emailVerified = false;
            return ok("Your e-mail address is now " + change.email() + ". Please verify it from the link sent there.");
        });

        // The profile's option rows (ACCOUNT_SETTINGS) offer the tap-to-pay set-up (shown where the bank enables it).
        s.store.menus.add(new Menu("SETUP_FONETAG", "Offline Payments", "ACCOUNT_SETTINGS", "D", false));
        s.on(BANKSMART, "v2/tapnpay/link/detail", true, c -> { // FONE_TAG_LINK_DETAIL
            JsonArray services = new JsonArray();
            for (Link l : LINKS) {
                if (!l.mobile().equals(c.customer.mobile)) continue;
                JsonArray info = new JsonArray();
                info.add(obj("label", l.label(), "value", l.value()));
                JsonArray accounts = new JsonArray();
                accounts.add(obj("accountNumber", l.accountNumber(), "securityInfo", info));
                JsonObject service = obj("service", l.service());
                service.add("accounts", accounts);
                services.add(service);
            }
            if (services.isEmpty()) {
                // Still a successful answer: the code tells the app to offer enrolment.
                JsonObject o = ok("No account is linked to offline payments.");
                o.addProperty("code", c.customer.accounts.isEmpty() ? "NO_ACCOUNT" : "NO_LINKED_ACCOUNT");
                return o;
            }
            JsonObject o = ok("Offline payment link details obtained.");
            o.add("serviceLinkAccounts", services);
            return o;
        });
        s.on(BANKSMART, "v2/tapnpay/unlink/request", true, c -> { // FONE_TAG_UNLINK_REQUEST
            String account = c.need("accountNumber", "Please select an account.");
            String service = c.str("service");
            boolean removed = LINKS.removeIf(l -> l.mobile().equals(c.customer.mobile)
                    && l.accountNumber().equals(account)
                    && (service.isEmpty() || l.service().equals(service)));
            if (!removed) return fail("NO_LINKED_ACCOUNT", "This account is not linked to offline payments.");
            return ok("Offline payments have been unlinked from your account.");
        });
    }

    /** The customer's e-mail address, as last changed from the profile. */
    static String email(Customer cu) {
        return EMAILS.getOrDefault(cu.mobile, cu.email);
    }
}
