/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Account statements: an account's transactions in the asked date range from this
 * server's own data, with the balances before and after the range; sending it by e-mail; the same
 * statement as a file (PDF, or CSV for the spreadsheet download); loan statements (the sample
 * customers hold no loans); a retirement-fund account's contributions in the asked date range
 * (RETIREMENT_FUND_ACCOUNT_STATEMENT). A problem reported is PartSettings' (REPORT_PROBLEM).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartStatements {

    /** One posting to a retirement-fund account, with the fund's balance after it. */
    private record FundTxn(String id, LocalDateTime date, String particular, BigDecimal amount, boolean credit,
                           BigDecimal balanceAfter) {
    }

    /**
     * The retirement-fund postings by holder's mobile and fund number ("mobile/number"): Sita's
     * provident fund (PartAccounts, total deposit 240000.00) took its last three monthly
     * contributions of 20000.00.
     */
    private static final Map<String, List<FundTxn>> FUND_TXNS = new ConcurrentHashMap<>();

    private PartStatements() {
    }

    static void register(BankServer s) {
        s.on(BANKSMART, "v2/statements", true, PartStatements::statement); // FS
        s.on(BANKSMART, "v2/download/statement/email", true, PartStatements::sendInEmail); // STATEMENT_DOWNLOAD_IN_EMAIL
        LocalDateTime now = LocalDateTime.now().withNano(0);
        BigDecimal contribution = new BigDecimal("20000.00");
        List<FundTxn> sitaFund = new ArrayList<>();
        for (int month = 2; month >= 0; month--) {
            sitaFund.add(new FundTxn("RFT" + (3 - month), now.minusDays(15 + 30L * month), "Monthly contribution",
                    contribution, true, new BigDecimal("240000.00").subtract(contribution.multiply(BigDecimal.valueOf(month)))));
        }
        FUND_TXNS.put("9800000001/RF0010000001", sitaFund);
        s.on(MIDDLEWARE, "v2/retirement/fund/statement", true, PartStatements::fundStatement); // RETIREMENT_FUND_ACCOUNT_STATEMENT
        s.on(MIDDLEWARE, "v2/loan/statements", true, c -> { // LOAN_STATEMENT
            c.customer.account(c.need("accountNumber", "Please select an account."));
            throw new Fail("The selected account is not a loan account.");
        });
    }

    /**
     * With the statement files too: they are not JSON, so they get their own context of http,
     * "v2/download/statement" (STATEMENT_DOWNLOAD, a CSV) and ".../pdf" (STATEMENT_DOWNLOAD_PDF).
     * That context also catches ".../email" (prefix match), which it answers as above.
     */
    static void register(BankServer s, HttpServer http) {
        register(s);
        http.createContext(BANKSMART + "v2/download/statement", ex -> serveFile(s, ex));
    }

    /** The caller's retirement-fund account's postings from fromDate to toDate (both included). */
    private static JsonObject fundStatement(Call c) {
        String number = c.need("accountNumber", "Please select an account.");
        List<FundTxn> txns = FUND_TXNS.get(c.customer.mobile + "/" + number);
        if (txns == null) throw new Fail("You have no retirement fund account " + number + ".");
        LocalDate[] range = range(c);
        JsonArray list = new JsonArray();
        for (FundTxn t : txns) {
            LocalDate day = t.date().toLocalDate();
            if (day.isBefore(range[0]) || day.isAfter(range[1])) continue;
            list.add(obj("tranId", t.id(), "date", t.date().format(DATE_TIME), "txnDate", t.date().format(DATE_TIME),
                    "particular", t.particular(), "amount", money(t.amount()), "txnType", t.credit() ? "Cr" : "Dr",
                    "balance", money(t.balanceAfter()), "currencyCode", "NPR"));
        }
        JsonObject o = ok(list.isEmpty() ? "No transactions in the selected period." : "Statement obtained.");
        o.add("statements", list);
        return o;
    }

    /** An account's transactions on the days from to to, with the balances before and after them. */
    private record Range(Account account, LocalDate from, LocalDate to, BigDecimal opening, BigDecimal closing,
                         List<Txn> txns) {
    }

    /** fromDate and toDate of the request; the start may not be after the end. */
    private static LocalDate[] range(Call c) {
        LocalDate from = date(c.need("fromDate", "Please select the start date."));
        LocalDate to = date(c.need("toDate", "Please select the end date."));
        if (from.isAfter(to)) throw new Fail("The start date must not be after the end date.");
        return new LocalDate[]{from, to};
    }

    /** The asked account's transactions in the asked range (the account must be the caller's). */
    private static Range rows(Call c) {
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        LocalDate[] range = range(c);
        BigDecimal opening = BigDecimal.ZERO, closing = BigDecimal.ZERO;
        List<Txn> txns = new ArrayList<>();
        for (Txn t : a.txns) {
            LocalDate day = t.date.toLocalDate();
            if (day.isBefore(range[0])) {
                opening = t.balanceAfter;
                closing = t.balanceAfter;
            } else if (!day.isAfter(range[1])) {
                closing = t.balanceAfter;
                txns.add(t);
            }
        }
        return new Range(a, range[0], range[1], opening, closing, txns);
    }

    private static JsonObject statement(Call c) {
        Range r = rows(c);
        JsonArray list = new JsonArray();
        for (Txn t : r.txns()) {
            list.add(obj("tranId", t.id, "date", t.date.toLocalDate().toString(), "txnDate", t.date.format(DATE_TIME),
                    "particular", t.remarks, "amount", money(t.amount), "txnType", t.credit ? "Cr" : "Dr",
                    "balance", money(t.balanceAfter), "currencyCode", r.account().currency, "txnResult", "SUCCESS"));
        }
        JsonObject o = ok(list.isEmpty() ? "No transactions found for the selected dates." : "Statement obtained.");
        o.addProperty("openingBalance", money(r.opening()));
        o.addProperty("closingBalance", money(r.closing()));
        o.add("statements", list);
        return o;
    }

    private static JsonObject sendInEmail(Call c) {
        Range r = rows(c);
        if (!c.customer.emailVerified) throw new Fail("Please verify your email address to receive statements by email.");
        // This stub mails nothing: it only returns the text saying the statement was sent, while
        // the request asks the bank's server to e-mail the statement.
        return ok("The statement of account " + r.account().number + " from " + r.from() + " to " + r.to()
                + " has been sent to " + PartProfile.email(c.customer) + ".");
    }

    // ---- statement files ----

    private static void serveFile(BankServer s, HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                reply(ex, 405, "application/json; charset=utf-8", json(fail(null, "The requested service is not available.")));
                return;
            }
            Call c;
            try {
                c = new Call(ex, s);
            } catch (Fail f) {
                reply(ex, 200, "application/json; charset=utf-8", json(fail(f.code, f.getMessage())));
                return;
            }
            if (c.customer == null) {
                JsonObject timeout = fail(null, "Your session has expired. Please login again.");
                timeout.addProperty("sessionTimeout", "Y");
                reply(ex, 401, "application/json; charset=utf-8", json(timeout));
                return;
            }
            String file = BANKSMART + "v2/download/statement";
            try {
                if (path.equals(file + "/email")) {
                    reply(ex, 200, "application/json; charset=utf-8", json(sendInEmail(c)));
                } else if (path.equals(file + "/pdf")) {
                    Range r = rows(c);
                    attach(ex, name(r) + ".pdf", "application/pdf", pdf(lines(r)));
                } else if (path.equals(file)) {
                    Range r = rows(c);
                    attach(ex, name(r) + ".csv", "text/csv; charset=utf-8", csv(r));
                } else {
                    reply(ex, 404, "application/json; charset=utf-8", json(fail(null, "The requested service is not available.")));
                }
            } catch (Fail f) {
                // A refused request is answered as JSON with an error status, so the app saves no file.
                reply(ex, 400, "application/json; charset=utf-8", json(fail(f.code, f.getMessage())));
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "application/json; charset=utf-8", json(fail(null, "Your request could not be processed. Please try again.")));
        } finally {
            ex.close();
        }
    }

    private static String name(Range r) {
        return "statement_" + r.account().number + "_" + r.from() + "_" + r.to();
    }

    static byte[] json(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static void attach(HttpExchange ex, String fileName, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        reply(ex, 200, type, bytes);
    }

    static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] csv(Range r) {
        StringBuilder b = new StringBuilder();
        b.append("Account,").append(r.account().number).append('\n');
        b.append("From,").append(r.from()).append('\n');
        b.append("To,").append(r.to()).append('\n');
        b.append("Opening Balance,").append(money(r.opening())).append('\n');
        b.append("Closing Balance,").append(money(r.closing())).append('\n');
        b.append("Date,Transaction Id,Particular,Type,Amount,Balance,Currency\n");
        for (Txn t : r.txns()) {
            b.append(t.date.format(DATE_TIME)).append(',').append(t.id).append(',')
                    .append('"').append(t.remarks.replace("\"", "\"\"")).append('"').append(',')
                    .append(t.credit ? "Cr" : "Dr").append(',').append(money(t.amount)).append(',')
                    .append(money(t.balanceAfter)).append(',').append(r.account().currency).append('\n');
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static List<String> lines(Range r) {
        List<String> lines = new ArrayList<>();
        lines.add("Account Statement - " + r.account().holder.name);
        lines.add("Account " + r.account().number + " (" + r.account().typeName + ")");
        lines.add("From " + r.from() + " to " + r.to());
        lines.add("Opening Balance: " + r.account().currency + " " + money(r.opening()));
        lines.add("Closing Balance: " + r.account().currency + " " + money(r.closing()));
        lines.add("");
        if (r.txns().isEmpty()) lines.add("No transactions found for the selected dates.");
        for (Txn t : r.txns()) {
            lines.add(t.date.format(DATE_TIME) + "  " + t.remarks + "  " + (t.credit ? "Cr" : "Dr") + " "
                    + money(t.amount) + "  Balance " + money(t.balanceAfter));
        }
        return lines;
    }

    /** A plain PDF 1.4: A4 pages of Helvetica 10 pt text, 50 lines a page. */
    static byte[] pdf(List<String> lines) {
        int perPage = 50;
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        // objects: 1 catalog, 2 pages, 3 font, then a page and its content for each page
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                text.append('(').append(escape(line)).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        int[] offsets = new int[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder b = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) b.append(String.format("%010d 00000 n \n", offset));
        b.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, b.toString());
        return out.toByteArray();
    }

    /** Text for a PDF string: the delimiters escaped, anything outside printable ASCII as '?'. */
    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 32 || ch > 126) b.append('?');
            else b.append(ch);
        }
        return b.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
