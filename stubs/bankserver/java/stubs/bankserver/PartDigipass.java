/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Digipass at login: the Digipass the bank has assigned to a customer
 * (DIGIPASS_ACTIVATION_DETAIL) and its activation (DIGIPASS_ACTIVATION). Until it is activated,
 * the customer's login answer has digipassEnabled true.
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartDigipass {

    /** Digipasses assigned and not activated yet, by mobile number: {serial number, activation code}. */
    private static final Map<String, String[]> ASSIGNED = new ConcurrentHashMap<>();

    private PartDigipass() {
    }

    static void register(BankServer s) {
        // Digipass's own customer (activating changes the login): Suman, one saving account.
        Customer suman = new Customer("9800000300", "+977", "Password@300", "3000", "Suman Basnet",
                "suman.basnet@mail.example", "Male", true);
        Account a = new Account(suman, "3000100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        suman.accounts.add(a);
        s.store.post(a, true, new BigDecimal("30000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(8));
        s.store.customers.put(suman.mobile, suman);
        assign(suman.mobile, "DP30000001", "7310-4482-1906");
        s.on(MIDDLEWARE, "v2/digipass/activation/detail", true, PartDigipass::detail); // DIGIPASS_ACTIVATION_DETAIL
        s.on(MIDDLEWARE, "v2/digipass/activation", true, PartDigipass::activate); // DIGIPASS_ACTIVATION
    }

    private static void assign(String mobile, String serialKey, String activationCode) {
        ASSIGNED.put(mobile, new String[]{serialKey, activationCode});
        PartStart.DIGIPASS_NOT_ACTIVATED.add(mobile);
    }

    /** The logged-in customer's Digipass waiting for activation: serialKey and activationCode. */
    private static JsonObject detail(Call c) {
        String[] d = ASSIGNED.get(c.customer.mobile);
        if (d == null) throw new Fail("No Digipass is waiting for activation.");
        JsonObject o = ok("Digipass details obtained.");
        o.addProperty("serialKey", d[0]);
        o.addProperty("activationCode", d[1]);
        return o;
    }

    /** {serialNumber, activationCode}: activates the customer's Digipass; later logins no longer ask. */
    private static JsonObject activate(Call c) {
        String serial = c.need("serialNumber", "The Digipass serial number is missing.");
        String code = c.need("activationCode", "The activation code is missing.");
        String[] d = ASSIGNED.get(c.customer.mobile);
        if (d == null) throw new Fail("No Digipass is waiting for activation.");
        if (!d[0].equals(serial) || !d[1].equals(code)) throw new Fail("The activation code is incorrect.");
        ASSIGNED.remove(c.customer.mobile);
        PartStart.DIGIPASS_NOT_ACTIVATED.remove(c.customer.mobile);
        return ok("Your Digipass has been activated.");
    }
}
