/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P5, own-bank card payments: a credit card's bill paid from an account in real time, booked
 * first (CUSTOMIZATION_BOOK_CREDIT_CARD_PAYMENT) and then paid with the booking and the transaction
 * PIN (CUSTOMIZATION_CREDIT_CARD_PAYMENT). Cardless withdrawal: its limits (CARDLESS_INITIALDATA), its
 * booking (CARDLESS_WITHDRAW_BOOK) and the withdrawal itself (CARDLESS_WITHDRAW), whose one-time cash
 * code is "sent" by SMS (printed on stdout).
 * (J62) A card's green PIN: the new PIN booked for one of the caller's cards
 * (BOOK_CARD_GREEN_PIN_REQUEST), then set with the booking and the transaction PIN
 * (CARD_GREEN_PIN_REQUEST).
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static stubs.bankserver.BankServer.*;

final class PartNbCard {

    /** A booked card payment: whose, from which account, to which card, how much and the charge. */
    private record PaymentBooking(Customer customer, Account from, Card card, BigDecimal amount, BigDecimal charge) {
    }

    /** A booked cardless withdrawal: whose, from which account and how much. */
    private record CardlessBooking(Customer customer, Account from, BigDecimal amount) {
    }

    /** The cardless withdrawal's limits: least, most and the note size every amount is a multiple of. */
    private static final BigDecimal CARDLESS_MIN = new BigDecimal("500"), CARDLESS_MAX = new BigDecimal("25000"),
            CARDLESS_STEP = new BigDecimal("500");
    private static final Map<String, CardlessBooking> CARDLESS_BOOKINGS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The charge of a real-time card payment. */
    private static final BigDecimal CHARGE = new BigDecimal("10.00");
    /** What each credit card owes, by card number. */
    private static final Map<String, BigDecimal> OUTSTANDING = new ConcurrentHashMap<>();
    private static final Map<String, PaymentBooking> BOOKINGS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_BOOKING = new AtomicLong(1);

    /** A booked green PIN: whose, for which card and the new PIN. */
    private record GreenPinBooking(Customer customer, Card card, String pin) {
    }

    private static final Map<String, GreenPinBooking> GREEN_PIN_BOOKINGS = new ConcurrentHashMap<>();
    /** The green PIN set on each card, by card number. */
    private static final Map<String, String> GREEN_PINS = new ConcurrentHashMap<>();

    private PartNbCard() {
    }

    static void register(BankServer s) {
        // The card payment's own customer (a payment changes the account and the card): Hari, one
        // credit card that owes 12,500.00.
        Customer hari = new Customer("9800000061", "+977", "Password@61", "6161", "Hari Thapa",
                "hari.thapa@mail.example", "Male", true);
        Account h1 = new Account(hari, "0610100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        hari.accounts.add(h1);
        s.store.post(h1, true, new BigDecimal("50000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(10));
        Card credit = new Card("4111111111116161", "CREDIT", "08/30", h1.number);
        hari.cards.add(credit);
        OUTSTANDING.put(credit.number, new BigDecimal("12500.00"));
        s.store.customers.put(hari.mobile, hari);

        s.on(MIDDLEWARE, "v2/book/credit/card/payment", true, PartNbCard::book); // CUSTOMIZATION_BOOK_CREDIT_CARD_PAYMENT
        s.on(MIDDLEWARE, "v2/credit/card/payment", true, PartNbCard::pay); // CUSTOMIZATION_CREDIT_CARD_PAYMENT
        s.on(BANKSMART, "v2/cardless/initial/data", true, c -> { // CARDLESS_INITIALDATA
            JsonObject o = ok("Cardless withdrawal data obtained.");
            o.addProperty("cardlessMinAmount", CARDLESS_MIN.toPlainString());
            o.addProperty("cardlessMaxAmount", CARDLESS_MAX.toPlainString());
            o.addProperty("cardlessDivisibleBy", CARDLESS_STEP.toPlainString());
            o.addProperty("chargeAmount", "0.00");
            return o;
        });
        s.on(BANKSMART, "v2/cardless/book/withdraw", true, PartNbCard::bookCardless); // CARDLESS_WITHDRAW_BOOK
        s.on(BANKSMART, "v2/cardless/withdraw", true, PartNbCard::withdrawCardless); // CARDLESS_WITHDRAW

        // The green PIN's own customer (the request changes the card's PIN): Sarita, one credit card.
        Customer sarita = new Customer("9800000170", "+977", "Password@70", "7070", "Sarita Rai",
                "sarita.rai@mail.example", "Female", true);
        Account r1 = new Account(sarita, "1700100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        sarita.accounts.add(r1);
        s.store.post(r1, true, new BigDecimal("20000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(5));
        sarita.cards.add(new Card("4111111111117070", "CREDIT", "06/30", r1.number));
        s.store.customers.put(sarita.mobile, sarita);
        // The card deactivation's own customer (NB_DEACTIVATE_CARD, answered by PartCards' card actions):
        // Nabin, one active credit card.
        Customer nabin = new Customer("9800000171", "+977", "Password@171", "1717", "Nabin Karki",
                "nabin.karki@mail.example", "Male", true);
        Account n1 = new Account(nabin, "1710100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        nabin.accounts.add(n1);
        s.store.post(n1, true, new BigDecimal("15000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(5));
        nabin.cards.add(new Card("4111111111111717", "CREDIT", "07/30", n1.number));
        s.store.customers.put(nabin.mobile, nabin);
        s.on(CARD, "v2/book/card/green/pin", true, PartNbCard::bookGreenPin); // BOOK_CARD_GREEN_PIN_REQUEST
        s.on(CARD, "v2/card/green/pin", true, PartNbCard::greenPin); // CARD_GREEN_PIN_REQUEST
    }

    /** Books a cardless withdrawal from one of the caller's accounts, within the limits and in whole notes. */
    private static JsonObject bookCardless(Call c) {
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        if (amount.compareTo(CARDLESS_MIN) < 0 || amount.compareTo(CARDLESS_MAX) > 0) {
            throw new Fail("The amount must be from NPR " + money(CARDLESS_MIN) + " to NPR " + money(CARDLESS_MAX) + ".");
        }
        if (amount.remainder(CARDLESS_STEP).signum() != 0) {
            throw new Fail("The amount must be a multiple of NPR " + money(CARDLESS_STEP) + ".");
        }
        if (from.balance.compareTo(amount) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        String id = "CL" + NEXT_BOOKING.getAndIncrement();
        CARDLESS_BOOKINGS.put(id, new CardlessBooking(c.customer, from, amount));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("chargeAmount", "0.00");
        return o;
    }

    /** The withdrawal once the transaction PIN is right: the account is debited and a cash code sent. */
    private static JsonObject withdrawCardless(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        CardlessBooking b = CARDLESS_BOOKINGS.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
        CARDLESS_BOOKINGS.remove(id);
        c.store().post(b.from(), false, b.amount(), "Cardless withdrawal", LocalDateTime.now().withNano(0));
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        System.out.println("SMS to " + c.customer.mobile + ": your cardless withdrawal code is " + code);
        return ok("NPR " + money(b.amount()) + " is ready for cardless withdrawal. The withdrawal code has been sent to "
                + c.customer.mobile + ".");
    }

    /** Books a payment to one of the caller's credit cards (cardNumber: the card's id) from accountNumber. */
    private static JsonObject book(Call c) {
        Card card = PartCards.card(c, c.need("cardNumber", "Please select a card."));
        if (!card.type.equals("CREDIT")) throw new Fail("Payment is available for credit cards only.");
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        BigDecimal amount = amount(c.need("amount", "Please enter the amount."));
        BigDecimal owed = OUTSTANDING.getOrDefault(card.number, BigDecimal.ZERO);
        if (amount.compareTo(owed) > 0) {
            throw new Fail("The amount is more than the payable amount of NPR " + money(owed) + ".");
        }
        if (from.balance.compareTo(amount.add(CHARGE)) < 0) {
            throw new Fail("Insufficient balance in account " + from.number + ".");
        }
        String id = "CP" + NEXT_BOOKING.getAndIncrement();
        BOOKINGS.put(id, new PaymentBooking(c.customer, from, card, amount, CHARGE));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        o.addProperty("chargeAmount", money(CHARGE));
        o.add("chargeInfo", obj("type", "Service Charge", "amount", "NPR " + money(CHARGE)));
        return o;
    }

    /** Pays the booked amount once the transaction PIN is right: the account is debited, the card owes less. */
    private static JsonObject pay(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        PaymentBooking b = BOOKINGS.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
        BOOKINGS.remove(id);
        String number = PartCards.masked(b.card());
        c.store().post(b.from(), false, b.amount(), "Payment to card " + number, LocalDateTime.now().withNano(0));
        c.store().post(b.from(), false, b.charge(), "Card payment charge", LocalDateTime.now().withNano(0));
        OUTSTANDING.merge(b.card().number, b.amount().negate(), BigDecimal::add);
        return ok("NPR " + money(b.amount()) + " paid to card " + number + ". Remaining payable amount: NPR "
                + money(OUTSTANDING.get(b.card().number)) + ".");
    }

    /** Books a new four-digit green PIN for one of the caller's active cards. */
    private static JsonObject bookGreenPin(Call c) {
        Card card = PartCards.card(c, c.need("cardId", "Please select a card."));
        if (!"ACTIVE".equals(card.status)) throw new Fail("Card " + PartCards.masked(card) + " is not active.");
        String pin = c.need("greenPin", "Please enter the new PIN.");
        if (!pin.matches("\\d{4}")) throw new Fail("The PIN must be four digits.");
        String id = "GP" + NEXT_BOOKING.getAndIncrement();
        GREEN_PIN_BOOKINGS.put(id, new GreenPinBooking(c.customer, card, pin));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** Sets the booked green PIN once the booking and the transaction PIN are checked. */
    private static JsonObject greenPin(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        GreenPinBooking b = GREEN_PIN_BOOKINGS.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) {
            JsonObject o = fail("ITP", "Invalid transaction PIN.");
            o.addProperty("txnPasswordStatusCode", "ITP");
            return o;
        }
        GREEN_PIN_BOOKINGS.remove(id);
        GREEN_PINS.put(b.card().number, b.pin());
        return ok("The green PIN of card " + PartCards.masked(b.card()) + " has been set.");
    }
}
