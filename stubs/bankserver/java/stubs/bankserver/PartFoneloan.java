/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P7 (Foneloan v2): whether the customer is registered for Foneloan (FONECREDIT_STATUS), a
 * merchant's buy-now-pay-later product QR (SMART_QR_VERIFICATION names the merchant and product) and
 * the EMI plans offered for its price (FONECREDIT_EMI_PERIODS).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;

import static stubs.bankserver.BankServer.*;

final class PartFoneloan {

    /** Product QRs the merchants issued: QR string, merchant code, merchant name, product code, product, price. */
    private static final String[][] PRODUCT_QRS = {
            {"BNPLQR-MER0002-TV55", "MER0002", "Kathmandu Grocery Store", "TV55", "55-inch LED TV", "60000.00"},
    };

    /** Customers registered for Foneloan, by mobile number. */
    private static final java.util.Set<String> REGISTERED = java.util.Set.of("9800000001");

    /** Months of the plans offered, and the yearly rate of the standard plans (no-cost plans waive it). */
    private static final int[] TENURES = {3, 6, 12};
    private static final BigDecimal YEARLY_RATE = new BigDecimal("12.00");
    /** The latest first-payment date the customer may choose, in days from today. */
    private static final int MAX_DAYS_TO_FIRST_PAYMENT = 45;

    private PartFoneloan() {
    }

    static void register(BankServer s) {
        s.on(BANKSMART, "v2/fonecredit/status", true, c -> { // FONECREDIT_STATUS
            JsonObject o = ok("Foneloan status obtained successfully.");
            o.addProperty("registered", REGISTERED.contains(c.customer.mobile));
            return o;
        });
        s.on(BANKSMART, "v2/qr/payment/validate", true, PartFoneloan::verifyQr); // SMART_QR_VERIFICATION
        s.on(BANKSMART, "v2/fonecredit/emi/periods", true, PartFoneloan::emiPeriods); // FONECREDIT_EMI_PERIODS
    }

    private static String[] product(String qrString) {
        for (String[] p : PRODUCT_QRS) if (p[0].equals(qrString)) return p;
        return null;
    }

    private static String[] product(String merchantCode, String productCode) {
        for (String[] p : PRODUCT_QRS) if (p[1].equals(merchantCode) && p[3].equals(productCode)) return p;
        return null;
    }

    /** A product QR answers with its merchant, product and price (a non-empty productCode marks BNPL). */
    private static JsonObject verifyQr(Call c) {
        String[] p = product(c.need("qrString", "Please scan a valid QR."));
        if (p == null) return fail("1", "This QR is not valid for payment.");
        JsonObject o = ok("QR verified successfully.");
        o.addProperty("merchantCode", p[1]);
        o.addProperty("merchantName", p[2]);
        o.addProperty("productCode", p[3]);
        o.addProperty("amount", p[5]);
        return o;
    }

    /** The plans for the loan amount (a BNPL product's price when one is named): EMI, interest, totals. */
    private static JsonObject emiPeriods(Call c) {
        BigDecimal loan = amount(c.need("loanAmount", "Please enter the loan amount."));
        boolean bnpl = "Y".equalsIgnoreCase(c.str("isBNPLTransaction"));
        String[] p = null;
        if (bnpl) {
            p = product(c.str("merchantCode"), c.str("productCode"));
            if (p == null) return fail("1", "This product is not offered in EMI.");
            if (new BigDecimal(p[5]).compareTo(loan) != 0) return fail("1", "The amount does not match the product's price.");
        }
        JsonObject o = ok("EMI periods obtained successfully.");
        o.addProperty("currencyCode", "NPR");
        JsonArray months = new JsonArray();
        JsonArray standard = new JsonArray();
        JsonArray noCost = new JsonArray();
        for (int n : TENURES) {
            months.add(String.valueOf(n));
            standard.add(tenure(loan, n, false, p));
            noCost.add(tenure(loan, n, true, p));
        }
        o.add("loanTenures", months);
        o.add("loanTenureResponse", standard);
        JsonArray details = new JsonArray();
        if (p != null) {
            details.add(obj("title", "Merchant", "value", p[2]));
            details.add(obj("title", "Product", "value", p[4]));
            details.add(obj("title", "Price", "value", p[5]));
            o.add("noCostEmiOfferDetails", obj("title", "No Cost EMI", "info", "The interest is waived by " + p[2] + ".",
                    "disclaimer", "", "bnplOfferCode", "NCE-" + p[1], "tenures", noCost));
            o.add("standardBnplOfferDetails", obj("title", "Standard EMI", "info", "", "disclaimer", "",
                    "bnplOfferCode", "STD-" + p[1], "tenures", standard));
        }
        o.add("productDetails", details);
        o.addProperty("enableDateRangeOnBnpl", "Y");
        LocalDate last = LocalDate.now().plusDays(MAX_DAYS_TO_FIRST_PAYMENT);
        o.addProperty("maxSelectablePaymentDate",
                String.valueOf(last.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        return o;
    }

    /** One plan: equal monthly instalments at the yearly rate; a no-cost plan discounts the whole interest. */
    private static JsonObject tenure(BigDecimal loan, int months, boolean noCost, String[] product) {
        BigDecimal r = YEARLY_RATE.divide(new BigDecimal("1200"), MathContext.DECIMAL64);
        BigDecimal f = r.add(BigDecimal.ONE).pow(months, MathContext.DECIMAL64);
        BigDecimal emi = loan.multiply(r).multiply(f).divide(f.subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
        BigDecimal interest = emi.multiply(BigDecimal.valueOf(months)).subtract(loan);
        BigDecimal discount = noCost ? interest : BigDecimal.ZERO;
        BigDecimal total = loan.add(interest).subtract(discount);
        return obj("loanTenure", String.valueOf(months), "loanAmount", money(loan),
                "monthlyEMI", money(total.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP)),
                "interestRate", money(YEARLY_RATE), "interestAmount", money(interest),
                "discountAmount", money(discount), "totalPayableAmountOnMaturity", money(total),
                "bnplOfferCode", product == null ? "" : (noCost ? "NCE-" : "STD-") + product[1]);
    }
}
