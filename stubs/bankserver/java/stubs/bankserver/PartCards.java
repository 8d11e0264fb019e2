/*
 * Stand-in for the bank's server, for local runs and tests only; it is not the bank's real API.
 * Part P5 (cards) and the send-money hub's saved recipients: the customer's cards, one card's
 * details and full details, the credit card payment inquiry, and the saved recipients list.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.bankserver.BankServer.*;

final class PartCards {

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
}
