/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P4 (search and menus): the payable merchants by group (MERCHANT), the Fonepay hub's
 * categories (FONEPAY_CATEGORIES) and its page with a one-time user token (FONEPAY_USER_TOKEN).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;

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

    private PartPayments() {
    }

    static void register(BankServer s) {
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
}
