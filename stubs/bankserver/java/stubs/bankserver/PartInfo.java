/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Market information: the bank's share on the day's market (STOCK) and its
 * foreign exchange rate (FOREX), public.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.bankserver.BankServer.*;

final class PartInfo {

    private PartInfo() {
    }

    /** The bank's share of the day (NPR): maximum, minimum, closing and last traded price. */
    private static final String[][] STOCKS = {
            {"545.00", "530.10", "541.20", "540.00"},
    };

    /** The bank's foreign exchange rate: one unit of the foreign currency in the local one. */
    private static final String[] FOREX = {"USD", "NPR", "133.50"};

    static void register(BankServer s) {
        s.on(MIDDLEWARE, "v2/stocks/details", false, c -> { // STOCK
            JsonObject o = ok("Stock details obtained.");
            JsonArray list = new JsonArray();
            for (String[] r : STOCKS) {
                list.add(obj("maximumRate", r[0], "minimumRate", r[1], "closingRate", r[2], "tradedRate", r[3]));
            }
            o.add("stock", list);
            return o;
        });
        s.on(MIDDLEWARE, "v2/forex/details", false, c -> { // FOREX
            JsonObject o = ok("Exchange rate obtained.");
            o.addProperty("fromCurrencyCode", FOREX[0]);
            o.addProperty("toCurrencyCode", FOREX[1]);
            o.addProperty("exchangeRate", FOREX[2]);
            return o;
        });
    }
}
