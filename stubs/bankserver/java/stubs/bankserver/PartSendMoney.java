/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Sending money to others: the banks a transfer reaches (Fonepay's list, the mobile-number
 * list, connectIPS' list), transfers to another account of this bank (ATAT), to another bank (IBFT), to
 * a mobile number (FTM, IBFTM), through connectIPS (CIPS) and NPS, and to a wallet account of this bank
 * (WT), each booked first and then sent with the transaction PIN; saving a recipient; the scheduled
 * transfers; the transfers a customer sent (FUND_TRANSFER_HISTORY). The sender pays the amount and the
 * charge (interbank, NPS and connectIPS transfers, by PartSettings' slabs); the receiver is a customer
 * of this bank, or an account this server keeps for each other bank, and is credited.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.bankserver.BankServer.*;

final class PartSendMoney {

    private PartSendMoney() {
    }

    /** The other banks a transfer reaches: code, name. */
    private static final String[][] OTHER_BANKS = {{"OTHERBANK", "Other Bank"}, {"HIMBANK", "Himal Bank"}};

    /** An account at another bank: its bank, number, holder and registered mobile number; its balance moves. */
    private static final class OtherAccount {
        final String bank, number, holder, mobile;
        BigDecimal balance = BigDecimal.ZERO;

        OtherAccount(String bank, String number, String holder, String mobile) {
            this.bank = bank;
            this.number = number;
            this.holder = holder;
            this.mobile = mobile;
        }
    }

    private static final List<OtherAccount> OTHER_ACCOUNTS = List.of(
            new OtherAccount("OTHERBANK", "7770100000123", "Gita Rai", "9811111111"),
            new OtherAccount("OTHERBANK", "7770100000456", "Hari Karki", "9811111112"),
            new OtherAccount("HIMBANK", "8880100000001", "Maya Tamang", "9822222222"));

    /** A booked transfer: the receiver is an account of this bank (to) or of another bank (other). */
    private record Transfer(Customer customer, String kind, Account from, Account to, OtherAccount other,
                            String receiver, String receiverId, String bankName, BigDecimal amount,
                            BigDecimal charge) {
    }

    private static final Map<String, Transfer> transfers = new ConcurrentHashMap<>();
    private static final AtomicLong nextId = new AtomicLong(1);

    /** A scheduled transfer: receiver, account, amount, how often, days until the next payment. */
    private record Schedule(String receiver, String account, String amount, String type, int inDays) {
    }

    /** Scheduled transfers, by customer mobile number. */
    private static final Map<String, List<Schedule>> schedules = new ConcurrentHashMap<>();

    /** A transfer sent: its debit and what was booked. */
    private record Sent(Txn debit, Transfer transfer) {
    }

    /** The transfers each customer sent, oldest first. */
    private static final Map<Customer, List<Sent>> history = new ConcurrentHashMap<>();

    static void register(BankServer s) {
        // The send-money tests' own customers: Binod sends, Kamala receives (also by her mobile number),
        // Dipak saves recipients.
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String[][] people = {
                {"9800000901", "Password@901", "9011", "Binod Adhikari", "9010100000001", "100000.00"},
                {"9800000902", "Password@902", "9022", "Kamala Gurung", "9020100000001", "5000.00"},
                {"9800000903", "Password@903", "9033", "Dipak Rai", "9030100000001", "10000.00"},
        };
        for (String[] p : people) {
            Customer cu = new Customer(p[0], "+977", p[1], p[2], p[3],
                    p[3].toLowerCase().replace(' ', '.') + "@mail.example", "", true);
            Account a = new Account(cu, p[4], "Saving Account", "SAVING", "Kathmandu Main Branch", "001", "6.50", true);
            cu.accounts.add(a);
            s.store.post(a, true, new BigDecimal(p[5]), "Opening deposit", now.minusDays(15));
            s.store.customers.put(cu.mobile, cu);
        }
        // The wallet and history tests' own customers: Nabin holds a wallet account, Sarita sends to it, Prakash
        // has sent to it before; Gopal sends through NPS.
        String[][] more = {
                {"9800001201", "Password@1201", "1211", "Nabin Shrestha", "1201000000001", "500.00", "WALLET"},
                {"9800001202", "Password@1202", "1222", "Sarita Lama", "1202100000001", "20000.00", "SAVING"},
                {"9800001203", "Password@1203", "1233", "Prakash Karki", "1203100000001", "20000.00", "SAVING"},
                {"9800001204", "Password@1204", "1244", "Gopal Oli", "1204100000001", "30000.00", "SAVING"},
        };
        for (String[] p : more) {
            Customer cu = new Customer(p[0], "+977", p[1], p[2], p[3],
                    p[3].toLowerCase().replace(' ', '.') + "@mail.example", "", true);
            Account a = new Account(cu, p[4], p[6].equals("WALLET") ? "Wallet Account" : "Saving Account", p[6],
                    "Kathmandu Main Branch", "001", "6.50", true);
            cu.accounts.add(a);
            s.store.post(a, true, new BigDecimal(p[5]), "Opening deposit", now.minusDays(15));
            s.store.customers.put(cu.mobile, cu);
        }
        Customer prakash = s.store.customer("9800001203");
        Account nabinWallet = s.store.account("1201000000001");
        send(s.store, new Transfer(prakash, "WT", prakash.primary(), nabinWallet, null, nabinWallet.holder.name,
                nabinWallet.number, s.store.bankName, new BigDecimal("750.00"), BigDecimal.ZERO));
        // Sita pays her rent to Ram each month and a saving into Gita's account each week.
        schedules.put("9800000001", List.of(
                new Schedule("Ram Thapa", "0020100000001", "5000.00", "Monthly", 12),
                new Schedule("Gita Rai", "7770100000123", "500.00", "Weekly", 3)));

        s.on(BANKSMART, "v2/ibft/banks", false, c -> banks(c, "bankCode")); // FPBL
        s.on(BANKSMART, "v2/send/money/banks", false, c -> banks(c, "bankCode")); // FTMIBFTBANKS
        s.on(BANKSMART, "ips/banks", true, c -> banks(c, "bankId")); // CIPS_BANK_LIST
        s.on(BANKSMART, "v2/book/interbank/transfer", true, c -> book(c, "IBFT")); // BOOK_IBFT
        s.on(BANKSMART, "v2/interbank/transfer", true, PartSendMoney::pay); // IBFT
        s.on(BANKSMART, "v2/send/money/book/transfer", true, c -> book(c, "FTM")); // BOOK_FTM
        s.on(BANKSMART, "v2/send/money/transfer", true, PartSendMoney::pay); // FTM, IBFTM
        s.on(BANKSMART, "v2/book/ips/transfer", true, c -> book(c, "CIPS")); // CIPS_BOOK_PAYMENT
        s.on(BANKSMART, "v2/ips/transfer", true, PartSendMoney::pay); // CIPS_TRANSFER
        s.on(BANKSMART, "v2/nps/banks", true, c -> banks(c, "bankCode")); // NPS_BANKS_USING_ACCOUNT_NUMBER
        s.on(BANKSMART, "v2/book/nps/transfer", true, c -> book(c, "NPS")); // BOOK_NPS_TRANSFER
        s.on(BANKSMART, "v2/nps/transfer", true, PartSendMoney::pay); // NPS_TRANSFER
        s.on(BANKSMART, "v2/wallet/transfer/book", true, c -> book(c, "WT")); // BOOK_WALLET_FUND_TRANSFER
        s.on(BANKSMART, "v2/wallet/transfer/confirm", true, PartSendMoney::pay); // WALLET_FUND_TRANSFER
        s.on(BANKSMART, "v2/invoice/fund/transfer/histories", true, c -> { // FUND_TRANSFER_HISTORY, newest first
            JsonObject o = ok("Transfer history obtained.");
            JsonArray list = new JsonArray();
            List<Sent> sent = new java.util.ArrayList<>(history.getOrDefault(c.customer, List.of()));
            java.util.Collections.reverse(sent);
            for (Sent k : sent) {
                Transfer t = k.transfer();
                list.add(obj("transactionDate", k.debit().date.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                        "txnAmount", money(t.amount()), "currencyCode", "NPR", "status", "SUCCESS",
                        "description", "Transfer to " + t.receiver() + " (" + t.receiverId() + "), " + t.bankName()));
            }
            o.add("invoiceHistory", list);
            return o;
        });
        s.on(BANKSMART, "v2/fav/recipients/add", true, PartSendMoney::addRecipient); // ADD_LINKED_ACCOUNT
        s.on(BANKSMART, "v2/schedule/payment/list", true, c -> { // SCHEDULE_PAYMENT
            JsonObject o = ok("Scheduled payments obtained.");
            JsonArray list = new JsonArray();
            for (Schedule k : schedules.getOrDefault(c.customer.mobile, List.of())) {
                list.add(obj("receiverName", k.receiver(), "receiverAccountNumber", k.account(), "amount", k.amount(),
                        "scheduleType", k.type(), "nextPaymentDate", LocalDate.now().plusDays(k.inDays()).toString(),
                        "status", "ACTIVE"));
            }
            o.add("schedulePayments", list);
            return o;
        });
    }

    /** This bank and the others, with the code under key. */
    private static JsonObject banks(Call c, String key) {
        JsonObject o = ok("Banks obtained.");
        JsonArray list = new JsonArray();
        list.add(obj(key, c.store().bankCode, "bankName", c.store().bankName));
        for (String[] b : OTHER_BANKS) list.add(obj(key, b[0], "bankName", b[1]));
        o.add("banks", list);
        return o;
    }

    /** The name of the bank of code; this bank's own too. */
    private static String bankName(Store store, String code) {
        if (code.equals(store.bankCode)) return store.bankName;
        for (String[] b : OTHER_BANKS) if (b[0].equals(code)) return b[1];
        throw new Fail("Please select a bank.");
    }

    private static OtherAccount otherAccount(String bank, String number, String mobile) {
        for (OtherAccount a : OTHER_ACCOUNTS) {
            if (a.bank.equals(bank) && (number.isEmpty() ? a.mobile.equals(mobile) : a.number.equals(number))) return a;
        }
        return null;
    }

    /** This bank's account registered to a mobile number: its holder's primary account. */
    private static Account accountOfMobile(Store store, String mobile) {
        Customer cu = store.customer(mobile);
        return cu == null ? null : cu.primary();
    }

    /** The charge of an interbank or connectIPS transfer, by the slab its amount falls in. */
    private static BigDecimal charge(BigDecimal amount) {
        for (String[] k : PartSettings.CHARGE_SLABS) {
            if (amount.compareTo(new BigDecimal(k[0])) >= 0 && (k[1].isEmpty() || amount.compareTo(new BigDecimal(k[1])) <= 0)) {
                return new BigDecimal(k[2]);
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * Books a transfer of kind ATAT (within this bank), WT (to a wallet of this bank), IBFT, FTM (by
     * mobile number), NPS or CIPS: the receiver must exist at the chosen bank under the name given (a
     * mobile number names its holder); the sender's account must hold the amount and the charge.
     */
    static JsonObject book(Call c, String kind) {
        Store store = c.store();
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        String bank = kind.equals("ATAT") || kind.equals("WT") ? store.bankCode : c.need("bankCode", "Please select a bank.");
        String bankName = bankName(store, bank);
        boolean within = bank.equals(store.bankCode);
        Account to = null;
        OtherAccount other = null;
        String receiver;
        String receiverId;
        if (kind.equals("FTM")) {
            receiverId = c.need("mobileNumber", "Please enter the mobile number.");
            if (within) to = accountOfMobile(store, receiverId);
            else other = otherAccount(bank, "", receiverId);
            if (to == null && other == null) {
                throw new Fail("No account at " + bankName + " is registered to " + receiverId + ".");
            }
            receiver = to != null ? to.holder.name : other.holder;
        } else {
            receiverId = c.need("receiverAccountNumber", "Please enter the receiver's account number.");
            receiver = c.need("receiverName", "Please enter the receiver's name.");
            if (within) to = store.account(receiverId);
            else other = otherAccount(bank, receiverId, "");
            if (to == null && other == null) throw new Fail("Account " + receiverId + " was not found at " + bankName + ".");
            if (kind.equals("WT") && (to == null || !to.typeCode.equals("WALLET"))) {
                throw new Fail("Account " + receiverId + " is not a wallet of " + bankName + ".");
            }
            String holder = to != null ? to.holder.name : other.holder;
            if (!holder.equalsIgnoreCase(receiver.trim())) {
                throw new Fail("The receiver's name does not match account " + receiverId + ".");
            }
            receiver = holder;
        }
        if (to == from) throw new Fail("Source and destination accounts must be different.");
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        BigDecimal charge = within && !kind.equals("CIPS") ? BigDecimal.ZERO : charge(amount);
        if (from.balance.compareTo(amount.add(charge)) < 0) {
            throw new Fail("Insufficient balance in account " + from.number + ".");
        }
        String id = "SM" + nextId.getAndIncrement();
        transfers.put(id, new Transfer(c.customer, kind, from, to, other, receiver, receiverId, bankName, amount, charge));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("payableAmount", money(amount.add(charge)));
        o.addProperty("chargeAmount", money(charge));
        o.addProperty("charge", money(charge));
        return o;
    }

    /** Whether the call's bookingId is a transfer booked here. */
    static boolean booked(Call c) {
        return transfers.containsKey(c.str("bookingId"));
    }

    /** Sends a booked transfer once the transaction PIN is right; the answer carries its receipt rows. */
    static JsonObject pay(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        Transfer t = transfers.get(id);
        if (t == null || t.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        transfers.remove(id);
        Txn debit = send(c.store(), t);
        JsonObject o = ok("NPR " + money(t.amount()) + " transferred to " + t.receiver() + " (" + t.receiverId()
                + "). Reference " + debit.id + ".");
        JsonArray invoice = new JsonArray();
        String[][] rows = {
                {"Reference", debit.id}, {"From account", t.from().number}, {"Receiver", t.receiver()},
                {t.kind().equals("FTM") ? "Mobile number" : "Account number", t.receiverId()},
                {"Bank", t.bankName()}, {"Amount", "NPR " + money(t.amount())}, {"Charge", "NPR " + money(t.charge())},
        };
        for (String[] r : rows) invoice.add(obj("paramKey", r[0], "paramValue", r[1]));
        o.add("invoice", invoice);
        return o;
    }

    /** Moves a booked transfer's money (amount to the receiver, then the charge) and keeps it in the sender's history. */
    private static Txn send(Store store, Transfer t) {
        String remarks = "Transfer to " + t.receiver() + " " + t.receiverId() + ", " + t.bankName();
        Txn debit;
        synchronized (store) {
            if (t.from().balance.compareTo(t.amount().add(t.charge())) < 0) {
                throw new Fail("Insufficient balance in account " + t.from().number + ".");
            }
            if (t.to() != null) {
                debit = store.transfer(t.from(), t.to(), t.amount(), remarks);
            } else {
                debit = store.post(t.from(), false, t.amount(), remarks, LocalDateTime.now().withNano(0));
                t.other().balance = t.other().balance.add(t.amount());
            }
            if (t.charge().signum() > 0) {
                store.post(t.from(), false, t.charge(), "Transfer charge " + debit.id, LocalDateTime.now().withNano(0));
            }
        }
        history.computeIfAbsent(t.customer(), k -> new CopyOnWriteArrayList<>()).add(new Sent(debit, t));
        return debit;
    }

    /**
     * Saves a recipient: paid by account transfer (FT), Fonepay Direct (by mobile number) or
     * connectIPS; his account, or the account his mobile number is registered to, must exist at the
     * bank chosen under the name given, and he is saved once per way of paying.
     */
    private static JsonObject addRecipient(Call c) {
        Store store = c.store();
        String service = c.str("serviceCode");
        if (!List.of("FT", "FONEPAY_DIRECT", "CONNECT_IPS").contains(service)) {
            throw new Fail("Please select how to pay the recipient.");
        }
        String bank = c.need("bankCode", "Please select a bank.");
        String bankName = bankName(store, bank);
        String name = c.need("accountHolderName", "Please enter the recipient's name.");
        String mobile = service.equals("FONEPAY_DIRECT") ? c.need("mobileNumber", "Please enter the mobile number.") : "";
        String number = mobile.isEmpty() ? c.need("accountNumber", "Please enter the account number.") : "";
        String holder;
        if (bank.equals(store.bankCode)) {
            Account a = mobile.isEmpty() ? store.account(number) : accountOfMobile(store, mobile);
            holder = a == null ? null : a.holder.name;
            if (a != null) number = a.number;
        } else {
            OtherAccount a = otherAccount(bank, number, mobile);
            holder = a == null ? null : a.holder;
            if (a != null) number = a.number;
        }
        String what = mobile.isEmpty() ? "Account " + number : "Mobile number " + mobile;
        if (holder == null) throw new Fail(what + " was not found at " + bankName + ".");
        if (!holder.equalsIgnoreCase(name)) throw new Fail("The recipient's name does not match " + what.toLowerCase() + ".");
        String code = service.equals("FT") ? "" : service;
        List<PartTransfer.Recipient> list =
                PartTransfer.recipients.computeIfAbsent(c.customer.mobile, m -> new CopyOnWriteArrayList<>());
        for (PartTransfer.Recipient r : list) {
            if (r.bankCode().equals(bank) && r.accountNumber().equals(number) && r.serviceCode().equals(code)) {
                throw new Fail(holder + " is already saved.");
            }
        }
        String alias = c.str("accountAlias").isEmpty() ? holder : c.str("accountAlias");
        list.add(new PartTransfer.Recipient(bank, alias, number, holder, bankName, code, mobile));
        return ok(alias + " is saved to your recipients.");
    }
}
