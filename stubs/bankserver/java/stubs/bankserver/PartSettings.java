/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P8, settings (J141): the customer's activity log (ACTIVITY_DEVICE_LOG). The store keeps only the
 * latest login of each customer, so the log lists that login.
 * (J139): the bank's contact channels (CUSTOMER_CARE), public.
 * (J138): a customer's complaint (CMP), lodged when it says what went wrong and on which day.
 * Report a problem (REPORT_PROBLEM): the same needs; a report about a transaction names it.
 * (J142): the bank's video tutorials (VIDEO_TUTORIAL), a public file under the base URL.
 * (J99): the interbank transfer charge slabs (CIPS_CHARGE), for a logged-in customer.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
    private static final String[][] CHARGE_SLABS = {
            {"0.00", "500.00", "2.00"},
            {"500.01", "5000.00", "5.00"},
            {"5000.01", "50000.00", "10.00"},
            {"50000.01", "", "15.00"},
    };

    static void register(BankServer s) {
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
}
