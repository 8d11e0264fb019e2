/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P5 (cards) and the send-money hub's saved recipients: the customer's cards, one card's
 * details and full details, the credit card payment inquiry, and the saved recipients list.
 * Network (NEPS) card actions: block, unblock, activate (also the green PIN request) and the
 * wrong-PIN count reset, each booked first and then sent with the booking and the transaction PIN.
 * A card's transactions for a date range (the card's history and its statement).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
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
            return ok("Card payment inquiry obtained.");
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
        s.on(CARD, "v2/card/txn/history", true, c -> cardTxns(c, "cardId")); // CARD_TXN_HISTORY
        s.on(MIDDLEWARE, "v2/credit-card/statements", true, c -> cardTxns(c, "cardIdentifier")); // CCSTMT
        s.on(BANKSMART, "v2/fav/recipients", true, c -> { // LINKED_ACCOUNT
            JsonObject o = ok("Saved recipients obtained.");
            o.add("linkedAccounts", new JsonArray());
            return o;
        });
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
            list.add(obj("cardId", cardId(card), "cardNumber", masked(card), "cardNo", masked(card),
                    "cardName", card.type + " CARD", "cardType", card.type, "cardStatus", card.status, "status", card.status,
                    "cardHolderName", c.customer.name,
                    "expiryDate", card.expiry, "accountNumber", card.accountNumber,
                    "currency", a.currency, "currencyCode", a.currency));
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
        o.add("balance", obj("availableBalance", money(a.balance), "currencyCode", a.currency));
        return o;
    }

    /**
     * A card's transactions from fromDate to toDate (yyyy-MM-dd, both included): a debit card's are
     * those of the account it draws on. The card is named under idKey (the history call sends
     * cardId, the statement call cardIdentifier).
     */
    private static JsonObject cardTxns(Call c, String idKey) {
        Card card = card(c, c.need(idKey, "Please select a card."));
        LocalDate from = date(c.need("fromDate", "Please select the start date."));
        LocalDate to = date(c.need("toDate", "Please select the end date."));
        if (from.isAfter(to)) throw new Fail("The start date must not be after the end date.");
        Account a = c.customer.account(card.accountNumber);
        JsonArray list = new JsonArray();
        for (Txn t : a.txns) {
            LocalDate day = t.date.toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            list.add(obj("tranId", t.id, "date", t.date.format(DATE_TIME), "txnDate", t.date.format(DATE_TIME),
                    "particular", t.remarks, "amount", money(t.amount), "txnType", t.credit ? "Cr" : "Dr",
                    "balance", money(t.balanceAfter), "currencyCode", a.currency, "txnResult", "SUCCESS"));
        }
        JsonObject o = ok(list.isEmpty() ? "No transactions in the selected period." : "Card transactions obtained.");
        o.add("statements", list);
        return o;
    }

    /** Whether the card's state allows the action; Fail with the reason if not. */
    private static void allowed(Card card, String action) {
        boolean blocked = card.status.equals("BLOCKED");
        if (action.equals("BLOCK") && blocked) throw new Fail("Card " + masked(card) + " is already blocked.");
        if (action.equals("UNBLOCK") && !blocked) throw new Fail("Card " + masked(card) + " is not blocked.");
        if (!action.equals("BLOCK") && !action.equals("UNBLOCK") && blocked) {
            throw new Fail("Card " + masked(card) + " is blocked. Please unblock it first.");
        }
    }

    /** Books a card action on one of the caller's cards (cardIdentifier). */
    private static JsonObject book(Call c, String action) {
        Card card = card(c, c.need("cardIdentifier", "Please select a card."));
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
        if (b == null || b.customer() != c.customer || !b.action().equals(action)) {
            throw new Fail("Booking not found or already used.");
        }
        if (!c.str("txnPassword").equals(c.customer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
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
            case "ACTIVATE":
                card.status = "ACTIVE";
                return ok("Card " + number + " is active. A green PIN has been sent to your registered mobile number.");
            default:
                return ok("The wrong PIN count of card " + number + " has been reset.");
        }
    }
}
