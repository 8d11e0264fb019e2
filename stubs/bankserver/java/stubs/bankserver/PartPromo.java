/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P7 (offers) for the login tabs: the product offer banners, one offer's details and the
 * customer's interest in an offer; and scan to pay: the merchant lookup behind a scanned EMV QR and
 * its payment from the payer's account, with or without login.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartPromo {

    /** The stand-in's offers: id, group, name, short description, description, button, KYC warning. */
    private static final String[][] OFFERS = {
            {"1", "SAVINGS", "Premium Saving Account", "Higher interest on a monthly average balance.",
                    "Earn more on your savings with a monthly average balance of 25,000 or more.", "Open Account", "N"},
            {"2", "SAVINGS", "Youth Saving Account", "Zero balance account for 16 to 25 year olds.",
                    "No minimum balance, a free debit card and mobile banking for young customers.", "Open Account", "N"},
            {"3", "LOAN", "Home Loan", "Own your home with flexible tenures up to 25 years.",
                    "Finance up to 70% of the property value, with tenures up to 25 years.", "I'm Interested", "Y"},
    };

    /** Merchants a QR can name (EMV tag 26, sub-tag 01): code, name, settlement account. */
    private static final String[][] MERCHANTS = {
            {"MER0001", "Himalayan Java Coffee", "0990100000001"},
            {"MER0002", "Kathmandu Grocery Store", "0990100000002"},
    };

    /** QR payments verified and not yet paid or cancelled, per server: qrRequestId -> merchant code. */
    private static final Map<BankServer, Map<String, String>> OPEN_QR = new ConcurrentHashMap<>();

    /** The amount (tag 54) of each open QR payment that carries one, per server: qrRequestId -> amount. */
    private static final Map<BankServer, Map<String, BigDecimal>> QR_AMOUNT = new ConcurrentHashMap<>();

    /** Interests already recorded, per server: customer mobile + "/" + offer id. */
    private static final Map<BankServer, Set<String>> INTERESTS = new ConcurrentHashMap<>();

    private PartPromo() {
    }

    static void register(BankServer s) {
        s.on(BANKSMART, "v2/main/banners", false, PartPromo::banners); // OFFER_IMAGE
        s.on(BANKSMART, "v2/main/banners/detail", false, PartPromo::bannerDetail); // BANNER_SPECIFIC_ITEM
        s.on(BANKSMART, "v2/product/interest", false, PartPromo::interested); // OFFER_INTERESTED
        s.on(BANKSMART, "v2/convergent/mobile/convergentQrVerification", false, PartPromo::verifyQr); // SCAN_PAY_VERIFY_QR_V2
        s.on(BANKSMART, "v2/convergent/mobile/payment/cancel", false, PartPromo::cancelQr); // SCAN_PAY_CANCEL_PAYMENT_V2
        // SCAN_PAY_MAKE_PAYMENT_V2 and SCAN_PAY_MAKE_PAYMENT_WITHOUT_LOGIN_V2 share this path.
        s.on(BANKSMART, "v2/convergent/mobile/payment", false, PartPromo::payQr);
    }

    private static JsonObject offerJson(Call c, String[] offer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", offer[0]);
        o.addProperty("name", offer[2]);
        o.addProperty("shortDescription", "<p>" + offer[3] + "</p>");
        o.addProperty("description", offer[4]);
        o.addProperty("mobileImagePath", iconUrl(c.serverUrl, "offer_" + offer[0]));
        o.addProperty("webImagePath", iconUrl(c.serverUrl, "offer_" + offer[0]));
        o.addProperty("actionButtonName", offer[5]);
        o.addProperty("navigationUrl", "");
        o.addProperty("showKycNotVerified", "Y".equals(offer[6]) && c.customer != null && c.customer.accounts.isEmpty());
        return o;
    }

    /** The offers grouped by type, in the order the groups first appear. */
    private static JsonObject banners(Call c) {
        JsonObject o = ok("Products obtained.");
        JsonArray groups = new JsonArray();
        for (String[] offer : OFFERS) {
            JsonObject group = null;
            for (var g : groups) {
                if (g.getAsJsonObject().get("code").getAsString().equals(offer[1])) group = g.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("code", offer[1]);
                group.addProperty("type", offer[1].charAt(0) + offer[1].substring(1).toLowerCase());
                group.add("offers", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("offers").add(offerJson(c, offer));
        }
        o.add("products", groups);
        return o;
    }

    private static String[] offer(String id) {
        for (String[] offer : OFFERS) {
            if (offer[0].equals(id)) return offer;
        }
        throw new Fail("The offer is no longer available.");
    }

    private static JsonObject bannerDetail(Call c) {
        String[] offer = offer(c.need("offerId", "Please select an offer."));
        JsonObject o = ok("Offer details obtained.");
        o.add("data", offerJson(c, offer));
        return o;
    }

    /** Needs a logged-in customer; each customer can show interest in an offer once. */
    private static JsonObject interested(Call c) {
        String[] offer = offer(c.need("productId", "Please select an offer."));
        if (c.customer == null) throw new Fail("Please login to show your interest in " + offer[2] + ".");
        Set<String> done = INTERESTS.computeIfAbsent(c.server, k -> ConcurrentHashMap.newKeySet());
        if (!done.add(c.customer.mobile + "/" + offer[0])) {
            throw new Fail("You have already shown interest in " + offer[2] + ". The bank will contact you soon.");
        }
        return ok("Thank you for your interest in " + offer[2] + ". The bank will contact you within two working days.");
    }

    /** Top-level EMV tags of a QR; Fail when the text is not EMV. */
    private static Map<String, String> emv(String text) {
        Map<String, String> tags = tlv(text);
        if (!"01".equals(tags.get("00"))) throw new Fail("Invalid QR code.");
        return tags;
    }

    /** EMV tags: 2-digit id, 2-digit length, value; Fail when they are broken. */
    private static Map<String, String> tlv(String text) {
        Map<String, String> tags = new java.util.LinkedHashMap<>();
        int i = 0;
        try {
            while (i < text.length()) {
                int length = Integer.parseInt(text.substring(i + 2, i + 4));
                tags.put(text.substring(i, i + 2), text.substring(i + 4, i + 4 + length));
                i += 4 + length;
            }
        } catch (RuntimeException e) {
            throw new Fail("Invalid QR code.");
        }
        return tags;
    }

    /**
     * The merchant behind a Fonepay EMV QR (qrString): qrInfo as a JSON string; a QR without an
     * amount (tag 54) is OFFLINE, so the payer enters the amount.
     */
    private static JsonObject verifyQr(Call c) {
        Map<String, String> tags = emv(c.need("qrString", "Please scan a QR code."));
        String code = tags.containsKey("26") ? tlv(tags.get("26")).getOrDefault("01", "") : "";
        String[] merchant = null;
        for (String[] m : MERCHANTS) if (m[0].equals(code)) merchant = m;
        if (merchant == null) throw new Fail("The merchant of this QR is not registered.");
        String requestId = "QR" + System.nanoTime();
        OPEN_QR.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(requestId, merchant[0]);
        JsonObject info = new JsonObject();
        info.addProperty("merchantCode", merchant[0]);
        info.addProperty("merchantName", merchant[1]);
        info.addProperty("qrRequestId", requestId);
        info.addProperty("qrType", tags.containsKey("54") ? "ONLINE" : "OFFLINE");
        if (tags.containsKey("54")) {
            QR_AMOUNT.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).put(requestId, amount(tags.get("54")));
            info.addProperty("amount", money(amount(tags.get("54"))));
            info.addProperty("totalCalculatedAmount", money(amount(tags.get("54"))));
        }
        info.addProperty("transactionCurrency", "NPR");
        info.addProperty("remarks1", tags.getOrDefault("62", ""));
        JsonObject o = ok("QR verified.");
        o.addProperty("qrInfo", info.toString());
        o.addProperty("accountNumber", merchant[2]);
        o.add("consent", obj("status", "", "message", "", "txnAuth", "", "consentCode", "", "country", ""));
        return o;
    }

    /** Drops a verified, unpaid QR payment (qrRequestId). */
    private static JsonObject cancelQr(Call c) {
        String requestId = c.need("qrRequestId", "No QR payment to cancel.");
        Map<String, String> open = OPEN_QR.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        if (open.remove(requestId) == null) throw new Fail("The QR payment has already been completed or cancelled.");
        QR_AMOUNT.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).remove(requestId);
        return ok("The QR payment has been cancelled.");
    }

    /**
     * Pays a verified QR (qrRequestId). The payer is the logged-in customer or, without login, the
     * customer this device is registered to (deviceId, else the x-device-id header); txnPin must be
     * the payer's transaction PIN. The money leaves the payer's account named in the request
     * (accountNumber, else receiverAccountNumber) or the primary one. The amount is the QR's own;
     * an OFFLINE QR has none, so the payer's extraAmount is used. Answers with a receipt.
     */
    private static JsonObject payQr(Call c) {
        String requestId = c.need("qrRequestId", "Please scan the QR code again.");
        Map<String, String> open = OPEN_QR.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>());
        String merchantCode = open.get(requestId);
        if (merchantCode == null) throw new Fail("The QR payment has already been completed or cancelled.");
        String[] merchant = null;
        for (String[] m : MERCHANTS) if (m[0].equals(merchantCode)) merchant = m;
        Customer payer = c.customer;
        if (payer == null) {
            String device = c.str("deviceId").isEmpty() ? c.deviceHeader : c.str("deviceId");
            for (Customer cu : c.store().customers.values()) {
                if (cu.active && !device.isEmpty() && cu.deviceIds.contains(device)) payer = cu;
            }
        }
        if (payer == null) throw new Fail("This device is not registered for mobile banking. Please login to pay.");
        if (!c.str("txnPin").equals(payer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
        Account from = null;
        for (String key : new String[]{"accountNumber", "receiverAccountNumber"}) {
            for (Account a : payer.accounts) if (a.number.equals(c.str(key)) && from == null) from = a;
        }
        if (from == null) from = payer.primary();
        if (from == null) throw new Fail("You have no account to pay from.");
        BigDecimal qrAmount = QR_AMOUNT.computeIfAbsent(c.server, k -> new ConcurrentHashMap<>()).get(requestId);
        BigDecimal amount = qrAmount != null ? qrAmount : amount(c.need("extraAmount", "Please enter the amount."));
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Txn t = c.store().post(from, false, amount, "QR payment to " + merchant[1], now);
        Account settlement = c.store().account(merchant[2]);
        if (settlement != null) c.store().post(settlement, true, amount, "QR payment from " + from.number, now);
        open.remove(requestId);
        QR_AMOUNT.get(c.server).remove(requestId);
        JsonObject o = ok("NPR " + money(amount) + " paid to " + merchant[1] + ". Reference " + t.id + ".");
        JsonArray invoice = new JsonArray();
        invoice.add(obj("paramKey", "Merchant", "paramValue", merchant[1]));
        invoice.add(obj("paramKey", "Amount", "paramValue", "NPR " + money(amount)));
        invoice.add(obj("paramKey", "Account Number", "paramValue", from.number));
        invoice.add(obj("paramKey", "Remarks", "paramValue", c.str("remark1")));
        invoice.add(obj("paramKey", "Reference", "paramValue", t.id));
        invoice.add(obj("paramKey", "Date", "paramValue", t.date.format(DATE_TIME)));
        o.add("invoice", invoice);
        return o;
    }
}
