/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Settings: the customer's activity log (ACTIVITY_DEVICE_LOG). The store keeps only the
 * latest login of each customer, so the log lists that login.
 * The bank's contact channels (CUSTOMER_CARE), public.
 * A customer's complaint (CMP), lodged when it says what went wrong and on which day.
 * Report a problem (REPORT_PROBLEM): the same needs; a report about a transaction names it.
 * The bank's video tutorials (VIDEO_TUTORIAL), a public file under the base URL.
 * The interbank transfer charge slabs (CIPS_CHARGE), for a logged-in customer.
 * The customer's dispute reports (DISPUTE_REPORT_LIST) whose transaction date and report date both
 * fall in the asked ranges; the own customer 9800000250 Gopal Shrestha / Password@250 has three, on
 * transactions of 40, 10 and 3 days ago, reported 25, 9 and 2 days ago.
 * The districts a customer can pick (PROVINCE_LOCATIONS), for a logged-in customer.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartSettings {

    private PartSettings() {
    }

    /** The bank's contact channels: label, value, and the type that picks the app a tap opens. */
    private static final String[][] CONTACTS = {
            {"Toll free", "16600100000", "PHONE"},
            {"Telephone", "014000000", "PHONE"},
            {"E-mail", "support@bank.example", "EMAIL"},
            {"SMS", "32000", "SMS"},
            {"Viber", "9801000000", "VIBER"},
    };

    /** The bank's video tutorials: title, description, link. */
    private static final String[][] VIDEOS = {
            {"Log in to mobile banking", "Log in with your mobile number and password.", "https://video.bank.example/login"},
            {"Send money to another bank", "Transfer to an account in another bank.", "https://video.bank.example/interbank-transfer"},
    };

    /** The interbank transfer charge slabs: from amount, to amount (empty: no upper bound), charge. */
    static final String[][] CHARGE_SLABS = {
            {"0.00", "500.00", "2.00"},
            {"500.01", "5000.00", "5.00"},
            {"5000.01", "50000.00", "10.00"},
            {"50000.01", "", "15.00"},
    };

    /** The districts of the location list. */
    private static final String[] DISTRICTS = {
            "Bhaktapur", "Chitwan", "Dhanusha", "Jhapa", "Kailali", "Kaski", "Kathmandu", "Lalitpur",
            "Morang", "Parsa", "Rupandehi", "Surkhet",
    };

    /** A dispute report: the disputed transaction, the day it was reported, what the customer said, its status. */
    private record Dispute(Txn txn, LocalDate reportDate, String description, String status) {
    }

    /** Each customer's dispute reports, by mobile number. */
    private static final Map<String, List<Dispute>> DISPUTES = new ConcurrentHashMap<>();

    static void register(BankServer s) {
        // The dispute reports' own customer: Gopal, three disputed transactions.
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Customer gopal = new Customer("9800000250", "+977", "Password@250", "2505", "Gopal Shrestha",
                "gopal.shrestha@mail.example", "Male", true);
        Account g1 = new Account(gopal, "2500100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        gopal.accounts.add(g1);
        s.store.post(g1, true, new BigDecimal("30000.00"), "Opening deposit", now.minusDays(50));
        Txn atm = s.store.post(g1, false, new BigDecimal("5000.00"), "ATM withdrawal", now.minusDays(40));
        Txn nea = s.store.post(g1, false, new BigDecimal("1200.00"), "Payment to Nepal Electricity Authority", now.minusDays(10));
        Txn transfer = s.store.post(g1, false, new BigDecimal("2000.00"), "Transfer to 0020100000001", now.minusDays(3));
        s.store.customers.put(gopal.mobile, gopal);
        List<Dispute> disputes = new ArrayList<>();
        disputes.add(new Dispute(atm, now.toLocalDate().minusDays(25), "Cash not dispensed", "RESOLVED"));
        disputes.add(new Dispute(nea, now.toLocalDate().minusDays(9), "Charged twice for the bill", "IN_PROGRESS"));
        disputes.add(new Dispute(transfer, now.toLocalDate().minusDays(2), "Receiver did not get the money", "PENDING"));
        DISPUTES.put(gopal.mobile, disputes);

        s.on(BASE, "smartstatic/videolist.json", false, c -> { // VIDEO_TUTORIAL
            JsonObject o = ok("Video tutorials obtained.");
            JsonArray list = new JsonArray();
            for (String[] v : VIDEOS) list.add(obj("title", v[0], "description", v[1], "link", v[2]));
            o.add("videos", list);
            return o;
        });
        s.on(BANKSMART, "v2/login/activity/logs", true, PartSettings::activityLog); // ACTIVITY_DEVICE_LOG
        s.on(BANKSMART, "v2/customer/help", false, PartSettings::customerCare); // CUSTOMER_CARE
        s.on(BANKSMART, "v2/complains", true, PartSettings::complain); // CMP
        s.on(BANKSMART, "v2/report/problems", true, PartSettings::reportProblem); // REPORT_PROBLEM
        s.on(BANKSMART, "v2/location", true, c -> { // PROVINCE_LOCATIONS
            JsonObject o = ok("Locations obtained.");
            JsonArray list = new JsonArray();
            for (String d : DISTRICTS) list.add(obj("districtName", d));
            o.add("districts", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/dispute/list", true, PartSettings::disputeReports); // DISPUTE_REPORT_LIST
        s.on(BANKSMART, "v2/ips/charges", true, c -> { // CIPS_CHARGE
            JsonObject o = ok("Charges obtained.");
            JsonArray list = new JsonArray();
            for (String[] k : CHARGE_SLABS) list.add(obj("fromAmount", k[0], "toAmount", k[1], "charge", k[2]));
            o.add("chargeList", list);
            return o;
        });
    }

    /** CustomerCareApi: the first number of each kind in its own field, and every channel as a bank contact. */
    private static JsonObject customerCare(Call c) {
        JsonObject o = ok("Customer care details obtained.");
        JsonArray contacts = new JsonArray();
        for (String[] k : CONTACTS) {
            contacts.add(obj("label", k[0], "value", k[1], "type", k[2], "icon", "", "tint", false));
            String field = switch (k[2]) {
                case "PHONE" -> k[0].startsWith("Toll") ? "tollFreeNumber" : "telephoneNumber";
                case "EMAIL" -> "email";
                case "SMS" -> "sms";
                default -> null;
            };
            if (field != null && !o.has(field)) {
                o.addProperty(field, k[1]);
            }
        }
        o.add("bankContacts", contacts);
        return o;
    }

    /** ActivityLogApi: responses, each a label-to-value object the screen shows as it comes. */
    private static JsonObject activityLog(Call c) {
        Customer cu = c.customer;
        JsonArray list = new JsonArray();
        if (cu.lastLogin != null) {
            list.add(obj("activity", "Login", "date", cu.lastLogin.format(DATE_TIME)));
        }
        JsonObject o = ok("Activity log obtained.");
        o.add("responses", list);
        return o;
    }

    /** ApiModel: the complaint needs its description and the day of the problem. */
    private static JsonObject complain(Call c) {
        c.need("description", "Please describe the problem.");
        c.need("issueDate", "Please enter the date of the problem.");
        return ok("Your complaint has been lodged. The bank will contact you soon.");
    }

    /** ApiModel: a reported problem needs its description and day; one about a transaction (tranId) names it. */
    private static JsonObject reportProblem(Call c) {
        c.need("description", "Please describe the problem.");
        c.need("issueDate", "Please enter the date of the problem.");
        String tranId = c.str("tranId");
        return ok(tranId.isEmpty() ? "Your problem has been reported. The bank will contact you soon."
                : "Your problem with transaction " + tranId + " has been reported. The bank will contact you soon.");
    }

    /** DisputeReportsApi: the reports whose transaction date and report date lie in the two asked ranges. */
    private static JsonObject disputeReports(Call c) {
        LocalDate txnFrom = date(c.need("txnFromDate", "Please select the transaction date range."));
        LocalDate txnTo = date(c.need("txnToDate", "Please select the transaction date range."));
        LocalDate reportFrom = date(c.need("reportFromDate", "Please select the report date range."));
        LocalDate reportTo = date(c.need("reportToDate", "Please select the report date range."));
        if (txnFrom.isAfter(txnTo) || reportFrom.isAfter(reportTo)) {
            throw new Fail("The from date must not be after the to date.");
        }
        JsonArray list = new JsonArray();
        for (Dispute d : DISPUTES.getOrDefault(c.customer.mobile, List.of())) {
            LocalDate txnDate = d.txn().date.toLocalDate();
            if (txnDate.isBefore(txnFrom) || txnDate.isAfter(txnTo)
                    || d.reportDate().isBefore(reportFrom) || d.reportDate().isAfter(reportTo)) continue;
            list.add(obj("tranId", d.txn().id, "description", d.description(), "amount", money(d.txn().amount),
                    "txnDate", d.txn().date.format(DATE_TIME), "reportDate", d.reportDate().toString(),
                    "status", d.status()));
        }
        JsonObject o = ok(list.isEmpty() ? "No dispute reports in these dates." : "Dispute reports obtained.");
        o.add("disputeReports", list);
        return o;
    }
}
