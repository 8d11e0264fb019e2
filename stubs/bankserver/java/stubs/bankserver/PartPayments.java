/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P4 (search and menus): the payable merchants by group (MERCHANT), the Fonepay hub's
 * categories (FONEPAY_CATEGORIES) and its page with a one-time user token (FONEPAY_USER_TOKEN),
 * the merchant categories payable before login (public menu group LOGIN_PAYMENT_MENU) and the
 * transaction limits of a service with what the customer has used of them (TLI).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.util.Locale;
import java.util.UUID;

import static stubs.bankserver.BankServer.*;

final class PartPayments {

    /** Merchant groups: group code, group name, then "CODE=Name" per merchant. */
    private static final String[][] GROUPS = {
            {"ELECTRICITY", "Electricity", "NEA=Nepal Electricity Authority"},
            {"WATER", "Water", "KHANEPANI=Khanepani", "NWSC=Nepal Water Supply Corporation"},
            {"INTERNET", "Internet", "WORLDLINK=Worldlink", "VIANET=Vianet", "SUBISU=Subisu"},
            {"TV", "Television", "DISH_HOME_TV=DishHome TV", "SIMTV=Sim TV"},
            {"INSURANCE", "Insurance", "NLIC=Nepal Life Insurance", "LICN=Life Insurance Corporation Nepal"},
    };

    /** Fonepay hub categories: code, name. */
    private static final String[][] CATEGORIES = {
            {"ELECTRICITY", "Electricity"}, {"WATER", "Water"}, {"INTERNET", "Internet"}, {"EDUCATION", "Education"},
    };

    /**
     * Transaction limits per service code: per transaction, minimum per transaction, per day,
     * transactions per day, per month.
     */
    private static final String[][] LIMITS = {
            {"FT", "200000", "10", "500000", "20", "2000000"},
            {"FT_SELF", "500000", "10", "1000000", "30", "5000000"},
            {"MBTOPUP", "5000", "10", "25000", "10", "100000"},
    };

    private PartPayments() {
    }

    static void register(BankServer s) {
        // Merchant categories payable before login: each opens the category's merchant page in the
        // web view ("CODE=Name=link"; a link starting with "/" is on this server).
        s.store.menus.add(new Menu("LOGIN_PAYMENT_CATEGORIES", "Pay Merchants", "LOGIN_PAYMENT_MENU", "D", true,
                "ELECTRICITY=Electricity=/fonepay/hub/electricity", "WATER=Water=/fonepay/hub/water",
                "INTERNET=Internet=/fonepay/hub/internet", "EDUCATION=Education=/fonepay/hub/education"));
        s.on(BANKSMART, "v2/feature/transaction/limits", true, PartPayments::limits); // TLI
        s.on(BANKSMART, "v2/merchants", true, c -> { // MERCHANT
            JsonArray groups = new JsonArray();
            for (String[] g : GROUPS) {
                JsonArray merchants = new JsonArray();
                for (int i = 2; i < g.length; i++) {
                    String[] cn = g[i].split("=", 2);
                    merchants.add(obj("code", cn[0], "name", cn[1], "description", g[1],
                            "icon", iconUrl(c.serverUrl, cn[0]), "featureCode", cn[0], "payableLimitType", "A"));
                }
                groups.add(obj("code", g[0], "name", g[1], "merchants", merchants));
            }
            var o = ok("Merchants obtained.");
            o.add("merchantGroups", groups);
            return o;
        });
        s.on(BANKSMART, "v2/fonepay/hub/merchant/categories", false, c -> { // FONEPAY_CATEGORIES (also shown before login)
            JsonArray list = new JsonArray();
            for (String[] g : CATEGORIES) {
                list.add(obj("name", g[1], "code", g[0], "navLink", "/" + g[0].toLowerCase(), "serviceCode", g[0],
                        "menuType", "FP", "icon", iconUrl(c.serverUrl, g[0])));
            }
            var o = ok("Fonepay merchant categories obtained.");
            o.add("categories", list);
            return o;
        });
        s.on(BANKSMART, "v2/fonepay/hub/url", true, c -> { // FONEPAY_USER_TOKEN
            String code = c.need("code", "Please select a service.");
            String link = c.str("navLink");
            var o = ok("Fonepay user token obtained.");
            o.addProperty("pathUrl", c.serverUrl + "/fonepay/hub/" + code.toLowerCase()
                    + (link.isEmpty() || link.equals("/") ? "" : link.startsWith("/") ? link : "/" + link)
                    + "?token=" + UUID.randomUUID());
            return o;
        });
    }

    /**
     * The limits of the service asked for ("code") and what the customer has used of them: the
     * count and sum of today's debits and the sum of this month's debits on all their accounts.
     */
    private static com.google.gson.JsonObject limits(Call c) {
        String code = c.need("code", "Please select a service.");
        String[] limit = null;
        for (String[] l : LIMITS) if (l[0].equalsIgnoreCase(code)) limit = l;
        if (limit == null) return fail("TLI", "No transaction limits are set for this service.");
        LocalDate today = LocalDate.now();
        int countToday = 0;
        BigDecimal usedToday = BigDecimal.ZERO, usedMonth = BigDecimal.ZERO;
        for (Account a : c.customer.accounts) {
            for (Txn t : a.txns) {
                if (t.credit) continue;
                LocalDate day = t.date.toLocalDate();
                if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) usedMonth = usedMonth.add(t.amount);
                if (day.equals(today)) {
                    countToday++;
                    usedToday = usedToday.add(t.amount);
                }
            }
        }
        DecimalFormat grouped = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        var o = ok("Transaction limits obtained.");
        o.add("details", obj("perTxnAmount", grouped.format(new BigDecimal(limit[1])),
                "minimumAmountPerTxn", grouped.format(new BigDecimal(limit[2])),
                "perDayTxnAmount", grouped.format(new BigDecimal(limit[3])), "avlTxnAmount", grouped.format(usedToday),
                "perDayTxnCount", Integer.parseInt(limit[4]), "avlTxnCount", countToday,
                "monthlyTxnAmount", grouped.format(new BigDecimal(limit[5])), "avlMonthlyTxnAmount", grouped.format(usedMonth)));
        return o;
    }
}
