/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Cards and the send-money hub's saved recipients: the customer's cards, one card's
 * details and full details, the credit card payment inquiry, and the saved recipients list.
 * Network (NEPS) card actions: block, unblock, activate (also the green PIN request) and the
 * wrong-PIN count reset, each booked first and then sent with the booking and the transaction PIN.
 * A card's transactions for a date range (the card's history and its statement); a virtual card's
 * are its own, in dollars (PartNbCard), the other cards' those of their account.
 * Card changes of the card services grid: activate, deactivate and show the CVV, booked first and
 * then sent with the booking and the transaction PIN (the card named by cardId); a card's statement
 * for a date range sent by e-mail, and a month's statement as a PDF file. Debit card (CCMS) PIN
 * refresh and re-PIN request, block and unblock, booked the same way. Card requests: the card
 * types on offer, and a request for one on an account, booked first and then sent with the PIN.
 * The credit card settings' actions (CREDIT_CARD_SETTINGS): block, unblock and PIN reset, each booked
 * as a card status change (BOOK_CARD_STATUS_CHANGE) and sent with the booking and the transaction
 * PIN; a card renewal (BOOK_CARD_RENEW, CARD_RENEW) and the collection of a card an ATM kept
 * (BOOK_ATM_CARD_CAPTURE, ATM_CARD_CAPTURE), one request in process per card. Credit cards carry
 * their limits and dues (PartNbCard) and every card its status code (CHST0 active, CHST20 blocked);
 * the initial data names the cards whose bills are paid in real time
 * (CARD_REALTIME_PAYMENT_CARD_NAME_LIST) and the virtual card top-up's limits (DOLLAR_CARD_MIN_AMOUNT,
 * DOLLAR_CARD_MAX_AMOUNT); a virtual card's details show the dollars it holds.
 * A card's last ten transactions, the card named by its number (CREDIT_CARD_LAST_TEN_STATEMENT); a
 * network card's stop (CCS, the block above) with its own customer; a new PIN for one of the
 * customer's cards (BOOK_REPIN_REQUEST, CARD_REPIN) and a Visa card on one of the customer's accounts,
 * collected at a branch of the bank (BOOK_VISA_CARD_REQUEST, VISA_CARD_REQUEST, one request in process
 * per account), each booked first and then sent with the booking and the transaction PIN.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.bankserver.BankServer.*;

final class PartCards {

    /** A booked card action: whose, which action and which card; used once. */
    private record CardBooking(Customer customer, String action, Card card) {
    }

    private static final Map<String, CardBooking> BOOKINGS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_BOOKING = new AtomicLong(1);
    /** The card verification values the stand-in knows, by card number. */
    static final Map<String, String> CVV = new ConcurrentHashMap<>();

    private PartCards() {
    }

    static void register(BankServer s) {
        s.on(MIDDLEWARE, "v2/card/list", true, PartCards::cards); // CREDIT_CARD_INQUIRY_V2
        s.on(MIDDLEWARE, "v2/credit/card/details", true, PartCards::cards); // CCI
        s.on(MIDDLEWARE, "v2/credit-card/list", true, PartCards::cards); // CCI_NEPS
        s.on(CARD, "v2/card/detail", true, c -> details(c, false)); // CARD_LIST_DETAIL
        s.on(CARD, "v2/card/inquiry/number", true, c -> details(c, true)); // CARD_INQUIRY_NUMBER
        s.on(MIDDLEWARE, "v2/card/detail/inquiry", true, c -> { // CUSTOMIZATION_CARD_DETAIL_INQUIRY
            Card card = card(c, c.need("cardNumber", "Please select a card."));
            if (!card.type.equals("CREDIT")) throw new Fail("Payment is available for credit cards only.");
            return PartNbCard.inquiry(card);
        });
        // The card actions' own customer (the actions change the card's state): Kamal, one debit card.
        Customer kamal = new Customer("9800000051", "+977", "Password@51", "5151", "Kamal Adhikari",
                "kamal.adhikari@mail.example", "Male", true);
        Account k1 = new Account(kamal, "0510100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        kamal.accounts.add(k1);
        s.store.post(k1, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(15));
        kamal.cards.add(new Card("5454545454545151", "DEBIT", "10/29", k1.number));
        s.store.customers.put(kamal.mobile, kamal);
        s.on(MIDDLEWARE, "v2/credit-card/book/block", true, c -> book(c, "BLOCK")); // BOOK_CARD_STOP
        s.on(MIDDLEWARE, "v2/credit-card/block", true, c -> act(c, "BLOCK")); // CARD_STOP
        s.on(MIDDLEWARE, "v2/credit-card/book/unblock", true, c -> book(c, "UNBLOCK")); // NEPS_BOOK_CARD_UNBLOCK
        s.on(MIDDLEWARE, "v2/credit-card/unblock", true, c -> act(c, "UNBLOCK")); // NEPS_CARD_UNBLOCK
        s.on(MIDDLEWARE, "v2/credit-card/book/activate", true, c -> book(c, "ACTIVATE")); // NEPS_BOOK_CREDIT_CARD_ACTIVATE
        s.on(MIDDLEWARE, "v2/credit-card/activate", true, c -> act(c, "ACTIVATE")); // NEPS_CREDIT_CARD_ACTIVATE
        s.on(MIDDLEWARE, "v2/credit-card/book/pin/reset", true, c -> book(c, "PIN_RESET")); // NEPS_BOOK_CREDIT_CARD_PIN_RESET
        s.on(MIDDLEWARE, "v2/credit-card/pin/reset", true, c -> act(c, "PIN_RESET")); // NEPS_CREDIT_CARD_PIN_RESET
        // The card change actions' own customer: Gita, one credit card that starts inactive.
        Customer gita = new Customer("9800000052", "+977", "Password@52", "5252", "Gita Shrestha",
                "gita.shrestha@mail.example", "Female", true);
        Account g1 = new Account(gita, "0520100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        gita.accounts.add(g1);
        s.store.post(g1, true, new BigDecimal("15000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(15));
        Card gitaCard = new Card("4111222233335252", "CREDIT", "08/30", g1.number);
        gitaCard.status = "INACTIVE";
        CVV.put(gitaCard.number, "525");
        gita.cards.add(gitaCard);
        s.store.customers.put(gita.mobile, gita);
        s.on(CARD, "v2/book/card/activate", true, c -> book(c, "CARD_ACTIVATE", "cardId")); // CARD_BOOK_CARD_ACTIVATE
        s.on(CARD, "v2/card/activate", true, c -> act(c, "CARD_ACTIVATE")); // CARD_ACTIVATE
        s.on(CARD, "v2/book/card/deactivate", true, c -> book(c, "CARD_DEACTIVATE", "cardId")); // CARD_BOOK_CARD_DEACTIVATE
        s.on(CARD, "v2/card/deactivate", true, c -> act(c, "CARD_DEACTIVATE")); // CARD_DEACTIVATE
        s.on(CARD, "v2/book/card/cvv", true, c -> book(c, "CARD_CVV", "cardId")); // CARD_BOOK_DISPLAY_CVV
        s.on(CARD, "v2/card/cvv", true, c -> act(c, "CARD_CVV")); // CARD_DISPLAY_CVV
        // The debit card (CCMS) actions' own customer: Bikash, one debit card.
        Customer bikash = new Customer("9800000053", "+977", "Password@53", "5353", "Bikash Thapa",
                "bikash.thapa@mail.example", "Male", true);
        Account b1 = new Account(bikash, "0530100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        bikash.accounts.add(b1);
        s.store.post(b1, true, new BigDecimal("12000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(15));
        bikash.cards.add(new Card("6011000011115353", "DEBIT", "04/29", b1.number));
        s.store.customers.put(bikash.mobile, bikash);
        s.on(CARD, "v2/book/card/pin/refresh", true, c -> book(c, "PIN_REFRESH", "cardId")); // CARD_BOOK_CARD_PIN_REFRESH
        s.on(CARD, "v2/card/pin/refresh", true, c -> act(c, "PIN_REFRESH")); // CARD_CARD_PIN_REFRESH
        s.on(CARD, "v2/book/card/repin", true, c -> book(c, "RE_PIN", "cardId")); // CARD_BOOK_CARD_RE_PIN_REQUEST
        s.on(CARD, "v2/card/repin", true, c -> act(c, "RE_PIN")); // CARD_CARD_RE_PIN_REQUEST
        s.on(CARD, "v2/card/send/email/statement", true, PartCards::emailStatement); // CARD_CARD_SEND_EMAIL_STATEMENT
        s.on(CARD, "v2/card/txn/history", true, c -> cardTxns(c, "cardId")); // CARD_TXN_HISTORY
        s.on(MIDDLEWARE, "v2/credit-card/statements", true, c -> cardTxns(c, "cardIdentifier")); // CCSTMT
        s.on(BANKSMART, "v2/fav/recipients", true, PartTransfer::savedRecipients); // LINKED_ACCOUNT
        // Card requests' own customer: Sunita, one account and no card yet.
        Customer sunita = new Customer("9800000054", "+977", "Password@54", "5454", "Sunita Gurung",
                "sunita.gurung@mail.example", "Female", true);
        Account n1 = new Account(sunita, "0540100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        sunita.accounts.add(n1);
        s.store.post(n1, true, new BigDecimal("8000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(15));
        s.store.customers.put(sunita.mobile, sunita);
        s.on(CARD, "v2/card/type", true, PartCards::cardTypes); // CARD_WEB_CARD_TYPE
        s.on(MIDDLEWARE, "v2/card/book/request", true, PartCards::bookCardRequest); // BOOK_CARD_REQUEST
        s.on(MIDDLEWARE, "v2/card/request", true, PartCards::cardRequest); // CARD_REQUEST
        // Debit card (CCMS) block and unblock, and its statement: Ramesh, one debit card.
        Customer ramesh = new Customer("9800000055", "+977", "Password@55", "5555", "Ramesh Karki",
                "ramesh.karki@mail.example", "Male", true);
        Account r1 = new Account(ramesh, "0550100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        ramesh.accounts.add(r1);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        s.store.post(r1, true, new BigDecimal("25000.00"), "Opening deposit", now.minusDays(20));
        s.store.post(r1, false, new BigDecimal("1500.00"), "POS purchase Bhatbhateni", now.minusDays(3));
        s.store.post(r1, false, new BigDecimal("5000.00"), "ATM withdrawal New Road", now.minusDays(1));
        ramesh.cards.add(new Card("6011000022225555", "DEBIT", "09/29", r1.number));
        s.store.customers.put(ramesh.mobile, ramesh);
        s.on(CARD, "v2/book/card/block", true, c -> book(c, "BLOCK", "cardId")); // CARD_BOOK_CARD_BLOCK
        s.on(CARD, "v2/card/block", true, c -> act(c, "BLOCK")); // CARD_CARD_BLOCK
        s.on(CARD, "v2/book/card/unblock", true, c -> book(c, "UNBLOCK", "cardId")); // CARD_BOOK_CARD_UNBLOCK
        s.on(CARD, "v2/card/unblock", true, c -> act(c, "UNBLOCK")); // CARD_CARD_UNBLOCK, CARD_WEB_UNBLOCK
        // The credit card settings' actions, each its own customer with one card: block and unblock
        // (Suman), PIN reset (Asha), renewal (Laxmi) and an ATM's captured card (Bina).
        PartNbCard.customer(s, "9800000504", "Password@504", "0504", "Suman Joshi", "suman.joshi", "Male",
                "5040100000001", new BigDecimal("20000.00")).cards.add(new Card("4111000000000504", "CREDIT", "03/30", "5040100000001"));
        PartNbCard.customer(s, "9800000505", "Password@505", "0505", "Asha Pun", "asha.pun", "Female",
                "5050100000001", new BigDecimal("20000.00")).cards.add(new Card("4111000000000505", "CREDIT", "02/30", "5050100000001"));
        PartNbCard.customer(s, "9800000507", "Password@507", "0507", "Laxmi Basnet", "laxmi.basnet", "Female",
                "5070100000001", new BigDecimal("20000.00")).cards.add(new Card("6011000000000507", "DEBIT", "01/27", "5070100000001"));
        PartNbCard.customer(s, "9800000508", "Password@508", "0508", "Bina Lama", "bina.lama", "Female",
                "5080100000001", new BigDecimal("20000.00")).cards.add(new Card("6011000000000508", "DEBIT", "12/29", "5080100000001"));
        s.on(CARD, "v2/card/book/status/change", true, PartCards::bookStatusChange); // BOOK_CARD_STATUS_CHANGE
        s.on(CARD, "v2/card/pin/reset", true, c -> act(c, "WEB_PIN_RESET")); // CARD_WEB_PIN_RESET
        s.on(MIDDLEWARE, "v2/book/card/renew", true, c -> book(c, "RENEW", "cardId")); // BOOK_CARD_RENEW
        s.on(MIDDLEWARE, "v2/card/renew", true, c -> act(c, "RENEW")); // CARD_RENEW
        s.on(MIDDLEWARE, "v2/card/captured/book", true, c -> book(c, "CAPTURE", "cardId")); // BOOK_ATM_CARD_CAPTURE
        s.on(MIDDLEWARE, "v2/card/captured", true, c -> act(c, "CAPTURE")); // ATM_CARD_CAPTURE
        s.on(MIDDLEWARE, "v2/card/statements", true, PartCards::lastTen); // CREDIT_CARD_LAST_TEN_STATEMENT
        // The network card stop's own customer (CCS blocks the card): Prakash, one active credit card.
        PartNbCard.customer(s, "9800001701", "Password@1701", "1701", "Prakash Adhikari", "prakash.adhikari", "Male",
                "9817010000001", new BigDecimal("20000.00")).cards.add(new Card("4111000000001701", "CREDIT", "05/30", "9817010000001"));
        // The PIN re-issue's own customer: Sabina, a debit card.
        PartNbCard.customer(s, "9800001704", "Password@1704", "1704", "Sabina Khadka", "sabina.khadka", "Female",
                "9817040000001", new BigDecimal("20000.00")).cards.add(new Card("6011000000001704", "DEBIT", "07/29", "9817040000001"));
        s.on(MIDDLEWARE, "v2/book/card/pin/reset", true, c -> book(c, "RE_PIN", "cardId")); // BOOK_REPIN_REQUEST
        s.on(MIDDLEWARE, "v2/card/pin/reset", true, c -> act(c, "RE_PIN")); // CARD_REPIN
        // The Visa card request's own customer: Dipak, one account and no card.
        PartNbCard.customer(s, "9800001705", "Password@1705", "1705", "Dipak Shahi", "dipak.shahi", "Male",
                "9817050000001", new BigDecimal("20000.00"));
        s.on(MIDDLEWARE, "v2/visa-card/book/request", true, PartCards::bookVisaRequest); // BOOK_VISA_CARD_REQUEST
        s.on(MIDDLEWARE, "v2/visa-card/request", true, PartCards::visaRequest); // VISA_CARD_REQUEST
    }

    /** A booked Visa card request: whose, on which account, collected at which branch; used once. */
    private record VisaBooking(Customer customer, Account account, String branch) {
    }

    private static final Map<String, VisaBooking> VISA_BOOKINGS = new ConcurrentHashMap<>();
    /** Accounts with a Visa card request in process. */
    private static final java.util.Set<String> VISA_REQUESTS = ConcurrentHashMap.newKeySet();

    /** Whether the account may get a Visa card: no request in process, no Visa card in use on it. */
    private static void visaAllowed(Customer customer, Account account) {
        if (VISA_REQUESTS.contains(account.number)) {
            throw new Fail("A Visa card request on account " + account.number + " is already in process.");
        }
        for (Card card : customer.cards) {
            if (card.accountNumber.equals(account.number) && card.number.startsWith("4") && !card.status.equals("BLOCKED")) {
                throw new Fail("Account " + account.number + " already has Visa card " + masked(card) + ".");
            }
        }
    }

    /** Books a Visa card on one of the customer's accounts (accountNumber), collected at a branch (branchCode). */
    private static JsonObject bookVisaRequest(Call c) {
        Account account = c.customer.account(c.need("accountNumber", "Please select an account."));
        String branch = PartOnboarding.branchName(c.need("branchCode", "Please select a branch."));
        visaAllowed(c.customer, account);
        String id = "VR" + NEXT_BOOKING.getAndIncrement();
        VISA_BOOKINGS.put(id, new VisaBooking(c.customer, account, branch));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** The booked Visa card request itself: the booking and the transaction PIN are checked, then it is received. */
    private static JsonObject visaRequest(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        VisaBooking b = VISA_BOOKINGS.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        VISA_BOOKINGS.remove(id);
        visaAllowed(c.customer, b.account());
        VISA_REQUESTS.add(b.account().number);
        return ok("Your Visa card request on account " + b.account().number + " has been received. The card will be "
                + "ready at " + b.branch() + ".");
    }

    /** A card's last ten transactions, oldest first; the card is named by its number, whole or as the lists mask it. */
    private static JsonObject lastTen(Call c) {
        String number = c.need("cardNumber", "Please select a card.");
        Card card = null;
        for (Card k : c.customer.cards) if (k.number.equals(number) || masked(k).equals(number)) card = k;
        if (card == null) throw new Fail("Card not found.");
        Account a = c.customer.account(card.accountNumber);
        List<Txn> txns = new ArrayList<>(txns(card, a));
        txns.sort(java.util.Comparator.comparing(t -> t.date));
        JsonArray list = new JsonArray();
        for (Txn t : txns.subList(Math.max(0, txns.size() - 10), txns.size())) list.add(txnRow(t, currency(card, a)));
        JsonObject o = ok(list.isEmpty() ? "No transactions yet." : "Card transactions obtained.");
        o.add("statements", list);
        return o;
    }

    /** A card's transactions: a virtual card's own (PartNbCard), any other card's those of its account. */
    private static List<Txn> txns(Card card, Account a) {
        return card.type.equals("VIRTUAL") ? PartNbCard.virtualTxns(card) : a.txns;
    }

    /** The currency of a card's transactions: a virtual card's are in dollars. */
    private static String currency(Card card, Account a) {
        return card.type.equals("VIRTUAL") ? "USD" : a.currency;
    }

    /** One of a card's transactions as the statements list it. */
    private static JsonObject txnRow(Txn t, String currency) {
        return obj("tranId", t.id, "date", t.date.format(DATE_TIME), "txnDate", t.date.format(DATE_TIME),
                "particular", t.remarks, "amount", money(t.amount), "txnType", t.credit ? "Cr" : "Dr",
                "balance", money(t.balanceAfter), "currencyCode", currency, "txnResult", "SUCCESS");
    }

    /** Renewals and captured-card collections in process, by card number. */
    private static final java.util.Set<String> RENEWALS = ConcurrentHashMap.newKeySet(), CAPTURES = ConcurrentHashMap.newKeySet();
    /** The PINs the stand-in issued (PIN reset), by card number. */
    private static final Map<String, String> PINS = new ConcurrentHashMap<>();

    /**
     * Books a change of one of the caller's cards (cardId): block, unblock or PIN reset; which one
     * is the call that follows, where the card's state is checked.
     */
    private static JsonObject bookStatusChange(Call c) {
        Card card = card(c, c.need("cardId", "Please select a card."));
        String id = "CB" + NEXT_BOOKING.getAndIncrement();
        BOOKINGS.put(id, new CardBooking(c.customer, "STATUS_CHANGE", card));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** The names of the bank's credit cards, whose bills are paid in real time; the virtual card top-up's limits. */
    static void dynamicConfig(Store store, JsonObject initialData) {
        java.util.Set<String> names = new java.util.TreeSet<>();
        for (Customer cu : store.customers.values()) {
            for (Card card : cu.cards) if (card.type.equals("CREDIT")) names.add(cardName(card));
        }
        JsonArray list = new JsonArray();
        names.forEach(list::add);
        JsonArray config = initialData.has("dynamicConfigData") ? initialData.getAsJsonArray("dynamicConfigData") : new JsonArray();
        config.add(obj("paramKey", "CARD_REALTIME_PAYMENT_CARD_NAME_LIST", "paramValue", list));
        config.add(obj("paramKey", "DOLLAR_CARD_MIN_AMOUNT", "paramValue", money(PartNbCard.TOPUP_MIN)));
        config.add(obj("paramKey", "DOLLAR_CARD_MAX_AMOUNT", "paramValue", money(PartNbCard.TOPUP_MAX)));
        initialData.add("dynamicConfigData", config);
    }

    /** A card's name as the lists show it. */
    static String cardName(Card card) {
        return card.type + " CARD";
    }

    /** A card's status code: CHST0 active, CHST20 blocked; none for an inactive card. */
    private static String statusCode(Card card) {
        return card.status.equals("ACTIVE") ? "CHST0" : card.status.equals("BLOCKED") ? "CHST20" : "";
    }

    /** A card type the bank issues: id, name, code, the account currency it draws on, and its group. */
    private record CardKind(String id, String name, String code, String currency, String group) {
    }

    /** The card types a customer may request. */
    private static final List<CardKind> CARD_KINDS = List.of(
            new CardKind("1", "Visa Classic Debit Card", "VCD", "NPR", "DEBIT"),
            new CardKind("2", "Visa Gold Debit Card", "VGD", "NPR", "DEBIT"),
            new CardKind("3", "Visa Dollar Prepaid Card", "VDP", "USD", "PREPAID"));

    /** A booked card request: whose, which account and which card type; used once. */
    private record RequestBooking(Customer customer, Account account, CardKind kind) {
    }

    private static final Map<String, RequestBooking> REQUEST_BOOKINGS = new ConcurrentHashMap<>();
    /** Requests received and not yet issued: customer mobile, account and card type id. */
    private static final java.util.Set<String> PENDING_REQUESTS = ConcurrentHashMap.newKeySet();

    private static JsonObject cardTypes(Call c) {
        JsonArray list = new JsonArray();
        for (CardKind k : CARD_KINDS) {
            list.add(obj("id", k.id(), "cardType", k.name(), "code", k.code(), "currency", k.currency(),
                    "type", k.group(), "hasLimit", "N"));
        }
        JsonObject o = ok("Card types obtained.");
        o.add("cardTypes", list);
        return o;
    }

    /**
     * Books a card request: the card type (cardTypeId) on one of the customer's accounts
     * (accountNumber) in the card type's currency, unless the account already has that card or a
     * request for it.
     */
    private static JsonObject bookCardRequest(Call c) {
        String number = c.need("accountNumber", "Please select an account.");
        Account account = null;
        for (Account a : c.customer.accounts) if (a.number.equals(number)) account = a;
        if (account == null) throw new Fail("Account not found.");
        String typeId = c.need("cardTypeId", "Please select a card type.");
        CardKind kind = null;
        for (CardKind k : CARD_KINDS) if (k.id().equals(typeId)) kind = k;
        if (kind == null) throw new Fail("Please select a card type.");
        if (!kind.currency().equals(account.currency)) {
            throw new Fail("A " + kind.name() + " needs an account in " + kind.currency() + ".");
        }
        if (PENDING_REQUESTS.contains(c.customer.mobile + "/" + number + "/" + kind.id())) {
            throw new Fail("A request for a " + kind.name() + " on account " + number + " is already in process.");
        }
        for (Card card : c.customer.cards) {
            if (card.accountNumber.equals(number) && card.type.equals(kind.group()) && !card.status.equals("BLOCKED")) {
                throw new Fail("Account " + number + " already has a " + kind.group().toLowerCase() + " card.");
            }
        }
        String id = "CR" + NEXT_BOOKING.getAndIncrement();
        REQUEST_BOOKINGS.put(id, new RequestBooking(c.customer, account, kind));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** The booked card request itself: the booking and the transaction PIN are checked, then it is received. */
    private static JsonObject cardRequest(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        RequestBooking b = REQUEST_BOOKINGS.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        REQUEST_BOOKINGS.remove(id);
        if (!PENDING_REQUESTS.add(c.customer.mobile + "/" + b.account().number + "/" + b.kind().id())) {
            throw new Fail("A request for a " + b.kind().name() + " on account " + b.account().number
                    + " is already in process.");
        }
        return ok("Your request for a " + b.kind().name() + " on account " + b.account().number
                + " has been received. The card will be ready at " + b.account().branch + ".");
    }

    /**
     * With the monthly card statement file too: it is not JSON, so it gets its own context of http,
     * "v2/card/statement" (CARD_CARD_STATEMENT, a PDF of the card's transactions in statementDate's
     * month, MM/yy).
     */
    static void register(BankServer s, HttpServer http) {
        register(s);
        http.createContext(CARD + "v2/card/statement", ex -> statementFile(s, ex));
    }

    private static void statementFile(BankServer s, HttpExchange ex) throws IOException {
        String json = "application/json; charset=utf-8";
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                PartStatements.reply(ex, 405, json, PartStatements.json(fail(null, "The requested service is not available.")));
                return;
            }
            Call c;
            try {
                c = new Call(ex, s);
            } catch (Fail f) {
                PartStatements.reply(ex, 200, json, PartStatements.json(fail(f.code, f.getMessage())));
                return;
            }
            if (c.customer == null) {
                JsonObject timeout = fail(null, "Your session has expired. Please login again.");
                timeout.addProperty("sessionTimeout", "Y");
                PartStatements.reply(ex, 401, json, PartStatements.json(timeout));
                return;
            }
            try {
                Card card = card(c, c.need("cardId", "Please select a card."));
                YearMonth month;
                try {
                    month = YearMonth.parse(c.need("statementDate", "Please select the statement month."),
                            DateTimeFormatter.ofPattern("MM/yy"));
                } catch (java.time.format.DateTimeParseException e) {
                    throw new Fail("Please select the statement month.");
                }
                if (month.isAfter(YearMonth.now())) throw new Fail("No statement is available for a future month.");
                Account a = c.customer.account(card.accountNumber);
                List<String> lines = new ArrayList<>();
                lines.add("Card Statement - " + c.customer.name);
                lines.add("Card " + masked(card) + " (" + card.type + ")");
                lines.add("Month " + month);
                lines.add("");
                int n = 0;
                for (Txn t : txns(card, a)) {
                    if (!YearMonth.from(t.date).equals(month)) continue;
                    n++;
                    lines.add(t.date.format(DATE_TIME) + "  " + t.remarks + "  " + (t.credit ? "Cr" : "Dr") + " "
                            + currency(card, a) + " " + money(t.amount));
                }
                if (n == 0) lines.add("No transactions in this month.");
                PartStatements.attach(ex, "card_statement_" + cardId(card) + "_" + month + ".pdf", "application/pdf",
                        PartStatements.pdf(lines));
            } catch (Fail f) {
                // A refused request is answered as JSON with an error status, so the app saves no file.
                PartStatements.reply(ex, 400, json, PartStatements.json(fail(f.code, f.getMessage())));
            }
        } catch (RuntimeException e) {
            PartStatements.reply(ex, 500, json, PartStatements.json(fail(null, "Your request could not be processed. Please try again.")));
        } finally {
            ex.close();
        }
    }

    /** A card's id: the last eight digits of its number. */
    static String cardId(Card card) {
        return card.number.substring(Math.max(0, card.number.length() - 8));
    }

    static String masked(Card card) {
        int n = card.number.length();
        return card.number.substring(0, 4) + "X".repeat(Math.max(0, n - 8)) + card.number.substring(n - 4);
    }

    /** One of the customer's cards by its id, or Fail. */
    static Card card(Call c, String id) {
        for (Card card : c.customer.cards) if (cardId(card).equals(id)) return card;
        throw new Fail("Card not found.");
    }

    private static JsonObject cards(Call c) {
        JsonObject o = ok("Cards obtained.");
        JsonArray list = new JsonArray();
        for (Card card : c.customer.cards) {
            Account a = c.customer.account(card.accountNumber);
            JsonObject row = obj("cardId", cardId(card), "cardNumber", masked(card), "cardNo", masked(card),
                    "cardName", cardName(card), "cardType", card.type, "cardTypeCode", card.type,
                    "cardStatus", card.status, "status", card.status, "statusCode", statusCode(card),
                    "isCardStatusActive", card.status.equals("ACTIVE"), "isCardStatusInactive", !card.status.equals("ACTIVE"),
                    "cardHolderName", c.customer.name,
                    "expiryDate", card.expiry, "accountNumber", card.accountNumber,
                    "currency", a.currency, "currencyCode", a.currency);
            if (card.type.equals("CREDIT")) PartNbCard.credit(card).entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            list.add(row);
        }
        o.add("cards", list);
        o.add("creditCardInformationList", list);
        return o;
    }

    /** The card's details; full ones carry the whole card number. */
    private static JsonObject details(Call c, boolean full) {
        Card card = card(c, c.need("cardId", "Please select a card."));
        Account a = c.customer.account(card.accountNumber);
        JsonObject o = ok("Card details obtained.");
        o.addProperty("cardNumber", full ? card.number : masked(card));
        o.addProperty("cardHolderName", c.customer.name);
        o.addProperty("cardScheme", card.number.startsWith("4") ? "VISA" : "MASTERCARD");
        o.addProperty("cardType", card.type);
        o.addProperty("cardStatus", card.status);
        o.addProperty("cardExpiryDate", card.expiry);
        o.addProperty("mobileNumber", c.customer.mobile);
        // A virtual card holds its own dollars (PartNbCard's top-up); the other cards show their account's balance.
        JsonObject balance = card.type.equals("VIRTUAL")
                ? obj("availableBalance", money(PartNbCard.virtualBalance(card)), "currencyCode", "USD")
                : obj("availableBalance", money(a.balance), "currencyCode", a.currency);
        if (card.type.equals("CREDIT")) {
            JsonObject credit = PartNbCard.credit(card);
            for (String key : List.of("dueAmount", "creditLimit", "availableCreditLimit", "availableCashLimit",
                    "lastPaidDate", "lastPaidAmount")) {
                if (credit.has(key)) balance.add(key, credit.get(key));
            }
            o.add("nextPaymentDate", credit.get("dueDate"));
        }
        o.add("balance", balance);
        if (full && CVV.containsKey(card.number)) o.addProperty("cvv", CVV.get(card.number));
        return o;
    }

    /**
     * A card's transactions from fromDate to toDate (yyyy-MM-dd, both included): a debit card's are
     * those of the account it draws on, a virtual card's its own. The card is named under idKey (the
     * history call sends cardId, the statement call cardIdentifier).
     */
    private static JsonObject cardTxns(Call c, String idKey) {
        Card card = card(c, c.need(idKey, "Please select a card."));
        LocalDate from = date(c.need("fromDate", "Please select the start date."));
        LocalDate to = date(c.need("toDate", "Please select the end date."));
        if (from.isAfter(to)) throw new Fail("The start date must not be after the end date.");
        Account a = c.customer.account(card.accountNumber);
        JsonArray list = new JsonArray();
        for (Txn t : txns(card, a)) {
            LocalDate day = t.date.toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            list.add(txnRow(t, currency(card, a)));
        }
        JsonObject o = ok(list.isEmpty() ? "No transactions in the selected period." : "Card transactions obtained.");
        o.add("statements", list);
        return o;
    }

    /** A card's statement for fromDate to toDate (yyyy-MM-dd), sent to the customer's e-mail address. */
    private static JsonObject emailStatement(Call c) {
        Card card = card(c, c.need("cardId", "Please select a card."));
        LocalDate from = date(c.need("fromDate", "Please select the start date."));
        LocalDate to = date(c.need("toDate", "Please select the end date."));
        if (from.isAfter(to)) throw new Fail("The start date must not be after the end date.");
        if (PartProfile.email(c.customer) == null || PartProfile.email(c.customer).isEmpty()) {
            throw new Fail("No e-mail address is registered. Please add one in your profile.");
        }
        return ok("The statement of card " + masked(card) + " from " + from + " to " + to + " has been sent to "
                + PartProfile.email(c.customer) + ".");
    }

    /** Whether the card's state allows the action; Fail with the reason if not. */
    private static void allowed(Card card, String action) {
        boolean blocked = card.status.equals("BLOCKED");
        if (action.equals("BLOCK") && blocked) throw new Fail("Card " + masked(card) + " is already blocked.");
        if (action.equals("UNBLOCK") && !blocked) throw new Fail("Card " + masked(card) + " is not blocked.");
        boolean active = card.status.equals("ACTIVE");
        if (action.equals("CARD_ACTIVATE") && active) throw new Fail("Card " + masked(card) + " is already active.");
        if (action.equals("CARD_DEACTIVATE") && !blocked && !active) {
            throw new Fail("Card " + masked(card) + " is already inactive.");
        }
        if (action.equals("CARD_CVV") && !blocked && !active) {
            throw new Fail("Card " + masked(card) + " is not active. Please activate it first.");
        }
        if (!action.equals("BLOCK") && !action.equals("UNBLOCK") && blocked) {
            throw new Fail("Card " + masked(card) + " is blocked. Please unblock it first.");
        }
        if (action.equals("RENEW") && RENEWALS.contains(card.number)) {
            throw new Fail("A renewal of card " + masked(card) + " is already in process.");
        }
        if (action.equals("CAPTURE") && CAPTURES.contains(card.number)) {
            throw new Fail("A request for card " + masked(card) + " is already in process.");
        }
    }

    /** Books a card action on one of the caller's cards (cardIdentifier). */
    private static JsonObject book(Call c, String action) {
        return book(c, action, "cardIdentifier");
    }

    /** Books a card action on one of the caller's cards, named under idKey. */
    private static JsonObject book(Call c, String action, String idKey) {
        Card card = card(c, c.need(idKey, "Please select a card."));
        allowed(card, action);
        String id = "CB" + NEXT_BOOKING.getAndIncrement();
        BOOKINGS.put(id, new CardBooking(c.customer, action, card));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** The booked action itself: the booking and the transaction PIN are checked, then the card changes. */
    private static JsonObject act(Call c, String action) {
        String id = c.need("bookingId", "Booking not found.");
        CardBooking b = BOOKINGS.get(id);
        // A status change booking serves the block, unblock and PIN reset that follow it.
        boolean statusChange = b != null && b.action().equals("STATUS_CHANGE")
                && List.of("BLOCK", "UNBLOCK", "WEB_PIN_RESET").contains(action);
        if (b == null || b.customer() != c.customer || !(b.action().equals(action) || statusChange)) {
            throw new Fail("Booking not found or already used.");
        }
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        BOOKINGS.remove(id);
        Card card = b.card();
        allowed(card, action);
        String number = masked(card);
        switch (action) {
            case "BLOCK":
                card.status = "BLOCKED";
                return ok("Card " + number + " has been blocked.");
            case "UNBLOCK":
                card.status = "ACTIVE";
                return ok("Card " + number + " has been unblocked.");
            case "CARD_ACTIVATE":
                card.status = "ACTIVE";
                return ok("Card " + number + " has been activated.");
            case "CARD_DEACTIVATE":
                card.status = "INACTIVE";
                return ok("Card " + number + " has been deactivated.");
            case "CARD_CVV": {
                String cvv = CVV.get(card.number);
                if (cvv == null) throw new Fail("The CVV of card " + number + " is not available.");
                JsonObject o = ok("The CVV of card " + number + " is " + cvv + ".");
                o.addProperty("cardCVV", cvv);
                return o;
            }
            case "PIN_REFRESH":
                return ok("The PIN of card " + number + " has been refreshed.");
            case "RE_PIN":
                return ok("A new PIN for card " + number + " will be sent to your registered mobile number.");
            case "WEB_PIN_RESET": {
                String pin = String.format("%04d", new java.security.SecureRandom().nextInt(10_000));
                PINS.put(card.number, pin);
                System.out.println("SMS to " + c.customer.mobile + ": the new PIN of card " + number + " is " + pin);
                return ok("The PIN of card " + number + " has been reset. The new PIN has been sent to your registered "
                        + "mobile number.");
            }
            case "RENEW":
                RENEWALS.add(card.number);
                return ok("Your request to renew card " + number + " has been received. The renewed card will be ready at "
                        + c.customer.account(card.accountNumber).branch + ".");
            case "CAPTURE":
                CAPTURES.add(card.number);
                return ok("Your request for card " + number + ", kept by the ATM, has been received. Please collect it at "
                        + c.customer.account(card.accountNumber).branch + ".");
            case "ACTIVATE":
                card.status = "ACTIVE";
                return ok("Card " + number + " is active. A green PIN has been sent to your registered mobile number.");
            default:
                return ok("The wrong PIN count of card " + number + " has been reset.");
        }
    }
}
