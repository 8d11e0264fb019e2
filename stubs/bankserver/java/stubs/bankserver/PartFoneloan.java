/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Foneloan v2: whether the customer is registered for Foneloan (FONECREDIT_STATUS) and
 * its settings (FONECREDIT_INITIAL_DATA), a merchant's buy-now-pay-later product QR
 * (SMART_QR_VERIFICATION names the merchant and product; a merchant's smart QR is PartScanPay's), the EMI plans offered for its price
 * (FONECREDIT_EMI_PERIODS), the priced loan with its instalments (FONECREDIT_LOAN_ELIGIBILITY), the
 * CVV request (FONECREDIT_REQUEST_CVV), applying for the priced loan with that CVV
 * (FONECREDIT_APPLY_LOAN) and paying a running loan off early (FONECREDIT_PREPAYMENT_SETTLEMENT).
 * Registering for Foneloan with one of the customer's accounts (FONECREDIT_REGISTER); own customer
 * 9800000601 Sunita Rai / Password@601, not registered yet.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartFoneloan {

    /**
     * Product QRs the merchants issued: QR string, merchant code, merchant name, product code, product, price. The
     * string is an EMV QR with the merchant under tag 26 and the product under tag 62 sub-tag 09 (a Foneloan QR).
     */
    private static final String[][] PRODUCT_QRS = {
            {"00020101021126110107MER00025802NP62080904TV55630412E9", "MER0002", "Kathmandu Grocery Store", "TV55", "55-inch LED TV", "60000.00"},
    };

    /** Customers registered for Foneloan, by mobile number (FONECREDIT_REGISTER adds to them). */
    private static final java.util.Set<String> REGISTERED =
            new java.util.concurrent.ConcurrentSkipListSet<>(java.util.Set.of("9800000001", "9800000340", "9800000341"));
    /** The CVV of each registered customer's Foneloan virtual card, which FONECREDIT_REQUEST_CVV sends by SMS. */
    private static final Map<String, String> CARD_CVVS =
            new ConcurrentHashMap<>(Map.of("9800000001", "101", "9800000340", "340", "9800000341", "341"));
    /** The loan each customer was last priced (FONECREDIT_LOAN_ELIGIBILITY), which FONECREDIT_APPLY_LOAN grants. */
    private static final Map<Customer, JsonObject> PRICED = new ConcurrentHashMap<>();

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
            o.addProperty("registered", registered(c.customer));
            o.add("customerDetails", obj("name", c.customer.name));
            Account a = c.customer.primary();
            o.add("accountDetails", obj("accountNumber", a == null ? "" : a.number,
                    "isEMIEligible", registered(c.customer) ? "Y" : "N"));
            return o;
        });
        s.on(BANKSMART, "v2/qr/payment/validate", true, PartFoneloan::verifyQr); // SMART_QR_VERIFICATION
        s.on(BANKSMART, "v2/fonecredit/emi/periods", true, PartFoneloan::emiPeriods); // FONECREDIT_EMI_PERIODS
        s.on(BANKSMART, "v2/fonecredit/initial/data", true, c -> { // FONECREDIT_INITIAL_DATA
            boolean registered = registered(c.customer);
            JsonObject o = ok("Foneloan settings obtained successfully.");
            o.addProperty("hasEMILoanConfiguration", registered ? "Y" : "N");
            o.addProperty("emiMinimumLoanAmount", money(EMI_MINIMUM_LOAN));
            o.addProperty("allowedPrincipalAmount", money(registered ? CREDIT_LIMIT : BigDecimal.ZERO));
            o.addProperty("customerStage", registered ? "REGISTERED" : "NOT_REGISTERED");
            return o;
        });
        s.on(BANKSMART, "v2/fonecredit/loan/eligibility", true, PartFoneloan::loanEligibility); // FONECREDIT_LOAN_ELIGIBILITY
        s.on(BANKSMART, "v2/fonecredit/request/cvv", true, PartFoneloan::requestCvv); // FONECREDIT_REQUEST_CVV
        s.on(BANKSMART, "v2/fonecredit/prepayment/settlement", true, PartFoneloan::settle); // FONECREDIT_PREPAYMENT_SETTLEMENT
        s.on(BANKSMART, "v2/fonecredit/loan/apply", true, PartFoneloan::apply); // FONECREDIT_APPLY_LOAN
        s.on(BANKSMART, "v2/fonecredit/register", true, PartFoneloan::register); // FONECREDIT_REGISTER
        // The registration test's own customer, not registered for Foneloan yet.
        Customer sunita = new Customer("9800000601", "+977", "Password@601", "6010", "Sunita Rai",
                "sunita.rai@mail.example", "Female", true);
        Account sr = new Account(sunita, "0601100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        sunita.accounts.add(sr);
        s.store.post(sr, true, new BigDecimal("8000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(60));
        s.store.customers.put(sunita.mobile, sunita);
        // The prepayment test's own customers, each with one running Foneloan: Sabina can pay hers off,
        // Sujan's account holds less than his loan's payoff.
        Customer sabina = new Customer("9800000150", "+977", "Password@150", "1505", "Sabina Lama",
                "sabina.lama@mail.example", "Female", true);
        Account sa = new Account(sabina, "1500100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        sabina.accounts.add(sa);
        s.store.post(sa, true, new BigDecimal("50000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(60));
        s.store.customers.put(sabina.mobile, sabina);
        Customer sujan = new Customer("9800000151", "+977", "Password@151", "1515", "Sujan Magar",
                "sujan.magar@mail.example", "Male", true);
        Account su = new Account(sujan, "1510100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        sujan.accounts.add(su);
        s.store.post(su, true, new BigDecimal("2000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(60));
        s.store.customers.put(sujan.mobile, sujan);
        Map<String, Loan> loans = new ConcurrentHashMap<>();
        loans.put("FL-150-0001", new Loan("FL-150-0001", sabina, sa, new BigDecimal("12000.00"), new BigDecimal("150.00")));
        loans.put("FL-151-0001", new Loan("FL-151-0001", sujan, su, new BigDecimal("8000.00"), BigDecimal.ZERO));
        // The loan application test's own customers: Kiran has his whole limit free, Mina's running loan
        // leaves NPR 10,000 of hers.
        for (String[] k : new String[][]{{"9800000340", "Kiran Thapa", "Male"}, {"9800000341", "Mina Gurung", "Female"}}) {
            Customer cu = new Customer(k[0], "+977", "Password@" + k[0].substring(7), "3400", k[1], "", k[2], true);
            Account a = new Account(cu, k[0].substring(7) + "0100000001", "Saving Account", "SAVING",
                    "Kathmandu Main Branch", "001", "6.50", true);
            cu.accounts.add(a);
            s.store.post(a, true, new BigDecimal("5000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(60));
            s.store.customers.put(cu.mobile, cu);
            if (k[0].endsWith("341")) loans.put("FL-341-0001", new Loan("FL-341-0001", cu, a, new BigDecimal("90000.00"), BigDecimal.ZERO));
        }
        LOANS.put(s, loans);
    }

    /** A running Foneloan: what is left to pay (principal and charges) and the discount for paying it off early. */
    static final class Loan {
        final String number;
        final Customer borrower;
        final Account account;
        final BigDecimal outstanding, discount;
        boolean settled;

        Loan(String number, Customer borrower, Account account, BigDecimal outstanding, BigDecimal discount) {
            this.number = number;
            this.borrower = borrower;
            this.account = account;
            this.outstanding = outstanding;
            this.discount = discount;
        }
    }

    /** The running loans of each server, by loan number. */
    private static final Map<BankServer, Map<String, Loan>> LOANS = new ConcurrentHashMap<>();

    /** The most a registered customer may borrow. */
    private static final BigDecimal CREDIT_LIMIT = new BigDecimal("100000.00");
    /** The least a payment paid back in EMIs may borrow. */
    private static final BigDecimal EMI_MINIMUM_LOAN = new BigDecimal("5000.00");
    private static final BigDecimal PROCESSING_FEE_RATE = new BigDecimal("0.50");
    private static final String TERMS = "<p>${bankName} lends you the amount below. You pay back ${totalPayableOnMaturity}"
            + " by ${maturityDate}. ${lateFees}</p>";

    private static boolean registered(Customer cu) {
        return REGISTERED.contains(cu.mobile);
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
        JsonObject smart = p == null ? PartScanPay.verifySmartQr(c) : null; // a merchant's smart QR
        if (smart != null) return smart;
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
        // The end of the last day: the app's hint counts the whole days up to it (MAX_DAYS_TO_FIRST_PAYMENT).
        LocalDate last = LocalDate.now().plusDays(MAX_DAYS_TO_FIRST_PAYMENT);
        o.addProperty("maxSelectablePaymentDate",
                String.valueOf(last.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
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

    /**
     * The loan for the chosen amount and months (a BNPL plan's offer code may waive the interest),
     * first paid on firstPaymentDate (maturityDate for a single repayment): figures, terms and the
     * instalments month by month.
     */
    private static JsonObject loanEligibility(Call c) {
        if (!registered(c.customer)) return fail("1", "You are not registered for Foneloan.");
        BigDecimal loan = amount(c.need("loanAmount", "Please enter the loan amount."));
        if (loan.compareTo(CREDIT_LIMIT) > 0) {
            return fail("1", "You are eligible for a loan of up to NPR " + money(CREDIT_LIMIT) + " only.");
        }
        int months;
        try {
            months = Integer.parseInt(c.need("loanDuration", "Please choose the loan period."));
        } catch (NumberFormatException e) {
            return fail("1", "Please choose the loan period.");
        }
        if (months < 1) return fail("1", "Please choose the loan period.");
        boolean emi = !"N".equalsIgnoreCase(c.str("isEMI"));
        LocalDate first = date(c.need(emi ? "firstPaymentDate" : "maturityDate", "Please select the payback date."));
        if (!first.isAfter(LocalDate.now()) || first.isAfter(LocalDate.now().plusDays(MAX_DAYS_TO_FIRST_PAYMENT))) {
            return fail("1", "Please select a payback date within " + MAX_DAYS_TO_FIRST_PAYMENT + " days from today.");
        }
        boolean noCost = c.str("bnplOfferCode").startsWith("NCE-");
        String[] p = "Y".equalsIgnoreCase(c.str("isBNPLTransaction")) ? product(c.str("merchantCode"), c.str("productCode")) : null;

        BigDecimal r = YEARLY_RATE.divide(new BigDecimal("1200"), MathContext.DECIMAL64);
        BigDecimal f = r.add(BigDecimal.ONE).pow(months, MathContext.DECIMAL64);
        BigDecimal instalment = noCost ? loan.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP)
                : loan.multiply(r).multiply(f).divide(f.subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
        JsonArray rows = new JsonArray();
        BigDecimal balance = loan, interestTotal = BigDecimal.ZERO;
        for (int i = 0; i < months; i++) {
            BigDecimal interest = noCost ? BigDecimal.ZERO : balance.multiply(r).setScale(2, RoundingMode.HALF_UP);
            // The last instalment pays off what is left, so the rounding does not leave a balance.
            BigDecimal principal = i == months - 1 ? balance : instalment.subtract(interest);
            balance = balance.subtract(principal);
            interestTotal = interestTotal.add(interest);
            rows.add(obj("emiDate", first.plusMonths(i).toString(), "principalAmount", money(principal),
                    "interestAmount", money(interest), "emiAmount", money(principal.add(interest)),
                    "endingBalance", money(balance)));
        }
        BigDecimal fee = loan.multiply(PROCESSING_FEE_RATE).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
        BigDecimal total = loan.add(interestTotal);
        String maturity = first.plusMonths(months - 1L).toString();
        String lateFees = "A late instalment is charged 2 % a month on the amount due.";

        JsonObject o = ok("You are eligible for the loan.");
        o.addProperty("currencyCode", "NPR");
        o.addProperty("isEMI", emi ? "Y" : "N");
        o.addProperty("loanAmount", money(loan));
        o.addProperty("loanAmountForEMI", money(loan));
        o.addProperty("eligibleLoanAmount", money(CREDIT_LIMIT));
        o.addProperty("monthlyEMI", money(instalment));
        o.addProperty("totalInterestAmount", money(interestTotal));
        o.addProperty("interestRateRemarks", (noCost ? "0.00" : money(YEARLY_RATE)) + " % a year");
        o.addProperty("processingFee", money(fee));
        o.addProperty("penaltyInterestRate", "2.00 % a month");
        o.addProperty("lateFeeRemarks", lateFees);
        o.addProperty("totalPayableAmount", money(total));
        o.addProperty("maturityDate", maturity);
        o.addProperty("loanApplyDate", LocalDate.now().toString());
        o.add("thirdPartyLoanDetails", obj("currencyCode", "NPR", "eligibleLoanAmount", money(CREDIT_LIMIT),
                "totalPayableAmount", money(total), "depositAmount", money(p != null ? BigDecimal.ZERO : loan.subtract(fee)),
                "maturityDate", maturity, "lateFeeRemarks", lateFees, "loanTermsTemplate", TERMS));
        JsonArray schedules = new JsonArray();
        JsonObject schedule = obj("loanDuration", String.valueOf(months));
        schedule.add("emiLoanScheduleDetails", rows);
        schedules.add(schedule);
        o.add("emiLoanScheduleListDetailList", schedules);
        PRICED.put(c.customer, o);
        if (p != null) {
            o.add("bnplPaymentDetails", obj("paymentTo", p[2], "financedBy", c.store().bankName,
                    "provisionRemark", "The price of " + p[4] + " is paid to " + p[2] + " from your loan."));
        }
        return o;
    }

    /**
     * Registers the customer for Foneloan with one of their own accounts, into which loans are then paid;
     * the Foneloan card gets its CVV (the mobile number's last three digits). A customer registers once.
     */
    private static JsonObject register(Call c) {
        if (registered(c.customer)) return fail("1", "You are already registered for Foneloan.");
        Account a = c.customer.account(c.need("accountNumber", "Please select an account."));
        if (!"ACTIVE".equals(a.status)) return fail("1", "Account " + a.number + " is not active.");
        REGISTERED.add(c.customer.mobile);
        CARD_CVVS.put(c.customer.mobile, c.customer.mobile.substring(7));
        return ok("You are registered for Foneloan. Loans of up to NPR " + money(CREDIT_LIMIT)
                + " will be paid into account " + a.number + ".");
    }

    /** The card verification code for the loan goes to the customer's registered mobile number. */
    private static JsonObject requestCvv(Call c) {
        if (!registered(c.customer)) return fail("1", "You are not registered for Foneloan.");
        return ok("The CVV has been sent to " + c.customer.mobile.substring(0, 3) + "*****"
                + c.customer.mobile.substring(8) + ".");
    }

    /**
     * Grants the loan the customer was last priced, with the CVV of the Foneloan card: a wrong CVV may be
     * tried again (code 1); a loan above what the credit limit has left after the running loans is refused
     * as insufficient (code 51). The amount to deposit (the loan less the fee, none when it pays a
     * merchant) goes to the customer's primary account.
     */
    private static JsonObject apply(Call c) {
        if (!registered(c.customer)) return fail("2", "You are not registered for Foneloan.");
        if (!c.need("cvv", "Please enter the CVV.").equals(CARD_CVVS.get(c.customer.mobile))) {
            return fail("1", "The CVV is incorrect. Please enter the CVV sent to your mobile number.");
        }
        JsonObject priced = PRICED.remove(c.customer);
        if (priced == null) return fail("2", "Please check your eligibility for the loan first.");
        Map<String, Loan> loans = LOANS.get(c.server);
        synchronized (loans) {
            BigDecimal left = CREDIT_LIMIT;
            for (Loan l : loans.values()) if (l.borrower == c.customer && !l.settled) left = left.subtract(l.outstanding);
            BigDecimal amount = priced.get("loanAmount").getAsBigDecimal();
            if (amount.compareTo(left) > 0) {
                return fail("51", "Your Foneloan limit has NPR " + money(left.max(BigDecimal.ZERO))
                        + " left, less than the NPR " + money(amount) + " you applied for.");
            }
            String number = "FL-" + c.customer.mobile.substring(7) + "-" + String.format("%04d", loans.size() + 1);
            loans.put(number, new Loan(number, c.customer, c.customer.primary(),
                    priced.get("totalPayableAmount").getAsBigDecimal(), BigDecimal.ZERO));
            BigDecimal deposit = priced.getAsJsonObject("thirdPartyLoanDetails").get("depositAmount").getAsBigDecimal();
            if (deposit.signum() > 0) {
                c.store().post(c.customer.primary(), true, deposit, "Foneloan " + number, LocalDateTime.now().withNano(0));
            }
            return ok("Your loan " + number + " of NPR " + money(amount) + " is granted"
                    + (deposit.signum() > 0 ? "; NPR " + money(deposit) + " was deposited to account " + c.customer.primary().number : "")
                    + ". Pay it back by " + priced.get("maturityDate").getAsString() + ".");
        }
    }

    /**
     * Pays a running loan off from its account after the transaction PIN: the outstanding amount less
     * the early-payment discount. Too little balance answers code 51 (insufficient funds).
     */
    private static JsonObject settle(Call c) {
        Loan loan = LOANS.getOrDefault(c.server, Map.of()).get(c.need("loanNumber", "Loan not found."));
        if (loan == null || loan.borrower != c.customer) return fail("1", "Loan not found.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        synchronized (loan) {
            if (loan.settled) {
                JsonObject o = fail("1", "Loan " + loan.number + " is already settled.");
                o.addProperty("title", "Settlement failed");
                return o;
            }
            BigDecimal payoff = loan.outstanding.subtract(loan.discount);
            if (loan.account.balance.compareTo(payoff) < 0) {
                JsonObject o = fail("51", "Your account " + loan.account.number + " holds less than NPR " + money(payoff)
                        + ". Please deposit the amount and try again.");
                o.addProperty("title", "Insufficient balance");
                o.addProperty("loanNumber", loan.number);
                return o;
            }
            c.store().post(loan.account, false, payoff, "Foneloan " + loan.number + " settlement",
                    LocalDateTime.now().withNano(0));
            loan.settled = true;
            JsonObject o = ok("NPR " + money(payoff) + " was paid from account " + loan.account.number
                    + " and loan " + loan.number + " is closed.");
            o.addProperty("title", "Loan settled");
            o.addProperty("loanNumber", loan.number);
            return o;
        }
    }
}
