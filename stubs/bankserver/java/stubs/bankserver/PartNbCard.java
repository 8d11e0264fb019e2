/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Own-bank card payments: a credit card's bill paid from an account in real time, booked
 * first (CUSTOMIZATION_BOOK_CREDIT_CARD_PAYMENT) and then paid with the booking and the transaction
 * PIN (CUSTOMIZATION_CREDIT_CARD_PAYMENT). Cardless withdrawal: its limits (CARDLESS_INITIALDATA), its
 * booking (CARDLESS_WITHDRAW_BOOK) and the withdrawal itself (CARDLESS_WITHDRAW), whose one-time cash
 * code is "sent" by SMS (printed on stdout).
 * A card's green PIN: the new PIN booked for one of the caller's cards
 * (BOOK_CARD_GREEN_PIN_REQUEST), then set with the booking and the transaction PIN
 * (CARD_GREEN_PIN_REQUEST).
 * A card's wrong-PIN counter reset (BOOK_CARD_RESET_PIN_COUNTER, CARD_RESET_PIN_COUNTER), and one of
 * the bank's cards added to mobile banking by its number and expiry (CARD_WEB_BOOK_ADD_CARD,
 * CARD_WEB_ADD_CARD), each booked first and then done with the booking and the transaction PIN.
 * A virtual card applied for on an account with the PAN number and the PAN card's uploaded picture
 * (BOOK_VIRTUAL_CARD_REQUEST, VIRTUAL_CARD_REQUEST): issued at once, one per customer.
 * A card removed from mobile banking (CARD_BOOK_CARD_REMOVE, CARD_REMOVE; the bank's card stays, to be
 * added again), and a virtual card topped up in dollars from an account, debited in rupees at the
 * bank's rate within the dollar card limits (BOOK_VIRTUAL_CARD_TOPUP, VIRTUAL_CARD_TOPUP); each
 * booked first and then done with the booking and the transaction PIN, each with a customer of its own.
 * A virtual card keeps its own history in dollars (what it was loaded with and its top-ups), which
 * its history and statements list (PartCards).
 * A credit card's limits and dues (for the card list, its details and the payment inquiry,
 * CUSTOMIZATION_CARD_DETAIL_INQUIRY): what it owes, its limit, the least payment due and the last
 * payment; a payment lowers what is owed. A network card's bill paid from its services and a card
 * added from the card list's add button (NEPS_ADD_CARD) have customers of their own.
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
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
    /** Each credit card's limit, by card number; a card not listed has the bank's standard limit. */
    private static final Map<String, BigDecimal> LIMITS = new ConcurrentHashMap<>();
    private static final BigDecimal STANDARD_LIMIT = new BigDecimal("100000.00");
    /** The least payment due: a tenth of what is owed, but at least this much (or all of it when less). */
    private static final BigDecimal LEAST_MINIMUM_DUE = new BigDecimal("500.00");

    /** A card's last payment. */
    private record Payment(LocalDate date, BigDecimal amount) {
    }

    private static final Map<String, Payment> LAST_PAID = new ConcurrentHashMap<>();
    private static final Map<String, PaymentBooking> BOOKINGS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_BOOKING = new AtomicLong(1);

    /** A booked green PIN: whose, for which card and the new PIN. */
    private record GreenPinBooking(Customer customer, Card card, String pin) {
    }

    private static final Map<String, GreenPinBooking> GREEN_PIN_BOOKINGS = new ConcurrentHashMap<>();
    /** The green PIN set on each card, by card number. */
    private static final Map<String, String> GREEN_PINS = new ConcurrentHashMap<>();

    /** Wrong PINs entered on each card since its last reset, by card number; three lock the card's PIN. */
    private static final Map<String, Integer> WRONG_PINS = new ConcurrentHashMap<>();

    /** A booked counter reset or card addition: whose, which card and which action; used once. */
    private record NbCardBooking(Customer customer, Card card, String action) {
    }

    private static final Map<String, NbCardBooking> CARD_BOOKINGS = new ConcurrentHashMap<>();
    /** Cards the bank issued to a customer that are not in mobile banking yet, by card number. */
    private static final Map<String, NbCardBooking> ISSUED = new ConcurrentHashMap<>();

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

        // The card list's own customer (the list opens the card services at the card tapped): Kiran, a
        // debit card and a credit card that owes 8,000.00.
        Customer kiran = customer(s, "9800000501", "Password@501", "0501", "Kiran Bhandari", "kiran.bhandari",
                "Male", "5010100000001", new BigDecimal("40000.00"));
        Account k1 = kiran.accounts.get(0);
        s.store.post(k1, false, new BigDecimal("2450.00"), "POS purchase Saleways", LocalDateTime.now().withNano(0).minusDays(2));
        kiran.cards.add(new Card("6011000000001501", "DEBIT", "11/29", k1.number));
        Card kiranCredit = new Card("4111000000000501", "CREDIT", "11/30", k1.number);
        kiran.cards.add(kiranCredit);
        OUTSTANDING.put(kiranCredit.number, new BigDecimal("8000.00"));
        // The card bill paid from the card services: Mina, a credit card that owes 20,000.00.
        Customer mina = customer(s, "9800000502", "Password@502", "0502", "Mina Gurung", "mina.gurung",
                "Female", "5020100000001", new BigDecimal("60000.00"));
        Card minaCredit = new Card("4111000000000502", "CREDIT", "10/30", mina.accounts.get(0).number);
        mina.cards.add(minaCredit);
        OUTSTANDING.put(minaCredit.number, new BigDecimal("20000.00"));
        LIMITS.put(minaCredit.number, new BigDecimal("150000.00"));
        // A virtual card's details: Rajan, a virtual card.
        Customer rajan = customer(s, "9800000503", "Password@503", "0503", "Rajan Shahi", "rajan.shahi",
                "Male", "5030100000001", new BigDecimal("15000.00"));
        Card virtual = new Card("4111000000000503", "VIRTUAL", "09/28", rajan.accounts.get(0).number);
        rajan.cards.add(virtual);
        PartCards.CVV.put(virtual.number, "503");
        // The credit card settings' wrong-PIN count reset: Deepak, a credit card locked by three wrong PINs.
        Customer deepak = customer(s, "9800000506", "Password@506", "0506", "Deepak Oli", "deepak.oli",
                "Male", "5060100000001", new BigDecimal("10000.00"));
        Card deepakCredit = new Card("4111000000000506", "CREDIT", "06/30", deepak.accounts.get(0).number);
        deepak.cards.add(deepakCredit);
        WRONG_PINS.put(deepakCredit.number, 3);
        // The credit card settings' pay now: Gopal, a credit card that owes 9,000.00.
        Customer gopal = customer(s, "9800000509", "Password@509", "0509", "Gopal Rana", "gopal.rana",
                "Male", "5090100000001", new BigDecimal("30000.00"));
        Card gopalCredit = new Card("4111000000000509", "CREDIT", "04/30", gopal.accounts.get(0).number);
        gopal.cards.add(gopalCredit);
        OUTSTANDING.put(gopalCredit.number, new BigDecimal("9000.00"));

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
        // The PIN reset's own customer: Anita, one credit card whose PIN is locked by three wrong PINs.
        Customer anita = new Customer("9800000220", "+977", "Password@220", "2020", "Anita Tamang",
                "anita.tamang@mail.example", "Female", true);
        Account a1 = new Account(anita, "2200100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        anita.accounts.add(a1);
        s.store.post(a1, true, new BigDecimal("10000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(5));
        Card locked = new Card("4111111111112020", "CREDIT", "05/30", a1.number);
        anita.cards.add(locked);
        WRONG_PINS.put(locked.number, 3);
        s.store.customers.put(anita.mobile, anita);
        s.on(CARD, "v2/book/card/pin/counter/reset", true, PartNbCard::bookPinReset); // BOOK_CARD_RESET_PIN_COUNTER
        s.on(CARD, "v2/card/pin/counter/reset", true, PartNbCard::pinReset); // CARD_RESET_PIN_COUNTER
        // The card addition's own customer: Bishnu, an account whose debit card is not in mobile banking yet.
        Customer bishnu = new Customer("9800000221", "+977", "Password@221", "2121", "Bishnu Magar",
                "bishnu.magar@mail.example", "Male", true);
        Account m1 = new Account(bishnu, "2210100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        bishnu.accounts.add(m1);
        s.store.post(m1, true, new BigDecimal("10000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(5));
        s.store.customers.put(bishnu.mobile, bishnu);
        Card issued = new Card("4111111111112121", "DEBIT", "09/30", m1.number);
        ISSUED.put(issued.number, new NbCardBooking(bishnu, issued, "ISSUED"));
        s.on(CARD, "v2/book/card/add/new", true, PartNbCard::bookAddCard); // CARD_WEB_BOOK_ADD_CARD
        s.on(CARD, "v2/card/add/new", true, PartNbCard::addCard); // CARD_WEB_ADD_CARD
        // The virtual card's own customer: Chandra, one account and no card.
        Customer chandra = new Customer("9800000222", "+977", "Password@222", "2222", "Chandra Rai",
                "chandra.rai@mail.example", "Male", true);
        Account c1 = new Account(chandra, "2220100000001", "Saving Account", "SAVING", "Kathmandu Main Branch", "001",
                "6.50", true);
        chandra.accounts.add(c1);
        s.store.post(c1, true, new BigDecimal("10000.00"), "Opening deposit", LocalDateTime.now().withNano(0).minusDays(5));
        s.store.customers.put(chandra.mobile, chandra);
        s.on(CARD, "v2/book/virtual/card", true, PartNbCard::bookVirtualCard); // BOOK_VIRTUAL_CARD_REQUEST
        s.on(CARD, "v2/virtual/card/request", true, PartNbCard::virtualCard); // VIRTUAL_CARD_REQUEST
        // The card removal's own customer: Rupa, a debit card and a credit card.
        Customer rupa = customer(s, "9800000362", "Password@362", "0362", "Rupa Thakuri", "rupa.thakuri",
                "Female", "3620100000001", new BigDecimal("20000.00"));
        rupa.cards.add(new Card("6011000000000362", "DEBIT", "05/29", "3620100000001"));
        rupa.cards.add(new Card("4111000000001362", "CREDIT", "05/30", "3620100000001"));
        s.on(CARD, "v2/book/card/remove", true, // CARD_BOOK_CARD_REMOVE
                c -> bookCard(c, PartCards.card(c, c.need("cardId", "Please select a card.")), "REMOVE"));
        s.on(CARD, "v2/card/remove", true, PartNbCard::removeCard); // CARD_REMOVE
        // The virtual card top-up's own customer: Sanjay, a virtual card holding USD 20.00.
        Customer sanjay = customer(s, "9800000363", "Password@363", "0363", "Sanjay Ghimire", "sanjay.ghimire",
                "Male", "3630100000001", new BigDecimal("50000.00"));
        Card sanjayVirtual = new Card("4111000000000363", "VIRTUAL", "08/28", "3630100000001");
        sanjay.cards.add(sanjayVirtual);
        PartCards.CVV.put(sanjayVirtual.number, "363");
        // Each start of the stand-in (a test run may start more than one) begins the card anew.
        VIRTUAL_BALANCES.remove(sanjayVirtual.number);
        VIRTUAL_TXNS.remove(sanjayVirtual.number);
        load(sanjayVirtual, new BigDecimal("20.00"), "Initial load", LocalDateTime.now().withNano(0).minusDays(10));
        s.on(CARD, "v2/book/virtual/card/topup", true, PartNbCard::bookTopup); // BOOK_VIRTUAL_CARD_TOPUP
        s.on(CARD, "v2/virtual/card/topup", true, PartNbCard::topup); // VIRTUAL_CARD_TOPUP
        // A network card's bill paid from its services: Rekha, a credit card that owes 6,000.00.
        Customer rekha = customer(s, "9800001702", "Password@1702", "1702", "Rekha Bista", "rekha.bista",
                "Female", "9817020000001", new BigDecimal("30000.00"));
        Card rekhaCredit = new Card("4111000000001702", "CREDIT", "03/30", rekha.accounts.get(0).number);
        rekha.cards.add(rekhaCredit);
        OUTSTANDING.put(rekhaCredit.number, new BigDecimal("6000.00"));
        // The card list's add button: Suresh, an account whose debit card is not in mobile banking yet.
        Customer suresh = customer(s, "9800001703", "Password@1703", "1703", "Suresh Pandey", "suresh.pandey",
                "Male", "9817030000001", new BigDecimal("10000.00"));
        Card sureshCard = new Card("4111000000001703", "DEBIT", "08/30", suresh.accounts.get(0).number);
        ISSUED.put(sureshCard.number, new NbCardBooking(suresh, sureshCard, "ISSUED"));
    }

    /** A customer of this part with one saving account holding an opening deposit. */
    static Customer customer(BankServer s, String mobile, String password, String pin, String name, String mail,
                             String gender, String accountNumber, BigDecimal deposit) {
        Customer cu = new Customer(mobile, "+977", password, pin, name, mail + "@mail.example", gender, true);
        Account a = new Account(cu, accountNumber, "Saving Account", "SAVING", "Kathmandu Main Branch", "001", "6.50", true);
        cu.accounts.add(a);
        s.store.post(a, true, deposit, "Opening deposit", LocalDateTime.now().withNano(0).minusDays(30));
        s.store.customers.put(cu.mobile, cu);
        return cu;
    }

    /** What a credit card owes now. */
    static BigDecimal owed(Card card) {
        return OUTSTANDING.getOrDefault(card.number, BigDecimal.ZERO);
    }

    /** The least payment due: a tenth of what is owed, at least NPR 500.00, and never more than is owed. */
    static BigDecimal minimumDue(Card card) {
        BigDecimal owed = owed(card);
        return owed.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).max(LEAST_MINIMUM_DUE).min(owed);
    }

    /** The day the current dues are to be paid by: the 15th of next month. */
    private static LocalDate dueDate() {
        return LocalDate.now().plusMonths(1).withDayOfMonth(15);
    }

    /**
     * A credit card's limits and dues under the names the card lists read (the card services' rows,
     * the network cards' rows and pay-now): limit, what is left of it, what is owed and the least
     * payment due, the due date and the last payment.
     */
    static JsonObject credit(Card card) {
        BigDecimal limit = LIMITS.getOrDefault(card.number, STANDARD_LIMIT);
        BigDecimal available = limit.subtract(owed(card)).max(BigDecimal.ZERO);
        Payment last = LAST_PAID.get(card.number);
        JsonObject o = obj("creditLimit", money(limit), "availableCreditLimit", money(available),
                "availableCashLimit", money(available.min(limit.divide(BigDecimal.valueOf(5), 2, RoundingMode.HALF_UP))),
                "totalOutstanding", money(owed(card)), "totalDue", money(owed(card)), "dueAmount", money(owed(card)),
                "minimumDue", money(minimumDue(card)), "minimumDueAmount", money(minimumDue(card)),
                "dueDate", dueDate().toString());
        if (last != null) {
            o.addProperty("lastPaidDate", last.date().toString());
            o.addProperty("lastPaidAmount", money(last.amount()));
            o.addProperty("lastPaymentDetail", money(last.amount()));
        }
        return o;
    }

    /** The payment inquiry of one of the caller's credit cards: what is payable now and the least payment. */
    static JsonObject inquiry(Card card) {
        JsonObject o = ok("Card payment inquiry obtained.");
        o.addProperty("cardName", PartCards.cardName(card));
        o.addProperty("panNumber", PartCards.masked(card));
        o.addProperty("totalDueAmount", money(owed(card)));
        // The stand-in keeps no card authorisations, so nothing of the dues is on hold.
        o.addProperty("holdAmount", money(BigDecimal.ZERO));
        o.addProperty("totalPayableAmount", money(owed(card)));
        o.addProperty("minAmount", money(minimumDue(card)));
        o.addProperty("currency", "NPR");
        return o;
    }

    /** A booked virtual card: on which account, for which PAN, with which uploaded PAN picture. */
    private record VirtualCardBooking(Customer customer, Account account, String pan, String panImage) {
    }

    private static final Map<String, VirtualCardBooking> VIRTUAL_BOOKINGS = new ConcurrentHashMap<>();

    private static void noVirtualCardYet(Customer customer) {
        for (Card card : customer.cards) {
            if (card.type.equals("VIRTUAL")) throw new Fail("You already have virtual card " + PartCards.masked(card) + ".");
        }
    }

    /** Books a virtual card on one of the caller's accounts: a PAN of digits and the PAN card's picture. */
    private static JsonObject bookVirtualCard(Call c) {
        Account account = c.customer.account(c.need("accountNumber", "Please select an account."));
        String pan = c.need("panNumber", "Please enter your PAN number.");
        if (!pan.matches("\\d{9,10}")) throw new Fail("Please enter a valid PAN number.");
        String panImage = c.need("panImage", "Please upload your PAN document.");
        noVirtualCardYet(c.customer);
        String id = "VC" + NEXT_BOOKING.getAndIncrement();
        VIRTUAL_BOOKINGS.put(id, new VirtualCardBooking(c.customer, account, pan, panImage));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** Issues the booked virtual card on its account once the transaction PIN is right. */
    private static JsonObject virtualCard(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        VirtualCardBooking b = VIRTUAL_BOOKINGS.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        VIRTUAL_BOOKINGS.remove(id);
        noVirtualCardYet(c.customer);
        String number = b.account().number;
        Card card = new Card("4111" + number.substring(number.length() - 12), "VIRTUAL",
                java.time.YearMonth.now().plusYears(3).format(java.time.format.DateTimeFormatter.ofPattern("MM/yy")), number);
        c.customer.cards.add(card);
        PartCards.CVV.put(card.number, String.format("%03d", RANDOM.nextInt(1000)));
        return ok("Your virtual card " + PartCards.masked(card) + " has been issued on account " + number + ".");
    }

    /** Takes the booked card out of the caller's cards in mobile banking; the bank's card may be added again. */
    private static JsonObject removeCard(Call c) {
        NbCardBooking b = booked(c, "REMOVE");
        if (b == null) return PartTransfer.invalidTxnPin();
        if (!c.customer.cards.remove(b.card())) throw new Fail("Card " + PartCards.masked(b.card()) + " is already removed.");
        ISSUED.put(b.card().number, new NbCardBooking(c.customer, b.card(), "ISSUED"));
        return ok("Card " + PartCards.masked(b.card()) + " has been removed from mobile banking.");
    }

    /** The dollar card limits of a virtual card top-up (served as DOLLAR_CARD_MIN_AMOUNT and _MAX_AMOUNT). */
    static final BigDecimal TOPUP_MIN = new BigDecimal("10.00"), TOPUP_MAX = new BigDecimal("500.00");
    /** The bank's rate: one US dollar in rupees. */
    private static final BigDecimal USD_RATE = new BigDecimal("133.50");
    /** What each virtual card holds in US dollars, by card number. */
    private static final Map<String, BigDecimal> VIRTUAL_BALANCES = new ConcurrentHashMap<>();
    /** Each virtual card's own postings in US dollars (what it was loaded with), by card number, oldest first. */
    private static final Map<String, List<Txn>> VIRTUAL_TXNS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_VIRTUAL_TXN = new AtomicLong(1);

    /** A booked top-up: whose, which virtual card, from which account, the dollars and the rupees debited. */
    private record TopupBooking(Customer customer, Card card, Account from, BigDecimal usd, BigDecimal npr) {
    }

    private static final Map<String, TopupBooking> TOPUP_BOOKINGS = new ConcurrentHashMap<>();

    static BigDecimal virtualBalance(Card card) {
        return VIRTUAL_BALANCES.getOrDefault(card.number, BigDecimal.ZERO);
    }

    /** A virtual card's own postings (its history and statements, in US dollars), oldest first. */
    static List<Txn> virtualTxns(Card card) {
        return VIRTUAL_TXNS.getOrDefault(card.number, List.of());
    }

    /** Dollars loaded on a virtual card: it holds more, and its history gets the posting. */
    private static synchronized void load(Card card, BigDecimal usd, String remarks, LocalDateTime when) {
        BigDecimal balance = VIRTUAL_BALANCES.merge(card.number, usd, BigDecimal::add);
        VIRTUAL_TXNS.computeIfAbsent(card.number, k -> new CopyOnWriteArrayList<>())
                .add(new Txn("VCT" + NEXT_VIRTUAL_TXN.getAndIncrement(), when, true, usd, remarks, balance));
    }

    /** Books a top-up of one of the caller's virtual cards: dollars within the limits, paid from an account in rupees. */
    private static JsonObject bookTopup(Call c) {
        Card card = PartCards.card(c, c.need("cardId", "Please select a card."));
        if (!card.type.equals("VIRTUAL")) throw new Fail("Top-up is available for virtual cards only.");
        Account from = c.customer.account(c.need("accountNumber", "Please select an account."));
        BigDecimal usd = amount(c.need("amount", "Please enter the amount."));
        if (usd.compareTo(TOPUP_MIN) < 0 || usd.compareTo(TOPUP_MAX) > 0) {
            throw new Fail("The amount must be from USD " + money(TOPUP_MIN) + " to USD " + money(TOPUP_MAX) + ".");
        }
        BigDecimal npr = usd.multiply(USD_RATE).setScale(2, RoundingMode.HALF_UP);
        if (from.balance.compareTo(npr) < 0) throw new Fail("Insufficient balance in account " + from.number + ".");
        String id = "VT" + NEXT_BOOKING.getAndIncrement();
        TOPUP_BOOKINGS.put(id, new TopupBooking(c.customer, card, from, usd, npr));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** The booked top-up once the transaction PIN is right: the account is debited, the card holds more. */
    private static JsonObject topup(Call c) {
        String id = c.need("bookingId", "Booking not found.");
        TopupBooking b = TOPUP_BOOKINGS.get(id);
        if (b == null || b.customer() != c.customer) throw new Fail("Booking not found or already used.");
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        TOPUP_BOOKINGS.remove(id);
        String number = PartCards.masked(b.card());
        LocalDateTime now = LocalDateTime.now().withNano(0);
        c.store().post(b.from(), false, b.npr(), "Top-up of virtual card " + number, now);
        load(b.card(), b.usd(), "Top-up from account " + b.from().number, now);
        return ok("USD " + money(b.usd()) + " loaded on virtual card " + number + ". NPR " + money(b.npr())
                + " debited from account " + b.from().number + ".");
    }

    /** Books the wrong-PIN counter reset of one of the caller's cards that has wrong PINs to reset. */
    private static JsonObject bookPinReset(Call c) {
        Card card = PartCards.card(c, c.need("cardId", "Please select a card."));
        if ("BLOCKED".equals(card.status)) throw new Fail("Card " + PartCards.masked(card) + " is blocked. Please unblock it first.");
        if (WRONG_PINS.getOrDefault(card.number, 0) == 0) {
            throw new Fail("Card " + PartCards.masked(card) + " has no wrong PIN attempts to reset.");
        }
        return bookCard(c, card, "PIN_RESET");
    }

    /** Resets the booked card's wrong-PIN counter. */
    private static JsonObject pinReset(Call c) {
        NbCardBooking b = booked(c, "PIN_RESET");
        if (b == null) return PartTransfer.invalidTxnPin();
        WRONG_PINS.put(b.card().number, 0);
        return ok("The PIN of card " + PartCards.masked(b.card()) + " has been reset. You may use the card's PIN again.");
    }

    /** Books the addition of a card the bank issued to the caller: its number and expiry (MM/yy) must match. */
    private static JsonObject bookAddCard(Call c) {
        String number = c.need("cardNumber", "Please enter the card number.").replace(" ", "");
        String expiry = c.need("expiryDate", "Please enter the card's expiry date.");
        Card added = null;
        for (Card card : c.customer.cards) if (card.number.equals(number)) added = card;
        NbCardBooking issued = ISSUED.get(number);
        // By mobile number: the issued cards are kept across stand-in instances, whose customers are separate objects.
        Card card = added != null ? added
                : issued != null && issued.customer().mobile.equals(c.customer.mobile) ? issued.card() : null;
        if (card == null || !card.expiry.equals(expiry)) throw new Fail("The card number or expiry date is not correct.");
        if (added != null) throw new Fail("Card " + PartCards.masked(card) + " is already added.");
        return bookCard(c, card, "ADD");
    }

    /** Adds the booked card to the caller's cards in mobile banking. */
    private static JsonObject addCard(Call c) {
        NbCardBooking b = booked(c, "ADD");
        if (b == null) return PartTransfer.invalidTxnPin();
        if (ISSUED.remove(b.card().number) == null) throw new Fail("Card " + PartCards.masked(b.card()) + " is already added.");
        c.customer.cards.add(b.card());
        return ok("Card " + PartCards.masked(b.card()) + " has been added to mobile banking.");
    }

    private static JsonObject bookCard(Call c, Card card, String action) {
        String id = "NC" + NEXT_BOOKING.getAndIncrement();
        CARD_BOOKINGS.put(id, new NbCardBooking(c.customer, card, action));
        JsonObject o = ok("Booking successful.");
        o.addProperty("bookingId", id);
        return o;
    }

    /** The caller's booking of the action, used up; null when the transaction PIN is wrong (the booking stays). */
    private static NbCardBooking booked(Call c, String action) {
        String id = c.need("bookingId", "Booking not found.");
        NbCardBooking b = CARD_BOOKINGS.get(id);
        if (b == null || b.customer() != c.customer || !b.action().equals(action)) {
            throw new Fail("Booking not found or already used.");
        }
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return null;
        CARD_BOOKINGS.remove(id);
        return b;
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
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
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
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        BOOKINGS.remove(id);
        String number = PartCards.masked(b.card());
        c.store().post(b.from(), false, b.amount(), "Payment to card " + number, LocalDateTime.now().withNano(0));
        c.store().post(b.from(), false, b.charge(), "Card payment charge", LocalDateTime.now().withNano(0));
        OUTSTANDING.merge(b.card().number, b.amount().negate(), BigDecimal::add);
        LAST_PAID.put(b.card().number, new Payment(LocalDate.now(), b.amount()));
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
        if (!c.str("txnPassword").equals(c.customer.txnPin)) return PartTransfer.invalidTxnPin();
        GREEN_PIN_BOOKINGS.remove(id);
        GREEN_PINS.put(b.card().number, b.pin());
        return ok("The green PIN of card " + PartCards.masked(b.card()) + " has been set.");
    }
}
