/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P4, my accounts (J55): the retirement-fund accounts shown as a row of the account page
 * (RETIREMENT_FUND_ACCOUNT_LIST) and one such account's details (RETIREMENT_FUND_ACCOUNT_DETAIL); the
 * recurring deposit accounts (RECURRING_DEPOSIT_INQUIRY, J58).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.*;

final class PartAccounts {

    /** One retirement-fund account, as RetirementFundAccountInformation reads it. */
    record Fund(String number, String name, String company, String productType, String type, String typeCode,
                String totalDeposit, String accruedInterest, String interestRate, String openDate) {
    }

    /** One recurring deposit account, as RecurringDepositInformation reads it. */
    record Deposit(String number, String name, String scheme, String branch) {
    }

    /** The recurring deposit accounts of each customer, by mobile number. */
    private final Map<String, List<Deposit>> deposits = new ConcurrentHashMap<>();

    /** The retirement-fund accounts of each customer, by mobile number; the store's accounts are bank accounts only. */
    private final Map<String, List<Fund>> funds = new ConcurrentHashMap<>();

    private PartAccounts() {
    }

    static void register(BankServer s) {
        PartAccounts part = new PartAccounts();
        part.funds.put("9800000001", new ArrayList<>(List.of(
                new Fund("RF0010000001", "Sita Sharma", "Sample Bank Ltd", "Employee Provident Fund",
                        "Retirement Fund", "RF", "240000.00", "12850.40", "8.00", "2019-07-16"))));
        s.on(MIDDLEWARE, "v2/retirement/account/list", true, part::list); // RETIREMENT_FUND_ACCOUNT_LIST
        s.on(MIDDLEWARE, "v2/retirement/account/detail", true, part::detail); // RETIREMENT_FUND_ACCOUNT_DETAIL
        part.deposits.put("9800000001", new ArrayList<>(List.of(
                new Deposit("RD0010000001", "Sita Sharma", "Recurring Saving Scheme", "Kathmandu Main Branch"))));
        s.on(MIDDLEWARE, "v2/recurring/deposit/details", true, part::recurring); // RECURRING_DEPOSIT_INQUIRY
    }

    /** hasRetirementFund is "Y" only when the customer holds at least one such account. */
    private JsonObject list(Call c) {
        List<Fund> own = funds.getOrDefault(c.customer.mobile, List.of());
        JsonObject o = ok(own.isEmpty() ? "You have no retirement fund account." : "Retirement fund accounts obtained.");
        o.addProperty("hasRetirementFund", own.isEmpty() ? "N" : "Y");
        JsonArray list = new JsonArray();
        for (Fund f : own) {
            list.add(obj("accountNumber", f.number(), "accountName", f.name(), "companyName", f.company(),
                    "productType", f.productType(), "accountType", f.type(), "accountTypeCode", f.typeCode()));
        }
        o.add("accountList", list);
        return o;
    }

    /** The asked account (accountNumber, accountTypeCode) of the customer; another's number is refused. */
    private JsonObject detail(Call c) {
        String number = c.need("accountNumber", "Please select an account.");
        Fund f = null;
        for (Fund each : funds.getOrDefault(c.customer.mobile, List.of())) {
            if (each.number().equals(number)) f = each;
        }
        if (f == null) throw new Fail("You have no retirement fund account " + number + ".");
        JsonObject o = ok("Retirement fund account details obtained.");
        o.addProperty("hasRetirementFund", "Y");
        o.add("accountDetail", obj("accountNumber", f.number(), "accountName", f.name(), "companyName", f.company(),
                "productType", f.productType(), "accountType", f.type(), "accountTypeCode", f.typeCode(),
                "currencyCode", "NPR", "interestRate", f.interestRate(), "totalDeposit", f.totalDeposit(),
                "accruedInterest", f.accruedInterest(), "loanOpenDate", f.openDate(), "grantedAmount", "",
                "maturityDate", "", "settlementAmount", "", "loanOutstanding", ""));
        return o;
    }

    /** The customer's recurring deposits (recurringDeposits of MyAccounts); none is an empty list, not a failure. */
    private JsonObject recurring(Call c) {
        List<Deposit> own = deposits.getOrDefault(c.customer.mobile, List.of());
        JsonObject o = ok(own.isEmpty() ? "You have no recurring deposit account." : "Recurring deposit accounts obtained.");
        JsonArray list = new JsonArray();
        for (Deposit d : own) {
            list.add(obj("accountNumber", d.number(), "accountName", d.name(), "accountSchemeName", d.scheme(),
                    "branchName", d.branch()));
        }
        o.add("recurringDeposits", list);
        return o;
    }
}
