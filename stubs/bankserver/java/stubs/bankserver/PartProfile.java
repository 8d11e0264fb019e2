/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Profile part: the tap-to-pay (FoneTag) link of the profile's SETUP_FONETAG row (link details and
 * unlink). The change-password job's own customer 9800001001 Anita Rai / Password@1001 (J134), whose
 * password the job changes (CLP, answered by PartStart).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.bankserver.BankServer.*;

final class PartProfile {

    /** One tap-to-pay link: the service, the linked account and the card details stored for it. */
    private record Link(String mobile, String service, String accountNumber, String label, String value) {
    }

    private static final List<Link> LINKS = new ArrayList<>();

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
        // Another linked customer, whose link the unlink job removes.
        Customer hari = new Customer("9800000111", "+977", "Password@111", "1111", "Hari Bhandari",
                "hari.bhandari@mail.example", "Male", true);
        hari.accounts.add(new Account(hari, "1110100000001", "Saving Account", "SAVING",
                "Kathmandu Main Branch", "001", "6.50", true));
        s.store.customers.put(hari.mobile, hari);
        LINKS.add(new Link(hari.mobile, "FONEPAY_TAP", "1110100000001", "Token", "TAP-1110-0001"));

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
}
