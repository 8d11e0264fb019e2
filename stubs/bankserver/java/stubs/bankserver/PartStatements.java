/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P5 (account statements): an account's transactions in the asked date range from this
 * server's own data, with the balances before and after the range; sending it by e-mail; loan
 * statements (the sample customers hold no loans).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

import static stubs.bankserver.BankServer.*;

final class PartStatements {

    private PartStatements() {
    }

    static void register(BankServer s) {
        s.on(BANKSMART, "v2/statements", true, PartStatements::statement); // FS
        s.on(BANKSMART, "v2/download/statement/email", true, c -> { // STATEMENT_DOWNLOAD_IN_EMAIL
            Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
            range(c);
            return ok("The statement of account " + a.number + " has been sent to " + c.customer.email + ".");
        });
        s.on(MIDDLEWARE, "v2/loan/statements", true, c -> { // LOAN_STATEMENT
            c.customer.account(c.need("accountNumber", "Please select an account."));
            throw new Fail("The selected account is not a loan account.");
        });
    }

    /** fromDate and toDate of the request; the start may not be after the end. */
    private static LocalDate[] range(Call c) {
        LocalDate from = date(c.need("fromDate", "Please select the start date."));
        LocalDate to = date(c.need("toDate", "Please select the end date."));
        if (from.isAfter(to)) throw new Fail("The start date must not be after the end date.");
        return new LocalDate[]{from, to};
    }

    private static JsonObject statement(Call c) {
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        LocalDate[] range = range(c);
        BigDecimal opening = BigDecimal.ZERO, closing = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (Txn t : a.txns) {
            LocalDate day = t.date.toLocalDate();
            if (day.isBefore(range[0])) {
                opening = t.balanceAfter;
                closing = t.balanceAfter;
            } else if (!day.isAfter(range[1])) {
                closing = t.balanceAfter;
                list.add(obj("tranId", t.id, "date", day.toString(), "txnDate", t.date.format(DATE_TIME),
                        "particular", t.remarks, "amount", money(t.amount), "txnType", t.credit ? "Cr" : "Dr",
                        "balance", money(t.balanceAfter), "currencyCode", a.currency, "txnResult", "SUCCESS"));
            }
        }
        JsonObject o = ok(list.isEmpty() ? "No transactions found for the selected dates." : "Statement obtained.");
        o.addProperty("openingBalance", money(opening));
        o.addProperty("closingBalance", money(closing));
        o.add("statements", list);
        return o;
    }
}
