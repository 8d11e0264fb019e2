/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Transactions held for the customer's approval on the phone: the bank pushes a booking
 * id; the app accepts it with the transaction PIN (MOBILE_TRANSACTION_ACCEPT), which pays it from the
 * customer's account, or rejects it (MOBILE_TRANSACTION_REJECT). Both are public (the push opens the
 * app before login); a booking is decided once.
 * Own customer: 9800000600 Prakash Adhikari / Password@600, PIN 6000, with two held payments.
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartMobileAuth {

    /** A payment the bank holds until the customer accepts or rejects it on the phone. */
    static final class Held {
        final String bookingId, payee;
        final Account account;
        final BigDecimal amount;
        String status = "PENDING";

        Held(String bookingId, Account account, BigDecimal amount, String payee) {
            this.bookingId = bookingId;
            this.account = account;
            this.amount = amount;
            this.payee = payee;
        }
    }

    /** The held payments of each server, by booking id. */
    private static final Map<BankServer, Map<String, Held>> HELD = new ConcurrentHashMap<>();

    private PartMobileAuth() {
    }

    static void register(BankServer s) {
        Customer prakash = new Customer("9800000600", "+977", "Password@600", "6000", "Prakash Adhikari",
                "prakash.adhikari@mail.example", "Male", true);
        Account a = new Account(prakash, "0600100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        prakash.accounts.add(a);
        s.store.post(a, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(30));
        s.store.customers.put(prakash.mobile, prakash);
        Map<String, Held> held = new ConcurrentHashMap<>();
        held.put("MTA-600-0001", new Held("MTA-600-0001", a, new BigDecimal("2500.00"), "Nepal Telecom"));
        held.put("MTA-600-0002", new Held("MTA-600-0002", a, new BigDecimal("1200.00"), "Kathmandu Grocery Store"));
        HELD.put(s, held);
        s.on(BANKSMART, "v2/mobile/transaction/accept", false, c -> decide(c, true)); // MOBILE_TRANSACTION_ACCEPT
        s.on(BANKSMART, "v2/mobile/transaction/reject", false, c -> decide(c, false)); // MOBILE_TRANSACTION_REJECT
    }

    /**
     * Accepting pays the held amount from its account after the owner's transaction PIN (a wrong one is
     * refused with ITP, and may be tried again); too little balance answers code 51. Rejecting releases it.
     */
    private static JsonObject decide(Call c, boolean accept) {
        Held h = HELD.getOrDefault(c.server, Map.of()).get(c.need("bookingId", "The transaction was not found."));
        if (h == null) return fail("1", "The transaction was not found.");
        synchronized (h) {
            if (!h.status.equals("PENDING")) {
                return fail("1", "Transaction " + h.bookingId + " was already " + h.status.toLowerCase() + ".");
            }
            if (!accept) {
                h.status = "REJECTED";
                return ok("Transaction " + h.bookingId + " of NPR " + money(h.amount) + " to " + h.payee
                        + " was rejected. No money was taken from your account.");
            }
            if (!c.str("txnPassword").equals(h.account.holder.txnPin)) return PartTransfer.invalidTxnPin();
            if (h.account.balance.compareTo(h.amount) < 0) {
                return fail("51", "Your account " + h.account.number + " holds less than NPR " + money(h.amount) + ".");
            }
            c.store().post(h.account, false, h.amount, "Payment to " + h.payee + " " + h.bookingId,
                    LocalDateTime.now().withNano(0));
            h.status = "ACCEPTED";
            return ok("NPR " + money(h.amount) + " was paid to " + h.payee + " from account " + h.account.number
                    + ". Reference " + h.bookingId + ".");
        }
    }
}
