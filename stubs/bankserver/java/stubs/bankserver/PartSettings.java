/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P8, settings (J141): the customer's activity log (ACTIVITY_DEVICE_LOG). The store keeps only the
 * latest login of each customer, so the log lists that login.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.bankserver.BankServer.*;

final class PartSettings {

    private PartSettings() {
    }

    static void register(BankServer s) {
        s.on(BANKSMART, "v2/login/activity/logs", true, PartSettings::activityLog); // ACTIVITY_DEVICE_LOG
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
}
